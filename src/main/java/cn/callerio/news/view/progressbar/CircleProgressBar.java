/*
 * Draws its own ring instead of the platform's progress drawable. onDraw fits an oval inside the
 * padding and draws the full track, then the progress arc. The arc's gradient shader is rebuilt on
 * each draw, so the colour setters need only invalidate. The float setProgress maps a fraction
 * onto max.
 */
package cn.callerio.news.view.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A ring-shaped progress bar: the done part (progress of max) is drawn clockwise from the top,
 * in a gradient from the start colour to the end colour, over a faint full ring.
 */
public class CircleProgressBar extends ProgressBar {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progressStartColor = Color.parseColor("#FFE50F");
    private int progressEndColor = Color.parseColor("#FEB23C");

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 3 dp, e.g. 9 px at density 3.
        float strokeWidth = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // Kept determinate, so getProgress and getMax are what the ring shows.
        setIndeterminate(false);
    }

    public int getProgressStartColor() {
        return progressStartColor;
    }

    public void setProgressStartColor(int progressStartColor) {
        this.progressStartColor = progressStartColor;
        invalidate();
    }

    public int getProgressEndColor() {
        return progressEndColor;
    }

    public void setProgressEndColor(int progressEndColor) {
        this.progressEndColor = progressEndColor;
        invalidate();
    }

    /** Sets the done part as a fraction of max, 0 to 1. */
    public void setProgress(float fraction) {
        // The fraction is clamped, then scaled: with max 100, 0.5 gives 50 and 1.7 gives 100. An
        // int argument binds to ProgressBar's setProgress(int) instead and is taken as absolute
        // progress.
        setProgress(Math.round(Math.max(0f, Math.min(1f, fraction)) * getMax()));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the stroke stays inside the view.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        int max = getMax();
        // Progress 25 of max 100 sweeps 90 degrees. A max of zero or less draws no arc instead of
        // dividing by it.
        float sweep = max <= 0 ? 0 : 360f * getProgress() / max;
        progressPaint.setShader(new LinearGradient(oval.left, oval.top, oval.right, oval.bottom,
                progressStartColor, progressEndColor, Shader.TileMode.CLAMP));
        // An angle of -90 starts at twelve o'clock, and a positive sweep runs clockwise. The
        // gradient runs from the oval's top-left corner to its bottom-right, not along the arc.
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
    }
}
