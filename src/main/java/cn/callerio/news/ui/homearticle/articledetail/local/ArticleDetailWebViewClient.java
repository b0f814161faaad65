/*
 * Decides, for each url the article's web view is about to load, whether to take it away from the
 * view. With shouldOverrideUrl on, an http or https link goes to NavHelper.toWeb and the article
 * stays in place; any other url loads in the view. The other page callbacks do nothing, and
 * shouldInterceptRequest returns no response of its own for any request.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.view.webview.game.IWebView;
import cn.callerio.news.view.webview.game.IWebViewClient;
import cn.callerio.news.view.webview.game.WebResourceResponseProxy;

/**
 * Page loading of an article: with {@link #shouldOverrideUrl} on, a link tapped in the article
 * opens in a web screen of its own instead of replacing the article.
 */
public class ArticleDetailWebViewClient implements IWebViewClient {

    private final Activity activity;
    /**
     * Public and mutable. When false, shouldOverrideUrlLoading returns false for every url, so
     * every link loads in the view itself.
     */
    public boolean shouldOverrideUrl = true;

    public ArticleDetailWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(IWebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(IWebView view, String url) {
    }

    @Override
    public void onReceivedError(IWebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(IWebView view, String url) {
        // startsWith("http") matches both http and https but not file: or javascript: urls, which
        // stay in the view; no screen is started from an absent or finishing activity.
        if (!shouldOverrideUrl || TextUtils.isEmpty(url) || !url.startsWith("http")
                || activity == null || activity.isFinishing()) {
            return false;
        }
        NavHelper.toWeb(activity, url);
        // True tells the view that the url was handled and must not be loaded there.
        return true;
    }

    @Override
    public WebResourceResponseProxy shouldInterceptRequest(IWebView view, String url) {
        return null;
    }
}
