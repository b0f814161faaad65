/*
 * A plain FrameLayout with only two constructors: the one for code, and the one layout inflation
 * calls with XML attributes.
 */
package cn.callerio.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container in the short video layout that the short video fragment is placed into.
 */
public class BillingFragment extends FrameLayout {

    public BillingFragment(Context context) {
        super(context);
    }

    public BillingFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
