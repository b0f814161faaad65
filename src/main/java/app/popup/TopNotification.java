/*
 * Slides a small coin banner down from the top of an activity as its own window, holds it, then
 * slides it back up and removes it. show adds the view through the WindowManager and animates its
 * y offset from -300 to 120. The end of that animation schedules hide after displayDuration; hide
 * animates back to -300, removes the view and calls the dismiss listener. dismissNow skips the
 * animation, drops pending handler work and removes the view at once. The showing flag stops the
 * view being added twice and stops a view that was never shown from being hidden.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.calsalio.sdk.R;

public class TopNotification {
    // 窗口管理器
    public final WindowManager windowManager;
    // 布局参数
    public final WindowManager.LayoutParams layoutParams;
    // 消息处理Handler
    public final Handler handler;

    // 是否正在显示
    public boolean showing = false;
    // 显示动画持续时间(ms)
    public long enterDuration = 500;
    // 停留显示时间(ms)
    public long displayDuration = 1500;
    // 隐藏动画持续时间(ms)
    public long exitDuration = 500;
    // 关闭监听器
    public DismissListener dismissListener;
    // 目标View引用，用于强制销毁
    public final View view;
    // 动画引用，用于销毁时取消
    public ValueAnimator animator;
    // 通知内容视图
    public TextView contentText;

    public interface DismissListener {
        void onDismissed();
    }

    /**
     * context must be an Activity, because its decor view's window token is used to attach the
     * banner window to that activity's window. The flags keep the banner from taking focus and let
     * touches outside it reach the activity. y = -300 places the banner above the top edge before
     * the first animation frame.
     */
    public TopNotification(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 初始化视图
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_cash_notification, null);

        // 配置布局参数
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        // 使用Activity窗口的token
        layoutParams.token = ((Activity) context).getWindow().getDecorView().getWindowToken();

        // 设置窗口标志：不可获取焦点|不拦截外部触摸|布局在屏幕内|不限制布局范围
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;


        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        // 初始位置隐藏在屏幕外
        layoutParams.y = -300;

        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 显示通知
     *
     * @param cash 金币数
     */
    public void show(int cash) {
        // A second show while one is on screen is ignored, so the new amount is dropped rather
        // than replacing the text.
        if (showing) return;
        Log.e("TopNotification","指向了show方法");

        // 使用缓存的TextView引用
        if (contentText == null) {
            contentText = view.findViewById(R.id.red_content);
        }
        contentText.setText(cash + "金币");

        try {
            Log.e("TopNotification","显示通知中...");
            // showing is set only after addView succeeds; if addView throws, the flag stays false,
            // no animation runs and the dismiss listener is never called.
            windowManager.addView(view, layoutParams);
            showing = true;
            animator = ValueAnimator.ofInt(-300, 120);
            animator.setDuration(enterDuration);
            animator.setInterpolator(new DecelerateInterpolator(1.2f));
            Log.e("TopNotification","进入ValueAnimator");
            // Each frame writes the new y into the shared layoutParams and pushes it with
            // updateViewLayout. With the defaults a full cycle takes about 500 ms in, 1500 ms held
            // and 500 ms out.
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    layoutParams.y = (int) animation.getAnimatedValue();
                    Log.e("TopNotification","进入addUpdateListener");
                    try {
                        Log.e("TopNotification","进入addUpdateListener try");
                        windowManager.updateViewLayout(view, layoutParams);
                    } catch (Exception e) {
                        Log.e("TopNotification", "更新视图位置失败", e);
                    }
                }
            });

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Log.e("TopNotification","进入addListener");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hide();
                        }
                    }, displayDuration);
                }
            });

            animator.start();
        } catch (Exception e) {
            Log.e("TopNotification", "显示通知失败", e);
        }
        Log.e("TopNotification","show方法执行完...");
    }

    /**
     * 隐藏通知
     */
    public void hide() {
        Log.e("TopNotification","执行隐藏...");
            // Returns without notifying when nothing is showing, so a hide after dismissNow does
            // not call the listener a second time.
            if (!showing) {
                return;
            }

            // 确保视图存在再执行动画
            if (view.getParent() == null) {
                showing = false;
                if (dismissListener != null) {
                    dismissListener.onDismissed();
                }
                return;
            }

            try {
                // The exit starts from the current y rather than a fixed 120, so it continues from
                // wherever the view is. The new animator replaces the reference that dismissNow
                // would cancel.
                animator = ValueAnimator.ofInt(layoutParams.y, -300);
                animator.setDuration(exitDuration);
                animator.setInterpolator(new AccelerateInterpolator(1.2f));
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        layoutParams.y = (int) animation.getAnimatedValue();
                        try {
                            windowManager.updateViewLayout(view, layoutParams);
                        } catch (Exception e) {
                            Log.e("TopNotification", "更新视图位置失败", e);
                        }
                    }
                });

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removal is posted to the main-thread handler. The flag is cleared and
                        // the listener called only if removeView succeeds.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    windowManager.removeView(view);
                                    showing = false;
                                    if (dismissListener != null) {
                                        dismissListener.onDismissed();
                                    }
                                } catch (Exception e) {
                                    Log.e("TopNotification", "移除视图失败", e);
                                }
                            }
                        });
                    }
                });

                animator.start();
            } catch (Exception e) {
                Log.e("TopNotification", "隐藏通知失败", e);
            }
    }

    /**
     * 立即销毁弹窗，用于强制关闭场景
     * 此方法会立即取消动画并从WindowManager中移除视图
     */
    public void dismissNow() {
        Log.d("TopNotification", "正在立即销毁弹窗 (dismissNow)...");
        // Does nothing unless showing. Otherwise it first clears every pending handler message,
        // such as the delayed hide or a queued removal, and then stops a running animator.
        if (!showing) {
            return;
        }

        // 取消并清除所有pending的Handler消息
        handler.removeCallbacksAndMessages(null);

        // 停止动画
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // 立即从WindowManager移除视图
        if (view != null && view.getParent() != null) {
            try {
                // removeViewImmediate detaches the view synchronously instead of on a later frame.
                // The flag reset, animator reset and listener call below run even if this removal
                // fails.
                windowManager.removeViewImmediate(view);
                Log.d("TopNotification","已立即移除视图。");
            } catch (Exception e) {
                Log.e("TopNotification", "立即移除视图时失败", e);
            }
        }
        showing = false;
        animator = null;

        // 通知关闭监听器
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }
}
