package cn.callerio.news;

import android.view.View;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import cn.callerio.news.utils.NClick;

/**
 * Taps as a user makes them, past the app's fast-tap guard (NClick), which keeps its last tap
 * across the tests of a JVM while each test starts its clock anew.
 */
public final class UserTaps {

    private UserTaps() {
    }

    /** Moves the clock past the last tap that NClick took, of this test or an earlier one. */
    public static void start() {
        while (!NClick.isNotFastClick()) {
            ShadowSystemClock.advanceBy(Duration.ofHours(1));
        }
    }

    /** Taps the view a fast-tap window after the previous tap. */
    public static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(NClick.FAST_CLICK_WINDOW));
        view.performClick();
    }
}
