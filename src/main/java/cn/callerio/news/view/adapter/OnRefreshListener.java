package cn.callerio.news.view.adapter;

/**
 * Asks the list's owner to reload (the feed's "tap to refresh" row).
 */
public interface OnRefreshListener {
    void onRefresh();
}
