/*
 * Extends SimplePagerTitleView with per-frame colour blending: during a drag CommonNavigator calls
 * onLeave on the current title and onEnter on the next with the same offset, so one fades out
 * while the other fades in, and onSelected or onDeselected then set the end colours.
 */
package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

/**
 * A text tab title whose colour blends from the normal to the selected one as its tab is entered,
 * and back as it is left.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // ArgbEvaluator blends each colour channel by the fraction, so at 0.5 a black normal
        // colour and a white selected colour meet at mid-grey.
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }
}
