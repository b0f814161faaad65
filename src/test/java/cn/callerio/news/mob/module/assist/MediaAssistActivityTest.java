/*
 * Tests the assist task screen against the config server with a logged-in user. Each test opens
 * the screen through open, which waits until the pager's adapter holds the expected number of
 * cards. card then pages to one card and returns its bound row. Every opened activity is recorded
 * in opened, so tearDown can dismiss dialogs, destroy those activities, reset the Rx hooks and log
 * out. A trial of an app is acted out by pausing the page, moving the system clock and resuming
 * it; the browse task instead runs its countdown on a TestScheduler.
 */
package cn.callerio.news.mob.module.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.youth.mob.basic.manager.assist.bean.MobAssistTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.module.browse.BrowseMediaActivityTest;
import cn.callerio.news.mob.ui.widget.MobMediaAssistView;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.utils.NClickTest;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.view.DownloadProgressBar;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The ad SDK's assist tasks: home's entry opens the task cards; a task tried for the seconds the
 * media config asks (over one or more tries) pays its coins once and is offered no more.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaAssistActivityTest {

    /**
     * Filled by open and by tests that build activities themselves; tearDown destroys each of them
     * in order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        ActivityUtils.getActivityList();
        LoggedInUser.logIn();
        ModuleMediaConfigHelper.initialization();
        // Setup blocks until the promote config is loaded, so no test opens the screen before it
        // is there.
        StubServer.await(() -> ModuleMediaConfigHelper.loadPromoteCvrConfig() != null);
    }

    @After
    public void tearDown() {
        // Copies the shown dialogs first, so dismissing them does not walk the live list while it
        // changes.
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            dialog.dismiss();
        }
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Undoes the scheduler handlers that some tests install, so the next test's Rx work runs
        // on the normal schedulers.
        RxJavaPlugins.reset();
        UserUtil.clearUserInfo();
    }

    /**
     * Builds and resumes the screen from intent (null in most tests) and records it for tearDown.
     * It then polls until the adapter holds exactly the given number of cards. A paid task drops
     * out, so opening again after a payout expects 2 instead of 3.
     */
    private MediaAssistActivity open(Intent intent, int cards) {
        ActivityController<MediaAssistActivity> controller = Robolectric.buildActivity(MediaAssistActivity.class, intent).setup();
        opened.add(controller);
        MediaAssistActivity screen = controller.get();
        ViewPager2 pager = screen.findViewById(R.id.media_assist_container);
        StubServer.await(() -> pager.getAdapter().getItemCount() == cards);
        // Lets the pager lay out its pages once the count has arrived.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * Jumps without a smooth scroll, then idles so the row at that position is bound. The pager's
     * first child is its inner RecyclerView, which holds the row. An unbound position would give
     * null and a NullPointerException.
     */
    private static View card(MediaAssistActivity screen, int position) {
        ViewPager2 pager = screen.findViewById(R.id.media_assist_container);
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static String action(View card) {
        DownloadProgressBar button = card.findViewById(R.id.assist_task_action);
        // Fails unless the action button is visible, enabled and laid out, so the label it returns
        // is one a user could tap.
        assertTrue(button.isShown() && button.isEnabled() && button.getHeight() > 0);
        return button.getActionText();
    }

    @Test
    public void homesAssistEntryOpensTheTaskCards() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(home);
        // Runs the main-looper tasks due within two seconds before home's views are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ViewGroup content = home.get().findViewById(android.R.id.content);
        // The entry is taken as the last child of the content frame.
        View entry = content.getChildAt(content.getChildCount() - 1);
        assertTrue(entry instanceof MobMediaAssistView);
        View icon = entry.findViewById(R.id.mediaAssistContainer);
        // The icon is polled until its click listener is set, because a tap before that would
        // start nothing.
        StubServer.await(icon::hasOnClickListeners);
        icon.performClick();
        // Robolectric only records the start, so open builds the assist screen from this intent.
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(MediaAssistActivity.class.getName(), next.getComponent().getClassName());

        MediaAssistActivity screen = open(next, 3);
        View first = card(screen, 0);
        assertTrue(first.isShown() && first.getHeight() > 0);
        assertEquals("+300金币", text(first, R.id.assist_task_amount));
        assertTrue(text(first, R.id.assist_task_require).contains("下载安装“晨读小说”，打开试玩30秒"));
        assertEquals("立即下载", action(first));
        // On the first page only the next-task control shows, not the previous one.
        assertTrue(screen.findViewById(R.id.media_assist_next_task).isShown());
        assertFalse(screen.findViewById(R.id.media_assist_previous_task).isShown());
    }

    /** Tries the current card's app for the given seconds: leaves the page, comes back later. */
    private void tryFor(ActivityController<?> page, View card, int seconds) {
        // The tap starts the trial. The pause and resume that follow, with the system clock moved
        // in between, give the screen a gap of the given seconds to count as time spent in the
        // app.
        card.findViewById(R.id.assist_task_action).performClick();
        page.pause();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        page.resume();
        // Delivers the work that onResume posted, so the card shows the counted seconds.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAppTriedForItsSecondsPaysOnceAndIsOfferedNoMore() {
        // No intent is passed, and the first recorded controller is the one open has just built.
        MediaAssistActivity screen = open(null, 3);
        ActivityController<?> page = opened.get(0);
        int before = BrowseMediaActivityTest.coins();
        View weather = card(screen, 1);
        assertEquals("立即试玩", action(weather));

        // Too short: nothing paid, the seconds tried count toward the task.
        tryFor(page, weather, 5);
        // Read again after the trial, because the row for position 1 may have been rebound.
        weather = card(screen, 1);
        assertTrue(text(weather, R.id.assist_task_require).endsWith("（已试玩5秒）"));
        assertEquals("继续试玩", action(weather));
        assertEquals(before, BrowseMediaActivityTest.coins());

        // With the earlier 5 seconds, this makes 20 in all, which is enough here to complete the
        // task and pay.
        tryFor(page, weather, 15);
        View paid = card(screen, 1);
        // The card says so once the seconds are tried; the coins come with the reward's answer.
        StubServer.await(() -> "奖励已到账 继续下一个".equals(action(paid)) && BrowseMediaActivityTest.coins() == before + 100);

        // again[0] takes the callback's ok flag, and again[1] records that the callback has run.
        boolean[] again = new boolean[] {true, false};
        MobAssistTask weatherTask = new MobAssistTask();
        weatherTask.setSlotId("assist_2");
        // Reports the same slot directly a second time. The answer is not ok and the coins stay
        // the same, which shows the task pays only once.
        MediaAssistManager.INSTANCE.reportMediaAssistTaskComplete(weatherTask, (ok, message) -> {
            again[0] = ok;
            again[1] = true;
            // The callback is a Kotlin function type, so the Java lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        StubServer.await(() -> again[1]);
        assertFalse(again[0]);
        assertEquals(before + 100, BrowseMediaActivityTest.coins());

        // With the paid task gone, the reopened screen holds two cards.
        MediaAssistActivity reopened = open(null, 2);
        assertFalse(text(card(reopened, 1), R.id.assist_task_require).contains("天气助手"));
    }

    @Test
    public void aPageBrowsedForItsSecondsPays() {
        TestScheduler clock = new TestScheduler();
        // From here on, timers on the computation scheduler fire only when clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MediaAssistActivity screen = open(null, 3);
        int before = BrowseMediaActivityTest.coins();
        View recipes = card(screen, 2);
        assertTrue(text(recipes, R.id.assist_task_require).contains("浏览“每日菜谱”页面20秒"));
        recipes.findViewById(R.id.assist_task_action).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The browse page gets its seconds through this extra, and 20 matches the card's text.
        assertEquals(20L, started.getLongExtra("ASSIST_BROWSE_TIME", 0));

        // The page's countdown subscribes on an io thread: here at once, on the test's clock.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ActivityController<MediaBrowseActivity> browse = Robolectric.buildActivity(MediaBrowseActivity.class, started).setup();
        // Removes the io handler right after setup, so only the page's creation ran on trampoline.
        RxJavaPlugins.setIoSchedulerHandler(null);
        opened.add(browse);
        View back = browse.get().findViewById(R.id.assist_browse_back);
        assertTrue(back.isShown() && browse.get().findViewById(R.id.assist_browse_title).isShown());
        // Idles first so the countdown is scheduled, then moves the clock the full 20 seconds and
        // idles again to deliver its ticks.
        ShadowLooper.idleMainLooper();
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        NClickTest.pastEarlierTaps();
        back.performClick();
        assertTrue(browse.get().isFinishing());
        assertEquals(128, shadowOf(browse.get()).getResultCode());
        assertTrue(shadowOf(browse.get()).getResultIntent().getBooleanExtra("TrialResult", false));

        // Robolectric does not pass results between activities, so the browse page's code and
        // intent are handed to the assist screen by hand, as onActivityResult would get them.
        shadowOf(screen).receiveResult(started, 128, shadowOf(browse.get()).getResultIntent());
        StubServer.await(() -> BrowseMediaActivityTest.coins() == before + 100);
        assertEquals("奖励已到账 继续下一个", action(card(screen, 2)));
    }

    @Test
    public void aDownloadedAppOnceInstalledIsReadyToTry() {
        MediaAssistActivity screen = open(null, 3);
        // Starts the download for card 0, which ends in the install prompt polled for below.
        card(screen, 0).findViewById(R.id.assist_task_action).performClick();
        // The download (the stand-in's package) ends in the install prompt; its button starts the installer.
        StubServer.await(() -> "立即安装".equals(action(card(screen, 0))));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The positive button closes the prompt and starts a view intent, which is checked next.
        prompt.findViewById(R.id.market_prompt_positive).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.morningreader";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        // Adding the package to the shadow package manager makes it count as installed. The five
        // seconds of idling that follow run what the screen does on that, after which card 0
        // offers its try action.
        shadowOf(screen.getPackageManager()).installPackage(installed);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("立即试玩", action(card(screen, 0)));
    }
}
