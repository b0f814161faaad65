/*
 * Puts a RewardView with a 3000 ms maximum into a bare activity, starts it, and checks that the
 * view is full and onComplete fired once. It then sends a down and an up at the same point 50 ms
 * apart, which is a tap and not a drag, and expects exactly one onClick.
 */
package com.youth.market.widget.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import cn.callerio.news.R;
import cn.callerio.news.utils.NClickTest;

/**
 * The market's reward circle: its ring fills while it runs and completes once when full; a tap on
 * it (not a drag) is a click.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RewardViewTest {

    @Test
    public void theRingFillsAndCompletesOnceAndATapIsAClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardView view = new RewardView(activity);
        activity.setContentView(view);
        // Index 0 counts clicks and index 1 counts completes; an array is used because the
        // anonymous callback cannot assign to local ints.
        int[] clicksAndCompletes = new int[2];
        view.setRewardCallback(new RewardView.RewardCallback() {
            @Override
            public void onClick() {
                clicksAndCompletes[0]++;
            }

            @Override
            public void onComplete() {
                clicksAndCompletes[1]++;
            }
        });
        view.setMMaxTime(3000);
        view.initialLocation();
        view.start();
        // Four seconds of looper time is 1 s past the 3000 ms maximum, so the ring has had time to
        // fill.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        View container = view.findViewById(R.id.fl_reward_view_container);
        assertTrue(container.isShown());
        assertTrue(view.isFull());
        assertEquals(1, clicksAndCompletes[1]);

        NClickTest.pastEarlierTaps();
        long now = SystemClock.uptimeMillis();
        // The same coordinates on down and up mean no movement, which keeps this a tap.
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 400, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 300, 400, 0));
        assertEquals(1, clicksAndCompletes[0]);
    }
}
