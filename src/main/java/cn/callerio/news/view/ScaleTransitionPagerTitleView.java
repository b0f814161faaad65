/*
 * Drives a tab title's size and typeface from the indicator's paging callbacks. The parent class
 * blends the colour, then onEnter and onLeave set both scales from the paging fraction. onSelected
 * and onDeselected swap the typeface style once a tab settles.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.graphics.Typeface;

import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title that blends from the normal to the selected colour and grows from mMinScale to full
 * size as its tab is entered (shrinking back as it is left); the selected tab uses
 * mSelectedTypeface, the others mNormalTypeface (Typeface styles such as Typeface.BOLD).
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * These fields are public and read on every callback, so a change shows from the next page
     * movement; a value of 1 turns the scaling off.
     */
    public float mMinScale = 0.75f;
    public int mSelectedTypeface = Typeface.NORMAL;
    public int mNormalTypeface = Typeface.NORMAL;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(mSelectedTypeface));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(mNormalTypeface));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from mMinScale to 1: with 0.75, an enterPercent of 0, 0.5 and 1 gives 0.75, 0.875
        // and 1.
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The mirror of onEnter: leavePercent 0.5 gives 1 + (0.75 − 1) × 0.5 = 0.875, and 1 gives
        // mMinScale.
        float scale = 1.0f + (mMinScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
