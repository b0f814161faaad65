/*
 * Checks the favorites list end to end while logged in. It reaches the list through the same nav
 * entry the mine tab uses and waits for the stub server's first page. It then pages through to the
 * end and taps an article row and a topic row. Each tap must start the screen that matches the
 * row's kind.
 */
package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.nav.NavInfo;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.topic.fragment.TopicDetailFragment;
import cn.callerio.news.utils.NClickTest;
import cn.callerio.news.utils.UserUtil;

/**
 * Favorites, opened as the mine tab's entry opens them: what the user collected, page by page, as
 * rows that open their article or topic.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFavoriteFragmentTest {

    /**
     * LoggedInUser.logIn leaves a stored user behind, so clearing it after each test keeps later
     * tests in the JVM from starting logged in.
     */
    @After
    public void logOut() {
        UserUtil.clearUserInfo();
    }

    @Test
    public void collectedPagesShowAndOpen() {
        // The row taps below go through NClick, whose last tap is static across tests; moving the
        // clock past it keeps the first tap here from being dropped.
        NClickTest.pastEarlierTaps();
        LoggedInUser.logIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavInfo entry = new NavInfo();
        entry.action = NavInfo.COLLECT;
        NavHelper.nav(from, entry);
        // NavHelper.nav only asks for the screen; MoreActivityTest.start builds the MoreActivity
        // that was started from `from`, so the list exists only after this line.
        MoreActivity screen = MoreActivityTest.start(from);

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Rows appear once the stub server's first page has been bound, so the test polls instead
        // of asserting right away.
        StubServer.await(() -> list.getChildCount() > 0);
        assertTrue(list.isShown() && list.getChildAt(0).getHeight() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        MoreActivityTest.loadAllPages(adapter);
        // Seven favorites in all only holds once every page has loaded, so a paging break shows up
        // here as a smaller count.
        assertEquals(7, adapter.getData().size());

        list.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the call at the topic tap sees
        // only the topic's start.
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContentCommonActivity.class.getName(), article.getComponent().getClassName());
        list.scrollToPosition(2);
        // A row has no view holder until it is laid out, so the test scrolls first and waits for
        // the holder before clicking it.
        StubServer.await(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // A topic opens as a MoreActivity with the fragment class in CLASS_TAG, not as an activity
        // of its own.
        assertEquals(TopicDetailFragment.class.getName(),
                shadowOf(screen).getNextStartedActivity().getStringExtra(MoreActivity.CLASS_TAG));
    }
}
