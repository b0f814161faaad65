/*
 * Draws a circle and a tick sized to the view's smaller side, and animates only the tick, by
 * drawing a growing leading part of its path. startTickAnim drives progress from 0 to 1 over half
 * a second and redraws on each frame. onDraw rebuilds the tick at the current size and cuts the
 * drawn part from it.
 */
package cn.callerio.news.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * The white tick of the success toast: a circle outline with a tick drawn stroke by stroke when
 * {@link #startTickAnim()} runs (shown whole before that).
 */
public class SuccessTickView extends View {
    private static final long DURATION = 500L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private final Path drawnPath = new Path();
    /**
     * Starts at 1, so before any animation onDraw shows the whole tick.
     */
    private float progress = 1f;
    private ValueAnimator animator;

    public SuccessTickView(Context context) {
        this(context, null);
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(0xFFFFFFFF);
    }

    /** Draws the tick from nothing to whole. */
    public void startTickAnim() {
        // Cancelling the running animator first keeps two animators from writing progress at once
        // when the call repeats.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops frame updates once the view has left the window.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Before layout the size is 0, and nothing is drawn.
        if (size <= 0) {
            return;
        }
        // The stroke scales with size. A 140 px square gives a 10 px stroke and a circle radius of
        // 70 − 10 = 60, so the stroke spans 55 to 65 px and stays inside the view.
        float stroke = size / 14f;
        paint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, size / 2f - stroke, paint);
        float left = cx - size / 2f;
        float top = cy - size / 2f;
        tickPath.reset();
        tickPath.moveTo(left + size * 0.28f, top + size * 0.52f);
        tickPath.lineTo(left + size * 0.44f, top + size * 0.67f);
        tickPath.lineTo(left + size * 0.73f, top + size * 0.36f);
        PathMeasure measure = new PathMeasure(tickPath, false);
        // Both paths are reset each frame, because lineTo and getSegment add to whatever a path
        // already holds.
        drawnPath.reset();
        // Copies the first progress fraction of the tick's length; at 0.5 that is the short stroke
        // and part of the long one. The true argument starts the copy with a move to its first
        // point.
        measure.getSegment(0, measure.getLength() * progress, drawnPath, true);
        canvas.drawPath(drawnPath, paint);
    }
}
