/*
 * Draws one stroked arc inside the view's bounds, with its shape chosen by the mode; setProgress
 * and setWheelMode store a value and redraw.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pull-to-refresh header's wheel: in mode 0 an arc of progress degrees (0 to 360) that grows
 * as the list is pulled; in loading mode (2) a quarter arc that turns until the mode changes.
 */
public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int wheelMode;
    private int turn;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFF4443F);
    }

    public void setProgress(int progress) {
        // Clamped to a full circle: 400 draws 360 degrees, and −5 draws nothing.
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    public void setWheelMode(int wheelMode) {
        this.wheelMode = wheelMode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // Insetting by the stroke width keeps the stroke inside the view instead of cut off at its
        // edges.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (wheelMode == 2) {
            canvas.drawArc(oval, turn, 90, false, paint);
            // Each frame advances the quarter arc 12 degrees, a full turn every 30 frames.
            // postInvalidateOnAnimation asks for the next frame, so the spin lasts while the mode
            // stays 2.
            turn = (turn + 12) % 360;
            postInvalidateOnAnimation();
        } else {
            // −90 degrees is the top, so the arc grows clockwise from there; every mode other than
            // 2 draws this way.
            canvas.drawArc(oval, -90, progress, false, paint);
        }
    }
}
