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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.UserTaps;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;

/**
 * The new task center as MoreActivity.toNewTask opens it: the balances, the bubbles and the daily
 * tasks from the stand-in; a bubble pays once, shown in the common reward dialog; exchanging
 * fewer coins than the stand-in takes is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterNewFragmentTest {

    private MoreActivity activity;

    @Before
    public void setUp() {
        LoggedInUser.logIn();
        UserTaps.forget();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MoreActivity.toNewTask(from);
        activity = MoreActivityTest.start(from);
        StubServer.await(() -> activity.findViewById(R.id.bubbleView1) != null
                && activity.findViewById(R.id.bubbleView1).getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        UserTaps.forget();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBalancesBubblesAndTasks() {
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

    @Test
    public void aBubblePaysOnceInTheRewardDialog() {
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
        UserTaps.tap(activity.findViewById(R.id.tv_change_money));
        StubServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("金币不足100，暂不能兑换", text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertEquals("0.00", ((TickerView) activity.findViewById(R.id.new_task_head_money_text)).getText());
    }
}
