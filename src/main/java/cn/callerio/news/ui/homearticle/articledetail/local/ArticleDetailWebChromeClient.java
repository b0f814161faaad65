/*
 * Passes page progress to one optional listener once the progress reaches 100. The listener can be
 * set or replaced at any time after construction, and with no listener set nothing happens.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.app.Activity;

import cn.callerio.news.view.webview.game.IWebChromeClient;
import cn.callerio.news.view.webview.game.IWebView;

/**
 * Browser callbacks of an article's web page: tells the load-finish listener once the page's
 * progress reaches 100.
 */
public class ArticleDetailWebChromeClient implements IWebChromeClient {

    private final Activity activity;
    private OnArticleWebLoadFinishListener loadFinishListener;

    public ArticleDetailWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    public void setLoadFinishListener(OnArticleWebLoadFinishListener listener) {
        this.loadFinishListener = listener;
    }

    @Override
    public void onProgressChanged(IWebView view, int newProgress) {
        // Nothing here guards against repeats, so every call at 100 or above tells the listener
        // again. Nothing is sent once the activity has started finishing.
        if (newProgress >= 100 && loadFinishListener != null && activity != null && !activity.isFinishing()) {
            loadFinishListener.onLoadFinish();
        }
    }
}
