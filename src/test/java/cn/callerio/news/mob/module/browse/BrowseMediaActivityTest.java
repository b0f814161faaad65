/*
 * Each test starts from openTheBrowseAd. It swaps in clock for the computation scheduler, logs a
 * user in, preloads the browse config and polls until it is cached. The manager's show call then
 * starts the screen from a host activity, with a callback that stores the verified flag and the
 * total in result. The screen is built from that intent, and the clock is triggered until the
 * prompt shows its start text. browse moves the clock and idles the looper. coins reads the user's
 * score from the server, so tests compare it before and after.
 */
package cn.callerio.news.mob.module.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.UserUtil;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * A browse ad, opened as a locked reward video opens it (BrowseMediaManager with the tasks it
 * fetched): the page pays once browsed for its seconds; leaving before pays nothing, as does
 * leaving the error page that a proxied WiFi gets.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseMediaActivityTest {

    /** The screen's countdowns run on Rx's computation clock, moved here by the test. */
    private final TestScheduler clock = new TestScheduler();
    private BrowseMediaActivity screen;
    /**
     * result[0] holds the verified flag and result[1] the total from the manager's callback; both
     * stay null until the callback runs.
     */
    private final Object[] result = new Object[2];

    @Before
    public void openTheBrowseAd() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LoggedInUser.logIn();
        BrowseMediaManager.preloadBrowseMediaConfig();
        StubServer.await(BrowseMediaManager::haveCachedBrowseMediaConfig);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BrowseMediaManager.INSTANCE.showBrowseMediaActivity(host, (ids, verified, extra, total) -> {
            result[0] = verified;
            result[1] = total;
            return kotlin.Unit.INSTANCE;
        });
        Intent opened = shadowOf(host).getNextStartedActivity();
        // Robolectric only records the start, so the screen is built here from the recorded
        // intent.
        screen = Robolectric.buildActivity(BrowseMediaActivity.class, opened).setup().get();
        TextView prompt = screen.findViewById(R.id.browse_media_prompt);
        // Triggering the due actions inside each poll lets the countdown's first tick run, which
        // sets the prompt text.
        StubServer.await(() -> {
            clock.triggerActions();
            return prompt.getText().toString().equals("浏览20秒后即可获得大量金币");
        });
        assertTrue(prompt.isShown() && screen.findViewById(R.id.browse_media_jump).isShown());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        UserUtil.clearUserInfo();
    }

    private void browse(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Public and static so the assist and native browse tests read the same score. It parses the
     * score field of the user-info answer, so a non-numeric score throws NumberFormatException.
     */
    public static int coins() {
        return Integer.parseInt(LoggedInUser.answer(ApiService.Companion.getInstance().getUserInfo(null)).getItems().score);
    }

    @Test
    public void aPageBrowsedForItsSecondsIsPaidOnce() {
        int before = coins();
        browse(15);
        // Coins come before the 20 seconds are up: after 15 of them, the balance has already risen
        // by 30.
        StubServer.await(() -> coins() == before + 30);
        browse(5);
        // The last 5 seconds reach 20. The callback then reports verified with 30 in total, and
        // the screen finishes.
        StubServer.await(() -> result[0] != null);
        assertEquals(true, result[0]);
        assertEquals(30, result[1]);
        assertTrue(screen.isFinishing());
        // Reporting task b1 again is refused, so the page pays only once.
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().reportBrowseTaskCompleted("b1", 0, 0, 1)));
    }

    @Test
    public void leavingTooEarlyPaysNothing() {
        int before = coins();
        browse(10);
        // After 10 of the 20 seconds, the leave button opens a retain dialog instead of closing
        // the page.
        screen.findViewById(R.id.browse_media_jump).performClick();
        Dialog retain = ShadowDialog.getLatestDialog();
        assertTrue(retain.isShowing());
        retain.findViewById(R.id.browse_prompt_leave).performClick();
        assertEquals(false, result[0]);
        assertTrue(screen.isFinishing());
        // Time that passes after leaving must not pay, so the balance stays where it was.
        browse(10);
        assertEquals(before, coins());
    }

    @Test
    public void leavingTheErrorPageOfAProxiedWifiPaysNothing() {
        // Proxy limiting and a proxy host are set only around this build, and finally restores
        // both so later tests run without them, even if setup throws.
        AppConfigHelper.geAdConfig().setLimit_webview_proxy(1);
        System.setProperty("http.proxyHost", "proxy.example");
        BrowseMediaActivity blocked;
        try {
            blocked = Robolectric.buildActivity(BrowseMediaActivity.class).setup().get();
        } finally {
            System.clearProperty("http.proxyHost");
            AppConfigHelper.geAdConfig().setLimit_webview_proxy(0);
        }
        // The blocked screen still shows the leave button, and its tap reports not verified
        // through the callback registered in setup.
        View leave = blocked.findViewById(R.id.browse_media_jump);
        assertTrue(leave.isShown());
        leave.performClick();
        assertEquals(false, result[0]);
        assertTrue(blocked.isFinishing());
    }
}
