/*
 * Drives the home tab under Robolectric against the local news server that online() starts, with
 * the active network marked as having internet. Each test opens HomeActivity through openHome(),
 * which records its controller in the static started list. close() then tears those activities
 * down and empties ArticleTopHelper's pinned list. The helpers find the resumed list fragment, its
 * RecyclerView and its ArticleFeedAdapter, wait with StubServer.await until rows or titles appear,
 * and read on-screen text through texts(). The other home tests in this package reuse these
 * helpers statically, so online() must run before openHome(), and close() after every test.
 */
package cn.callerio.news.ui.homearticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.callerio.news.AppStart;
import cn.callerio.news.Fields;
import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.ui.homearticle.topic.fragment.TopicDetailFragment;
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity;
import cn.callerio.news.StubServer;
import cn.callerio.news.model.Article;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.fragment.ArticleFeedItemFragment;
import cn.callerio.news.ui.homearticle.fragment.HomeFragment;
import cn.callerio.news.ui.homearticle.helper.ArticleTopHelper;
import cn.callerio.news.utils.NClickTest;

/**
 * The home tab's feed: the server's channels as tabs, each channel's articles as rows a page at a
 * time, a row opening the detail screen, and the dislike menu taking a row away for good; the
 * recommend list's pinned article and topic card, and the topic card floated over it once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomeFeedTest {

    /**
     * Runs before each test: it starts the server, then gives the active network a capability set
     * holding INTERNET, which the callbacks in openHome() are later told about.
     */
    @Before
    public void online() {
        NewsServer.start();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Holds every activity controller opened through openHome(). It is static because openHome()
     * is static, so instances made by other test classes share it, and close() empties it so no
     * activity carries into the next test.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : started) {
            // Each activity goes down through pause, stop and destroy, in lifecycle order.
            c.pause().stop().destroy();
        }
        started.clear();
        // the pinned articles a pull loaded stay for the app's life; the next test starts without
        try {
            // The static field is replaced with an empty list through reflection. The
            // pinned-article test waits for this list to become non-empty, which only proves
            // something if it started empty.
            Field pinned = ArticleTopHelper.class.getDeclaredField("topArticles");
            pinned.setAccessible(true);
            pinned.set(null, List.of());
        } catch (ReflectiveOperationException e) {
            // If the field is missing or renamed, teardown fails loudly instead of leaving stale
            // pinned articles behind.
            throw new IllegalStateException(e);
        }
    }

    /** Opens the home tab; the device then reports its network, as it does to a new callback. */
    static HomeFragment openHome() {
        // setup() runs create, start, resume and visible, so the HomeFragment is already attached
        // when it is looked up below by its class-name tag.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        started.add(controller);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Callbacks registered while the activity set up are each told that the active network is
        // available, the way a newly registered callback would be told on a device.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        FragmentActivity home = controller.get();
        return (HomeFragment) home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    /** The texts of the views shown under root. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A hidden view drops its whole subtree, and the walk goes depth-first in child order. For
        // example, a tab strip of five laid-out tabs yields its five labels in order.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        // A TextView only counts once it has a laid-out height, so text that has not been laid
        // out, or has zero height, is left out.
        if (root instanceof TextView && root.getHeight() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The list fragment of the page shown, once its rows are laid out. */
    static ArticleFeedItemFragment shownList(Fragment parent) {
        // getChildCount() > 1 waits for at least two laid-out rows, so a list showing a single row
        // does not yet count as shown.
        StubServer.await(() -> find(parent.getChildFragmentManager()) != null
                && list(find(parent.getChildFragmentManager())).getChildCount() > 1);
        return find(parent.getChildFragmentManager());
    }

    /**
     * Walks the fragments and their child managers depth-first and returns the first resumed
     * ArticleFeedItemFragment, or null. A nested match is only taken when its parent is also
     * resumed, so pages that are kept alive but not resumed are skipped.
     */
    private static ArticleFeedItemFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ArticleFeedItemFragment && f.isResumed()) {
                return (ArticleFeedItemFragment) f;
            }
            ArticleFeedItemFragment inner = find(f.getChildFragmentManager());
            if (inner != null && f.isResumed()) {
                return inner;
            }
        }
        return null;
    }

    /** Turns to the channel tab at index once the channels came, and waits for the article. */
    static ArticleFeedItemFragment showChannel(HomeFragment home, int index, String article) {
        // Waits until the tab strip shows more than index texts, so the tab at index exists before
        // the pager moves. For example, index 3 needs at least four tab labels.
        StubServer.await(() -> texts(home.getView().findViewById(R.id.rl_tab_layout)).size() > index);
        ((ViewPager2) home.getView().findViewById(R.id.vp_pager)).setCurrentItem(index, false);
        // The channel's list comes with its fragment's view, and its adapter with the first page.
        StubServer.await(() -> find(home.getChildFragmentManager()) != null
                && find(home.getChildFragmentManager()).getView() != null
                && adapter(find(home.getChildFragmentManager())) != null
                && titles(adapter(find(home.getChildFragmentManager()))).contains(article));
        // Each link of the wait above is checked before the next, so a missing view or adapter
        // makes the condition false instead of throwing. Once the article is in the adapter,
        // shownList waits for the rows themselves to be laid out.
        return shownList(home);
    }

    static RecyclerView list(ArticleFeedItemFragment f) {
        // This throws if the fragment has no view yet, which is why the waits check getView()
        // first.
        return f.getView().findViewById(R.id.recyclerView);
    }

    static ArticleFeedAdapter adapter(ArticleFeedItemFragment f) {
        // This is null until the list's adapter is set, which showChannel treats as the first page
        // not having arrived yet.
        return (ArticleFeedAdapter) list(f).getAdapter();
    }

    static List<String> titles(ArticleFeedAdapter adapter) {
        List<String> out = new ArrayList<>();
        // Items without a title are skipped, so counts such as the 8 in the paging test count
        // titled articles only, not other rows the adapter holds.
        for (Article a : adapter.getItems()) {
            if (a.title != null) {
                out.add(a.title);
            }
        }
        return out;
    }

    @Test
    public void channelsAsTabsRowsOpenTheArticleAndItsAuthor() {
        HomeFragment home = openHome();
        StubServer.await(() -> texts(home.getView().findViewById(R.id.rl_tab_layout)).contains("科技"));
        List<String> tabs = texts(home.getView().findViewById(R.id.rl_tab_layout));
        assertEquals(List.of("推荐", "关注", "科技", "体育", "财经"), tabs);

        RecyclerView rows = list(shownList(home));
        View first = rows.getChildAt(0);
        assertTrue(first.getHeight() > 0);
        assertTrue(texts(first).contains("城市夜跑的人越来越多"));

        NClickTest.pastEarlierTaps();
        first.performClick();
        // getNextStartedActivity removes the intent it returns, so the later call after the author
        // tap sees only what that tap started.
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(ContentCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("城市夜跑的人越来越多", ((Article) next.getParcelableExtra(ContentCommonActivity.ITEM)).title);
        // the row's author opens the author's page
        first.findViewById(R.id.tv_account_name).performClick();
        next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Each scroll is 3000 px. The first reaches the end of page one and loads page two, bringing
     * the titled items to 8. The second goes past the last page, so only the end-of-list text
     * appears, the count stays at 8, and the last title sits at index 7.
     */
    @Test
    public void scrollingLoadsTheNextPageUntilTheEnd() {
        ArticleFeedItemFragment sports = showChannel(openHome(), 3, "马拉松新手的第一场比赛");

        // page two comes as the list reaches its end; a page past the last ends the list
        list(sports).scrollBy(0, 3000);
        StubServer.await(() -> titles(adapter(sports)).size() == 8);
        list(sports).scrollBy(0, 3000);
        StubServer.await(() -> texts(list(sports)).contains("没有更多数据了~"));
        assertEquals(8, titles(adapter(sports)).size());
        assertEquals("登山前要准备什么", titles(adapter(sports)).get(7));
    }

    /**
     * Only touchable views are searched, so matching text on a view that takes no touch is passed
     * over. The first match in getTouchables order is clicked, and finding none fails the test.
     */
    public static void clickText(View root, String text) {
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void aDislikedArticleStaysGone() {
        ArticleFeedItemFragment money = showChannel(openHome(), 4, "家庭记账的三个习惯");
        View first = list(money).getChildAt(0);
        View delete = first.findViewById(R.id.iv_delete_item);
        assertTrue(delete.isShown() && delete.getHeight() > 0);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        delete.performClick();
        ShadowLooper.idleMainLooper();
        // The dislike menu opens in a window of its own. After the looper has run, it is found
        // among all root views by the menu's text.
        View menu = windowWith("不感兴趣");
        assertTrue(menu.findViewById(R.id.recycler_view).getHeight() > 0);
        clickText(menu, "不感兴趣");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(titles(adapter(money)).contains("家庭记账的三个习惯"));
        assertFalse(texts(list(money)).contains("家庭记账的三个习惯"));

        // pulled to refresh, the list comes again from the server, without it (the app does not
        // wait for the report's answer, so a pull may reach the server before it)
        StubServer.await(() -> {
            refresh(money);
            return !titles(adapter(money)).contains("家庭记账的三个习惯");
        });
        // The first item of the refreshed page is the article that followed, so the disliked one
        // was not just hidden on screen but is no longer sent.
        assertEquals("存款利率的变化说明什么", adapter(money).getItems().get(0).title);
    }

    /** Pulls the list to refresh and waits for the new page. */
    static void refresh(ArticleFeedItemFragment f) {
        // The last item of the current page is remembered, and the refresh counts as finished once
        // the adapter no longer contains it.
        List<Article> items = adapter(f).getItems();
        Article shown = items.get(items.size() - 1);
        RefreshLayout pull = f.getParentFragment().getView().findViewById(R.id.refreshLayout);
        // a pull is taken once the last one is over
        StubServer.await(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            // autoRefresh returns false while an earlier refresh is still running, so the call is
            // retried with 300 ms of main-looper time between tries until one is accepted.
            return pull.autoRefresh(0, 250, 1f, false);
        });
        StubServer.await(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return !adapter(f).getItems().contains(shown);
        });
    }

    @Test
    public void theRecommendListLeadsWithThePinnedArticleAndHoldsTheTopic() {
        HomeFragment home = openHome();
        ArticleFeedItemFragment recommend = shownList(home);
        // a pull loads the pinned articles, which lead the pages refreshed after they have come
        refresh(recommend);
        // Fields.read reads the same static field that close() clears. Because it starts empty,
        // this wait only passes on the articles this test's first pull loaded.
        StubServer.await(() -> !((List<?>) Fields.read(ArticleTopHelper.class, "topArticles", null)).isEmpty());
        refresh(recommend);
        RecyclerView rows = list(recommend);
        assertTrue(texts(rows.getChildAt(0)).contains("置顶：本站阅读奖励规则说明"));
        // Index 3 among the laid-out rows is where the topic card lands in the recommend page this
        // server returns.
        View topic = rows.getChildAt(3);
        assertEquals(List.of("话题", "Spring weather", "Rain, rivers and markets as spring comes."), texts(topic));

        NClickTest.pastEarlierTaps();
        topic.performClick();
        assertEquals(TopicDetailFragment.class.getName(),
                shadowOf(home.requireActivity()).getNextStartedActivity().getStringExtra(MoreActivity.CLASS_TAG));
    }

    /** The window shown last among those that show text, or null. */
    public static View windowWith(String text) {
        // Root views are checked in the order WindowManagerGlobal names them, and a later match
        // replaces an earlier one. The last window showing the text is returned, or null when no
        // laid-out view shows it.
        View found = null;
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            found = texts(root).contains(text) ? root : found;
        }
        return found;
    }

    @Test
    public void theRecommendFeedFloatsItsTopicCardOnceWhichOpensTheTopic() {
        LoggedInUser.register(false);
        HomeFragment home = openHome();
        ArticleFeedItemFragment recommend = shownList(home);
        StubServer.await(() -> windowWith("去看看") != null);
        View card = windowWith("去看看");
        assertTrue(texts(card).contains("Spring weather"));
        // with the dialogs over it closed (the new user's red packet, the home popup), its button
        // opens the topic
        AppStart.closeDialogs();
        NClickTest.pastEarlierTaps();
        clickText(card, "去看看");
        // Tapping the card's button also takes the card's window off the screen.
        assertFalse(card.isAttachedToWindow());
        Intent topic = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(TopicDetailFragment.class.getName(), topic.getStringExtra(MoreActivity.CLASS_TAG));

        // a pull shows the feed again, with no card over it
        refresh(recommend);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After a further second of looper time, no window shows the button's text, so the card
        // was not floated again after the pull.
        assertEquals(null, windowWith("去看看"));
    }
}
