/*
 * Full-screen reward prompt whose text and button label depend on whether the day's task is done
 * and on rewardCoins. When the dialog is not busy and a reward holder is set, its single button
 * forwards the pending score to the task manager's listener and refreshes the progress text and
 * bar. It then asks the hosting main activity to show a TopNotification for the score, whose
 * dismissal runs a TaskRunnable. Whatever else happens, the button closes the dialog afterwards.
 */
package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.reward.RewardDialogCallback;
import app.reward.TaskRunnable;
import app.web.ActivityDismissCallback;

import com.calsalio.sdk.R;
import com.calsalio.sdk.CalsaLioMainActivity;

public class TipsDialog extends Dialog {
    public boolean busy;
    public int rewardCoins;

    public TextView tipView;
    public TextView coinsView;
    public int coins = 0;
    public RewardHolder rewardHolder;

    public DismissCallback dismissCallback;

    public boolean taskCompleted;

    /**
     * context must be an Activity because of the cast; addTimes and quotaExceededDialogShownCount
     * are accepted but not stored. The flags are assigned before setupViews runs, because it reads
     * them to choose the texts.
     */
    public TipsDialog(Context context,  int addTimes, int quotaExceededDialogShownCount,int rewardCoins, boolean taskCompleted, boolean busy) {
        super(context);
        Activity activity = (Activity) context;
        this.rewardCoins = rewardCoins;
        this.taskCompleted = taskCompleted;
        this.busy = busy;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.dialog_tips_jiantou, null);
        setContentView(contentView);
        setupViews();
    }

    /**
     * Lookups go through the dialog's findViewById, which works because the content view was set
     * just before. The window is made MATCH_PARENT with a transparent background, and
     * ADJUST_NOTHING keeps the keyboard from resizing it.
     */
    public final void setupViews() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            window.setAttributes(params);
        }

        setCanceledOnTouchOutside(false);

        tipView = findViewById(R.id.text_tip);
        coinsView = findViewById(R.id.text_tip_coins);
        TextView submitView = findViewById(R.id.text_submit);

        if (taskCompleted) {
            tipView.setText("恭喜您已完成今日任务");
            submitView.setText("确定");
        } else {
            // With no coin amount, the coins view shows the coins field, which is still 0 here
            // because setupViews runs inside the constructor.
            if (rewardCoins == 0) {
                tipView.setText("恭喜你已获得奖励");
                coinsView.setText(String.valueOf(coins));
                submitView.setText("继续观看");
            } else {
                tipView.setText("恭喜你已获得奖励~");
                submitView.setText("确定");
            }
        }

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!busy) {
                    // rewardHolder must be a RewardDialogCallback. Its userReadCount and
                    // dayCanReadCount set the progress: for example, 3 of 10 gives the text 3/10
                    // and the bar value 3/10 × 100 = 30.
                    if(rewardHolder!=null){
                        RewardDialogCallback rewardDialogCallback = (RewardDialogCallback) rewardHolder;
                        // 动画显示金币
                        if(rewardDialogCallback.taskManager.listener!=null){
                            rewardDialogCallback.taskManager.listener.callback(rewardDialogCallback.pendingScore);
                        }
                        // 更新进度
                        rewardDialogCallback.taskManager.progressText.setText(rewardDialogCallback.userReadCount+"/"+rewardDialogCallback.dayCanReadCount);
                        rewardDialogCallback.taskManager.progressBar.setProgress(Float.valueOf(rewardDialogCallback.userReadCount)/Float.valueOf(rewardDialogCallback.dayCanReadCount)*100);
                        // 弹窗显示金币信息
                        TaskRunnable successRunnable = new TaskRunnable(rewardDialogCallback);
                        Fragment sdk = rewardDialogCallback.taskManager.sdk;
                        int score = rewardDialogCallback.pendingScore;
                        // The notification is shown only when the fragment's activity is the main
                        // activity type and is neither finishing nor destroyed. Any earlier dialog
                        // there is closed first, and the new notification is stored as its current
                        // dialog; that reference is cleared again if creating or showing the
                        // notification throws.
                        if (sdk.getActivity() instanceof CalsaLioMainActivity) {
                            CalsaLioMainActivity mainActivity = (CalsaLioMainActivity) sdk.getActivity();
                            // 检查Activity是否正在销毁，避免在Activity销毁时显示通知
                            if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                                try {
                                    mainActivity.dismissDialog(false);
                                    // 创建新通知实例（会自动设置View）
                                    TopNotification notification = new TopNotification(mainActivity);
                                    mainActivity.dialog = notification;
                                    // 设置关闭监听器
                                    notification.dismissListener = new ActivityDismissCallback(mainActivity,successRunnable);
                                    // 显示通知
                                    notification.show(score);
                                    Log.d("CalsaLioMainActivity", "显示金币通知: " + score);
                                } catch (Exception e2) {
                                    Log.e("CalsaLioMainActivity", "显示TopNotification失败", e2);
                                    mainActivity.dialog = null;
                                }
                            } else {
                                Log.w("CalsaLioMainActivity", "Activity正在销毁，取消显示通知");
                            }
                            Log.d("JiantouHomeFragment", "通知父Activity显示金币弹窗: " + score);
                        }else{
                            Log.e("JiantouHomeFragment", "无法获取父Activity，弹窗显示失败");
                        }
                    }
                }
                // Runs whether or not the reward path executed, so a busy dialog, or one without a
                // holder, still closes on tap.
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface DismissCallback {
    }

    public interface RewardHolder {
    }

}
