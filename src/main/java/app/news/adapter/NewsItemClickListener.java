/*
 * Handles a tap on a news row by looking up the tapped item by the holder's layout position and
 * logging its fields. If the news list has an action listener, it stores the item id on the
 * delegate fragment, shows a loading dialog and sends a get request with that id. The request's
 * callback receives the item's category name as the url. With no action listener the tap only
 * logs.
 */
package app.news.adapter;

import app.web.ListenerWrapper;
import app.web.WechatUrlCallback;

import android.util.Log;
import android.view.View;

import com.calsalio.sdk.JiantouHomeFragment;
import com.calsalio.sdk.bean.NewsBean;

import app.reward.NewsLoadMoreBridge;

public class NewsItemClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final NewsViewHolder holder;

    public NewsItemClickListener(NewsAdapter adapter, NewsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        NewsAdapter.LoadMoreListener loadMoreListener = adapter.loadMoreListener;
        int layoutPosition = holder.getLayoutPosition();
        adapter.getClass();
        int position = layoutPosition + 0;
        // The cast assumes the adapter's load-more listener is a NewsLoadMoreBridge; any other
        // listener type throws here.
        NewsLoadMoreBridge newsLoadMoreBridge = (NewsLoadMoreBridge) loadMoreListener;
        newsLoadMoreBridge.getClass();
        // The layout position indexes the items list directly, with no offset.
        NewsBean.ItemsBean itemsBean = (NewsBean.ItemsBean) adapter.items.get(position);
        android.util.Log.d("NewsListManager", "点击新闻项 - position: " + position);
        android.util.Log.d("NewsListManager", "传递参数 - id: " + itemsBean.getId());
        android.util.Log.d("NewsListManager", "传递参数 - url: " + itemsBean.getCateName());
        android.util.Log.d("NewsListManager", "新闻标题: " + itemsBean.getTitle());
        if (newsLoadMoreBridge.newsList.actionListener != null) {
            ListenerWrapper listenerWrapper = (ListenerWrapper) newsLoadMoreBridge.newsList.actionListener;
            JiantouHomeFragment delegate = listenerWrapper.delegate;
            int position1 = JiantouHomeFragment.ZERO;
            String id = String.valueOf(itemsBean.getId());
            // The id is kept on the fragment as well as sent in the request parameters.
            delegate.articleId = id;
            String url = itemsBean.getCateName();
            // 创建请求参数
            java.util.HashMap<String, String> params = new java.util.HashMap<>();
            params.put("id", id);

            // 显示加载对话框
            ((com.calsalio.sdk.base.BaseActivity) delegate.getActivity()).showLoadingDialog(null);
            Log.d("JiantouHomeFragment", "请求参数-articleId: " + id);
            Log.d("JiantouHomeFragment", "请求参数-url: " + url);
            // 发送请求到API
            delegate.request(
                    "https://api.example/api/app/url-by-id",
                    "get",
                    params,
                    new WechatUrlCallback(delegate, url)
            );
            Log.d("JiantouHomeFragment", "点击了新闻: " + itemsBean.getTitle());
            Log.d("JiantouHomeFragment", "URL:" + itemsBean.getCateName());
        }
    }
}
