/*
 * Exercises ShortVideoFragment inside MoreActivity's little-video tab, moving main-looper time to
 * play the content SDK's videos and watch the reward progress fill. openTab loads the app config
 * through AppConfigHelper, sets the egg reward window flag, opens MoreActivity from the intent a
 * host started, and digs out the fragment's page and its content view. play advances looper time,
 * goldEgg finds a showing RewardGoldEggAcquireDialog, and awaitGoldEgg keeps time moving until one
 * appears. The teardown dismisses dialogs, destroys the screen and resets the flag, using the page
 * and screen fields openTab filled.
 */
package cn.callerio.news.ui.shortvideo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import java.util.concurrent.atomic.AtomicBoolean;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireDialog;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.NClickTest;
import cn.callerio.news.view.progressbar.CircleProgressBar;

/**
 * The short-video tab as MoreActivity.toLittleVideo opens it: the content SDK's stream of videos,
 * and the reward circle that fills while they play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ShortVideoFragmentTest {

    /**
     * The ShortVideoFragment's root view, set by openTab; circle() and the tests look up the
     * reward views in it.
     */
    private View page;
    /**
     * Kept so the teardown can pause, stop and destroy the same activity openTab started.
     */
    private ActivityController<MoreActivity> screen;

    /** Opens the tab with the app's config loaded, as after start-up (eggWindow 1: its egg floats). */
    private View openTab(int eggWindow) {
        // The app's list of its screens, from the first one on (the egg opens over the top one).
        ActivityUtils.getActivityList();
        // An AtomicBoolean lets the config callback flip the flag that StubServer.await polls.
        AtomicBoolean loaded = new AtomicBoolean();
        AppConfigHelper.httpGetAppConfigVersion(() -> loaded.set(true));
        StubServer.await(loaded::get);
        // Written only after the config has loaded, so the tab reads this value when it opens; 0
        // leaves the in-page reward_view, 1 floats the egg instead, as the tests check.
        AppConfigHelper.getConfig().setEnable_egg_reward_window(eggWindow);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MoreActivity.toLittleVideo(from, null);
        // The intent toLittleVideo started on the host is replayed into a real MoreActivity, so
        // the tab opens with the extras that call set.
        screen = Robolectric.buildActivity(MoreActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        MoreActivity activity = screen.get();
        Fragment tab = MoreActivityTest.shown(activity);
        // The tab's first child fragment must be the ShortVideoFragment; the assert fails on any
        // other layout.
        Fragment shortVideo = tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(shortVideo instanceof ShortVideoFragment);
        page = shortVideo.requireView();
        // Idling runs posted work so the content fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The content fragment's view, which the first test casts to the ViewPager2 stream.
        return shortVideo.getChildFragmentManager().findFragmentById(R.id.fragment_content).requireView();
    }

    /** Dialogs left showing would hold the app's dialog queue for later tests. */
    @After
    public void dismissDialogs() {
        // Several passes, each idling the looper, because a dismissal can let a queued dialog
        // show; the list is copied before dismissing so the loop does not walk a list that changes
        // under it.
        for (int i = 0; i < 5; i++) {
            new java.util.ArrayList<>(ShadowDialog.getShownDialogs()).forEach(android.app.Dialog::dismiss);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A screen left running would go on hearing the app's events in later tests.
        screen.pause().stop().destroy();
        // Reset so the floating-egg setting does not carry into other tests that read the config.
        AppConfigHelper.getConfig().setEnable_egg_reward_window(0);
    }

    private void play(Duration time) {
        // Advances the main looper's clock and runs every task due within the span; the timers
        // behind playback and the circle fire only as this clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The circle's reward dialog, if showing (the daily withdraw float's "+1" may show over it). */
    private static Dialog goldEgg() {
        // Matches by type so other shown dialogs are skipped; null when none is showing.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof RewardGoldEggAcquireDialog).findFirst().orElse(null);
    }

    /**
     * Waits for the circle's reward dialog while time goes on: a "+1" float showing when the
     * dialog comes holds it in the app's dialog queue until the float goes by.
     */
    private void awaitGoldEgg() {
        // Each poll moves looper time 100 ms, so a float holding the dialog queue gets the time it
        // needs to leave; without play the dialog would never come.
        StubServer.await(() -> {
            play(Duration.ofMillis(100));
            return goldEgg() != null;
        });
    }

    private CircleProgressBar circle() {
        return page.findViewById(R.id.progress_reward);
    }

    @Test
    public void showsTheStreamFillsTheCircleAsVideosPlayAndPaysOnceWhenFull() {
        LoggedInUser.register(true);
        ViewPager2 stream = (ViewPager2) openTab(0);
        // isShown and a positive height mean the stream is on screen and laid out.
        assertTrue(stream.isShown() && stream.getHeight() > 0);
        // ViewPager2 holds a RecyclerView as its child; its first item view here is a TextView
        // reading "1", the first video.
        TextView first = (TextView) ((androidx.recyclerview.widget.RecyclerView) stream.getChildAt(0)).getChildAt(0);
        assertEquals("1", first.getText().toString());
        assertTrue(page.findViewById(R.id.reward_view).isShown());

        // One second in, the circle must be partly filled: above zero and below its max.
        play(Duration.ofSeconds(1));
        int filled = circle().getProgress();
        assertTrue(filled > 0 && filled < circle().getMax());
        // Videos play on, swiped one after another, until the circle is full.
        for (int video = 1; video < DPDrawWidget.VIDEO_COUNT
                && goldEgg() == null; video++) {
            // Each video plays VIDEO_MILLIS before the next is selected without smooth scroll.
            play(Duration.ofMillis(DPDrawWidget.VIDEO_MILLIS));
            stream.setCurrentItem(video, false);
        }

        awaitGoldEgg();
        Dialog dialog = goldEgg();
        assertEquals("+30 金币", ((TextView) dialog.findViewById(R.id.tv_gold_egg_score)).getText().toString());
        ((View) dialog.findViewById(R.id.tv_gold_egg_score).getParent().getParent()).performClick();
        // Polls until the tap on the dialog's reward area closes it.
        StubServer.await(() -> !dialog.isShowing());
        // Paid: the reward is taken, and the stand-in has no second one to give.
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().rewardGoldEggAcquire(1, "1", "")));
        // The next turn starts from empty.
        assertTrue(circle().getProgress() < circle().getMax());
    }

    @Test
    public void aGuestsFullCirclePaysNothingAndAsksToLogIn() {
        // A guest, so a full circle must not pay.
        LoggedInUser.register(false);
        openTab(0);
        // Four seconds of play fill this guest's circle without a swipe, as the next assert
        // requires.
        play(Duration.ofSeconds(4));
        assertEquals(circle().getMax(), circle().getProgress());
        assertTrue(page.findViewById(R.id.iv_not_login_get_reward).isShown());
        // No reward dialog for a guest: the login badge and tip show instead.
        assertNull(goldEgg());

        // The tip text is the first child of view_tips.
        TextView tip = (TextView) ((ViewGroup) page.findViewById(R.id.view_tips)).getChildAt(0);
        assertEquals("登录后领取阅读奖励", tip.getText().toString());
    }

    @Test
    public void theFloatingEggFillsAsVideosPlayThenOpensOnATap() throws InterruptedException {
        LoggedInUser.register(true);
        ViewPager2 stream = (ViewPager2) openTab(1);
        // The floating egg is added under the activity's content view with the tag
        // RewardFloatWindowManager, not inside the page, so it is found from the window root.
        View egg = ((Activity) page.getContext()).findViewById(android.R.id.content).findViewWithTag("RewardFloatWindowManager");
        // With the egg window on, the in-page reward_view must be hidden.
        assertTrue(!page.findViewById(R.id.reward_view).isShown());
        ProgressBar bar = egg.findViewById(R.id.progress_bar);
        assertTrue(egg.findViewById(R.id.bg_image).isShown() && egg.findViewById(R.id.reward_image).isShown());
        play(Duration.ofSeconds(1));
        // After one second the egg's bar is partly filled.
        assertTrue(bar.isShown() && bar.getProgress() > 0 && bar.getProgress() < bar.getMax());

        for (int video = 1; video < DPDrawWidget.VIDEO_COUNT && !egg.findViewById(R.id.reward).isShown(); video++) {
            // The circle keeps its turn at most once a (wall-clock) second, and goes back to what
            // it kept when a video ends: a second passes before each one's end.
            play(Duration.ofMillis(DPDrawWidget.VIDEO_MILLIS - 300));
            // A real sleep, because looper time does not move the wall clock the circle's
            // once-a-second limit reads; 1100 ms clears one second with margin.
            Thread.sleep(1100);
            // The video's last 300 ms run after the sleep, so its turn is kept before the video
            // ends.
            play(Duration.ofMillis(300));
            stream.setCurrentItem(video, false);
        }
        // A full turn lays the egg, which waits for a tap in place of the turning circle.
        StubServer.await(() -> egg.findViewById(R.id.reward).isShown());
        // Once laid, the egg's bar hides and no reward dialog shows until the tap.
        assertTrue(!bar.isShown() && goldEgg() == null);
        NClickTest.pastEarlierTaps();
        egg.performClick();
        // The tap opens the reward dialog, waited for while time moves.
        awaitGoldEgg();
    }
}
