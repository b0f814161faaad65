/*
 * Uses a HomeFeedTest instance for setup and teardown, and that class's static helpers to open
 * home, read texts and click by text. The test logs in and moves the home pager to its second
 * page, the "关注" channel. It waits for the recommended authors and the feed, follows the first
 * author, forces a refresh, and checks that the feed changes to that author's articles and drops
 * the earlier one.
 */
package cn.callerio.news.ui.homearticle;

import static cn.callerio.news.ui.homearticle.HomeFeedTest.clickText;
import static cn.callerio.news.ui.homearticle.HomeFeedTest.openHome;
import static cn.callerio.news.ui.homearticle.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.ui.homearticle.fragment.ArticleFeedFollowFragment;
import cn.callerio.news.ui.homearticle.fragment.HomeFragment;
import cn.callerio.news.utils.UserUtil;

/**
 * The follow channel: with no author followed, authors to follow and one article of each; once one
 * is followed, a refresh lists that author's articles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ArticleFeedFollowTest {

    /**
     * A plain instance, not run by JUnit itself, used only for its online() and close() steps.
     */
    private final HomeFeedTest home = new HomeFeedTest();

    @Before
    public void online() {
        home.online();
    }

    @After
    public void close() {
        home.close();
        // Clears the login this test makes.
        UserUtil.clearUserInfo();
    }

    private static View followPage(HomeFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Only a follow fragment whose view exists counts. Until the pager creates that view,
            // null is returned and the waits keep going.
            if (f instanceof ArticleFeedFollowFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void followingARecommendedAuthorListsTheirArticles() {
        LoggedInUser.logIn();
        HomeFragment tab = openHome();
        // The "关注" tab's text shows the channels have loaded before the pager is moved.
        StubServer.await(() -> texts(tab.getView().findViewById(R.id.rl_tab_layout)).contains("关注"));
        ((ViewPager2) tab.getView().findViewById(R.id.vp_pager)).setCurrentItem(1, false);
        // The authors to follow and the articles come in two calls, answered in either order.
        StubServer.await(() -> followPage(tab) != null
                && ((RecyclerView) followPage(tab).findViewById(R.id.recycler_view)).getChildCount() > 1
                && followPage(tab).findViewById(R.id.recommend_user_view).isShown());
        View page = followPage(tab);
        View recommended = page.findViewById(R.id.recommend_user_view);
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        assertTrue(recommended.isShown());
        assertEquals("晨读社", texts(recommended).get(0));
        // A row with a height shows the list was laid out, not only filled.
        assertTrue(rows.getChildAt(0).getHeight() > 0);
        assertTrue(texts(rows).contains("手机电池为什么越用越不耐用"));

        // clickText taps "关注" under the recommended view. "已关注" afterwards shows the follow went
        // through.
        clickText(recommended, "关注");
        StubServer.await(() -> texts(recommended).contains("已关注"));
        ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoRefresh(0, 250, 1f, false);
        // autoRefresh above starts a pull with a 250 ms animation. One second on the clock lets
        // the pull run and send its request.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Once an author is followed, the followed-authors header takes the place of the
        // recommendation.
        StubServer.await(() -> page.findViewById(R.id.follow_user_view).isShown() && !recommended.isShown());
        StubServer.await(() -> texts(rows).contains("一碗面里的家乡味道"));
        assertTrue(texts(rows).contains("城市夜跑的人越来越多"));
        // The earlier recommended article is gone, so the list was replaced, not added to.
        assertFalse(texts(rows).contains("手机电池为什么越用越不耐用"));
    }
}
