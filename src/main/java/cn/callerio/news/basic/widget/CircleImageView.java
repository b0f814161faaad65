/*
 * Clips an image view's drawing to a circle and can ring it with a border. onSizeChanged rebuilds
 * the circular clip path whenever the size changes, onDraw draws the image through that clip, and
 * draw paints the border afterwards, on top of the image and outside the clip.
 */
package cn.callerio.news.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is drawn inside the largest circle that fits the view (avatars, icons).
 */
public class CircleImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor = Color.TRANSPARENT;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // Centre of the view, radius half the shorter side: a 200x120 view gets a circle of radius
        // 60 centred at (100, 60).
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving first and restoring to that count removes the clip afterwards, so later drawing
        // on the canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    public int getBorderColor() {
        return borderColor;
    }

    /** Draws a ring of this colour along the circle's edge (transparent: none). */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The border is drawn after super.draw, so it sits above the image.
        super.draw(canvas);
        // A fully transparent colour means no border, so nothing more is drawn.
        if (Color.alpha(borderColor) == 0) {
            return;
        }
        // 3dp in pixels, e.g. 9px at density 3.
        float strokeWidth = 3 * getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setColor(borderColor);
        // The radius is pulled in by half the stroke so the whole ring stays inside the circle:
        // with a 9px stroke on a 200px view, the radius is 100 − 4.5 = 95.5.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                Math.min(getWidth(), getHeight()) / 2f - strokeWidth / 2, borderPaint);
    }
}
