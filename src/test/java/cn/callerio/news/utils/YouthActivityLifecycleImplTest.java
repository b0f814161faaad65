/*
 * Checks that returning to HomeActivity from the background opens the splash ad page only after a
 * long enough absence, and only from the second such return on. The helper away backdates
 * "LEVE_TIME" between stop and restart, then drains every started intent and keeps the last splash
 * one. The test's three calls share one controller, so their order sets the count of returns.
 */
package cn.callerio.news.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.splash.SplashAdActivity;

/**
 * Coming back to the app after long enough in the background shows the splash ad page again, from
 * the second return on; a short stay away does not.
 */
@RunWith(RobolectricTestRunner.class)
public class YouthActivityLifecycleImplTest {

    /** Sends home to the background for the given seconds, brings it back, returns the splash ad page asked for. */
    private static Intent away(ActivityController<HomeActivity> home, int seconds) {
        home.pause().stop();
        // Written between stop and restart, so the restart sees a leave time the given seconds in
        // the past, e.g. 120 000 ms before now for 120.
        SP2Util.putLong("LEVE_TIME", System.currentTimeMillis() - seconds * 1000L);
        home.restart().resume();
        Intent next;
        Intent splash = null;
        // Draining the whole queue means intents from setup or an earlier return never leak into a
        // later call's result.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && SplashAdActivity.class.getName().equals(next.getComponent().getClassName())) {
                splash = next;
            }
        }
        return splash;
    }

    @Test
    public void aLongStayAwayShowsTheSplashAdAgain() {
        NewsServer.start();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Order matters: the first long return and the short one give nothing, and only the third
        // call, the second long return, gets the page.
        assertNull(away(home, 120));
        assertNull(away(home, 5));
        assertEquals(SplashAdActivity.class.getName(), away(home, 120).getComponent().getClassName());
    }
}
