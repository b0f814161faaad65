/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout), RefreshLayout.
 * Only the members the app calls through this type are present; SmartRefreshLayout implements
 * them.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Ends a refresh as a success. */
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    /**
     * Opens the header and refreshes after delayed ms, the opening taking duration ms; with
     * animationOnly the refresh listener is not called.
     */
    boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly);

    RefreshState getState();
}
