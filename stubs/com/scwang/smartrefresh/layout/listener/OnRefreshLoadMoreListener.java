/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout),
 * OnRefreshLoadMoreListener.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    /**
     * The library inherits this method from its OnLoadMoreListener; this stub declares it here
     * instead.
     */
    void onLoadMore(RefreshLayout refreshLayout);
}
