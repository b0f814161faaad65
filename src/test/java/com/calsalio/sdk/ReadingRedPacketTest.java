/*
 * Checks the three reading red packets on the home tab for a user with five reads reported to
 * SdkServer before the page is built; setup waits until the coin label shows 50金币. Tapping a
 * packet layout pays it when reached, shows a toast when not reached, and marks it collected when
 * the server already has it collected. The text and view helpers look up ids in the fragment's
 * rootView.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.net.HttpUtil;
import app.popup.TipsDialog;

/**
 * Job 5: the reading red packets of the home tab (5, 20 and 30 articles), for a user who has read
 * five articles today.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingRedPacketTest {

    private CalsaLioMainActivity activity;
    private JiantouHomeFragment home;

    @BeforeClass
    public static void startServer() {
        SdkServer.start();
    }

    @Before
    public void openHomeTabAfterFiveReads() throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", "red-packets");
        for (long id = 1001; id <= 1005; id++) {
            SdkServer.reportRead(id);
        }
        activity = SdkServer.buildActivity(CalsaLioMainActivity.class).setup().get();
        home = activity.homeFragment;
        // Waiting on the coin label makes sure the read record has loaded before any packet is
        // tapped.
        SdkServer.await(() -> text(R.id.task_page_coin).equals("50金币"));
    }

    private String text(int id) {
        return ((TextView) home.rootView.findViewById(id)).getText().toString();
    }

    private View view(int id) {
        return home.rootView.findViewById(id);
    }

    @After
    public void destroyActivities() {
        SdkServer.destroyActivities();
    }

    @Test
    public void theFiveArticlePacketIsReadyAndTappingItPaysItsCoins() {
        assertEquals("点击领取", text(R.id.text_collect_500));
        assertTrue(view(R.id.img_packet_500).isEnabled());
        assertEquals("看20篇", text(R.id.progress_label_20));
        assertFalse(view(R.id.img_packet_1000).isEnabled());
        assertFalse(view(R.id.img_packet_2000).isEnabled());
        // The next packet's "read N more" hint shows only once the one before it is collected.
        assertEquals(View.GONE, view(R.id.text_collect_1000).getVisibility());

        home.redFiveLayout.performClick();

        SdkServer.await(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog
                && ShadowDialog.getLatestDialog().isShowing() && text(R.id.task_page_coin).equals("550金币"));
        TipsDialog tips = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("500", tips.coinsView.getText().toString());
        tips.findViewById(R.id.text_submit).performClick();
        assertEquals("500金币", activity.dialog.contentText.getText().toString());
        // Collected: greyed out and off; the twenty-article packet now tells how many are left.
        assertFalse(view(R.id.img_packet_500).isEnabled());
        assertEquals(0.6f, view(R.id.img_packet_500).getAlpha(), 0.01f);
        // 15 is the 20 of this packet minus the five reads so far.
        assertEquals("再看15篇可领取", text(R.id.text_collect_1000));
    }

    @Test
    public void aPacketNotReachedYetIsNotReported() {
        home.redTwentyLayout.performClick();

        assertEquals("红包暂不可领取", ShadowToast.getTextOfLatestToast());
        // The coin label is unchanged, so nothing was paid for the unreached packet.
        assertEquals("50金币", text(R.id.task_page_coin));
    }

    @Test
    public void aPacketCollectedElsewhereMeanwhileIsShownAsCollected() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "read_red_5");
        params.put("score", "500");
        // The collection callback is posted with HttpUtil and the SDK's client before the tap, so
        // the server has the packet collected while the page still shows it as ready.
        HttpUtil.request(TaskOfNews.okHttpClient, "api/web/third-app/third-app-le-huo-red-ctr-callback", "post", params);

        home.redFiveLayout.performClick();

        SdkServer.await(() -> "该红包已领取".equals(ShadowToast.getTextOfLatestToast())
                && !view(R.id.img_packet_500).isEnabled());
        // The label holds the coins from that post: 50 plus 500.
        assertEquals("550金币", text(R.id.task_page_coin));
    }
}
