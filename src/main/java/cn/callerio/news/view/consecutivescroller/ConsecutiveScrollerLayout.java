/*
 * Stacks its visible children top to bottom and moves one page offset through them. Every movement
 * goes through dispatchScroll, which splits a distance between the layout's own scrollBy and the
 * content scroll of the child aligned with the top edge, or of the view that child names through
 * IConsecutiveScroller. Drags from onTouchEvent, flings that computeScroll replays frame by frame
 * from an OverScroller, and scrollToChildWithOffset all feed it. Listeners hear of each change to
 * the summed offset and of each scroll-state change, with the previously reported offset as the
 * old value.
 */
package cn.callerio.news.view.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.core.view.ScrollingView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical layout that scrolls its children as one page: the layout scrolls until a child reaches
 * its top, then that child scrolls its own content (a list, a web view) to the end, then the
 * layout goes on with the next child; backwards alike. Scrollable children are at most as tall as
 * the layout; a child that fits its content and doesn't scroll keeps its whole height. Children
 * that scroll through another view implement {@link IConsecutiveScroller}.
 */
public class ConsecutiveScrollerLayout extends ViewGroup {
    /**
     * Scroll states passed to listeners; setScrollState reports a change of state even when the
     * offset stays the same.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    public static final int SCROLL_STATE_FLING = 2;

    /** Scroll changes of the whole page; scrollY counts the layout's and its children's scrolling. */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    /**
     * Notified in the order they were added; adding a listener already present does nothing.
     */
    private final List<OnScrollChangeListener> listeners = new ArrayList<>();
    /**
     * Drives flings only. It starts at 0 with no bounds, and computeScroll turns its position into
     * per-frame deltas, so the ends of the content are found when dispatchScroll moves nothing.
     */
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Obtained at the first touch event of a gesture and recycled on up or cancel, so each gesture
     * gets a fresh tracker.
     */
    private VelocityTracker velocityTracker;
    /**
     * Where the gesture went down; drag detection measures from here, while lastY is the position
     * already turned into scroll.
     */
    private float downY;
    private float lastY;
    private boolean dragging;
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * Fling position already dispatched; reset to 0 with each fling, so the first frame's delta is
     * the scroller's first position.
     */
    private int lastFlingY;
    /**
     * Offset last sent to listeners, passed to them as oldScrollY on the next notification.
     */
    private int lastOwnScrollY;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void addOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        listeners.remove(listener);
    }

    /** How far the page is scrolled: the layout's own scroll plus the content scroll of every child. */
    public int getOwnScrollY() {
        // Every child counts, not only the one at the top edge; ScrollUtils reads the offset of
        // the child or of its inner scroller.
        int y = getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            y += ScrollUtils.computeVerticalScrollOffset(scrollerOf(getChildAt(i)));
        }
        return y;
    }

    /** Scrolls until the child's top is at the layout's top. */
    public void scrollToChild(View child) {
        scrollToChildWithOffset(child, 0);
    }

    /** Scrolls until the child's top is at the layout's top, then by -offset more (a negative offset goes further down). */
    public void scrollToChildWithOffset(View child, int offset) {
        // A running fling would keep dispatching and move the page away from the child, so it is
        // stopped first.
        scroller.abortAnimation();
        // Moving down, children above may consume part of the distance in their own content
        // without changing getScrollY, so the remaining gap is dispatched again. Attempts are
        // capped at twice the child count plus two, and a dispatch that moves nothing ends the
        // loop early, for example when the content ends before the child reaches the top.
        for (int i = 0; i < getChildCount() * 2 + 2 && child.getTop() != getScrollY(); i++) {
            if (dispatchScroll(child.getTop() - getScrollY()) == 0) {
                break;
            }
        }
        // An offset of 100 scrolls the page 100 pixels back up, leaving the child 100 pixels below
        // the top edge.
        dispatchScroll(-offset);
        setScrollState(SCROLL_STATE_IDLE);
    }

    /**
     * Falls back to the child itself when it is not an IConsecutiveScroller or names no view.
     */
    private View scrollerOf(View child) {
        if (child instanceof IConsecutiveScroller) {
            View view = ((IConsecutiveScroller) child).getCurrentScrollerView();
            if (view != null) {
                return view;
            }
        }
        return child;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidth = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            int childHeight;
            // A fixed height is clamped to the layout's height, so 3000 in a 1000-high layout
            // measures 1000.
            if (lp.height >= 0) {
                childHeight = MeasureSpec.makeMeasureSpec(Math.min(lp.height, height), MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.MATCH_PARENT) {
                childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else if (child instanceof IConsecutiveScroller || child instanceof ScrollingView) {
                childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            } else {
                // A child that doesn't scroll keeps its whole height; the layout scrolls past it.
                childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidth, childHeight);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        // Children are stacked without gaps from the top padding; a gone child takes no space.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        // The content may have become shorter than the current scroll.
        int maxScroll = maxSelfScrollY();
        // For example, scrolled to 1500 when the children now end 1200 below the visible height,
        // the scroll drops to 1200.
        if (getScrollY() > maxScroll) {
            scrollTo(0, maxScroll);
        }
    }

    /**
     * Largest own scroll: the last visible child's bottom plus bottom padding, minus the layout
     * height, never below 0. Bottoms ending at 2500 in a 1000-high layout without padding give
     * 1500.
     */
    private int maxSelfScrollY() {
        int bottom = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                bottom = child.getBottom();
            }
        }
        return Math.max(0, bottom + getPaddingBottom() - getHeight());
    }

    /** First visible child whose bottom is below the layout's top edge. */
    private int topChildIndex() {
        // Returns -1 when no visible child reaches below the top edge, which ends dispatchScroll.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getBottom() > getScrollY()) {
                return i;
            }
        }
        return -1;
    }

    /** How far the view can still scroll its content in the direction (1 down, -1 up). */
    private static int innerScrollable(View view, int direction) {
        // The view's own answer decides whether it can move; the computed amounts only size the
        // step.
        if (!view.canScrollVertically(direction)) {
            return 0;
        }
        int offset = ScrollUtils.computeVerticalScrollOffset(view);
        if (direction < 0) {
            return offset;
        }
        // Downward the rest is range minus extent minus offset: range 3000, extent 1000 and offset
        // 500 leave 1500.
        int rest = ScrollUtils.computeVerticalScrollRange(view) - ScrollUtils.computeVerticalScrollExtent(view) - offset;
        // At least 1 when the view says it can scroll but the computed rest is 0 or less, so
        // dispatchScroll still gives it a step.
        return Math.max(rest, 1);
    }

    /** Scrolls the page by dy (positive shows what is further down); returns the distance moved. */
    private int dispatchScroll(int dy) {
        int oldOwnScrollY = getOwnScrollY();
        int remaining = dy;
        // Each pass moves either the top child's content or the layout itself, then carries the
        // rest of the distance to the next pass.
        while (remaining != 0) {
            int index = topChildIndex();
            if (index < 0) {
                break;
            }
            View child = getChildAt(index);
            View target = scrollerOf(child);
            int direction = remaining > 0 ? 1 : -1;
            int step;
            // A child aligned with the top edge scrolls its content first; a child partly scrolled
            // past, or whose content is at its end in this direction, leaves the move to the
            // layout.
            if (child.getTop() == getScrollY() && innerScrollable(target, direction) > 0) {
                int before = ScrollUtils.computeVerticalScrollOffset(target);
                int amount = direction * Math.min(Math.abs(remaining), innerScrollable(target, direction));
                target.scrollBy(0, amount);
                // The step is what the content actually moved, read from its offset; if the offset
                // did not change, the requested amount is counted so the pass is not taken for the
                // end of the content.
                step = ScrollUtils.computeVerticalScrollOffset(target) - before;
                if (step == 0) {
                    step = amount;
                }
            } else if (remaining > 0) {
                // Down, the layout scrolls until the child's top reaches the edge if it is still
                // below it, otherwise until its bottom does, never past maxSelfScrollY. With
                // scrollY 0, a plain child from 0 to 800 and remaining 1000, the step is 800; the
                // next pass finds the following child at the edge and hands it the other 200.
                int boundary = child.getTop() > getScrollY() ? child.getTop() : child.getBottom();
                step = Math.min(remaining, Math.min(boundary, maxSelfScrollY()) - getScrollY());
                scrollBy(0, step);
            } else {
                // Up, the layout scrolls back to the child's top if that is above the edge,
                // otherwise to the previous visible child's top, by no more than remaining.
                int boundary = child.getTop() < getScrollY() ? child.getTop() : previousTop(index);
                step = Math.max(remaining, boundary - getScrollY());
                scrollBy(0, step);
            }
            // Nothing moved: the end of the content in this direction, so the rest of dy stays
            // unconsumed.
            if (step == 0) {
                break;
            }
            remaining -= step;
        }
        int moved = getOwnScrollY() - oldOwnScrollY;
        if (moved != 0) {
            notifyScrollChange();
        }
        // The distance consumed, with dy's sign; scrollToChildWithOffset and computeScroll treat 0
        // as having hit an end.
        return dy - remaining;
    }

    /**
     * Top of the nearest visible child above index, or 0 when there is none.
     */
    private int previousTop(int index) {
        for (int i = index - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                return child.getTop();
            }
        }
        return 0;
    }

    private void notifyScrollChange() {
        int ownScrollY = getOwnScrollY();
        // Iterates a copy, so a listener may add or remove listeners during its callback.
        for (OnScrollChangeListener listener : new ArrayList<>(listeners)) {
            listener.onScrollChange(this, ownScrollY, lastOwnScrollY, scrollState);
        }
        lastOwnScrollY = ownScrollY;
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            notifyScrollChange();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // A down during a fling stops it, so touching the page catches the scroll.
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Past the slop the layout takes the gesture from its children and asks its
                // parents not to take it; lastY restarts here so the slop distance itself is not
                // scrolled.
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                // Returning true keeps the rest of a gesture that no child took coming to this
                // layout.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Drag detection repeats here for gestures that reach this layout directly rather
                // than through interception.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = event.getY();
                }
                if (dragging) {
                    setScrollState(SCROLL_STATE_TOUCH_SCROLL);
                    // A finger moving up gives lastY greater than y and a positive dy, showing
                    // content further down: lastY 500 and y 470 scroll 30.
                    dispatchScroll((int) (lastY - event.getY()));
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // Negated because a finger flicked upward has a negative y velocity but must
                // scroll the page down; the value is in pixels per second, capped at the maximum
                // fling velocity.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    lastFlingY = 0;
                    scroller.fling(0, 0, 0, velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                    // The state must be FLING before the next frame, since computeScroll ignores
                    // frames in any other state.
                    setScrollState(SCROLL_STATE_FLING);
                    postInvalidateOnAnimation();
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (scrollState != SCROLL_STATE_FLING) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Delta since the last frame: positions 120 then 185 dispatch 65.
            int dy = y - lastFlingY;
            lastFlingY = y;
            // When nothing was consumed the content has ended, so the fling stops at once instead
            // of running out its time.
            if (dy != 0 && dispatchScroll(dy) == 0) {
                scroller.abortAnimation();
                setScrollState(SCROLL_STATE_IDLE);
                return;
            }
            postInvalidateOnAnimation();
        } else {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }
}
