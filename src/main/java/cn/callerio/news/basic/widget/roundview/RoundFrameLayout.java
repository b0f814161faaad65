/*
 * Gives a FrameLayout the rounded background built by RoundViewDelegate; the one- and two-argument
 * constructors pass on to the three-argument one.
 */
package cn.callerio.news.basic.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * FrameLayout with a rounded background; its colours, corner and stroke are read from the rv_* attributes
 * and can be changed through {@link #getDelegate()}.
 */
public class RoundFrameLayout extends FrameLayout {
    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With null attrs, as from code, the delegate reads every rv_ value at its default.
     */
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super() so the view exists; the background it installs at once replaces
        // any android:background.
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.setBgSelector();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
