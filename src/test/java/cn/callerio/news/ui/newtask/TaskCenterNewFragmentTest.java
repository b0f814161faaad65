package cn.callerio.news.ui.newtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.robinhood.ticker.TickerView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.AppStart;
import cn.callerio.news.Fields;
import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.UserTaps;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.newtask.dialog.CheckInDialog;
import cn.callerio.news.ui.taskcenter.TaskCenterFragmentTest;
import cn.callerio.news.utils.UserUtil;

/**
 * The new task center as MoreActivity.toNewTask opens it: the balances, the bubbles and the daily
 * tasks from the stand-in; a bubble pays once, shown in the common reward dialog; exchanging
 * fewer coins than the stand-in takes is refused. As home's task tab shows it to a user of the new
 * system: the cash that the exchange and the check-in pay is the balance that the withdraw page
 * pays out, and 去签到 opens the check-in, after which its row pays once.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterNewFragmentTest {

    private Activity activity;

    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() {
        UserTaps.forget();
    }

    private void open() {
        LoggedInUser.logIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MoreActivity.toNewTask(from);
        MoreActivity page = MoreActivityTest.start(from);
        activity = page;
        // The page first shows the last load of the task center (TaskCenterHelper's LiveData, which
        // the test before left with its user's), then its own load that onResume started, once
        // that is answered.
        StubServer.await(() -> !(Boolean) Fields.read(TaskCenterNewFragment.class, "isLoadTaskData",
                MoreActivityTest.shown(page))
                && activity.findViewById(R.id.bubbleView1).getVisibility() == View.VISIBLE);
    }

    /** Logs in to an account of the new system, starts home and taps its task tab. */
    private void openTaskTab(boolean wechat) {
        NewsServer.start();
        WithDrawFragmentNewTest.online();
        WithDrawFragmentNewTest.logIn(wechat);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = home.get();
        UserTaps.tap(activity.findViewById(R.id.rl_tab_welfare));
        StubServer.await(() -> TaskCenterFragmentTest.find(activity.getWindow().getDecorView(), "每日签到") != null);
        // What home and the tab offered when they showed waits no longer.
        AppStart.closeDialogs();
    }

    @After
    public void tearDown() {
        UserTaps.forget();
        if (home != null) {
            AppStart.closeDialogs();
            home.pause().stop().destroy();
            UserUtil.clearUserInfo();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBalancesBubblesAndTasks() {
        open();
        assertEquals("0", ((TickerView) activity.findViewById(R.id.new_task_head_coin_text)).getText());
        assertEquals("0.00", ((TickerView) activity.findViewById(R.id.new_task_head_money_text)).getText());
        assertEquals("15", text(activity.findViewById(R.id.bubbleView1), R.id.bubble_text));
        RecyclerView list = activity.findViewById(R.id.taskcenter_recycler_view);
        assertTrue(list.getHeight() > 0);
        RecyclerView tasks = list.findViewById(R.id.recyclerView);
        assertEquals(2, tasks.getChildCount());
        assertEquals("阅读5篇文章", text(tasks.getChildAt(1), R.id.title));
        assertEquals("去阅读", text(tasks.getChildAt(1), R.id.button));
    }

    /** A task that waits counts down; a rebind of its row, as after a scroll, goes on from there. */
    @Test
    public void aWaitingTasksCountdownGoesOnWhenItsRowIsRebound() {
        open();
        RecyclerView tasks = activity.findViewById(R.id.taskcenter_recycler_view).findViewById(R.id.recyclerView);
        TaskCenterListItemAdapterNew adapter = (TaskCenterListItemAdapterNew) tasks.getAdapter();
        adapter.getList().get(1).status = 0;
        adapter.getList().get(1).next_time = 90;
        adapter.notifyItemChanged(1);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        adapter.notifyItemChanged(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String left = text(tasks.getLayoutManager().findViewByPosition(1), R.id.next_time_text);
        assertTrue(left, left.compareTo("01:01") < 0 && left.compareTo("00:58") > 0);
    }

    @Test
    public void aBubblePaysOnceInTheRewardDialog() {
        open();
        View bubble = activity.findViewById(R.id.bubbleView1);
        UserTaps.tap(bubble);
        StubServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("阅读奖励", text(dialog.getWindow().getDecorView(), R.id.reward_common_title));
        assertEquals("15", text(dialog.getWindow().getDecorView(), R.id.reward_common_award_amount));
        // Its button offers the double through a reward video.
        assertEquals("看视频翻倍", text(dialog.getWindow().getDecorView(), R.id.reward_common_action));
        assertTrue(dialog.findViewById(R.id.reward_common_action).isShown());

        // The page reloads: the bubble is gone and its coins are in the balance.
        StubServer.await(() -> bubble.getVisibility() == View.GONE);
        assertEquals("15", ((TickerView) activity.findViewById(R.id.new_task_head_coin_text)).getText());
        UserTaps.tap(dialog.findViewById(R.id.reward_common_close));
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void tooFewCoinsAreNotExchanged() {
        open();
        UserTaps.tap(activity.findViewById(R.id.tv_change_money));
        StubServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("金币不足100，暂不能兑换", text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertEquals("0.00", ((TickerView) activity.findViewById(R.id.new_task_head_money_text)).getText());
    }

    @Test
    public void theExchangedCashIsWhatTheWithdrawPageShows() {
        // 13800000001: 3200 coins and 1.50元.
        openTaskTab(false);
        UserTaps.tap(activity.findViewById(R.id.tv_change_money));
        // The head and the answer's dialog show it after the exchange's animation starts.
        TickerView money = activity.findViewById(R.id.new_task_head_money_text);
        StubServer.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return "1.82".equals(money.getText());
        });
        TaskCenterFragmentTest.awaitDialogWith("金币已兑换为现金，当前现金余额1.82元");
        UserTaps.tap(activity.findViewById(R.id.tv_extract));
        MoreActivity withdraw = MoreActivityTest.start(activity);
        TextView balance = withdraw.findViewById(R.id.text_money);
        StubServer.await(() -> "1.82".equals(balance.getText().toString()));
        assertTrue(balance.isShown());
    }

    @Test
    public void theCheckInRowOpensTheCheckInAndThenPaysOnce() {
        // The WeChat reader: 5.00元.
        openTaskTab(true);
        UserTaps.tap(TaskCenterFragmentTest.find(activity.getWindow().getDecorView(), "去签到"));
        // Home's popups that come after the tab showed may show over it.
        StubServer.await(() -> CheckInDialogTest.shown(CheckInDialog.class) != null);
        Dialog checkIn = CheckInDialogTest.shown(CheckInDialog.class);
        UserTaps.tap(checkIn.findViewById(R.id.dialog_check_button));
        StubServer.await(() -> checkIn.findViewById(R.id.dialog_check_day1_got).getVisibility() == View.VISIBLE);
        UserTaps.tap(checkIn.findViewById(R.id.dialog_check_close));
        // It leads to the browse-earn entry, which is closed too.
        AppStart.closeDialogs();

        // Its cash is in the balance, and the row can be claimed, once.
        TickerView money = activity.findViewById(R.id.new_task_head_money_text);
        StubServer.await(() -> "5.30".equals(money.getText())
                && TaskCenterFragmentTest.find(activity.getWindow().getDecorView(), "领取") != null);
        UserTaps.tap(TaskCenterFragmentTest.find(activity.getWindow().getDecorView(), "领取"));
        TaskCenterFragmentTest.awaitDialogWith("+30金币");
        TickerView coins = activity.findViewById(R.id.new_task_head_coin_text);
        StubServer.await(() -> "8830".equals(coins.getText())
                && TaskCenterFragmentTest.find(activity.getWindow().getDecorView(), "已完成") != null);
    }
}
