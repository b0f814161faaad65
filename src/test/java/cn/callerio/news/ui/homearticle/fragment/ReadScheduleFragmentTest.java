/*
 * Opens the reading progress center through NavHelper with a READ_SCHEDULE action and checks its
 * rows against one reward already earned. The reward is requested before the screen opens, so the
 * list's first load already counts thirty seconds of reading. The screen is kept in a field so
 * @After can pause, stop and destroy it and then clear the user, leaving the next test signed out.
 */
package cn.callerio.news.ui.homearticle.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.nav.NavInfo;
import cn.callerio.news.utils.UserUtil;

/**
 * The reading progress center as NavHelper opens it (read_schedule): each reading task against
 * today's reading time, and a reached one claimed once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ReadScheduleFragmentTest {

    private ActivityController<MoreActivity> screen;

    @After
    public void close() {
        screen.pause().stop().destroy();
        UserUtil.clearUserInfo();
    }

    @Test
    public void showsEachReadingTaskAgainstTodaysReadingAndPaysAReachedOneOnce() {
        LoggedInUser.register(true);
        // The user read an article until its reading circle filled once (30 s).
        LoggedInUser.answer(ApiService.Companion.getInstance().reward("a1", "1"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavInfo nav = new NavInfo();
        nav.action = NavInfo.READ_SCHEDULE;
        NavHelper.nav(from, nav);
        screen = Robolectric.buildActivity(MoreActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        RecyclerView list = (RecyclerView) MoreActivityTest.shown(screen.get()).requireView();
        // StubServer.await keeps the looper running until all five rows are bound. Row 0 holds the
        // day's heading, rows 1 and 2 are tasks, and row 4 must have been laid out with a height.
        StubServer.await(() -> list.getChildCount() == 5);

        assertEquals("今日阅读可领取60金币哦", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        View reached = list.getChildAt(1);
        View notYet = list.getChildAt(2);
        assertEquals("阅读30秒", ((TextView) reached.findViewById(R.id.time)).getText().toString());
        // The same thirty seconds fill the 30-second task to 100 and fill the next task only to
        // 10.
        assertEquals(100, ((ProgressBar) reached.findViewById(R.id.progress)).getProgress());
        assertEquals(10, ((ProgressBar) notYet.findViewById(R.id.progress)).getProgress());
        TextView waiting = notYet.findViewById(R.id.status_tv);
        assertTrue(waiting.isShown() && "待完成".contentEquals(waiting.getText()));
        assertTrue(list.getChildAt(4).isShown() && list.getChildAt(4).getHeight() > 0);

        TextView claim = reached.findViewById(R.id.status_tv);
        assertTrue(claim.isShown() && "点击领取".contentEquals(claim.getText()));
        claim.performClick();
        // After the claim, row 1 shows its status view in place of the claim text.
        StubServer.await(() -> list.getChildAt(1).findViewById(R.id.status).isShown());
        // A second request for read_30 must be refused, which shows the task paid only once.
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().getReward("read_30")));
    }
}
