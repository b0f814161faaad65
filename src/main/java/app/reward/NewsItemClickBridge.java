/*
 * Ties the news list manager to the adapter's item-click slot. The interface it implements
 * declares no methods, so only the stored manager matters.
 */
package app.reward;

import app.news.adapter.NewsAdapter;

/**
 * Item click target bound to the news list; it adds no behaviour of its own.
 */
public class NewsItemClickBridge implements NewsAdapter.ItemClickListener {
    public final NewsListManager newsList;

    public NewsItemClickBridge(NewsListManager newsList) {
        this.newsList = newsList;
    }
}
