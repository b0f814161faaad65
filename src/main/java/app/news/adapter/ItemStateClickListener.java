/*
 * Resets the adapter's load-more status from 3 to 1 on click, then redraws only the footer row.
 */
package app.news.adapter;

import android.view.View;

public class ItemStateClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;

    public ItemStateClickListener(NewsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 重置加载状态
        if (adapter.loadMore.loadMoreStatus == 3 && adapter.loadMore.loadMoreStatus != 2) {
            adapter.loadMore.loadMoreStatus = 1;
            // Notifying just the footer position rebinds that row without refreshing the news
            // items.
            adapter.notifyItemChanged(adapter.getFooterPosition());
        }
        adapter.getClass();
    }
}
