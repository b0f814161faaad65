/*
 * Watches every touch in dispatchTouchEvent before the views get it. Four fields carry one gesture
 * from down to up: mDownX and mTracking are set on down, and mDragging is set once a move passes
 * the touch slop. From then on the content view moves and the events are consumed.
 */
package cn.callerio.news.view.swipeback.app;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.component.common.base.BaseActivity;

/**
 * A screen the user closes by dragging from its left edge to the right: the content follows the
 * finger, and released past a third of its width the screen finishes, otherwise it slides back.
 * setSwipeBackEnable(false) turns the gesture off, e.g. while the page itself needs horizontal
 * swipes.
 */
public class SwipeBackActivity extends BaseActivity {

    /** Width of the left edge, in dp, where a swipe back may start. */
    private static final int EDGE_SIZE_DP = 20;

    private boolean mSwipeBackEnable = true;
    private boolean mTracking;
    private boolean mDragging;
    private float mDownX;

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!mSwipeBackEnable) {
            return super.dispatchTouchEvent(ev);
        }
        View content = findViewById(android.R.id.content);
        // Uses raw, screen-based x. On ACTION_DOWN this still uses the previous gesture's mDownX
        // and is not read.
        float dx = ev.getRawX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                // Only downs within 20 dp of the screen's left edge count, e.g. 60 px at density
                // 3.
                mTracking = mDownX < EDGE_SIZE_DP * getResources().getDisplayMetrics().density;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && !mDragging && dx > ViewConfiguration.get(this).getScaledTouchSlop()) {
                    mDragging = true;
                    // The page stops handling this touch once the screen follows the finger.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    // Moving back left of the start point leaves the content at 0; it is never
                    // moved left.
                    content.setTranslationX(Math.max(0f, dx));
                    // Consumed moves never reach the views.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                if (mDragging) {
                    mDragging = false;
                    // Release past a third: with content 1080 px wide, a dx above 360 finishes. A
                    // cancel always slides back.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > content.getWidth() / 3f) {
                        finish();
                    } else {
                        content.animate().translationX(0f);
                    }
                    // The up or cancel that ends a drag is consumed too.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
