/*
 * Hosts one navigator view that fills the frame, and forwards the pager's scroll, selection and
 * scroll-state callbacks to it; with no navigator set, the callbacks are ignored. The host must
 * call these three methods from its page-change listener, since nothing here listens to a pager.
 */
package cn.callerio.news.basic.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.callerio.news.basic.widget.magicindicator.abs.IPagerNavigator;

/**
 * Tab strip container: shows a navigator (the tabs) and passes the pager's scroll on to it.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private IPagerNavigator mNavigator;

    public IPagerNavigator getNavigator() {
        return mNavigator;
    }

    /**
     * Shows the navigator in place of the previous one.
     */
    public void setNavigator(IPagerNavigator navigator) {
        // Setting the same navigator again does nothing, so it is not detached and re-added.
        if (mNavigator == navigator) {
            return;
        }
        if (mNavigator != null) {
            // The old navigator is told first, before its view is removed.
            mNavigator.onDetachFromMagicIndicator();
        }
        mNavigator = navigator;
        removeAllViews();
        // A navigator that is not a View is stored and receives callbacks, but it is never added
        // or told that it was attached.
        if (mNavigator instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView((View) mNavigator, lp);
            // Called after addView, so the navigator is already in the view hierarchy when
            // notified.
            mNavigator.onAttachToMagicIndicator();
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }
}
