/*
 * Works around NClick's static timestamps. forget resets them by reflection, and tap advances
 * Robolectric's clock by FAST_CLICK_WINDOW before each click so that the tap falls outside
 * NClick's window.
 */
package cn.callerio.news;

import android.view.View;

import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import cn.callerio.news.utils.NClick;

/**
 * Taps as a user makes them, past the app's fast-tap guard (NClick). NClick keeps its last tap in
 * a static for the whole test JVM while each test starts its clock anew, so a test forgets the
 * taps of earlier ones when it starts, and its own when it ends.
 */
public final class UserTaps {

    private UserTaps() {
    }

    /** Forgets the last tap that NClick took. */
    public static void forget() {
        try {
            for (String name : new String[] {"lastClickTime", "lastViewClickTime"}) {
                Field field = NClick.class.getDeclaredField(name);
                field.setAccessible(true);
                // Both fields are static, hence the null owner; setLong requires them to be long.
                field.setLong(null, -1L);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the view a fast-tap window after the previous tap. */
    public static void tap(View view) {
        // The clock moves by exactly the window, measured from the time of the previous tap.
        ShadowSystemClock.advanceBy(Duration.ofMillis(NClick.FAST_CLICK_WINDOW));
        view.performClick();
    }
}
