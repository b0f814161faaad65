package cn.callerio.news.mob.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.callerio.news.AppStart;
import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.mob.AdScreens;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.nav.NavInfo;
import cn.callerio.news.utils.UserUtil;

/**
 * The Douyin shop page as NavHelper opens it (to_mob_online_retailers): its three tasks, the sign
 * packet paid once, the browse reward once the shop's float has counted its time, no order reward
 * without an order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MobDYShopFragmentTest {

    /**
     * The activity NavHelper started; close destroys it.
     */
    private ActivityController<MoreActivity> screen;
    /**
     * The root view of the fragment the activity shows; text and every findViewById go through it.
     */
    private View page;

    @Before
    public void open() {
        LoggedInUser.register(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavInfo nav = new NavInfo();
        nav.action = NavInfo.TO_MOB_ONLINE_RETAILERS;
        NavHelper.nav(from, nav);
        // The screen is built from the intent NavHelper actually sent, so the navigation's
        // arguments reach the page unchanged.
        screen = Robolectric.buildActivity(MoreActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        page = MoreActivityTest.shown(screen.get()).requireView();
        // The wait ends only when the first task's label reads 签到红包, which shows the task list has
        // been loaded.
        StubServer.await(() -> "签到红包".contentEquals(text(R.id.taskStatus1Text)));
    }

    @After
    public void close() {
        AppStart.closeDialogs();
        screen.pause().stop().destroy();
        UserUtil.clearUserInfo();
    }

    private CharSequence text(int id) {
        return ((TextView) page.findViewById(id)).getText();
    }

    private String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog is showing, so a contains check fails instead of
        // throwing.
        return dialog != null && dialog.isShowing() ? AdScreens.text(dialog.getWindow().getDecorView()) : "";
    }

    @Test
    public void showsTheTasksAndPaysTheSignPacketOnce() {
        assertTrue(page.findViewById(R.id.task1Layout).isShown() && page.findViewById(R.id.task3Layout).isShown());
        assertEquals("1/1", text(R.id.taskNum1Text).toString());
        assertEquals("浏览商城", text(R.id.taskStatus2Text).toString());
        assertEquals("0/1", text(R.id.taskNum2Text).toString());
        assertEquals("下单奖励", text(R.id.taskStatus3Text).toString());
        // The score before any claim, so the sign reward can be checked as an exact +20.
        int coins = Integer.parseInt(text(R.id.scoreText).toString());

        page.findViewById(R.id.task1Layout).performClick();
        // The label turning #E13B4E is what shows the sign claim has come back.
        StubServer.await(() -> ((TextView) page.findViewById(R.id.taskStatus1Text)).getCurrentTextColor() == Color.parseColor("#E13B4E"));
        assertEquals(String.valueOf(coins + 20), text(R.id.scoreText).toString());
        // Asking the server for the same reward again must be refused, which proves it was paid
        // only once.
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().toGetReward2("dy_shop_sign", "")));
    }

    @Test
    public void paysTheBrowseRewardOnceTheFloatHasCountedAndNoOrderRewardWithoutAnOrder() {
        // With no order on record, the order task answers with a notice dialog and no reward.
        page.findViewById(R.id.task3Layout).performClick();
        assertTrue(latestDialogText().contains("暂未查到下单记录"));
        // The notice is closed before the browse part, so latestDialogText sees only the reward
        // dialog that comes later.
        AppStart.closeDialogs();
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().toGetReward2("dy_shop_order", "")));

        // The shop's float counts the browse time (its animator runs to its end here) and reports it.
        assertTrue(page.findViewById(R.id.shopFloatLottie).isShown());
        // The browse task becomes 可领取 only after the float has reported its count.
        StubServer.await(() -> "可领取".contentEquals(text(R.id.taskNum2Text)));
        page.findViewById(R.id.task2Layout).performClick();
        StubServer.await(() -> latestDialogText().contains("恭喜你获得"));
        // The browse reward shown is 50.
        assertTrue(latestDialogText().contains("50"));
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().toGetReward2("dy_shop_browse", "")));
    }
}
