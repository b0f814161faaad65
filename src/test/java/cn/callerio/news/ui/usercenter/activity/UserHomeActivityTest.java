/*
 * Robolectric tests for the author page, UserHomeActivity, reached in two ways: from the author
 * row of an opened article, and directly through UserHomeActivity.start. Both tests log in through
 * LoggedInUser.logIn and clear the user in tearDown. The first test follows and unfollows the
 * author, checking that the fans count moves with each tap, then follows someone from the follow
 * list. The second switches to the video tab and returns to the first tab through the posts count.
 * The await, find, shows and tap helpers come from ContentCommonActivityTest, and the
 * RenderedWebView shadow lets the article page render.
 */
package cn.callerio.news.ui.usercenter.activity;

import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.await;
import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.find;
import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.shows;
import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest;
import cn.callerio.news.ui.homearticle.articledetail.RenderedWebView;
import cn.callerio.news.utils.UserUtil;

/**
 * An author's page opened from an article's author: head and feed, following (the fans count with
 * it), the follow list; its tabs switch the author's lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RenderedWebView.class)
public class UserHomeActivityTest {

    @After
    public void tearDown() {
        // Runs after every test so the login made by LoggedInUser.logIn does not carry over.
        UserUtil.clearUserInfo();
    }

    @Test
    public void theAuthorOfAnArticleIsFollowedAndUnfollowedAndHisFollowsShow() throws Exception {
        LoggedInUser.logIn();
        ContentCommonActivity article = ContentCommonActivityTest.open(ContentCommonActivityTest.article("a1"));
        // The article must be rendered and its config loaded before the author row is tapped. The
        // author page is then built from the intent the article started, once that intent is
        // confirmed to name UserHomeActivity.
        ContentCommonActivityTest.rendered(article);
        ContentCommonActivityTest.configLoaded(article);
        tap(article.findViewById(R.id.ll_top_user_info));
        Intent next = shadowOf(article).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), next.getComponent().getClassName());
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, next).setup().get();

        TextView name = home.findViewById(R.id.tv_user_name);
        // Head and feed load asynchronously. The name is awaited first, then the feed until its
        // first row has a height, which shows rows are laid out and not merely bound.
        await(() -> "晨读社".contentEquals(name.getText()));
        RecyclerView feed = home.findViewById(R.id.recyclerView);
        await(() -> feed.isShown() && feed.getChildCount() > 0 && feed.getChildAt(0).getHeight() > 0);
        assertTrue(shows(feed, "城市夜跑的人越来越多"));

        TextView follow = home.findViewById(R.id.tv_follow);
        assertTrue(follow.isShown());
        assertEquals("+ 关注", follow.getText().toString());
        TextView fans = home.findViewById(R.id.tv_fance_num);
        // The count and its label share one TextView, separated by a newline. Following raises
        // 1280 to 1281 and unfollowing brings it back. Button text and count are awaited together,
        // since both change only after the server answers.
        assertEquals("1280\n粉丝", fans.getText().toString());
        tap(follow);
        await(() -> "已关注".contentEquals(follow.getText()) && "1281\n粉丝".contentEquals(fans.getText()));
        tap(follow);
        await(() -> "+ 关注".contentEquals(follow.getText()) && "1280\n粉丝".contentEquals(fans.getText()));

        // Tapping the follow count opens UserFollowListActivity. Rows are awaited until a third
        // one exists with a height, and the first row's button starts in the not-followed state.
        tap(home.findViewById(R.id.tv_follow_num));
        Intent list = shadowOf(home).getNextStartedActivity();
        UserFollowListActivity follows = Robolectric.buildActivity(UserFollowListActivity.class, list).setup().get();
        RecyclerView rows = follows.findViewById(R.id.recyclerView);
        await(() -> rows.getChildCount() > 2 && rows.getChildAt(2).getHeight() > 0);
        assertTrue(shows(rows, "城事观察"));
        View first = rows.getChildAt(0);
        TextView followRow = first.findViewById(R.id.tv_follow);
        assertEquals("关注", followRow.getText().toString());
        tap(followRow);
        // Row 0 and its button are looked up again on every poll instead of reusing followRow.
        await(() -> "已关注".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_follow)).getText()));
    }

    /** The page of the tab at index, once shown. */
    private static View page(UserHomeActivity home, int index) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // equals the position while ids are not overridden. Returns null until that page's
        // fragment exists.
        Fragment page = home.getSupportFragmentManager().findFragmentByTag("f" + index);
        return page == null ? null : page.getView();
    }

    @Test
    public void theTabsSwitchTheAuthorsListsAndThePostsCountShowsThemAll() {
        LoggedInUser.logIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened directly with author id m1 and 0, with no article in between.
        UserHomeActivity.start(from, "m1", 0);
        Intent next = shadowOf(from).getNextStartedActivity();
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, next).setup().get();
        await(() -> page(home, 0) != null && shows(page(home, 0), "城市夜跑的人越来越多"));

        // The video tab is found by its text anywhere under tab_layout and must be visible with a
        // height before it is tapped.
        View videos = find(home.findViewById(R.id.tab_layout), v -> v instanceof TextView && "视频".contentEquals(((TextView) v).getText()));
        assertTrue(videos.isShown() && videos.getHeight() > 0);
        tap(videos);
        String empty = home.getString(R.string.status_view_empty);
        // Page 2 is the video list. It must show the status_view_empty text while its recyclerView
        // stays hidden.
        await(() -> page(home, 2) != null && shows(page(home, 2), empty));
        assertFalse(page(home, 2).findViewById(R.id.recyclerView).isShown());

        // Tapping the posts count must bring the pager back to item 0, showing the first post
        // again.
        tap(home.findViewById(R.id.tv_article_num));
        ViewPager2 pager = home.findViewById(R.id.view_pager);
        await(() -> pager.getCurrentItem() == 0 && shows(page(home, 0), "城市夜跑的人越来越多"));
    }
}
