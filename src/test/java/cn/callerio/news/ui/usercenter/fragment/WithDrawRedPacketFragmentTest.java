/*
 * Tests the old withdraw page while online and logged in. The page is reached through
 * MoreActivity.toWithDraw, and the @Before waits until its three red packet amounts are bound.
 * Tests withdraw by tapping an amount and then the withdraw button, and read the result from the
 * latest toast. NClick's static last tap is reset between those two taps and after each test, or
 * the button tap would be dropped. A separate test checks that leaving with the daily draw config
 * loaded asks first.
 */
package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager;
import cn.callerio.news.ui.newtask.WithDrawFragmentNewTest;
import cn.callerio.news.ui.usercenter.view.WithDrawContentRedPacketView;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.sputils.YouthSpUtils;

/**
 * The old withdraw page (red packet money and coins), opened as MoreActivity.toWithDraw opens it
 * for a user of the old system, paying to the bound WeChat account; leaving it while the daily draw
 * is open asks first.
 */
@RunWith(RobolectricTestRunner.class)
public class WithDrawRedPacketFragmentTest {

    private MoreActivity screen;

    @Before
    public void open() {
        NewsServer.start();
        WithDrawFragmentNewTest.online();
        WithDrawFragmentNewTest.logIn(true);
        // The task center type is set before toWithDraw, so the route it takes is the old-system
        // one this class covers.
        YouthSpUtils.INSTANCE.getTaskCenterType().setValue(0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MoreActivity.toWithDraw(from, null);
        screen = MoreActivityTest.start(from);
        // Tests index into the amount rows, so setup waits until all three are bound.
        StubServer.await(() -> redPacketAmounts().getChildCount() == 3);
    }

    private RecyclerView redPacketAmounts() {
        return ((WithDrawContentRedPacketView) screen.findViewById(R.id.with_draw_red_packet)).getBinding().rcy;
    }

    private void withdraw(int index) {
        View amount = redPacketAmounts().getChildAt(index);
        assertTrue(amount.isShown() && amount.getHeight() > 0);
        amount.performClick();
        // The amount tap was just recorded by NClick, and without this the button tap right after
        // it would fall in the same window and be ignored.
        forgetTaps();
        View button = screen.findViewById(R.id.text_btn);
        assertTrue(button.isShown() && button.getHeight() > 0);
        button.performClick();
    }

    /**
     * NClick ignores a tap within its window of the last one, kept for the whole JVM while each
     * test's clock starts afresh: the taps of this class start, and leave, with none before them.
     */
    @After
    public void forgetTaps() {
        try {
            // The field is private and static, so reflection opens it and setLong takes a null
            // target.
            Field last = NClick.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1L);
        } catch (ReflectiveOperationException e) {
            // A renamed or retyped field fails the test as a setup error instead of leaving stale
            // taps.
            throw new IllegalStateException(e);
        }
    }

    private static String toast() {
        // Returns the toast's text whether the toast uses a custom layout with tv_text or is a
        // plain TextView, and null when there is no toast.
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : view.findViewById(R.id.tv_text);
        return text != null ? text.getText().toString() : view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    @Test
    public void withdrawsRedPacketMoneyToWechat() {
        TextView balance = ((WithDrawContentRedPacketView) screen.findViewById(R.id.with_draw_red_packet)).getBinding().textMoney;
        String before = balance.getText().toString();
        withdraw(0);
        StubServer.await(() -> "充值申请成功，请耐心等待。".equals(toast()));
        StubServer.await(() -> !before.equals(balance.getText().toString()));
        // The first amount takes 0.30 off the balance; for example a balance of 1.00 must show
        // 0.70, with 0.001 allowed for double rounding.
        assertEquals(Double.parseDouble(before) - 0.3, Double.parseDouble(balance.getText().toString()), 0.001);
    }

    @Test
    public void backWhileTheDailyDrawIsOpenAsksBeforeLeaving() {
        // The daily draw's config, as home loads it when it starts.
        DailyWithdrawManager.fetchConfig(screen);
        // The back prompt appears only once the config has arrived, so the test waits for it.
        StubServer.await(() -> DailyWithdrawManager.getCurrentDailyWithdrawConfig() != null);
        screen.onBackPressed();
        AlertDialog reminder = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(reminder.isShowing() && !screen.isFinishing());
        reminder.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Finishing is posted to the main looper, so the looper is idled before the finish check.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        // The config is static, so it is cleared here to keep later tests from seeing the daily
        // draw as open.
        DailyWithdrawManager.setCurrentDailyWithdrawConfig(null);
    }

    @Test
    public void anAmountPastTheBalanceIsRefused() {
        // The third amount is above the balance the login gives, so the page refuses it with a
        // toast.
        withdraw(2);
        assertEquals("余额不足", toast());
    }
}
