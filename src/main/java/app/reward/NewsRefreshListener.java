/*
 * Swipe gesture hook. The list's rows stay until page 1's reply replaces them, and either reply
 * stops the spinner.
 */
package app.reward;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh reloads the news list from its first page.
 */
public class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsListManager newsList;

    public NewsRefreshListener(NewsListManager newsList) {
        this.newsList = newsList;
    }

    @Override
    public void onRefresh() {
        newsList.refresh();
    }
}
