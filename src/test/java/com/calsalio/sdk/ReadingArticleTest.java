/*
 * Taps rows of the home list of CalsaLioMainActivity and follows what JiantouHomeFragment does:
 * position 0 starts JiantouMyWebViewActivity with id and url extras, while position 1 records a
 * read start time and a link and starts nothing. That read is then timed across a pause and
 * resume, after which the fragment either reports it and shows the coin dialogs or shows the
 * too-short message and clears its read state. Setup registers a user and waits for the first page
 * of ten articles.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.popup.TipsDialog;

/**
 * Job 4: reading an article of the home list. The server opens even ids (mp.weixin.qq.com) in
 * WeChat, odd ones in the in-app reader. WeChat is not installed here, so its hand-off fails as on
 * a phone without it, and the reading time runs until the page comes back to the front.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingArticleTest {

    private ActivityController<CalsaLioMainActivity> controller;
    private JiantouHomeFragment home;

    @BeforeClass
    public static void startServer() {
        SdkServer.start();
    }

    @Before
    public void openHomeTab() {
        // Activities that no app on the device handles are not started (ActivityNotFoundException).
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SdkServer.register("calsalio-demo", "demo-secret", "reader");
        controller = SdkServer.buildActivity(CalsaLioMainActivity.class).setup();
        home = controller.get().homeFragment;
        // Every test starts from a full first page of ten items, so positions 0 and 1 exist.
        SdkServer.await(() -> home.articleListController.adapter.items.size() == 10);
    }

    private void tap(int position) {
        // Scrolling and idling lays out the row, so findViewHolderForAdapterPosition finds a
        // holder for it.
        home.recyclerView.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        home.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @After
    public void destroyActivities() {
        SdkServer.destroyActivities();
    }

    @Test
    public void anInAppArticleOpensTheReader() {
        tap(0);

        // peek is used for the wait so the intent stays queued for getNextStartedActivity below.
        SdkServer.await(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(JiantouMyWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1001L, intent.getLongExtra("id", 0));
        assertEquals("https://news.example/articles/1.html", intent.getStringExtra("url"));
    }

    @Test
    public void aWeChatReadOfTheServersSecondsIsReportedAndPaysCoins() throws Exception {
        // The threshold is the server's 3 seconds from registration, held as 3000 ms.
        assertEquals(3000L, home.readThresholdMillis);
        tap(1);
        SdkServer.await(() -> home.readStartTime > 0);
        assertEquals("https://mp.weixin.qq.com/s/calsalio-article-2", home.articleUrl);
        // Nothing was started, because with checkActivities on the link's intent found no handler.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // 3100 ms of real time passes the 3000 ms threshold; the pause and resume make the
        // fragment check it.
        Thread.sleep(3100);
        controller.pause().resume();

        SdkServer.await(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TipsDialog tips = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("10", tips.coinsView.getText().toString());
        tips.findViewById(R.id.text_submit).performClick();
        // Submitting the tips dialog brings up the activity's coin banner, and progress goes from
        // 0/30 to 1/30.
        SdkServer.await(() -> controller.get().dialog != null && controller.get().dialog.showing);
        assertEquals("10金币", controller.get().dialog.contentText.getText().toString());
        assertEquals("1/30", home.progressText.getText().toString());
    }

    @Test
    public void aShorterReadShowsTheTooShortDialogAndIsNotReported() {
        tap(1);
        SdkServer.await(() -> home.readStartTime > 0);

        // Resuming at once gives an elapsed time far below 3000 ms.
        controller.pause().resume();

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("阅读时间少于3秒，请重新阅读原文", message.getText().toString());
        // The read state is cleared, so a later resume does not judge this read again.
        assertEquals(0L, home.readStartTime);
        assertNull(home.articleId);
    }
}
