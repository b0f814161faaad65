/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout), RefreshHeader:
 * what a pull-to-refresh header view hears from SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Called once the header is measured: its height and the farthest it can be pulled. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    boolean isSupportHorizontalDrag();

    /** The header moved: percent is offset over its height (1 at the refresh point). */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** The finger left past the refresh point. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing has started. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing ended; returns how many ms to wait before the header goes back. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
