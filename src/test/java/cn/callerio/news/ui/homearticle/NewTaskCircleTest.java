/*
 * Checks the floating new-task reward circle that HomeActivity adds under the tag
 * RewardFloatWindowManager when the task-center type is 1. The test covers its images and
 * progress, its position, the label after a timed reading interval, and the tap into MoreActivity.
 * The type is set before the activity is built and reset to 0 in closeHome(), which also closes
 * dialogs, so the preference does not leak into other tests.
 */
package cn.callerio.news.ui.homearticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.AppStart;
import cn.callerio.news.LoggedInUser;
import cn.callerio.news.StubServer;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.ui.homearticle.fragment.HomeFragment;
import cn.callerio.news.ui.newtask.TaskCenterNewFragment;
import cn.callerio.news.utils.NClickTest;
import cn.callerio.news.utils.sputils.YouthSpUtils;

/**
 * The new-user task circle (layout_reward_view_for_new_task) that floats over home while the new
 * task center is on: where it sits, what it shows, what a full turn of reading pays, and where a
 * tap leads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class NewTaskCircleTest {

    private ActivityController<HomeActivity> home;

    @After
    public void closeHome() {
        YouthSpUtils.INSTANCE.getTaskCenterType().setValue(0);
        AppStart.closeDialogs();
        home.pause().stop().destroy();
    }

    @Test
    public void theCircleFloatsOverHomePaysATurnOfReadingAndOpensTheNewTaskCenter() {
        LoggedInUser.register(true);
        ActivityUtils.getActivityList();
        // This is set before build() so that HomeActivity already sees type 1 while it is being
        // created.
        YouthSpUtils.INSTANCE.getTaskCenterType().setValue(1);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        ViewGroup content = home.get().findViewById(android.R.id.content);
        // Looked up by tag under the content view; it is null if the circle was not added.
        View circle = content.findViewWithTag("RewardFloatWindowManager");
        assertTrue(circle.findViewById(R.id.bg_image).isShown() && circle.findViewById(R.id.reward).isShown()
                && circle.findViewById(R.id.progress_bar).isShown());
        // At the right edge, 10dp in, above the bottom bar.
        assertEquals(content.getWidth() - 10, circle.getRight());
        assertEquals(content.getHeight() - 160, circle.getBottom());

        // Reading (the feed scrolls) turns it; a full turn pays its cash, shown under it.
        HomeFragment feed = (HomeFragment) home.get().getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        HomeFeedTest.list(HomeFeedTest.shownList(feed)).scrollBy(0, 20);
        // The looper runs for the configured reward duration plus 200 ms, so the reading interval
        // that follows the scroll has run out in full.
        ShadowLooper.idleMainLooper(YouthSpUtils.INSTANCE.getNEW_TASK_REWARD_TIME_DURATION().getValue() + 200, TimeUnit.MILLISECONDS);
        TextView label = circle.findViewById(R.id.label);
        // The label is polled until it is shown with the exact amount text, since it may appear
        // after further work once the interval ends.
        StubServer.await(() -> label.isShown() && label.getText().toString().equals("+0.3元"));

        NClickTest.pastEarlierTaps();
        ((ViewGroup) circle).getChildAt(0).performClick();
        // The start is read from the application's shadow, which is where this start is recorded.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TaskCenterNewFragment.class.getName(), next.getStringExtra(MoreActivity.CLASS_TAG));
    }
}
