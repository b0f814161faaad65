/*
 * Full-screen frame for one guide page, holding the page, the controller and a dismiss listener.
 * onTouchEvent returns true whenever can_touch_other is 0, so touches that no child takes stop
 * here. Any other value falls back to FrameLayout's own handling.
 */
package com.calsalio.sdk.hubert.guide.core;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.calsalio.sdk.hubert.guide.model.GuidePage2;

/**
 * Full-screen layer that shows one guide page over the content and, unless can_touch_other is
 * set, takes every touch so the views below cannot be used.
 */
public class GuideLayout extends FrameLayout {
    public GuidePage2 guidePage;
    public GuideController2 controller;
    public OnGuideLayoutDismissListener dismissListener;
    /** 0: touches stop here; otherwise they pass to the views below. */
    public int can_touch_other;

    public interface OnGuideLayoutDismissListener {
    }

    public GuideLayout(Activity activity, GuidePage2 page, GuideController2 controller) {
        super(activity);
        this.guidePage = page;
        this.controller = controller;
    }

    public void setOnGuideLayoutDismissListener(OnGuideLayoutDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setCan_touch_other(int canTouchOther) {
        this.can_touch_other = canTouchOther;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // As an int field, can_touch_other starts at 0, so a new layout blocks touches until
        // setCan_touch_other sets another value.
        return can_touch_other == 0 || super.onTouchEvent(event);
    }
}
