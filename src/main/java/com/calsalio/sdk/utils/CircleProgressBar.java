/*
 * Draws a ring as two arcs in the same oval: first a full 360-degree track, then a progress arc
 * that sweeps progress percent of 360 degrees. setProgress clamps the value and asks for a redraw.
 * The stroke width of 4 dp is set once, in the constructor, for both paints.
 */
package com.calsalio.sdk.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress ring: a full grey track with a red arc over it, starting at 12 o'clock and running
 * clockwise.
 */
public class CircleProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /** Percent, 0 to 100. */
    private float progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels; at a density of 3 this is 12 px.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#f4f4f4"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        // Round caps give the progress arc rounded ends; the track has none.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#fc334c"));
    }

    /**
     * Sets the filled share in percent; values outside 0..100 (and NaN, from a zero total) are
     * drawn as the nearest end.
     */
    public void setProgress(float progress) {
        // For example, 150 becomes 100, -5 becomes 0 and 42.5 stays as it is. NaN fails both
        // comparisons and so becomes 0.
        this.progress = progress > 100 ? 100 : (progress > 0 ? progress : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width, because the stroke is centred on the oval's
        // edge and would otherwise spill past the padding.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // progress 25 sweeps 90 degrees, from the top to 3 o'clock.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, progressPaint);
    }
}
