/*
 * Tests the search screen opened from the home tab's search bar, and the bar's rotating hot words.
 * It reuses HomeFeedTest's online and close through an instance, and its openHome and texts
 * statically. SearchActivity is built from the intent the bar started, so this class keeps that
 * controller and destroys it before HomeFeedTest's teardown, and the user info is cleared last.
 * The helpers submit a word and then run a second of looper time, and they find result pages
 * inside SearchResultFragment's child manager only once those pages have views.
 */
package cn.callerio.news.ui.homearticle;

import static cn.callerio.news.ui.homearticle.HomeFeedTest.openHome;
import static cn.callerio.news.ui.homearticle.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.ui.homearticle.fragment.HomeFragment;
import cn.callerio.news.ui.homearticle.fragment.SearchCompositeFragment;
import cn.callerio.news.ui.homearticle.fragment.SearchResultFragment;
import cn.callerio.news.ui.homearticle.fragment.SearchUserFragment;
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.view.SearchView;

/**
 * The search opened by the home tab's search bar: a word shows the result tabs with the users and
 * articles found, a user found can be followed; an empty word is not searched. The bar shows the
 * hot words in turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SearchTest {

    private final HomeFeedTest home = new HomeFeedTest();
    private ActivityController<SearchActivity> search;

    @Before
    public void online() {
        home.online();
    }

    @After
    public void close() {
        if (search != null) {
            search.pause().stop().destroy();
        }
        home.close();
        UserUtil.clearUserInfo();
    }

    /**
     * Sets the editor's text, taps submit, then runs a second of main-looper time so whatever the
     * submit posted has run.
     */
    private static void submit(SearchView box, String word) {
        box.getmEditor().setText(word);
        box.getSubmitBtn().performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Returns null while the page has no view, so it can be called before the page exists.
     */
    private static RecyclerView rows(Fragment page, int id) {
        return page.getView() == null ? null : page.getView().findViewById(id);
    }

    /**
     * Returns the first child fragment of the given type that already has a view, or null for
     * pages the pager has not created yet.
     */
    private static <T extends Fragment> T page(SearchResultFragment results, Class<T> type) {
        for (Fragment f : results.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void aWordShowsTheResultTabsAndAFoundUserCanBeFollowed() {
        LoggedInUser.logIn();
        HomeFragment tab = openHome();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tab.getView().findViewById(R.id.ll_search).performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        search = Robolectric.buildActivity(SearchActivity.class, next).setup();
        View root = search.get().getWindow().getDecorView();
        SearchView box = root.findViewById(R.id.sv_search_view);
        ViewPager2 pager = root.findViewById(R.id.view_pager);

        // A word made only of spaces leaves the pager without an adapter, so no result pages are
        // created.
        submit(box, "  ");
        assertNull(pager.getAdapter());

        submit(box, "家");
        assertEquals(List.of("综合", "资讯", "视频"), texts(root.findViewById(R.id.tab_layout)));
        // The result fragment is taken as the first fragment in the activity's manager.
        SearchResultFragment results = (SearchResultFragment) search.get().getSupportFragmentManager().getFragments().get(0);
        // The users found come in a call of their own.
        StubServer.await(() -> page(results, SearchCompositeFragment.class) != null
                && rows(page(results, SearchCompositeFragment.class), R.id.rv_article).getChildCount() > 1
                && texts(rows(page(results, SearchCompositeFragment.class), R.id.rv_user)).contains("家庭账本"));
        Fragment all = page(results, SearchCompositeFragment.class);
        RecyclerView articles = rows(all, R.id.rv_article);
        assertTrue(articles.getChildAt(0).getHeight() > 0);
        assertTrue(texts(articles).contains("一碗面里的家乡味道"));

        // The pager moves, without animation, to the index that SearchResultFragment names
        // USER_TAB.
        pager.setCurrentItem(SearchResultFragment.USER_TAB, false);
        StubServer.await(() -> page(results, SearchUserFragment.class) != null
                && rows(page(results, SearchUserFragment.class), R.id.recycler_view).getChildCount() > 0);
        RecyclerView users = rows(page(results, SearchUserFragment.class), R.id.recycler_view);
        // A user row's texts read, in layout order, the name, the fan count and the follow
        // button's label.
        assertEquals(List.of("家庭账本", "0粉丝", "关注"), texts(users.getChildAt(0)));
        users.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        // The label changes only after the follow call answers, so it is polled for.
        StubServer.await(() -> texts(users).contains("已关注"));
    }

    @Test
    public void theSearchBarShowsTheHotWordsInTurn() {
        // The words that the test before loaded stay in HotSearchHelper, so they would start the
        // turns at once and this home's own answer would start them again later.
        HotSearchHelper.get().setValue(null);
        TextView bar = openHome().getView().findViewById(R.id.tv_hot_search);
        // The first word is awaited before any time passes, so the 3 seconds that follow measure
        // exactly one turn to the next word.
        StubServer.await(() -> "马拉松".contentEquals(bar.getText()));
        assertTrue(bar.isShown());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("新能源车", bar.getText().toString());
    }
}
