package cn.callerio.news.ui.taskcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.UserTaps;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterAdapter;
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment;
import cn.callerio.news.ui.usercenter.fragment.WithDrawRedPacketFragment;

/**
 * The task center (old system) as MoreActivity hosts it: the sign-in, the task group and the box
 * from the stand-in. Signing pays once a day, a finished task is claimed once, the box opens
 * when it is due, not before, and the high-ECPM withdraw task leads to the withdraw page.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterFragmentTest {

    private MoreActivity activity;

    @Before
    public void setUp() {
        LoggedInUser.logIn();
        UserTaps.forget();
        activity = MoreActivityTest.open(TaskCenterFragment.class, null);
        StubServer.await(() -> withText("今日签到得 10金币") != null && withText("阅读5篇文章") != null);
    }

    @After
    public void tearDown() {
        UserTaps.forget();
    }

    /** The shown view in the screen whose text is [text], or null. */
    private View withText(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown dialog that shows [text], once it does. */
    public static Dialog awaitDialogWith(String text) {
        Dialog[] found = new Dialog[1];
        StubServer.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) found[0] = dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void close(Dialog dialog) {
        dialog.dismiss();
        StubServer.await(() -> !dialog.isShowing());
    }

    @Test
    public void showsTheSignInTasksBoxesAndWeekDouble() {
        RecyclerView list = activity.findViewById(R.id.taskcenter_recycler_view);
        assertTrue(list.getHeight() > 0);
        assertNotNull(withText("每日签到"));
        assertNotNull(withText("去签到"));
        assertNotNull(withText("去阅读"));
        assertNotNull(withText("再完成1个任务，可再领20金币 (已完成0/3)"));
        StubServer.await(() -> withText("开宝箱领金币") != null);
        // Further down, the week's coin double.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StubServer.await(() -> withText("点击翻倍") != null);
    }

    @Test
    public void signingPaysOnceADayAndItsTaskAndBoxOnceShowingTheUsersCoins() {
        View signButton = activity.findViewById(R.id.iv_sign_btn);
        assertTrue(signButton.isShown() && signButton.getWidth() > 0);
        assertNotNull(withText("1 天"));
        UserTaps.tap(signButton);
        close(awaitDialogWith("阅读1篇文章，再领现金红包"));
        close(awaitDialogWith("+10金币"));

        // Signed: the calendar names tomorrow's coins and folds its week (unfolded, the day is
        // marked), the button turns to today's red packet, and the sign task can be claimed once.
        StubServer.await(() -> withText("明日签到得 20金币") != null && withText("领取") != null);
        StubServer.await(() -> withText("金币 10") != null && withText("红包 0.00") != null);
        assertTrue(!signButton.isShown() && withText("1 天") == null);
        assertNotNull(withText("已连续签到1天"));
        activity.findViewById(R.id.ll_sign_day).performClick();
        assertTrue(activity.findViewById(R.id.taskcenter_sign_week_iv2).isShown());
        assertNotNull(withText("领取签到红包"));
        // Today's first box opens at one claimed task, not before.
        UserTaps.tap(activity.findViewById(R.id.taskcenter_daily_box_fl2));
        close(awaitDialogWith("您再完成1个任务，就可领取该宝箱"));
        UserTaps.tap(withText("领取"));
        close(awaitDialogWith("+30金币"));
        StubServer.await(() -> withText("已完成") != null);
        UserTaps.tap(activity.findViewById(R.id.taskcenter_daily_box_fl2));
        close(awaitDialogWith("+20金币"));
        UserTaps.tap(withText("已完成"));
        StubServer.await(() -> true);
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());

        // The head and the week's coin double tell the coins the user earned today.
        RecyclerView list = activity.findViewById(R.id.taskcenter_recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StubServer.await(() -> withText("今日累计赚 60金币") != null);
        UserTaps.tap((View) withText("点击翻倍").getParent());
        awaitDialogWith("今日已赚60金币，翻倍后可得120金币");
    }

    @Test
    public void signingShowsTheSuccessRedPacketThatStartsItsTask() {
        UserTaps.tap(activity.findViewById(R.id.iv_sign_btn));
        Dialog success = awaitDialogWith("阅读1篇文章，再领现金红包");
        assertNotNull(find(success.getWindow().getDecorView(), "+10金币"));
        View red = success.findViewById(R.id.img_red_center);
        assertTrue(red.isShown() && red.getWidth() > 0 && find(success.getWindow().getDecorView(), "选我") != null);
        UserTaps.tap((View) red.getParent());
        assertTrue(!success.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        close(awaitDialogWith("+10金币"));
    }

    @Test
    public void aTasksGoLeadsWhereItsNavInfoSays() {
        // "阅读5篇文章" names the home page (to_home_page): its button opens the home tab.
        UserTaps.tap(withText("去阅读"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HomeActivity.TabId.HOME, next.getSerializableExtra("tabPosition"));
    }

    @Test
    public void theHighEcpmWithdrawTaskLeadsToTheWithdrawPage() {
        // The tab's resume asks v18/task/dialog.json, which offers it with the user's balance.
        AlertDialog offer = (AlertDialog) awaitDialogWith("余额0.00元，完成任务即可提现");
        assertNotNull(find(offer.getWindow().getDecorView(), "高额提现任务"));
        Button go = offer.getButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(go.isShown() && go.getWidth() > 0 && go.isEnabled() && "去提现".equals(go.getText().toString()));
        go.performClick();
        StubServer.await(() -> true);
        assertEquals(WithDrawRedPacketFragment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getStringExtra(MoreActivity.CLASS_TAG));
    }

    @Test
    public void theBoxOpensWhenDueAndNotBefore() {
        StubServer.await(() -> withText("开宝箱领金币") != null);
        View box = ((ViewGroup) activity.findViewById(R.id.float_window_container)).getChildAt(0);
        TextView message = box.findViewById(R.id.float_box_message);
        UserTaps.tap(box);
        // The box's own dialog, then its reward.
        UserTaps.tap(find(awaitDialogWith("宝箱可以打开了").getWindow().getDecorView(), "开宝箱领金币"));
        close(awaitDialogWith("+40金币"));

        // Counting down to its next time: a tap only asks to wait.
        StubServer.await(() -> message.getText().toString().matches("\\d+:\\d+"));
        UserTaps.tap(box);
        assertEquals("倒计时还未结束，请您耐心等待！", ShadowToast.getTextOfLatestToast());
    }

    /** The daily group's timed box counts down; a rebind of its row, as after a scroll, goes on from there. */
    @Test
    public void theTimedBoxCountsDownThroughARebind() {
        RecyclerView list = activity.findViewById(R.id.taskcenter_recycler_view);
        TaskCenterAdapter adapter = (TaskCenterAdapter) list.getAdapter();
        int at = 0;
        while (adapter.getData().get(at).item_type != 4) at++;
        TaskCenterItemInfo box = adapter.getData().get(at).other_data.get(0);
        box.status = 2;
        box.sub_title = "90";
        adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + at);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + at);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int left = Integer.parseInt(((TextView) activity.findViewById(R.id.taskcenter_daily_circle_tv1)).getText().toString());
        assertTrue("" + left, left >= 58 && left <= 60);
    }
}
