/*
 * Exercises the home tab of CalsaLioMainActivity with data from SdkServer; three reads are
 * reported before the page is built so the progress ring and coin text have values. The test pages
 * the article list by scrolling to the adapter's footer, runs the refresh listener the fragment
 * set on its SwipeRefreshLayout, and checks the load-more status after each step. A second user
 * with no articles checks the empty layout.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.news.adapter.NewsAdapter;

/** Job 3: the home tab of the SDK's main page, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @BeforeClass
    public static void startServer() {
        SdkServer.start();
    }

    @After
    public void destroyActivities() {
        SdkServer.destroyActivities();
    }

    @Test
    public void listRefreshLoadMoreProgressRingAndCoins() throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", "home-tab");
        SdkServer.reportRead(1001);
        SdkServer.reportRead(1002);
        SdkServer.reportRead(1003);

        JiantouHomeFragment home = SdkServer.buildActivity(CalsaLioMainActivity.class).setup().get().homeFragment;
        NewsAdapter adapter = home.articleListController.adapter;
        // Both the list and the coin text are awaited, as either can fill in last.
        SdkServer.await(() -> adapter.items.size() == 10 && home.taskCoinText.getText().length() > 0);
        assertEquals("城市公园新添百亩花海", adapter.items.get(0).getTitle());
        assertEquals(View.GONE, home.emptyLayout.getVisibility());
        // Three reported reads of a daily 30 give 3/30, and 3 of 30 is 10 percent, the progress
        // value read from the ring by reflection.
        assertEquals("3/30", home.progressText.getText().toString());
        assertEquals(10f, (float) ReflectionHelpers.getField(home.circleProgressBar, "progress"), 0.01f);
        assertEquals("30金币", home.taskCoinText.getText().toString());

        // Scrolling to the end shows the footer, which loads the next page: 10, 20, 25, then no more.
        for (int size : new int[] {20, 25}) {
            home.recyclerView.scrollToPosition(adapter.getFooterPosition());
            SdkServer.await(() -> adapter.items.size() == size);
        }
        assertEquals("家常菜的十种做法", adapter.items.get(24).getTitle());
        home.recyclerView.scrollToPosition(adapter.getFooterPosition());
        SdkServer.await(() -> adapter.loadMore.loadMoreStatus == 4);

        // A pull on the list calls the refresh listener the home tab set; it reloads the first page.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(home.refreshLayout, "mListener").onRefresh();
        // page == 1 is checked as well, since a size of 10 alone would also match the list before
        // any paging.
        SdkServer.await(() -> adapter.items.size() == 10 && home.articleListController.page == 1);
        assertEquals(1, adapter.loadMore.loadMoreStatus);
    }

    @Test
    public void anAppWithoutArticlesShowsTheEmptyLayout() {
        SdkServer.register("calsalio-empty", "empty-secret", "home-empty");

        JiantouHomeFragment home = SdkServer.buildActivity(CalsaLioMainActivity.class).setup().get().homeFragment;
        NewsAdapter adapter = home.articleListController.adapter;
        // An empty first page also marks the list as having no more pages.
        SdkServer.await(() -> adapter.loadMore.loadMoreStatus == 4);
        assertEquals(View.VISIBLE, home.emptyLayout.getVisibility());
        assertEquals(0, adapter.getItemCount());
    }
}
