/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout),
 * SmartRefreshLayout: pull-to-refresh around one content view. Only the members the app calls
 * are present. The header is a child that is a RefreshHeader (else the one set by
 * setRefreshHeader, else a ClassicsHeader); it sits above the content and both slide down as the
 * content is pulled down from its top. Pulled past the header's height and let go, the layout
 * refreshes until finishRefresh. Load-more is not drawn: its listener is kept but not called.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** The finger moves the header by half its own travel. */
    private static final float DRAG_RATE = 0.5f;
    /** The header can be pulled to this many times its height. */
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int REBOUND_DURATION = 300;

    private RefreshHeader refreshHeader;
    private View contentView;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableAutoLoadMore = true;

    /** How far the header and content are pulled down, in pixels. */
    private int spinner;
    private ValueAnimator reboundAnimator;
    private final int touchSlop;
    private float touchY;
    private boolean dragging;

    private final RefreshKernel kernel = new RefreshKernel() {
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (refreshHeader != null && child == refreshHeader.getView()) {
                continue;
            }
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
            } else if (contentView == null) {
                contentView = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (refreshHeader == null) {
            // Without a header, the library uses the creator set by
            // setDefaultRefreshHeaderCreator, else a BezierRadarHeader. This stub always falls
            // back to a ClassicsHeader.
            setRefreshHeader(new ClassicsHeader(getContext(), null));
        }
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        // The flag is kept but never read, so nothing loads when the content reaches its end,
        // unlike the library, which starts loading more there by itself.
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Finishes as soon as the header's own delay allows. The library's finishRefresh() first
        // waits out whatever is left of 300 ms since the refresh opened, so a very quick refresh
        // still shows the header briefly; this stub adds no such wait.
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        int delay = refreshHeader == null ? 0 : refreshHeader.onFinish(this, success);
        postDelayed(() -> {
            // The refresh is over once finished (the library's RefreshFinish); the header rebounds after.
            if (state == RefreshState.Refreshing) {
                setState(RefreshState.None);
                animateSpinner(0, REBOUND_DURATION, null);
            }
        }, Math.max(delay, 0));
        return this;
    }

    @Override
    public boolean autoRefresh(int delayed, final int duration, float dragRate, final boolean animationOnly) {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        postDelayed(() -> {
            if (state != RefreshState.None) {
                return;
            }
            setState(RefreshState.PullDownToRefresh);
            // dragRate is ignored: the header always opens to exactly its own height, where the
            // library opens it to dragRate times that height before refreshing.
            animateSpinner(headerHeight(), duration, () -> startRefreshing(!animationOnly));
        }, Math.max(delayed, 0));
        return true;
    }

    /** Goes to refreshing at once, the header open; notify calls the refresh listener. */
    protected void setStateRefreshing(boolean notify) {
        moveSpinner(headerHeight(), false);
        startRefreshing(notify);
    }

    private void startRefreshing(boolean notify) {
        setState(RefreshState.Refreshing);
        if (refreshHeader != null) {
            refreshHeader.onStartAnimator(this, headerHeight(), maxDragHeight());
        }
        if (notify && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
    }

    private int headerHeight() {
        return refreshHeader == null ? 0 : refreshHeader.getView().getMeasuredHeight();
    }

    private int maxDragHeight() {
        return (int) (headerHeight() * MAX_DRAG_RATE);
    }

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        if (refreshHeader != null) {
            int height = headerHeight();
            refreshHeader.onMoving(isDragging, height == 0 ? 0 : offset / (float) height, offset, height, maxDragHeight());
        }
        requestLayout();
    }

    private void animateSpinner(int to, int duration, final Runnable end) {
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        reboundAnimator = ValueAnimator.ofInt(spinner, to);
        reboundAnimator.setDuration(Math.max(duration, 0));
        reboundAnimator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        reboundAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        reboundAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - touchY;
                if (enableRefresh && state == RefreshState.None && dy > touchSlop
                        && (contentView == null || !contentView.canScrollVertically(-1))) {
                    dragging = true;
                    touchY = ev.getY();
                    setState(RefreshState.PullDownToRefresh);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The pull follows the finger at DRAG_RATE in a straight line and stops hard at
                // maxDragHeight. The library instead damps the pull past the header's height, so
                // the header only draws near that limit and never jumps to it.
                int offset = (int) Math.min(Math.max(0, (ev.getY() - touchY) * DRAG_RATE), maxDragHeight());
                moveSpinner(offset, true);
                setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    if (refreshHeader != null) {
                        refreshHeader.onReleased(this, headerHeight(), maxDragHeight());
                    }
                    animateSpinner(headerHeight(), REBOUND_DURATION, () -> startRefreshing(true));
                } else {
                    animateSpinner(0, REBOUND_DURATION, () -> setState(RefreshState.None));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (refreshHeader != null && child == refreshHeader.getView()) {
                int oldHeight = child.getMeasuredHeight();
                int lpHeight = child.getLayoutParams().height;
                child.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                        lpHeight > 0 ? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.AT_MOST));
                if (oldHeight != child.getMeasuredHeight()) {
                    refreshHeader.onInitialized(kernel, child.getMeasuredHeight(), maxDragHeight());
                }
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop = top + spinner;
            if (refreshHeader != null && child == refreshHeader.getView()) {
                childTop -= child.getMeasuredHeight();
            }
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }
}
