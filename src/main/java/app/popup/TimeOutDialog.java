/*
 * Modal countdown dialog that shows the remaining wait as two-digit hours, minutes and seconds, or
 * a completion message when built as finished. onCreate binds the views and draws the starting
 * time. In the unfinished case it also starts a TimeoutCountdown, which calls updateTime every
 * second and dismisses the dialog at zero. dismiss and cancel both stop that timer first, so it
 * cannot tick against a closed dialog. The OK button closes the dialog and, when the attached
 * listener reports the task incomplete, also finishes the host activity.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsalio.sdk.R;
import com.calsalio.sdk.base.BaseActivity;

import app.reward.DialogCompleteListener;

/**
 * 超时弹窗
 */
public class TimeOutDialog extends Dialog {
    public String tag = "TimeOutDialog";
    public long remainingMillis; // 需要倒计时的毫秒数
    public boolean finished;

    // 确定按钮的回调接口
    public interface Callback {
    }

    // UI元素
    public TextView titleView;
    public TextView subtitleView;
    public TextView hoursView;
    public TextView minutesView;
    public TextView secondsView;
    public Button okButton;
    public LinearLayout timerLayout;

    public CountDownTimer countDownTimer; // 倒计时器
    public Callback callback; // 回调实例

    /**
     * timeOut is in milliseconds; zero or negative values are raised to 1, so the countdown gets a
     * positive duration and finishes almost at once.
     */
    public TimeOutDialog(Context context, int timeOut, boolean finished) {
        super(context, com.calsalio.sdk.R.style.TransparentDialogTheme);
        this.remainingMillis = timeOut;
        if (this.remainingMillis <= 0) {
            this.remainingMillis = 1;
        }
        this.finished = finished;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 加载布局
        View view = LayoutInflater.from(getContext()).inflate(com.calsalio.sdk.R.layout.time_out_dialog, null);
        setContentView(view);

        // 初始化UI元素
        ImageView topImage = view.findViewById(com.calsalio.sdk.R.id.dialog_top_image);
        titleView = view.findViewById(com.calsalio.sdk.R.id.dialog_title);
        subtitleView = view.findViewById(com.calsalio.sdk.R.id.dialog_subtitle);
        ImageView timerIcon = view.findViewById(com.calsalio.sdk.R.id.timer_icon);
        hoursView = view.findViewById(com.calsalio.sdk.R.id.text_hours_secound_pop);
        minutesView = view.findViewById(com.calsalio.sdk.R.id.text_minutes_secound_pop);
        secondsView = view.findViewById(com.calsalio.sdk.R.id.text_seconds_secound_pop);
        okButton = view.findViewById(com.calsalio.sdk.R.id.dialog_button_ok);
        timerLayout = view.findViewById(com.calsalio.sdk.R.id.timer_layout);

        // Runs before the finished branch, so the digits are filled even when the timer row is
        // hidden right after.
        updateTime(remainingMillis); // 初始化时间显示

        if (finished) {
            titleView.setText("任务完成");
            subtitleView.setText("恭喜你已完成今日任务，明天再来吧!");
            timerLayout.setVisibility(View.GONE);
        }

        // 设置点击外部不消失
        setCanceledOnTouchOutside(false);

        // 设置OK按钮点击事件
        okButton.setOnClickListener(this::onOkClicked);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // 使用固定dp值设置宽度
            int widthInDp = 300; // 固定宽度300dp
            // Converts the fixed 300dp width to pixels, rounding to nearest: at density 2.75 this
            // is 300 × 2.75 + 0.5 = 825.5, truncated to 825 px.
            int widthInPx = (int) (widthInDp * getContext().getResources().getDisplayMetrics().density + 0.5f);
            params.width = widthInPx;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // A finished dialog never starts a timer and stays open until closed by the user.
        // Otherwise any earlier timer is cancelled first, so a repeated onCreate cannot leave two
        // timers writing to the same views.
        if (!finished) {
            // 启动倒计时
            if (countDownTimer != null) {
                countDownTimer.cancel(); // 取消旧的
            }
            countDownTimer = new TimeoutCountdown(this, remainingMillis, 1000);
            countDownTimer.start();
        }
    }

    /**
     * callback must be a DialogCompleteListener. Its isComplete flag decides whether the activity
     * of its task manager's fragment is finished before the dialog closes. With no callback the
     * dialog simply dismisses.
     */
    private void onOkClicked(View v) {
        if (callback != null) {
            DialogCompleteListener listener = (DialogCompleteListener) callback;
            // 任务未完成时关闭所在的Activity
            if (!listener.isComplete) {
                BaseActivity activity = (BaseActivity) listener.taskManager.sdk.getActivity();
                if (activity != null) {
                        activity.finish();
                }
            }
        }
        dismiss();
    }

    /**
     * Splits millis into whole seconds and zero-pads each part, so 3,725,000 ms gives 3725 s and
     * shows 01, 02, 05; negative values show 00. Hours are not capped, so 100 hours or more prints
     * three digits. Returns early when called before onCreate has bound the views.
     */
    public final void updateTime(long millis) {
        if (hoursView == null || minutesView == null || secondsView == null) {
            return; // 控件未初始化时直接返回
        }

        long totalSeconds = millis < 0 ? 0 : millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String hoursStr = hours < 10 ? "0" + hours : String.valueOf(hours);
        String minutesStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondsStr = seconds < 10 ? "0" + seconds : String.valueOf(seconds);

        hoursView.setText(hoursStr);
        minutesView.setText(minutesStr);
        secondsView.setText(secondsStr);
    }

    @Override
    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.cancel();
    }

    @Override
    public void dismiss() {
        // dismiss前取消倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }
}
