/*
 * Drives a TimeOutDialog: each tick passes the remaining milliseconds to updateTime. At the end it
 * shows zero, posts a sticky "refresh" string on the default EventBus so later subscribers also
 * receive it, then dismisses the dialog.
 */
package app.popup;

import android.os.CountDownTimer;
import android.util.Log;

public class TimeoutCountdown extends CountDownTimer {

    public final TimeOutDialog dialog;

    public TimeoutCountdown(TimeOutDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dialog.updateTime(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        Log.d(dialog.tag, "onFinish: ");
        dialog.updateTime(0);
        // 发送刷新事件
        org.greenrobot.eventbus.EventBus.getDefault().postSticky("refresh");
        dialog.dismiss();
    }
}
