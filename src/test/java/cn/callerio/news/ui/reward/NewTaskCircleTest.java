package cn.callerio.news.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;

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
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.newtask.TaskCenterNewFragment;
import cn.callerio.news.utils.NClickTest;
import cn.callerio.news.utils.sputils.YouthSpUtils;

/**
 * The new-user task circle (layout_reward_view_for_new_task) that floats over home while the new
 * task center is on: where it sits, what it shows, and where a tap leads.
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
    public void theCircleFloatsOverHomeAndOpensTheNewTaskCenter() {
        NewsServer.start();
        ActivityUtils.getActivityList();
        YouthSpUtils.INSTANCE.getTaskCenterType().setValue(1);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        ViewGroup content = home.get().findViewById(android.R.id.content);
        View circle = content.findViewWithTag("RewardFloatWindowManager");
        assertTrue(circle.findViewById(R.id.bg_image).isShown() && circle.findViewById(R.id.reward).isShown()
                && circle.findViewById(R.id.progress_bar).isShown());
        // At the right edge, 10dp in, above the bottom bar.
        assertEquals(content.getWidth() - 10, circle.getRight());
        assertEquals(content.getHeight() - 160, circle.getBottom());

        NClickTest.pastEarlierTaps();
        ((ViewGroup) circle).getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TaskCenterNewFragment.class.getName(), next.getStringExtra(MoreActivity.CLASS_TAG));
    }
}
