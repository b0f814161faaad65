/*
 * Holds one Context and builds a new SystemWebView on every call, so each caller owns its view and
 * calls destroy on it.
 */
package cn.callerio.news.view.webview.game;

import android.content.Context;

/**
 * Makes the web views screens use.
 */
public class WebViewFactory {
    private final Context context;

    public WebViewFactory(Context context) {
        this.context = context;
    }

    /** A web view on the system kernel. */
    public IWebView getSystemWebView() {
        return new SystemWebView(context);
    }

    /**
     * A web view on the X5 kernel when that kernel is loaded. Like X5 without its core, it falls
     * back to the system kernel; in this build the X5 SDK (com.tencent.smtt) is only a stand-in
     * with no kernel, so this is always the system web view.
     */
    public IWebView getX5WebView() {
        // Same result as getSystemWebView, so isX5Kernal is false on it.
        return getSystemWebView();
    }
}
