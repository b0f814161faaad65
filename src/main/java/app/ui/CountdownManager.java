/*
 * Process-wide countdown that writes two-digit hours, minutes and seconds into three TextViews
 * once per second. getInstance lazily creates the single instance with double-checked locking on
 * the volatile field. startCountdown replaces any running Timer, so only the latest call's task
 * keeps counting. The count runs on the Timer's thread, and each UI write is posted to the
 * main-looper handler.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownManager {
    public volatile static CountdownManager instance = null;
    public Handler handler = new Handler(Looper.getMainLooper());

    public Timer timer = new Timer();
    public long remainingSeconds = 0;

    public static CountdownManager getInstance() {
        if (instance == null) {
            synchronized (CountdownManager.class) {
                if (instance == null) {
                    instance = new CountdownManager();
                }
            }
        }
        return instance;
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so a fresh one is created. Milliseconds
     * are truncated to seconds: 90,500 ms becomes 90, and the first run at delay 0 shows 00:01:30.
     * After 90 decrements, the run that sees 0 writes 00 to every view and cancels the timer.
     */
    public void startCountdown(long milliseconds, final TextView hoursView, final TextView minutesView, final TextView secondsView) {
        // 如果有活动的计时器，取消它
        if (timer != null) {
            timer.cancel();
            timer = new Timer();
        }

        // 将毫秒转换为秒作为初始值
        remainingSeconds = milliseconds / 1000;

        // 创建新的计时任务
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (remainingSeconds > 0) {
                    long hours = remainingSeconds / 3600;
                    long minutes = (remainingSeconds % 3600) / 60;
                    long seconds = remainingSeconds % 60;

                    // 更新UI
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            hoursView.setText(hours < 10 ? "0" + hours+"" : hours+"");
                            minutesView.setText(minutes < 10 ? "0" + minutes+"" : minutes+"");
                            secondsView.setText(seconds < 10 ? "0" + seconds+"" : seconds+"");
                        }
                    });

                    // 打印更新值，用于调试
                    System.out.printf("剩余时间: %02d:%02d:%02d\n", hours, minutes, seconds);

                    remainingSeconds--;
                } else {
                    System.out.println("倒计时结束!");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            hoursView.setText("00");
                            minutesView.setText("00");
                            secondsView.setText("00");
                        }
                    });
                    timer.cancel(); // 结束计时器
                }
            }
        };

        // 启动计时器
        timer.scheduleAtFixedRate(task, 0, 1000);
    }
}
