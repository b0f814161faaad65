/*
 * Drives the article screen through Robolectric and waits on the main looper for the server's
 * answers. Each screen is opened from a bare host activity the same way the feed opens it. The
 * static helpers (start, rendered, await, tap, find, shows) are also used by other screen tests,
 * so setUp's server and user must be in place before any of them runs. rendered must come before
 * anything that needs the page's height: it waits for the template, replays the template's
 * reportRender callback and waits for the first evaluated script, which RenderedWebView records.
 * Taps go through tap so the app's fast-tap guard never swallows them.
 */
package cn.callerio.news.ui.homearticle.articledetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.module.browse.BrowseMediaActivityTest;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.HomeFeedTest;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleByteDanceDetailFragment;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailJsCallback;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleLocalDetailOldFragment;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.sputils.YouthSpUtils;

/**
 * The article page, opened as the feed opens it: body in the page, the page's calls, related
 * articles, following and collecting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RenderedWebView.class)
public class ContentCommonActivityTest {

    /**
     * Runs before every test here, and TopicDetailFragmentTest calls it directly, so anything
     * changed here also changes what those topic tests start from.
     */
    @Before
    public void setUp() {
        NewsServer.start();
        // the reading circle starts empty
        YouthSpUtils.INSTANCE.getREWARD_TIME_PERCENT().setValue(0f);
        // A signed-in user with a balance of "0". Replacing this user with an empty UserInfo, as
        // the guest test does, gives a three-second circle instead of a one-minute one.
        UserInfo user = new UserInfo();
        user.uid = "10001";
        user.score = "0";
        user.wx_status = 1;
        UserUtil.setUserInfo(user);
    }

    /**
     * The id decides which article the tests then look for by its text, and scene_id marks the
     * home feed as the source.
     */
    public static Article article(String id) {
        Article article = new Article();
        article.id = id;
        article.title = "t";
        article.scene_id = "feed_news_home";
        return article;
    }

    /** Opens the article as the feed does and returns the page. */
    public static ContentCommonActivity open(Article article) {
        return start(article).get();
    }

    /**
     * Goes through newInstanceForArticle instead of building the intent by hand, so the extras are
     * exactly those the app writes. The started intent is caught from the host's shadow and given
     * to a new controller, which setup() takes through create, start and resume before it is
     * returned.
     */
    public static ActivityController<ContentCommonActivity> start(Article article) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ContentCommonActivity.newInstanceForArticle(from, article);
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ContentCommonActivity.class, next).setup();
    }

    /** The page's WebView once the template is loaded in it, with the page's render call done. */
    public static WebView rendered(ContentCommonActivity screen) throws Exception {
        // A link that names the article by its signature has the page once the article has come.
        await(() -> screen.findViewById(R.id.header_view_pager) != null);
        // Looked up again after the wait because the lambda above cannot hand the view out, and
        // before the wait it may still be null.
        ViewGroup pager = screen.findViewById(R.id.header_view_pager);
        await(() -> pager.getChildCount() > 0 && pager.getChildAt(0) instanceof WebView
                && shadowOf((WebView) pager.getChildAt(0)).getLastLoadedUrl() != null);
        WebView page = (WebView) pager.getChildAt(0);
        String template = shadowOf(page).getLastLoadedUrl();
        // The template must be a local file ending in index.html; the URL itself is the assertion
        // message, so a failure shows what was loaded instead.
        assertTrue(template, template.startsWith("file://") && template.endsWith("index.html"));
        // the template's onload calls kdwebview.reportRender()
        ((ArticleDetailJsCallback) shadowOf(page).getJavascriptInterface("kdwebview")).reportRender();
        // The render script can arrive only after later looper turns, so the wait lasts until one
        // has been evaluated.
        await(() -> shadowOf(page).getLastEvaluatedJavascript() != null);
        return page;
    }

    /** Waits (up to 15 s) for the condition, while the main looper runs. */
    public static void await(BooleanSupplier condition) {
        // StubServer.await is tried three times in all (i = 0, 1, 2). An AssertionError from the
        // first two tries is swallowed and the next try starts; the third is rethrown and fails
        // the test.
        for (int i = 0; ; i++) {
            try {
                StubServer.await(condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    /** Waits for the page's config: the bottom bar then shows the comment count. */
    public static void configLoaded(ContentCommonActivity screen) {
        TextView comments = screen.findViewById(R.id.text_comment);
        await(() -> comments.getText().length() > 0);
    }

    /** A tap the app's fast-tap guard lets through (its last tap may be from an earlier test). */
    public static void tap(View view) {
        // Moves the shadow clock forward one window at a time until the guard allows a tap,
        // however recent the last tap was, including one from an earlier test.
        while (!NClick.isNotFastClick()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(NClick.FAST_CLICK_WINDOW));
        }
        // One more window after the loop keeps the click itself at least a full window past
        // whatever the guard last saw, including the check just made in the loop.
        ShadowSystemClock.advanceBy(Duration.ofMillis(NClick.FAST_CLICK_WINDOW));
        // Work posted so far runs before the click, so the click lands on an up-to-date view.
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    /** Whether the latest toast shows the text. */
    public static boolean toastShows(String text) {
        // Idles first so that a toast posted by the last action is showing before it is read. The
        // text may sit in any visible TextView under the toast's view.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), text);
    }

    static ArticleLocalDetailOldFragment fragment(ContentCommonActivity screen) {
        // The cast holds only for articles opened the ordinary way. An article opened by URL puts
        // ArticleByteDanceDetailFragment in the container, and this helper would then throw
        // ClassCastException.
        return (ArticleLocalDetailOldFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The first view under root (itself included) that passes the test; null when none does. */
    public static View find(View root, Predicate<View> test) {
        // Depth-first, parent before its children, children in index order; unlike shows, views
        // that are not visible are searched too.
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    static WebView webView(View root) {
        return (WebView) find(root, WebView.class::isInstance);
    }

    public static boolean shows(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it counts. Text
        // matches by substring, so "read all" would match inside "Tap to read all".
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void readsTheArticleAndOpensARelatedOne() throws Exception {
        ActivityController<ContentCommonActivity> controller = start(article("a1"));
        ContentCommonActivity screen = controller.get();
        WebView page = rendered(screen);
        // Shadow.extract gives the RenderedWebView shadow registered in @Config. Its first script
        // is the render call, which must carry both quoted strings from the server's article.
        String script = ((RenderedWebView) Shadow.extract(page)).scripts.get(0);
        assertTrue(script, script.startsWith("javascript:native_article_render(")
                && script.contains("城市夜跑的人越来越多") && script.contains("晨读社"));

        // the related articles are listed under the page, and a tap opens one
        RecyclerView list = screen.findViewById(R.id.lv_home_list);
        await(() -> shows(list, "一碗面里的家乡味道"));
        // The last matching child is kept. Only a row showing the related title with every parent
        // visible can match.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "一碗面里的家乡味道")) row = list.getChildAt(i);
        }
        tap(row);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The tapped row must start this same screen again, with the related article a2 under
        // ITEM.
        assertEquals("a2", ((Article) next.getParcelableExtra(ContentCommonActivity.ITEM)).id);

        // the page's bridge: "lookMore" opens the full text
        Object bridge = shadowOf(page).getJavascriptInterface("zqJsBridge");
        // The bridge's class is not named here, so call is looked up by reflection; setAccessible
        // allows the call even when that class is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "lookMore", "", "");
        ShadowLooper.idleMainLooper();
        // a call made while the screen is in the background is handed over when it is back
        controller.pause().resume();
        await(() -> fragment(screen).isOpenLookMore());
    }

    @Test
    public void anArticleOpenedByUrlLoadsItsPageWhichFoldsWhenLong() throws Exception {
        Article byUrl = article("a3");
        // With isOpenWithUrl set, the screen must load the article's own page URL in
        // ArticleByteDanceDetailFragment instead of the local template.
        byUrl.isOpenWithUrl = true;
        ContentCommonActivity screen = open(byUrl);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ArticleByteDanceDetailFragment);
        View root = screen.getWindow().getDecorView();
        // String.valueOf turns a missing URL into "null", so the check stays false instead of
        // throwing. webView is looked up again on every try.
        await(() -> webView(root) != null && String.valueOf(shadowOf(webView(root)).getLastLoadedUrl())
                .endsWith("/v16/api/content/article/page?id=a3"));
        // the page tells its size; a long one folds behind "read all"
        Object page = shadowOf(webView(root)).getJavascriptInterface("nativeInterface");
        Method onSizeChange = page.getClass().getMethod("onSizeChange", int.class, int.class);
        onSizeChange.setAccessible(true);
        // Only the reported size changes here; whatever folds the page must react to it, and the
        // read-all text must then show somewhere in the window.
        onSizeChange.invoke(page, 360, 5000);
        await(() -> shows(root, screen.getString(R.string.article_detail_read_all)));
    }

    @Test
    public void theReadingRewardComesWhenTheCircleIsFull() throws Exception {
        ActivityController<ContentCommonActivity> controller = start(article("a1"));
        ContentCommonActivity screen = controller.get();
        rendered(screen);
        ProgressBar progress = screen.findViewById(R.id.progress_reward);
        // the circle is set up once the page has its height: a minute a turn
        await(() -> progress.getMax() == 60000);
        TextView plus = screen.findViewById(R.id.tv_reward_gold);
        // the reader on the page runs the circle: a minute of reading fills it
        controller.pause().resume();
        // Right after resume the circle is empty because setUp set REWARD_TIME_PERCENT to 0, and
        // the coin label is still hidden.
        assertEquals(0, progress.getProgress());
        assertTrue(plus.getVisibility() != View.VISIBLE);
        // (an earlier test's page may have had its own reward paid meanwhile)
        int balance = Integer.parseInt(UserUtil.getUser().score);
        int held = BrowseMediaActivityTest.coins();

        // 61 s of looper time runs a second past the 60000 ms max, so the circle has filled
        // exactly once: progress equals max, 60000 of 60000.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(progress.getMax(), progress.getProgress());
        // the circle shows the coins, and they are in the balance, the server's too
        await(() -> "+30金币".contentEquals(plus.getText()));
        // The 30 coins must reach both the local user's score and the count
        // BrowseMediaActivityTest.coins reads; both are compared with values read just before the
        // minute passed.
        assertEquals(String.valueOf(balance + 30), UserUtil.getUser().score);
        assertEquals(held + 30, BrowseMediaActivityTest.coins());
    }

    @Test
    public void aGuestGetsNoRewardButIsShownToSignIn() throws Exception {
        // An empty UserInfo replaces setUp's user before the screen opens, so the screen treats
        // the reader as a guest.
        UserUtil.setUserInfo(new UserInfo());
        ActivityController<ContentCommonActivity> controller = start(article("a1"));
        ContentCommonActivity screen = controller.get();
        rendered(screen);
        ProgressBar progress = screen.findViewById(R.id.progress_reward);
        // a guest's circle turns in three seconds
        await(() -> progress.getMax() == 3000);
        controller.pause().resume();
        // 4 s passes the guest's 3000 ms circle. The short real sleep and the second idle give any
        // work finished off the main thread time to post its result before the checks.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_not_login_get_reward).getVisibility());
        assertTrue(screen.findViewById(R.id.tv_reward_gold).getVisibility() != View.VISIBLE);
    }

    @Test
    public void followsTheAuthorAndCollects() throws Exception {
        ContentCommonActivity screen = open(article("a1"));
        rendered(screen);
        TextView follow = screen.findViewById(R.id.tv_follow_user);
        // The follow label is checked only once the config has arrived, since before that it may
        // not yet show "关注".
        configLoaded(screen);
        assertEquals("关注", follow.getText().toString());
        tap(follow);
        await(() -> "已关注".contentEquals(follow.getText()));
        // the stand-in keeps it: the page opened again shows the author followed
        ContentCommonActivity again = open(article("a1"));
        rendered(again);
        TextView followAgain = again.findViewById(R.id.tv_follow_user);
        await(() -> "已关注".contentEquals(followAgain.getText()));

        // Collecting is done on the first screen, which is still alive. The heart's selected state
        // follows the collect view, and each tap flips it.
        View collect = screen.findViewById(R.id.lv_collect);
        View heart = screen.findViewById(R.id.iv_collect);
        tap(collect);
        await(heart::isSelected);
        // collecting again takes it back
        tap(collect);
        await(() -> !heart.isSelected());
    }

    @Test
    public void reportsARelatedArticleWhichStaysGone() throws Exception {
        LoggedInUser.logIn();   // the stand-in keeps the report for this user
        // the reasons come with the content config, which the app loads as it starts
        AppConfigHelper.init(false);
        await(() -> AppConfigHelper.getNewsContentConfig().getReport_data() != null);
        ContentCommonActivity screen = open(article("a1"));
        rendered(screen);
        RecyclerView list = screen.findViewById(R.id.lv_home_list);
        await(() -> shows(list, "周末去哪儿"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the page shows once rendered
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "周末去哪儿")) row = list.getChildAt(i);
        }
        // The item's close view carries one of two ids depending on its layout; only a shown one
        // is picked.
        View close = find(row, v -> v.isShown() && (v.getId() == R.id.iv_delete_item || v.getId() == R.id.iv_delete_item2));
        tap(close);
        ShadowLooper.idleMainLooper();
        // The reason menu opens in a window of its own, so HomeFeedTest finds the window that
        // holds the reason and taps it there.
        HomeFeedTest.clickText(HomeFeedTest.windowWith("不感兴趣"), "不感兴趣");
        assertTrue(toastShows(screen.getString(R.string.dismiss_info)));
        await(() -> !shows(list, "周末去哪儿"));

        // A reopened screen must load the other related article but never the reported one. The
        // absence check comes only after the other article shows, so the list is known to have
        // loaded.
        ContentCommonActivity reopened = open(article("a1"));
        rendered(reopened);
        RecyclerView again = reopened.findViewById(R.id.lv_home_list);
        await(() -> shows(again, "一碗面里的家乡味道"));
        assertTrue(!shows(again, "周末去哪儿"));
    }
}

