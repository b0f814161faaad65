package cn.callerio.news.listener;

/**
 * What an article list asks of the page holding its refresh header.
 */
public interface OnArticleFeedRefreshListener {

    /** Show the hint of what the refresh brought. */
    void onRefreshHint(String content);

    /** The refresh ended: close the header. */
    void onRefreshFinish();

    /** Start a refresh, as if the user pulled (SmartRefreshLayout's autoRefresh arguments). */
    void OnAutoRefresh(int delayed, int duration, float dragRate, boolean animationOnly);
}
