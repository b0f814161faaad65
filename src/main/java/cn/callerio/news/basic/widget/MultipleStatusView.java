/*
 * Switches a frame between its content children and four status views by showing one group and
 * setting everything else GONE. Arrays indexed by status code hold each status's layout id, its
 * view once created, and its click listener. The constructor fills in the layout ids. show creates
 * a missing status view lazily, attaches the stored listener, adds the view to fill the frame,
 * then updates every child's visibility. Any child not found among the status views counts as
 * content, so all the layout's own children show together under STATUS_CONTENT.
 */
package cn.callerio.news.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.callerio.news.R;

/**
 * Frame that shows one of: its own content (the children from the layout), a loading view, an
 * empty view, an error view or a no-network view. The status views come from the
 * loadingView/emptyView/errorView/noNetworkView layout attributes, else plain default views, and
 * are made the first time they are shown. It starts with its content, or loading where the layout
 * sets loadingFirst. Taps on a status view go to its click listener.
 */
public class MultipleStatusView extends FrameLayout {
    /**
     * Status codes double as indexes into the three arrays, so they must stay 0 to 4.
     */
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;

    /**
     * 0 in a slot means no custom layout, and the default view is used.
     */
    private final int[] layoutIds = new int[5];
    private final View[] statusViews = new View[5];
    private final OnClickListener[] listeners = new OnClickListener[5];
    /**
     * Starts as content, which matches the children being visible after inflation.
     */
    private int viewStatus = STATUS_CONTENT;
    private final boolean loadingFirst;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes the layout does not set fall back to 0 and false.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
        layoutIds[STATUS_LOADING] = a.getResourceId(R.styleable.MultipleStatusView_loadingView, 0);
        layoutIds[STATUS_EMPTY] = a.getResourceId(R.styleable.MultipleStatusView_emptyView, 0);
        layoutIds[STATUS_ERROR] = a.getResourceId(R.styleable.MultipleStatusView_errorView, 0);
        layoutIds[STATUS_NO_NETWORK] = a.getResourceId(R.styleable.MultipleStatusView_noNetworkView, 0);
        loadingFirst = a.getBoolean(R.styleable.MultipleStatusView_loadingFirst, false);
        // The TypedArray must be recycled once it has been read.
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Waits for inflation, so the layout's children exist and are hidden when loading is
        // shown.
        if (loadingFirst) {
            showLoading();
        }
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public boolean isLoadingStatus() {
        return viewStatus == STATUS_LOADING;
    }

    public boolean isContentStatus() {
        return viewStatus == STATUS_CONTENT;
    }

    public boolean isErrorStatus() {
        return viewStatus == STATUS_ERROR;
    }

    public void showContent() {
        show(STATUS_CONTENT);
    }

    public void showLoading() {
        show(STATUS_LOADING);
    }

    public void showEmpty() {
        show(STATUS_EMPTY);
    }

    /** The view of this status, once it was shown; else null. */
    public View getStatusView(int status) {
        // A status outside 0 to 4 throws ArrayIndexOutOfBoundsException; STATUS_CONTENT always
        // gives null because no view is stored for it.
        return statusViews[status];
    }

    public void showError() {
        show(STATUS_ERROR);
    }

    /** Shows the error status with the given layout in place of the current error view. */
    public void showError(int layoutId) {
        // A cached error view from a different layout is removed and forgotten, so show inflates
        // the new one; with the same layout id, the cached view is reused. Passing 0 switches to
        // the default error view.
        if (layoutIds[STATUS_ERROR] != layoutId && statusViews[STATUS_ERROR] != null) {
            removeView(statusViews[STATUS_ERROR]);
            statusViews[STATUS_ERROR] = null;
        }
        layoutIds[STATUS_ERROR] = layoutId;
        show(STATUS_ERROR);
    }

    public void showNoNetwork() {
        show(STATUS_NO_NETWORK);
    }

    public void setOnEmptyClickListener(OnClickListener listener) {
        setStatusClickListener(STATUS_EMPTY, listener);
    }

    public void setOnErrorClickListener(OnClickListener listener) {
        setStatusClickListener(STATUS_ERROR, listener);
    }

    public void setOnNoNetworkClickListener(OnClickListener listener) {
        setStatusClickListener(STATUS_NO_NETWORK, listener);
    }

    /** One listener for the empty, error and no-network views. */
    public void setOnDefaultClickListener(OnClickListener listener) {
        setOnEmptyClickListener(listener);
        setOnErrorClickListener(listener);
        setOnNoNetworkClickListener(listener);
    }

    private void setStatusClickListener(int status, OnClickListener listener) {
        listeners[status] = listener;
        // A view that already exists gets the listener now; one created later picks it up in show.
        if (statusViews[status] != null) {
            statusViews[status].setOnClickListener(listener);
        }
    }

    private void show(int status) {
        viewStatus = status;
        // Content has no view of its own; each status view is created only once and then reused.
        if (status != STATUS_CONTENT && statusViews[status] == null) {
            View view = layoutIds[status] != 0
                    ? LayoutInflater.from(getContext()).inflate(layoutIds[status], this, false)
                    : defaultView(status);
            view.setOnClickListener(listeners[status]);
            statusViews[status] = view;
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Every child is visited, so content children hidden here become visible again only when
        // content is shown.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childStatus = statusOf(child);
            child.setVisibility(childStatus == status ? View.VISIBLE : View.GONE);
        }
    }

    private int statusOf(View child) {
        // Starts at 1 because index 0, content, never holds a view.
        for (int i = 1; i < statusViews.length; i++) {
            if (statusViews[i] == child) {
                return i;
            }
        }
        return STATUS_CONTENT;
    }

    private View defaultView(int status) {
        if (status == STATUS_LOADING) {
            FrameLayout frame = new FrameLayout(getContext());
            // The default loading view centres a spinner in a frame that fills the status area.
            frame.addView(new ProgressBar(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return frame;
        }
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.parseColor("#999999"));
        // Any status other than empty or error, that is no-network, gets the no-network text.
        text.setText(status == STATUS_EMPTY ? R.string.status_view_empty
                : status == STATUS_ERROR ? R.string.status_view_error : R.string.status_view_no_network);
        return text;
    }
}
