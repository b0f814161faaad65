/*
 * Checks the tab switching of CalsaLioMainActivity: clicks on the ll_task and ll_home views decide
 * which fragment is visible and which label is selected. The second test recreates the activity
 * after moving to the task tab, and checks that the restored fragment manager ends with only the
 * home fragment visible.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CalsaLioMainActivityTest {

    @After
    public void destroyActivities() {
        SdkServer.destroyActivities();
    }

    @Test
    public void startsOnHomeTabAndSwitchesToTaskTab() {
        CalsaLioMainActivity activity = SdkServer.buildActivity(CalsaLioMainActivity.class).setup().get();
        // Fragment transactions run on the main looper, so it is idled after setup and after each
        // click before visibility is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.homeFragment.isVisible());
        assertTrue(activity.homeText.isSelected());
        // The task fragment is not added at startup, only on the first switch to it.
        assertFalse(activity.taskFragment.isAdded());

        activity.findViewById(R.id.ll_task).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.taskFragment.isVisible());
        assertTrue(activity.homeFragment.isHidden());
        assertTrue(activity.taskText.isSelected());

        activity.findViewById(R.id.ll_home).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.homeFragment.isVisible());
        assertTrue(activity.taskFragment.isHidden());
    }

    @Test
    public void aRotatedPageShowsItsHomeTabOnly() {
        ActivityController<CalsaLioMainActivity> controller = SdkServer.buildActivity(CalsaLioMainActivity.class).setup();
        controller.get().findViewById(R.id.ll_task).performClick();
        ShadowLooper.idleMainLooper();
        // recreate() rebuilds the activity as on a configuration change; fragments the old
        // instance added come back through the fragment manager, so only the visible ones are
        // counted.
        CalsaLioMainActivity rotated = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : rotated.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown.add(fragment);
            }
        }
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof JiantouHomeFragment);
        assertTrue(rotated.homeText.isSelected());
    }
}
