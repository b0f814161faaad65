/*
 * Gives a LinearLayout the rounded background built by RoundViewDelegate; every constructor ends
 * in the three-argument one.
 */
package cn.callerio.news.basic.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * LinearLayout with a rounded background; its colours, corner and stroke are read from the rv_* attributes
 * and can be changed through {@link #getDelegate()}.
 */
public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes come from the layout file when inflated; null from code leaves every rv_ value at
     * its default.
     */
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate needs the finished view from super(); its first setBgSelector replaces any
        // android:background.
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.setBgSelector();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
