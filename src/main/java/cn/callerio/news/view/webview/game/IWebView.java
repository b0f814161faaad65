/*
 * Screens get an instance from WebViewFactory and route settings, clients, script calls,
 * navigation and lifecycle through it. Callbacks come back with the IWebView itself, not the
 * kernel view, as their view argument.
 */
package cn.callerio.news.view.webview.game;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;

/**
 * A web view whatever its kernel (system or X5), as screens drive it: the kernel's own view goes
 * into their layouts, the rest goes through these calls.
 */
public interface IWebView {

    /** The kernel's view, to add to a layout. */
    View getInternalWebView();

    /** true when the X5 kernel runs this view (getInternalWebView() is then a com.tencent.smtt.sdk.WebView). */
    boolean isX5Kernal();

    WebSettings getSetting();

    void setWebViewClient(IWebViewClient client);

    /** The client last set, or null. */
    IWebViewClient getWebViewClient();

    void setWebChromeClient(IWebChromeClient client);

    IWebChromeClient getWebChromeClient();

    void setDownloadListener(DownloadListener listener);

    /** Text selection menu ("复制", "搜索") whose clicks go to the listener; null restores the default menu. */
    void setActionSelectListener(ActionSelectListener listener);

    /**
     * An object added here is visible to the page from its next load.
     */
    void addJavascriptInterface(Object object, String name);

    /**
     * callback may be null when the script's result is not wanted.
     */
    void evaluateJavascript(String script, IValueCallback<String> callback);

    /** Calls the page's JavaScript function handlerName with data as its string argument. */
    void callHandler(String handlerName, String data, IValueCallback<String> callback);

    /** false lets the page scroll only as a whole, inside a scrolling parent. */
    void canScrollVertically(boolean enable);

    void loadUrl(String url);

    String getUrl();

    boolean canGoBack();

    void goBack();

    void clearHistory();

    /**
     * The system WebView gives content height in CSS pixels, so compare it with getMeasuredHeight
     * only after scaling.
     */
    int getContentHeight();

    int getMeasuredHeight();

    boolean getLocalVisibleRect(Rect rect);

    ViewTreeObserver getViewTreeObserver();

    void onResume();

    void onPause();

    /**
     * This is the last call on the view; on the platform WebView, other calls after it are not
     * valid.
     */
    void destroy();
}
