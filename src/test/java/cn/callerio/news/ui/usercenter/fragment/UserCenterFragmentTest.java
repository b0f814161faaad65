/*
 * Tests the mine tab. It starts the news stub server and hosts UserCenterFragment in a
 * MoreActivity. The tab is checked logged out and then logged in, where the name, the balance and
 * the entry list fill in from the server. tapEntry finds a list entry by its title and returns the
 * intent its tap starts. That intent is then built into the target screen so its content can be
 * awaited. The @After tears down SDK activities and the login so no test starts with another's
 * state.
 */
package cn.callerio.news.ui.usercenter.fragment;

import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.shows;
import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.sdk.CalsaLioMainActivity;
import com.calsalio.sdk.SdkServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.market.MarketActivity;
import cn.callerio.news.ui.newtask.WithDrawFragmentNewTest;
import cn.callerio.news.ui.usercenter.activity.UserFollowListActivity;
import cn.callerio.news.ui.usercenter.activity.UserInfoActivity;
import cn.callerio.news.ui.wqReadTask.WQReadTaskActivity;
import cn.callerio.news.utils.UserUtil;

/**
 * The mine tab, opened as the home avatar opens it: the login entry, then the user with the
 * balance; the entries of the stand-in listed with the banner; the entries open their screens
 * (the user's follows, the reading SDK, the market, the Douyin shop, the read schedule and task).
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @After
    public void logOut() {
        // SDK screens built in a test are torn down before the next test starts.
        SdkServer.destroyActivities();
        UserUtil.clearUserInfo();
    }

    /**
     * The news stub server is started before every open, so each open loads from a running server.
     */
    private static MoreActivity openMine() {
        NewsServer.start();
        return MoreActivityTest.open(UserCenterFragment.class, null);
    }

    @Test
    public void showsUserEntriesAndOpensThem() {
        // With no user stored, the head shows the login entry instead of the user.
        UserUtil.clearUserInfo();
        MoreActivity screen = openMine();
        View login = screen.findViewById(R.id.user_head_wx_login);
        assertTrue(login.isShown() && login.getHeight() > 0);

        WithDrawFragmentNewTest.logIn(true);
        // The login event goes out on the sticky bus, then the tab is opened again so it reads the
        // logged-in user.
        RxStickyBus.getInstance().post(new LoginEvent());
        screen = openMine();
        TextView name = screen.findViewById(R.id.tv_user_name);
        TextView money = screen.findViewById(R.id.redMoneyText);
        // the user's own balance, as the withdraw page has it
        StubServer.await(() -> "5.00".contentEquals(money.getText()));
        assertEquals("WeChat Reader", name.getText().toString());
        assertTrue(!screen.findViewById(R.id.user_head_wx_login).isShown() && money.isShown());

        // the banner and eight entries, laid out below the head
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Waits both for all ten adapter items and for more than one row laid out, so the height
        // checks below see real rows.
        StubServer.await(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(list.getChildAt(i).getHeight() > 0);
        }
        assertTrue(screen.findViewById(R.id.banner_guide_content).getHeight() > 0);

        screen.findViewById(R.id.settingLayout).performClick();
        // Each head tap is read with opened, which consumes its intent before the next tap.
        assertEquals(SettingFragment.class.getName(), SettingFragmentTest.opened(screen));
        screen.findViewById(R.id.myProfileLayout).performClick();
        assertEquals(UserInfoActivity.class.getName(), SettingFragmentTest.opened(screen));
        screen.findViewById(R.id.fontSetting).performClick();
        assertEquals(SettingFontFragment.class.getName(), SettingFragmentTest.opened(screen));

        // the messages entry opens the message center
        list.scrollToPosition(2);
        // Scrolling alone does not bind the row; the holder is awaited before its view is used.
        StubServer.await(() -> list.findViewHolderForAdapterPosition(2) != null);
        View messages = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(messages.getHeight() > 0);
        messages.performClick();
        assertEquals(MessageFragment.class.getName(), SettingFragmentTest.opened(screen));
    }

    /** Taps the entry with the title, scrolled to and laid out, and returns the screen it asks for. */
    private static Intent tapEntry(RecyclerView list, String title) {
        // Titles are checked against bound rows, so the list must hold all ten items before the
        // search starts.
        StubServer.await(() -> list.getAdapter().getItemCount() == 10);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The lambda needs an effectively final index, hence the copy.
            int at = i;
            list.scrollToPosition(at);
            StubServer.await(() -> list.findViewHolderForAdapterPosition(at) != null);
            View row = list.findViewHolderForAdapterPosition(at).itemView;
            // Hidden rows are skipped, so a title on an invisible row does not count as an entry.
            if (row.getVisibility() == View.VISIBLE && shows(row, title)) {
                assertTrue(row.isShown() && row.getHeight() > 0);
                row.performClick();
                // A one-slot array lets the polling lambda hand back the intent it found.
                Intent[] next = new Intent[1];
                // The application's queue is read, so the start is seen whichever context the
                // entry starts from; polling covers entries that start their screen later.
                StubServer.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
                return next[0];
            }
        }
        // No visible row shows the title.
        throw new AssertionError("no entry " + title);
    }

    @Test
    public void myFollowsListTheAuthorsFollowedAndAFollowIsUndoneThere() {
        LoggedInUser.logIn();
        // The stub API records a follow of author m1 before the tab opens, so the follows list has
        // one row.
        LoggedInUser.answer(ApiService.Companion.getInstance().followUser("m1", 1, 0));
        MoreActivity screen = openMine();
        Intent next = tapEntry(screen.findViewById(R.id.rv_list), "我的关注");
        UserFollowListActivity follows = Robolectric.buildActivity(UserFollowListActivity.class, next).setup().get();
        RecyclerView rows = follows.findViewById(R.id.recyclerView);
        StubServer.await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).getHeight() > 0);
        assertTrue(shows(rows.getChildAt(0), "晨读社") && shows(rows.getChildAt(0), "1281粉丝"));
        TextView follow = rows.getChildAt(0).findViewById(R.id.tv_follow);
        assertEquals("已关注", follow.getText().toString());
        tap(follow);
        // After the tap, the row's label turns back to "关注" once the unfollow call returns.
        StubServer.await(() -> "关注".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_follow)).getText()));
        // The server's home info for m1 confirms the unfollow reached it, not only the label.
        assertFalse(LoggedInUser.answer(ApiService.Companion.getInstance().userHomeInfo("m1", 0, 0)).getItems().isFollow());
    }

    @Test
    public void theEntriesOpenTheReadingSdkTheMarketTheShopTheReadScheduleAndTheReadTask() {
        // The reading SDK's own stub server must run before its entry is tapped.
        SdkServer.start();
        LoggedInUser.logIn();
        MoreActivity screen = openMine();
        RecyclerView list = screen.findViewById(R.id.rv_list);

        // The SDK screen is built through SdkServer from the intent the entry started, and its
        // home list must show a laid-out article.
        RecyclerView articles = SdkServer.buildActivity(CalsaLioMainActivity.class, tapEntry(list, "阅读赚金币"))
                .setup().get().homeFragment.recyclerView;
        StubServer.await(() -> articles.getChildCount() > 0 && articles.getChildAt(0).getHeight() > 0);

        MarketActivity market = Robolectric.buildActivity(MarketActivity.class, tapEntry(list, "应用试玩")).setup().get();
        // The market screen is loaded once its status view switches to content.
        StubServer.await(((MultipleStatusView) market.findViewById(R.id.market_loading))::isContentStatus);
        View pages = market.findViewById(R.id.market_container);
        StubServer.await(() -> shows(pages, "晨读小说") && pages.getHeight() > 0);

        // MoreActivityTest.shown returns the fragment the MoreActivity shows, whose view holds the
        // shop's tasks.
        View shop = MoreActivityTest.shown(Robolectric.buildActivity(MoreActivity.class, tapEntry(list, "抖音商城"))
                .setup().get()).requireView();
        StubServer.await(() -> shows(shop, "签到红包") && shop.findViewById(R.id.task1Layout).getHeight() > 0);

        RecyclerView tasks = (RecyclerView) MoreActivityTest.shown(Robolectric.buildActivity(MoreActivity.class,
                tapEntry(list, "阅读进度")).setup().get()).requireView();
        StubServer.await(() -> tasks.getChildCount() > 1 && tasks.getChildAt(1).getHeight() > 0);
        assertTrue(shows(tasks.getChildAt(1), "阅读30秒"));

        WQReadTaskActivity read = Robolectric.buildActivity(WQReadTaskActivity.class, tapEntry(list, "阅读任务")).setup().get();
        RecyclerView rounds = read.findViewById(R.id.recycler_view_horizontal);
        StubServer.await(() -> rounds.getChildCount() > 0 && rounds.getChildAt(0).getHeight() > 0);
        assertTrue(read.findViewById(R.id.action_btn).isShown());
    }
}
