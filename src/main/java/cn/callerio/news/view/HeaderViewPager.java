/*
 * A vertical LinearLayout that scrolls its own content by touch and fling before handing off to an
 * inner list. onInterceptTouchEvent decides from direction and position whether a drag belongs to
 * the page, and onTouchEvent turns that drag into scrollBy calls. Every scroll goes through
 * scrollTo, which clamps to 0..maxY, keeps mCurY and tells the listeners. A fling is run by the
 * OverScroller in computeScroll, and once the header is gone the rest of it is handed to the
 * container's RecyclerView. setCurrentScrollableContainer should be called for the downward rule
 * and the hand-off to work, and recycleResource is called when the page closes.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A page whose header (its first child, e.g. an article's web page) scrolls away first, after
 * which the scrollable part below (the container's view, e.g. the related list) takes over; going
 * back down, the list scrolls to its top before the header comes back. The header scrolls by at
 * most its height less the top offset ({@link #getMaxY()}).
 */
public class HeaderViewPager extends LinearLayout {

    /** Told of every scroll of the page: the step (negative upwards), the maximum and the state. */
    public interface OnScrollListener {
        /**
         * scrollState is one of RecyclerView's SCROLL_STATE constants; the idle call always comes
         * with a dy of 0.
         */
        void onScroll(int dy, int maxY, int scrollState);
    }

    /** Gives the view that scrolls once the header is gone. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private final OverScroller scroller;
    /**
     * Distance in pixels a finger must move from the down point before the page considers taking
     * the drag.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    /**
     * The fling bounds are in pixels per second; a release below the minimum ends without a fling.
     */
    private final int maxFlingVelocity;
    private final List<OnScrollListener> listeners = new ArrayList<>();
    private ScrollableContainer container;
    private VelocityTracker velocityTracker;
    private int topOffset;
    private int maxY;
    /**
     * The page's current scroll; it always stays within 0..maxY because View.scrollBy also goes
     * through scrollTo.
     */
    private int mCurY;
    /**
     * The finger position the next drag step is measured from.
     */
    private float lastY;
    /**
     * Where the gesture began; the touch slop is measured from here.
     */
    private float downY;
    private boolean dragging;
    /**
     * The scroller's previous y, so computeScroll applies only the step since the last frame.
     */
    private int lastScrollerY;

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    /** How much of the header stays when it is scrolled away, in pixels. */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        listeners.add(listener);
    }

    public int getMaxY() {
        return maxY;
    }

    /**
     * Returns the clamped scroll offset kept in mCurY.
     */
    public int getmCurY() {
        return mCurY;
    }

    /** Drops the listeners and the container, when the page is closed. */
    public void recycleResource() {
        listeners.clear();
        container = null;
        // Aborting stops a running fling, so computeScroll takes no further steps; the velocity
        // tracker goes back to its pool.
        scroller.abortAnimation();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        // For example, a 1200 px header with a topOffset of 200 gives a maxY of 1000; an offset
        // larger than the header gives 0.
        maxY = header == null ? 0 : Math.max(0, header.getMeasuredHeight() - topOffset);
        // The list below gets the full height, so it fills the page once the header is gone.
        if (getChildCount() > 1) {
            View content = getChildAt(1);
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
            // The page takes only the given height, so the header and the list together are taller
            // than the page, and the rest is reached by scrolling.
            setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    private boolean isContainerAtTop() {
        View view = container == null ? null : container.getScrollableView();
        // With no container or no scrollable view, the list counts as being at its top, so a
        // downward drag can always bring the header back.
        return view == null || !view.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                // Touching the page stops a running fling.
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The slop is checked against the total movement since the down event, not the
                // last step.
                if (Math.abs(dy) > touchSlop) {
                    // Upwards the page takes the drag until the header is gone; downwards once the
                    // list is back at its top.
                    boolean up = dy < 0;
                    // For example, with mCurY 0 and maxY 1000, an upward drag is taken; a downward
                    // drag at mCurY 0 is left to the child.
                    if ((up && mCurY < maxY) || (!up && mCurY > 0 && isContainerAtTop())) {
                        dragging = true;
                        // lastY restarts here, so the first scroll step doesn't include the slop
                        // distance.
                        lastY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The tracker is obtained on the first event that arrives here, so it measures from the
        // point where the drag was taken over.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up by 15 px gives a dy of +15, which scrolls the header away;
                // the direction isn't checked again, and scrollTo does the clamping.
                int dy = (int) (lastY - ev.getY());
                lastY = ev.getY();
                scrollBy(0, dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The velocity is in pixels per second, capped at the maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // The sign is flipped so an upward swipe gives a positive velocity, matching the
                // scroll direction.
                int velocity = (int) -velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minFlingVelocity) {
                    lastScrollerY = getScrollY();
                    // The scroller is left unbounded; scrollTo's clamp and the checks in
                    // computeScroll decide where the fling stops.
                    scroller.fling(0, getScrollY(), 0, velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                    postInvalidateOnAnimation();
                } else {
                    // A slow release produces no fling, so the listeners are told straight away
                    // that scrolling is idle.
                    notifyScroll(0, RecyclerView.SCROLL_STATE_IDLE);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int dy = y - lastScrollerY;
            lastScrollerY = y;
            // Once the header is fully gone and the fling is still moving up, the scroller's
            // current speed goes to the list; if the view isn't a RecyclerView, the fling simply
            // ends.
            if (dy > 0 && mCurY >= maxY) {
                // The header is gone: the rest of the fling goes to the list.
                View view = container == null ? null : container.getScrollableView();
                if (view instanceof RecyclerView) {
                    ((RecyclerView) view).fling(0, (int) scroller.getCurrVelocity());
                }
                scroller.abortAnimation();
                notifyScroll(0, RecyclerView.SCROLL_STATE_IDLE);
                return;
            }
            // A downward fling stops while the list is still scrolled, so the header doesn't come
            // back ahead of the list's top.
            if (dy < 0 && !isContainerAtTop()) {
                scroller.abortAnimation();
                return;
            }
            scrollBy(0, dy);
            // Another frame is requested so computeScroll runs again until the scroller finishes.
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // For example, with mCurY 990 and maxY 1000, a scrollBy of 30 lands on 1000; dy is 10 and
        // the listeners get -10.
        int target = Math.max(0, Math.min(y, maxY));
        int dy = target - mCurY;
        mCurY = target;
        super.scrollTo(x, target);
        // A scroll that changes nothing, such as pushing against either bound, sends no callback.
        if (dy != 0) {
            // The state is DRAGGING while a finger drives the scroll and SETTLING while the
            // scroller does.
            notifyScroll(-dy, dragging ? RecyclerView.SCROLL_STATE_DRAGGING : RecyclerView.SCROLL_STATE_SETTLING);
        }
    }

    private void notifyScroll(int dy, int state) {
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without breaking the loop.
        for (OnScrollListener listener : new ArrayList<>(listeners)) {
            listener.onScroll(dy, maxY, state);
        }
    }
}
