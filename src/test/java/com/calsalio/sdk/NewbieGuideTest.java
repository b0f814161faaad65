/*
 * Shows a one-page guide from GuideController2 over CalsaLioMainActivity and checks that it is
 * attached to the activity's content view and takes touches meant for the page. Taps go in as down
 * and up MotionEvents through the window's root view, so hit-testing decides which view gets them,
 * where performClick would go straight to the tab. After the guide layout is removed the same tap
 * must select the task tab.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calsalio.sdk.hubert.guide.core.GuideController2;
import com.calsalio.sdk.hubert.guide.model.GuidePage2;
import com.calsalio.sdk.hubert.guide.page.GuideBuilder;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 10: the newbie guide layer over the SDK's main page. */
@RunWith(RobolectricTestRunner.class)
public class NewbieGuideTest {

    @After
    public void destroyActivities() {
        SdkServer.destroyActivities();
    }

    @Test
    public void guideLayerCoversThePageAndTakesItsTouches() {
        CalsaLioMainActivity activity = SdkServer.buildActivity(CalsaLioMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        GuideBuilder builder = new GuideBuilder();
        // The builder's fields are set directly; one empty GuidePage2 is enough for
        // showCurrentGuide to attach the layer.
        builder.activity = activity;
        builder.guideKey = "home";
        builder.pages = Collections.singletonList(new GuidePage2());
        GuideController2 guide = new GuideController2(builder);

        guide.showCurrentGuide();
        ShadowLooper.idleMainLooper();

        assertTrue(guide.shown);
        // rootLayout is the activity's content view and guideLayout is its child, so the layer is
        // drawn over the whole page.
        assertSame(activity.findViewById(android.R.id.content), guide.rootLayout);
        assertSame(guide.rootLayout, guide.guideLayout.getParent());
        // A tap on the task tab lands on the guide layer, so the tab stays unselected.
        tap(activity.findViewById(R.id.ll_task));
        assertFalse(activity.taskText.isSelected());
        assertTrue(activity.homeText.isSelected());

        // Once the layer is gone the same tap reaches the tab.
        guide.rootLayout.removeView(guide.guideLayout);
        ShadowLooper.idleMainLooper();
        tap(activity.findViewById(R.id.ll_task));
        assertTrue(activity.taskText.isSelected());
    }

    /** A finger down and up at the middle of view, sent through the window's root as a screen tap. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Coordinates are in window space: the view's window offset plus half its size, e.g. a
        // 200x100 view at (40, 500) is tapped at (140, 550).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event keeps the down time as its downTime and comes 50 ms later, so the two form
        // one gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
