/*
 * Footer hook for the adapter: an idle footer scrolled into view calls onLoadMore, which asks the
 * list for the page after the last one shown.
 */
package app.reward;

import app.news.adapter.NewsAdapter;

/**
 * Passes the adapter's load-more request to the news list.
 */
public class NewsLoadMoreBridge implements NewsAdapter.LoadMoreListener {
    public final NewsListManager newsList;

    public NewsLoadMoreBridge(NewsListManager newsList) {
        this.newsList = newsList;
    }

    @Override
    public void onLoadMore() {
        newsList.loadMore();
    }
}
