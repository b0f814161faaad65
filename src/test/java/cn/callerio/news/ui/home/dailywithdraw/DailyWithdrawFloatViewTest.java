/*
 * Drives the short-video page of MoreActivity through one day's count on the daily withdraw float.
 * A registered user opens the page, each page of the ViewPager2 stream is selected in turn, and
 * the test checks the bar's prompt, the "+1" dialog and the tips text before it taps the float,
 * draws, and accepts the prize. The one test owns the ActivityController in screen. close() then
 * dismisses dialogs, destroys the page and resets the static withdraw config, user info and
 * recorded taps. awaitCount is the waiting helper: it moves the main looper's clock on each check,
 * so timed steps can finish.
 */
package cn.callerio.news.ui.home.dailywithdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.dp.DPDrawWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.UserTaps;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.home.dailywithdraw.dialog.DailyWithdrawPlusOneFloatDialog;
import cn.callerio.news.ui.home.dailywithdraw.floatview.DailyWithdrawFloatView;
import cn.callerio.news.ui.home.dailywithdraw.floatview.DailyWithdrawProgressView;
import cn.callerio.news.utils.UserUtil;

/**
 * The daily withdraw float on the short-video page: each video watched counts with a "+1", and
 * once the day's videos are watched its tap draws a prize, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DailyWithdrawFloatViewTest {

    /**
     * Held so that close() can take the page through pause, stop and destroy after the test.
     */
    private ActivityController<MoreActivity> screen;

    @After
    public void close() {
        // Each round copies the shown dialogs before dismissing them, so the list is not walked
        // while dismissals change it. It then idles the looper so that work posted by the
        // dismissals runs, and a dialog shown during that idle is caught by a later round.
        for (int i = 0; i < 5; i++) {
            new java.util.ArrayList<>(ShadowDialog.getShownDialogs()).forEach(Dialog::dismiss);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.pause().stop().destroy();
        // Clears the withdraw config held statically by DailyWithdrawManager, so the next test
        // starts with none loaded.
        DailyWithdrawManager.setCurrentDailyWithdrawConfig(null);
        UserUtil.clearUserInfo();
        UserTaps.forget();
    }

    /** Waits, moving the clock past each "+1", until the bar shows count. */
    private static void awaitCount(DailyWithdrawProgressView bar, String count) {
        // Every check of the condition first moves the clock by 200 ms, so time passes only while
        // the prompt still differs. The prompt is compared as text, for example "2/10" after the
        // second video.
        StubServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return count.equals(bar.getPrompt());
        });
    }

    @Test
    public void theFloatCountsEachVideoWithPlusOneThenDrawsOnce() {
        // Forgotten at the start as well as in close(), so taps recorded before this test cannot
        // bear on the float's tap.
        UserTaps.forget();
        // Keeps the app's activity stack from the first screen on (the float's tap opens on the top one).
        ActivityUtils.getActivityList();
        LoggedInUser.register(false);
        // MoreActivity.toLittleVideo starts its screen from a plain activity. The intent it
        // started is read from that activity's shadow and used to build the page, so the page gets
        // exactly what toLittleVideo put in the intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MoreActivity.toLittleVideo(from, null);
        screen = Robolectric.buildActivity(MoreActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        MoreActivity page = screen.get();
        // The float is attached after the page is set up, so the test waits until
        // DailyWithdrawManager reports one for this page before it looks up the float's views.
        StubServer.await(() -> DailyWithdrawManager.floatViewOf(page) != null);
        DailyWithdrawFloatView floatView = DailyWithdrawManager.floatViewOf(page);
        DailyWithdrawProgressView bar = floatView.findViewById(R.id.task_progress);
        TextView tips = floatView.findViewById(R.id.withdraw_tips);
        // The first video counts while the float's config loads: in whichever order the two
        // answers come, the bar then shows it.
        awaitCount(bar, "1/10");
        assertTrue(floatView.isShown() && floatView.getWidth() > 0 && bar.isShown());
        // With one video of ten counted the progress is 10, which fits a 0 to 100 scale.
        assertEquals(10, bar.getProgress());
        assertEquals("刷视频抽提现", tips.getText().toString());

        // The next video counts with a "+1", which goes by before the bar shows the count.
        Fragment shortVideo = MoreActivityTest.shown(page).getChildFragmentManager().getFragments().get(0);
        ViewPager2 stream = (ViewPager2) shortVideo.getChildFragmentManager().findFragmentById(R.id.fragment_content).requireView();
        // The latest dialog is captured first, so the wait below accepts only a dialog shown after
        // the swipe and not an earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        // Passing false selects the page at once, with no scroll animation for the looper to run.
        stream.setCurrentItem(1, false);
        StubServer.await(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof DailyWithdrawPlusOneFloatDialog);
        awaitCount(bar, "2/10");

        // The day's other videos, swiped one after another, each once the one before has counted:
        // each count's answer sets the float's config, so answers out of order would undo one.
        for (int video = 2; video < DPDrawWidget.VIDEO_COUNT; video++) {
            stream.setCurrentItem(video, false);
            awaitCount(bar, (video + 1) + "/10");
        }
        // "去抽奖" in the tips marks the float as ready to draw.
        StubServer.await(() -> "去抽奖".contentEquals(tips.getText()));
        // Two more seconds pass on the clock before the prompt is read again, so later timed work
        // cannot move it past what is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("10/10", bar.getPrompt());
        // The tap shows an AlertDialog that names the prize, and its positive button starts the
        // draw.
        UserTaps.tap(floatView);
        AlertDialog draw = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(draw).getMessage().toString().contains("0.3元红包"));
        draw.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // "查看奖励" in the tips, together with a dialog that starts with "恭喜抽中", marks the draw as
        // done.
        StubServer.await(() -> "查看奖励".contentEquals(tips.getText()));
        AlertDialog prize = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prize.isShowing() && shadowOf(prize).getMessage().toString().startsWith("恭喜抽中"));
        // A second draw, requested straight through ApiService with empty arguments, must be
        // refused, so the prize is paid only once.
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().sendSmallVideoRewardAction("", "daily_luck_draw", "")));
    }
}
