/*
 * Each case starts from a setup that swaps in clock, logs a user in, loads the media config and
 * the detail list-flow preloads, clears and refetches the native browse task, and opens the screen
 * from the manager's start intent. Setup polls until the prompt shows its start text, the first
 * row is an article, and the row at position 1 is an ad holder showing its position id. Each poll
 * triggers the clock and idles the looper. Results arrive through the manager's callback into
 * result, and coins reads the balance from the server.
 */
package cn.callerio.news.mob.module.browse.native_;

import static cn.callerio.news.mob.module.browse.BrowseMediaActivityTest.coins;
import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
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

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.constants.ModuleMediaConstants;
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager;
import cn.callerio.news.mob.module.wap.WapBoostActivity;
import cn.callerio.news.mob.module.wap.WapBoostActivityTest;
import cn.callerio.news.mob.ui.viewHolder.ArticleBrowseNativeItemHolder;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.UserUtil;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The native browse ad, opened as a locked reward video opens it: articles with ad rows between
 * them; browsed for its seconds it pays once, left before it pays nothing, and an opened
 * article read to its rule counts its seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseMediaNativeActivityTest {

    /** The screens' countdowns run on Rx's computation clock, moved here by the test. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Kept as a controller so tests can pause and resume it around an opened article, and reset
     * can destroy it.
     */
    private ActivityController<BrowseMediaNativeActivity> screen;
    private TextView prompt;
    /**
     * Filled by the callback: the verified flag first, then the total; both are null until it
     * runs.
     */
    private final Object[] result = new Object[2];

    @Before
    public void openTheNativeBrowseAd() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LoggedInUser.logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleMediaConstants.forceInsertPreloadActivity(host);
        ModuleMediaConfigHelper.initialization();
        StubServer.await(() -> ModuleMediaConfigHelper.INSTANCE.loadNativeBrowseMediaConfig() != null);
        // as the home feed does once a page of it is loaded: the list's ads, then its articles
        ModuleMediaConfigHelper.handleModuleListFlowPreloadList("ArticleDetailSpecialListFlow");
        BrowseMediaManager.INSTANCE.setCachedBrowseNativeTaskConfig(null); // an earlier test's user fetched it
        BrowseMediaManager.preloadBrowseNativeMediaConfig();
        StubServer.await(BrowseMediaManager::haveCachedBrowseNativeMediaConfig);
        BrowseMediaManager.INSTANCE.showBrowseNativeMediaActivity(host, (ids, verified, extra, total) -> {
            result[0] = verified;
            result[1] = total;
            return kotlin.Unit.INSTANCE;
        });
        Intent opened = shadowOf(host).getNextStartedActivity();
        screen = Robolectric.buildActivity(BrowseMediaNativeActivity.class, opened).setup();
        prompt = screen.get().findViewById(R.id.browse_media_prompt);
        RecyclerView list = screen.get().findViewById(R.id.article_recycle);
        // The articles, the ad row and the prompt all arrive asynchronously, so each poll runs due
        // timers and main-looper tasks before checking.
        StubServer.await(() -> {
            clock.triggerActions();
            ShadowLooper.idleMainLooper();
            // Null until the list has bound position 1, which keeps the poll going.
            RecyclerView.ViewHolder ad = list.findViewHolderForAdapterPosition(1);
            return prompt.getText().toString().equals("浏览20秒后即可获得大量金币")
                    && shows(list.getChildAt(0), "城市夜跑的人越来越多")
                    && ad instanceof ArticleBrowseNativeItemHolder && shows(ad.itemView, "604");
        });
        assertTrue(prompt.isShown() && screen.get().findViewById(R.id.browse_media_jump).isShown());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            dialog.dismiss();
        }
        screen.pause().stop().destroy();
        // the closed screen fetches the next task; its answer must land before the next test
        StubServer.await(BrowseMediaManager::haveCachedBrowseNativeMediaConfig);
        UserUtil.clearUserInfo();
    }

    private void browse(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void browsedForItsSecondsItIsPaidOnce() {
        int before = coins();
        // The full 20 seconds at once. The callback reports verified with 40 in total, and the
        // balance rises by the same 40.
        browse(20);
        StubServer.await(() -> result[0] != null);
        assertEquals(true, result[0]);
        assertEquals(40, result[1]);
        assertEquals(before + 40, coins());
        assertTrue(screen.get().isFinishing());
        // Reporting the native task again is refused, so the screen pays only once.
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().reportBrowseNativeTaskCompleted(0)));
    }

    @Test
    public void leavingTooEarlyPaysNothing() {
        int before = coins();
        // Half the time, then leaving through the retain dialog: the callback reports not verified
        // at once.
        browse(10);
        screen.get().findViewById(R.id.browse_media_jump).performClick();
        Dialog retain = ShadowDialog.getLatestDialog();
        assertTrue(retain.isShowing());
        retain.findViewById(R.id.browse_prompt_leave).performClick();
        assertEquals(false, result[0]);
        assertTrue(screen.get().isFinishing());
        // Time that passes after leaving adds no coins.
        browse(10);
        assertEquals(before, coins());
    }

    @Test
    public void anOpenedArticleReadToItsRuleCountsItsSeconds() {
        RecyclerView list = screen.get().findViewById(R.id.article_recycle);
        // Tapping the first article starts the reading page, which the test builds from the
        // recorded intent.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(WapBoostActivity.class.getName(), opened.getComponent().getClassName());
        // Paused as it is while the article page covers it; it is resumed once that page is gone.
        screen.pause();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // the page's timer starts at once
        ActivityController<WapBoostActivity> page = Robolectric.buildActivity(WapBoostActivity.class, opened).setup();
        WebView web = (WebView) ((FrameLayout) page.get().findViewById(R.id.wap_boost_page)).getChildAt(0);
        // Calls the page's client directly to mark the load as finished, since no page actually
        // loads in the test.
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        WapBoostActivityTest.touch(web, 300f, 300f);
        browse(6);
        TextView stay = page.get().findViewById(R.id.wap_boost_prompt);
        // After 6 seconds the prompt asks for 14 more, so the article's rule is 20 seconds.
        assertTrue(stay.isShown() && stay.getText().toString().equals("还需阅读14秒"));
        browse(4); // the rule is checked every 10 s: the time goes on
        // The last 10 seconds reach 20, and the page finishes itself.
        browse(10);
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        // Removes the io handler before the screen resumes, so its countdown subscribes on a real
        // io thread.
        RxJavaPlugins.setIoSchedulerHandler(null);
        ShadowLooper.idleMainLooper();
        screen.resume();
        // the resumed countdown subscribes on an io thread before its first second shows
        StubServer.await(() -> {
            // Advancing by zero runs only the actions already due, repeated until the prompt shows
            // one second left.
            browse(0);
            return prompt.getText().toString().equals("浏览1秒后即可获得大量金币");
        });
    }
}
