/*
 * Unlike IWebChromeClient it has no defaults, so every callback must be implemented. SystemWebView
 * passes itself as the view.
 */
package cn.callerio.news.view.webview.game;

import android.graphics.Bitmap;

/**
 * Page loading callbacks of an {@link IWebView}, the same for every kernel.
 */
public interface IWebViewClient {
    /**
     * favicon may be null when the page has none yet.
     */
    void onPageStarted(IWebView view, String url, Bitmap favicon);

    void onPageFinished(IWebView view, String url);

    void onReceivedError(IWebView view, int errorCode, String description, String failingUrl);

    /** true when the app handled the url and the page must not load it. */
    boolean shouldOverrideUrlLoading(IWebView view, String url);

    /** A response to use instead of loading the url, or null to load it. */
    WebResourceResponseProxy shouldInterceptRequest(IWebView view, String url);
}
