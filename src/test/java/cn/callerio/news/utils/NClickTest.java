/*
 * Tests NClick's two tap guards under Robolectric's controllable clock. One guard is the global
 * window after the last accepted tap. The other is the per-view check that flags a repeated tap on
 * the same view. The helper pastEarlierTaps is used by other test classes so their first tap
 * through NClick is not dropped because of a tap from an earlier test.
 */
package cn.callerio.news.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NClickTest {

    /**
     * NClick's last tap is static across the JVM's tests: moves the clock just past it, as a
     * user's next tap is, so the caller's tap through NClick.isNotFastClick is taken.
     */
    public static void pastEarlierTaps() {
        // Each refused call leaves the stored tap in place, so the clock steps a window at a time
        // until a call is accepted.
        while (!NClick.isNotFastClick()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(NClick.FAST_CLICK_WINDOW));
        }
        // The accepted call in the loop itself became the last tap, so one more window puts the
        // caller's tap past it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(NClick.FAST_CLICK_WINDOW));
    }

    @Test
    public void aTapWithinTheWindowOfTheLastAcceptedOneIsDropped() {
        // NClick keeps the last accepted tap for the whole JVM; earlier tests' taps lie behind this
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        assertTrue(NClick.isNotFastClick());
        // One millisecond short of the window is still inside it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(NClick.FAST_CLICK_WINDOW - 1));
        assertFalse(NClick.isNotFastClick());
        // the dropped tap does not move the window: it ends 500 ms after the accepted one
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertTrue(NClick.isNotFastClick());
    }

    @Test
    public void onlyASecondTapOnTheSameViewCountsAsFast() {
        View button = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());
        // The first tap on each view is never fast.
        assertFalse(NClick.isFastClick(button));
        assertFalse(NClick.isFastClick(other));
        // A tap on another view in between means this tap on button does not count as a repeat.
        assertFalse(NClick.isFastClick(button));
        // Two taps in a row on the same view within the window count as fast.
        assertTrue(NClick.isFastClick(button));
        ShadowSystemClock.advanceBy(Duration.ofMillis(NClick.FAST_CLICK_WINDOW));
        // Once a full window has passed, the same view's tap is no longer fast.
        assertFalse(NClick.isFastClick(button));
    }
}
