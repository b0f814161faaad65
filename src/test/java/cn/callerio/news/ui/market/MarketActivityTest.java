/*
 * Each test opens the market from a bare activity through NavHelper, as a signed-in user with the
 * reader app already installed. Before acting, it waits until the loading view shows content.
 * Tasks are pages of a ViewPager2, reached through its inner RecyclerView by adapter position:
 * page 0 is the installed reader, page 1 an app still to download, page 2 a web page to browse. A
 * trial is played by pausing the screen, moving the shadow clock and resuming. Coin totals are
 * read through BrowseMediaActivityTest.coins before and after each step rather than assumed.
 */
package cn.callerio.news.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import cn.callerio.news.AppStart;
import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.UserTaps;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.mob.module.browse.BrowseMediaActivityTest;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.nav.NavInfo;
import cn.callerio.news.utils.UserUtil;

/**
 * The market (integral wall), opened as a navigation to start_youth_integral_wall opens it: its
 * tasks show as pages; an installed app tried for its seconds pays its coins once; shorter trials
 * pay nothing, their seconds adding up; a task's app downloads, and once the system has installed
 * it (ModulePackageInstallHelper watches for it) the task is ready to try; a page task pays once
 * browsed for its seconds (MarketWebActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {

    private ActivityController<MarketActivity> controller;
    private MarketActivity market;

    @Before
    public void openTheMarket() {
        // Taps recorded by an earlier test are forgotten here and again in close, so none carries
        // over between tests.
        UserTaps.forget();
        LoggedInUser.logIn();
        // The reader app is installed before the screen opens, so page 0 offers a trial rather
        // than a download.
        install("cn.market.demo.reader");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavInfo nav = new NavInfo();
        nav.action = NavInfo.START_YOUTH_INTEGRAL_WALL;
        NavHelper.nav(host, nav);
        Intent opened = shadowOf(host).getNextStartedActivity();
        // NavHelper must resolve this action to MarketActivity; checking here makes a wrong target
        // fail at this line instead of later as a confusing error.
        assertEquals(MarketActivity.class.getName(), opened.getComponent().getClassName());
        controller = Robolectric.buildActivity(MarketActivity.class, opened).setup();
        market = controller.get();
        MultipleStatusView loading = market.findViewById(R.id.market_loading);
        StubServer.await(loading::isContentStatus);
        // Three more seconds of looper time let work the screen schedules after its content shows
        // finish before a test reads the pages.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /** The system has installed the app. */
    private static void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    @After
    public void close() {
        AppStart.closeDialogs();
        controller.pause().stop().destroy();
        UserTaps.forget();
        UserUtil.clearUserInfo();
    }

    private TextView onPage(int id) {
        return onPage(0, id);
    }

    private TextView onPage(int page, int id) {
        // ViewPager2's first child is its RecyclerView. findViewHolderForAdapterPosition gives
        // null for a page not yet bound, which is why the page-browsing test moves to page 2
        // first.
        RecyclerView pages = (RecyclerView) ((ViewPager2) market.findViewById(R.id.market_container)).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(page).itemView.findViewById(id);
    }

    /** The user taps the task's trial, leaves for its app and comes back after the given seconds. */
    private void tryFor(int seconds) {
        UserTaps.tap(onPage(R.id.marketTaskAction));
        // Pausing, moving the clock and resuming is how the screen sees the user away in the
        // task's app. The seconds are shadow time, so no real wait happens.
        controller.pause();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        controller.resume();
    }

    @Test
    public void aTaskTriedForItsSecondsPaysItsCoinsOnce() {
        TextView action = onPage(R.id.marketTaskAction);
        assertEquals("晨读小说", onPage(R.id.marketTaskName).getText().toString());
        assertTrue(action.isShown() && action.isEnabled() && action.getWidth() > 0);
        assertEquals("立即试玩", action.getText().toString());
        int before = BrowseMediaActivityTest.coins();
        // One 31 s trip is long enough to pay. The button must then show the claimed label and be
        // disabled.
        tryFor(31);
        StubServer.await(() -> "奖励已领取".contentEquals(onPage(R.id.marketTaskAction).getText()));
        assertFalse(onPage(R.id.marketTaskAction).isEnabled());
        assertEquals(before + 300, BrowseMediaActivityTest.coins());
        // The 300 coins reach the server's count first; the amount on screen is checked only after
        // five more seconds of looper time.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(String.valueOf(before + 300), ((TextView) market.findViewById(R.id.market_amount_count)).getText().toString());
        String task = "{\"taskId\":\"m1\"}";
        // Asking for the m1 award again must be refused, which shows the task paid once.
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().requestMarketTaskAward(task)));
    }

    @Test
    public void shortTrialsPayNothingButTheirSecondsAddUp() {
        int before = BrowseMediaActivityTest.coins();
        tryFor(5);
        assertEquals("试玩时间太短，无法获取任务奖励！", ShadowToast.getTextOfLatestToast());
        tryFor(5);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("立即试玩", onPage(R.id.marketTaskAction).getText().toString());
        assertEquals(before, BrowseMediaActivityTest.coins());
        // 5 + 5 + 21 = 31 s, the same as the single paying trial in the test above. This trip pays
        // the 300 only because the earlier trips' seconds were kept.
        tryFor(21);
        StubServer.await(() -> "奖励已领取".contentEquals(onPage(R.id.marketTaskAction).getText()));
        assertEquals(before + 300, BrowseMediaActivityTest.coins());
    }

    @Test
    public void aTasksAppDownloadsAndOnceInstalledIsReadyToTry() {
        // The next-task button moves the pager to page 1, whose app is not installed yet.
        UserTaps.tap(market.findViewById(R.id.market_next_task));
        assertEquals("立即下载", onPage(1, R.id.marketTaskAction).getText().toString());
        UserTaps.tap(onPage(1, R.id.marketTaskAction));
        StubServer.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.market_prompt_positive).performClick();
        ShadowLooper.idleMainLooper();
        Intent installer;
        // Confirming the prompt starts the download. The loop skips other started activities until
        // one opens a package archive, which is the installer.
        do {
            installer = shadowOf(market).getNextStartedActivity();
        } while (installer != null && !"application/vnd.android.package-archive".equals(installer.getType()));
        assertTrue(installer != null);
        assertEquals("立即安装", onPage(1, R.id.marketTaskAction).getText().toString());
        install("cn.market.demo.weather");
        // Six seconds of looper time let the app notice the newly installed package. The task must
        // then switch to trial, and the toast must name the app.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("立即试玩", onPage(1, R.id.marketTaskAction).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("天气早知道安装成功啦"));
    }

    @Test
    public void aPageBrowsedForItsSecondsPaysItsCoins() {
        ((ViewPager2) market.findViewById(R.id.market_container)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        int before = BrowseMediaActivityTest.coins();
        UserTaps.tap(onPage(2, R.id.marketTaskAction));
        Intent page = shadowOf(market).getNextStartedActivity();
        MarketWebActivity web = Robolectric.buildActivity(MarketWebActivity.class, page).setup().get();
        TextView hint = web.findViewById(R.id.market_web_count_down);
        assertTrue(hint.isShown() && hint.getText().toString().startsWith("浏览20秒"));
        // 21 s passes the 20 s in the countdown hint. The wait then asks the server's own task
        // list until task 2's complete status reads 1.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        StubServer.await(() -> LoggedInUser.answer(ApiService.Companion.getInstance().requestMarketTaskList("", "", 0))
                .getItems().getTasks().get(2).getTaskCompleteStatus() == 1);
        web.finish();
        // Activities built separately get no results from each other, so the web screen's result
        // is handed to the market by hand. The market must then show the task as claimed, with 100
        // more coins.
        shadowOf(market).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        StubServer.await(() -> "奖励已领取".contentEquals(onPage(2, R.id.marketTaskAction).getText()));
        assertEquals(before + 100, BrowseMediaActivityTest.coins());
    }
}
