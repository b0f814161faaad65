/*
 * Opens each reward or wait dialog the way the SDK does: a red packet tap for TipsDialog and the
 * coin banner, a user with ten reads for the TimeOutDialog countdown, and AdManager.launch for the
 * ad page's ConfirmAdDialog. Dialogs are found in ShadowDialog's shown list, and time moves on the
 * main looper so the banner and the countdown run without real waiting. RefreshListener checks
 * that the countdown reaching zero posts a refresh string on EventBus.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calsalio.sdk.ad.AdManager;

import java.time.Duration;

import app.popup.ConfirmAdDialog;
import app.popup.TimeOutDialog;
import app.popup.TipsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 7: the reward and wait dialogs, opened where the SDK opens them. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogsTest {

    @BeforeClass
    public static void startServer() {
        SdkServer.start();
    }

    /** The last shown dialog of type, or null. */
    private static <T extends Dialog> T shown(Class<T> type) {
        // found is overwritten on each match, so the last matching dialog in show order wins, and
        // ones no longer showing are skipped.
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @After
    public void destroyActivities() {
        SdkServer.destroyActivities();
    }

    @Test
    public void collectingARedPacketShowsTheTipsDialogThenTheCoinBanner() throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", "dialogs-red-packet");
        // Five reads make the five-article packet collectable, which the wait below checks through
        // the read record config.
        SdkServer.reportReads(5);
        CalsaLioMainActivity activity = SdkServer.buildActivity(CalsaLioMainActivity.class).setup().get();
        JiantouHomeFragment home = activity.homeFragment;
        SdkServer.await(() -> home.readRecordController.config != null
                && home.readRecordController.config.getFiveArticlesRedPacket().isCollectable());

        home.redFiveLayout.performClick();
        SdkServer.await(() -> shown(TipsDialog.class) != null);
        TipsDialog tips = shown(TipsDialog.class);
        assertEquals("恭喜你已获得奖励", tips.tipView.getText().toString());
        assertEquals("500", tips.coinsView.getText().toString());
        assertEquals("继续观看", text(tips, R.id.text_submit));

        tips.findViewById(R.id.text_submit).performClick();
        assertFalse(tips.isShowing());
        assertNotNull(activity.dialog);
        assertEquals("500金币", activity.dialog.contentText.getText().toString());
        // The five reads show as 5 of the daily 30.
        assertEquals("5/30", home.progressText.getText().toString());
        // The banner slides in, stays and slides out; no wait is pending, so no wait dialog follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(activity.dialog);
        assertNull(shown(TimeOutDialog.class));
    }

    @Test
    public void aPendingRoundWaitOpensTheWaitDialogWhoseOkLeavesThePage() throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", "dialogs-round-wait");
        // Ten reads leave a round wait pending, so the page opens the wait dialog by itself.
        SdkServer.reportReads(10);
        CalsaLioMainActivity activity = SdkServer.buildActivity(CalsaLioMainActivity.class).setup().get();

        SdkServer.await(() -> shown(TimeOutDialog.class) != null);
        TimeOutDialog wait = shown(TimeOutDialog.class);
        assertFalse(wait.finished);
        String start = wait.minutesView.getText() + ":" + wait.secondsView.getText();
        // The countdown starts at 30 minutes; the pattern also allows the few seconds that may
        // pass before it is read.
        assertTrue(start, start.matches("29:5\\d|30:00"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("00", wait.hoursView.getText().toString());
        // Both texts are two-digit mm:ss, so string order is time order, e.g. 29:50 sorts before
        // 29:59.
        assertTrue((wait.minutesView.getText() + ":" + wait.secondsView.getText()).compareTo(start) < 0);

        wait.okButton.performClick();
        assertFalse(wait.isShowing());
        assertTrue(activity.isFinishing());
    }

    public static class RefreshListener {
        boolean refreshed;

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
        public void onEvent(String event) {
            // |= keeps refreshed true once a refresh arrives, whatever other strings follow.
            refreshed |= event.equals("refresh");
        }
    }

    @Test
    public void theWaitDialogClosesAtZeroAndAsksThePagesToReload() throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", "dialogs-wait-over");
        SdkServer.reportReads(10);
        SdkServer.buildActivity(CalsaLioMainActivity.class).setup();
        SdkServer.await(() -> shown(TimeOutDialog.class) != null);
        TimeOutDialog wait = shown(TimeOutDialog.class);
        RefreshListener listener = new RefreshListener();
        EventBus.getDefault().register(listener);

        // 31 minutes of looper time take the 30-minute countdown past zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));

        assertFalse(wait.isShowing());
        assertEquals("00:00:00", wait.hoursView.getText() + ":" + wait.minutesView.getText() + ":" + wait.secondsView.getText());
        assertTrue(listener.refreshed);
        EventBus.getDefault().unregister(listener);
    }

    @Test
    public void closingTheAdPageBeforeItsRewardAsksFirstAndCloseLeaves() {
        AdManager.setListener(new AdManager.AdListener() {
            @Override
            public void onJiantouAdReportSuccess(String message) {
            }

            @Override
            public void onJiantouAdError(int code, String message, String type) {
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // The ad page is started through the application, so its intent is taken from the
        // application's shadow and used to build the activity.
        AdManager.launch(app, 1002, "https://mp.weixin.qq.com/s/calsalio-article-2", 3);
        Intent page = shadowOf(app).getNextStartedActivity();
        JiantouNewEditionOfTheWbeViewUpdate ad = SdkServer.buildActivity(JiantouNewEditionOfTheWbeViewUpdate.class, page).setup().get();

        // Closing before the reward first asks for confirmation while the page stays open.
        ad.findViewById(R.id.close_button).performClick();
        ConfirmAdDialog confirm = shown(ConfirmAdDialog.class);
        assertNotNull(confirm);
        assertFalse(ad.isFinishing());
        confirm.findViewById(R.id.btn_close).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(ad.isFinishing());
        // The listener set through the static setter is cleared at the end of the test.
        AdManager.clearListener();
    }
}
