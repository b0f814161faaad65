/*
 * Pages the home article list. Each request posts a page number through the fragment. The reply
 * either replaces the adapter's items (page 1) or appends to them, then sets the footer state and
 * toggles the empty view. Refresh, load-more and the adapter's footer all lead into loadPage. The
 * view fields and the adapter must be assigned before the first load, because the reply handlers
 * use them without checks.
 */
package app.reward;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.calsalio.sdk.JiantouHomeFragment;
import com.calsalio.sdk.bean.NewsBean;

import java.util.HashMap;
import java.util.List;

import app.net.ResponseCallback;
import app.news.adapter.NewsAdapter;

/**
 * 新闻列表管理器
 * Loads the home article list page by page through the fragment and feeds it to the adapter.
 */
public class NewsListManager {
    private static final String TAG = "NewsListManager";

    public JiantouHomeFragment fragment;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout emptyLayout;
    public NewsAdapter adapter;
    public NewsActionListener actionListener;
    public NewsLoadListener loadListener;
    /** Last page shown, counted from 1. */
    public int page = 1;

    /**
     * 新闻点击监听器接口
     */
    public interface NewsActionListener {
    }

    /**
     * 新闻加载监听器接口
     */
    public interface NewsLoadListener {
        void onNewsLoaded();
    }

    public NewsListManager(JiantouHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 加载第一页
     */
    public void loadData() {
        loadPage(1);
    }

    /**
     * 刷新列表，从第一页重新加载
     */
    public void refresh() {
        loadData();
    }

    /**
     * 加载下一页
     */
    public void loadMore() {
        // page only moves on success. With page 2 shown, loadMore requests 3; if that request
        // fails, the next loadMore asks for 3 again.
        loadPage(page + 1);
    }

    /**
     * Page 1 replaces the list, later pages are appended; an empty page ends loading more.
     */
    private void loadPage(final int pageToLoad) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageToLoad));
        fragment.request("api/web/third-app/third-app-article-list-v3", "post", params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "新闻列表 page " + pageToLoad + ": " + response);
                refreshLayout.setRefreshing(false);
                // Gson returns null for an empty body, which lands here as no items: the footer
                // shows its end state and, on page 1, the list empties and the empty view appears.
                NewsBean newsBean = new Gson().fromJson(response, NewsBean.class);
                List<NewsBean.ItemsBean> pageItems = newsBean == null ? null : newsBean.getItems();
                page = pageToLoad;
                // Clearing waits for the reply, so a refresh keeps the old rows on screen until
                // page 1 arrives.
                if (pageToLoad == 1) {
                    adapter.items.clear();
                }
                if (pageItems != null) {
                    adapter.items.addAll(pageItems);
                }
                // Any non-empty page, including a short last one, sets the footer back to idle;
                // only an empty page ends paging.
                adapter.loadMore.loadMoreStatus = pageItems == null || pageItems.isEmpty() ? 4 : 1;
                adapter.notifyDataSetChanged();
                emptyLayout.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
                if (loadListener != null) {
                    loadListener.onNewsLoaded();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "新闻列表加载失败: " + throwable.getMessage());
                refreshLayout.setRefreshing(false);
                // The footer shows the failed state; tapping it retries the same page.
                adapter.loadMore.loadMoreStatus = 3;
                adapter.notifyItemChanged(adapter.getFooterPosition());
            }
        });
    }
}
