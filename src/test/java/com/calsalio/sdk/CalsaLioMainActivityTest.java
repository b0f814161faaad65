package com.calsalio.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        ShadowLooper.idleMainLooper();
        assertTrue(activity.homeFragment.isVisible());
        assertTrue(activity.homeText.isSelected());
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
}
