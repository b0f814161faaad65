/*
 * A horizontal ProgressBar with max 1000, so a fraction lands in steps of one thousandth: 0.4567
 * rounds to 457.
 */
package cn.callerio.news.view.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The horizontal bar of an app update's download; its progress is set as a fraction (0 to 1).
 */
public class UpdateProgressBar extends ProgressBar {

    public UpdateProgressBar(Context context) {
        this(context, null);
    }

    public UpdateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(1000);
    }

    /** Shows the fraction done, from 0 to 1. */
    public void setProgress(float fraction) {
        // Values outside 0 to 1 are clamped. An int argument calls ProgressBar's setProgress(int)
        // instead.
        setProgress(Math.round(Math.max(0f, Math.min(1f, fraction)) * getMax()));
    }
}
