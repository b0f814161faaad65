/*
 * Wraps another click listener to drop repeated taps. The state lives in this instance, so the
 * clicks it throttles must share one wrapper.
 */
package cn.callerio.news.listener;

import android.os.SystemClock;
import android.view.View;

import cn.callerio.news.utils.NClick;

/**
 * Passes a click on to the listener unless it comes within the fast-click window
 * ({@link NClick#FAST_CLICK_WINDOW}) of the last click it passed on.
 */
public class OnDelayedClickListener implements View.OnClickListener {

    private final View.OnClickListener listener;
    private long lastClickTime;

    public OnDelayedClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < NClick.FAST_CLICK_WINDOW) {
            return;
        }
        // Dropped clicks never reach this line, so the window counts from the last click passed
        // on. With a window W, clicks at t, t+W-1 and t+W pass the first and the third.
        lastClickTime = now;
        listener.onClick(v);
    }
}
