package cn.callerio.news.view.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * A view left uncovered by the guide mask, with the corner radius (px) of its hole.
 */
public class HighLight {
    private final View view;
    private final float round;

    public HighLight(View view, float round) {
        this.view = view;
        this.round = round;
    }

    public View getView() {
        return view;
    }

    public float getRound() {
        return round;
    }

    /** The view's area relative to the given view (the guide layer). */
    public RectF getRectF(View target) {
        int[] viewLocation = new int[2];
        int[] targetLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        target.getLocationOnScreen(targetLocation);
        float left = viewLocation[0] - targetLocation[0];
        float top = viewLocation[1] - targetLocation[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    @Override
    public String toString() {
        return "HighLight{view=" + view + ", round=" + round + "}";
    }
}
