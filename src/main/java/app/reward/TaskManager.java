/*
 * Loads the daily reading-task state and shows it. loadTaskData posts to the day-task endpoint,
 * copies the read counts, wait interval and completion flag into fields, then updates the progress
 * views. With type 1 it opens a TipsDialog carrying pendingScore, which RedPacketManager sets
 * before the call. Otherwise it updates the progress bar and may open a TimeOutDialog through
 * showCompleteDialog. The fields hold the last successful reply and are passed to the dialogs.
 */
package app.reward;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calsalio.sdk.JiantouHomeFragment;
import com.calsalio.sdk.base.BaseActivity;
import com.calsalio.sdk.bean.DayCompleteTaskNewBean;
import com.calsalio.sdk.utils.CircleProgressBar;

import java.util.HashMap;

import app.net.ResponseCallback;
import app.popup.TimeOutDialog;
import app.popup.TipsDialog;
import app.web.HomeFragmentCallback;

public class TaskManager {

   

    // 属性
    public JiantouHomeFragment sdk;
    /**
     * The last parsed reply; it is replaced on each success and kept on failure.
     */
    public DayCompleteTaskNewBean taskData;
    /**
     * progressText, progressBar and tipLayout must be assigned before any reply arrives, because
     * onSuccess writes to them without null checks.
     */
    public TextView progressText;
    public CircleProgressBar progressBar;
    public LinearLayout tipLayout;

    // 待展示的领取金币数
    public int pendingScore = 0;

    /**
     * Must be a HomeFragmentCallback when set, because loadTaskData casts it to reach the host
     * fragment.
     */
    public TaskListener listener;
    
    // 事件监听器接口
    public interface TaskListener {
        /** 动画显示金币; a listener that shows no animation keeps this no-op. */
        default void callback(int score) {
        }
    }

    // 任务数据字段
    public int userReadCount;
    public int dayCanReadCount;
    public int nextTimeInterval;
    public boolean completeDayTask;

    // 主构造函数
    public TaskManager(JiantouHomeFragment sdk) {
        this.sdk = sdk;
    }


    /**
     * 获取任务数据的方法
     * @param type type=1时显示阅读奖励弹窗，否则更新进度并按需显示完成弹窗
     */
    public void loadTaskData(final int type) {
        Log.d("TaskManager", "getTask" + type);
        // The host Activity must be a BaseActivity. The cast runs before the null check, so a null
        // Activity skips the loading dialog, but any other Activity type throws
        // ClassCastException.
        if ((BaseActivity)sdk.getActivity() != null) {
            ((BaseActivity)sdk.getActivity()).showLoadingDialog(null);
        }
        HashMap<String, String> params = new HashMap<>();
        

        sdk.request("api/web/third-app/third-app-day-task-data-v3", "post", params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if ((BaseActivity)sdk.getActivity() != null) {
                    ((BaseActivity)sdk.getActivity()).dismissLoadingDialog();
                }
                Gson gson = new Gson();
                // A body that parses to null makes the next line throw, after the loading dialog
                // has already been dismissed.
                taskData = gson.fromJson(response, DayCompleteTaskNewBean.class);
              
                userReadCount = taskData.getUserReadCount();
                dayCanReadCount = taskData.getDayCanReadCount();
                nextTimeInterval = taskData.getNextTimeInterval();


                updateCompleteDayTask(TaskManager.this, taskData.isCompleteDayTask());
                
                // type不为1时更新进度，并按需显示完成弹窗
                if (type != 1) {

                    // Progress is a percentage: 3 read out of 10 gives 3/10*100 = 30. Because the
                    // division is in float, a dayCanReadCount of 0 yields Infinity or NaN instead
                    // of an exception.
                    progressText.setText(userReadCount + "/" + dayCanReadCount);
                    progressBar.setProgress(Float.valueOf(userReadCount) / Float.valueOf(dayCanReadCount)*100);
                    // The completion dialog opens when a wait interval is pending or the day's
                    // task is complete; with an interval of 0 and the task not complete, only the
                    // progress views change.
                    if (nextTimeInterval != 0 || completeDayTask) {
                        showCompleteDialog(TaskManager.this, nextTimeInterval , completeDayTask);
                    }
                }
                
                // 界面UI处理
                if (nextTimeInterval > 0) {
                    tipLayout.setVisibility(View.GONE);
                    progressText.setVisibility(View.VISIBLE);
                  
                } else {
                    tipLayout.setVisibility(View.GONE);
                    progressText.setVisibility(View.VISIBLE);

                    // With no pending interval the text is written here as well, so type 1 calls
                    // also update it; with an interval above zero it keeps its earlier text.
                    progressText.setText(userReadCount + "/" + dayCanReadCount);
                }
                
                // 根据参数决定是否显示阅读奖励弹窗
                if (type == 1) {
                    TipsDialog tipsDialog = new TipsDialog(
                        sdk.getActivity(),
                        userReadCount,
                        dayCanReadCount,
                        nextTimeInterval,
                        completeDayTask,
                        false
                    );
                    // pendingScore is only pushed into the dialog when it is positive, so 0 leaves
                    // the dialog's own coin value.
                    if (pendingScore > 0) {
                        tipsDialog.coins = pendingScore;
                        TextView scoreText = tipsDialog.coinsView;
                        if (scoreText != null && pendingScore > 0) {
                            scoreText.setText(String.valueOf(pendingScore));
                        }
                    }
                    // Snapshots the current values so later reloads do not alter what this dialog
                    // holds.
                    tipsDialog.rewardHolder = new RewardDialogCallback(
                        TaskManager.this,
                        pendingScore,
                        userReadCount,
                        dayCanReadCount,
                        nextTimeInterval,
                        completeDayTask
                    );
                    tipsDialog.dismissCallback = new DialogDismissListener(TaskManager.this);
                    tipsDialog.show();
                }

                if (listener != null) {
                    RedPacketManager redPacketManager = ((HomeFragmentCallback) listener).fragment.readRecordController;
                }
            }

            @Override
            public void onFailure(Throwable e) {
             
                // Failure only dismisses the loading dialog; the fields and views keep the
                // previous reply.
                if ((BaseActivity)sdk.getActivity() != null) {
                    ((BaseActivity)sdk.getActivity()).dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * 显示阅读完成对话框
     */
    public static void showCompleteDialog(TaskManager manager, int nextTimeInterval, boolean completeDayTask) {
        // Skips when the Activity is gone, finishing or destroyed, because a dialog cannot be
        // shown on such an Activity.
        Activity activity = manager.sdk.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        TimeOutDialog timeDialog = new TimeOutDialog(activity, nextTimeInterval,completeDayTask);
        timeDialog.show();
        // The callback is attached after show(), carrying the manager and the completion flag.
        timeDialog.callback = new DialogCompleteListener(manager,completeDayTask);
    }

    public static boolean updateCompleteDayTask(TaskManager manager, boolean completeDayTask) {
        // Stores the flag on the manager and returns it unchanged.
        manager.completeDayTask = completeDayTask;
        return completeDayTask;
    }
}
