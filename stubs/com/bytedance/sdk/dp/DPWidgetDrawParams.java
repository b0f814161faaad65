/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), DPWidgetDrawParams: the settings of
 * the short-video feed widget, set in a chain.
 */
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {

    public int mTitleTopMargin;
    public int mAdOffset;
    public int mDrawContentType;
    public boolean mIsHideClose;
    public View.OnClickListener mCloseListener;
    public IDPDrawListener mListener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams titleTopMargin(int margin) {
        mTitleTopMargin = margin;
        return this;
    }

    public DPWidgetDrawParams adOffset(int offset) {
        mAdOffset = offset;
        return this;
    }

    public DPWidgetDrawParams drawContentType(int type) {
        mDrawContentType = type;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        mIsHideClose = hide;
        mCloseListener = listener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        mListener = listener;
        return this;
    }
}
