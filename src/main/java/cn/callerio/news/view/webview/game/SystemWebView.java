/*
 * Wraps one InnerWebView and adapts the interfaces to the platform. Each client setter stores the
 * client for its getter and installs a platform WebViewClient or WebChromeClient that forwards
 * every callback with this wrapper as the view. InnerWebView reads two fields of the outer object:
 * verticalScrollEnabled on scroll queries, and actionSelectListener when a text selection menu
 * opens. For the custom menu, setActionSelectListener binds the listener to the page under
 * ACTION_INTERFACE. A menu click then runs a script that calls the listener back with the title
 * and the page's current selection.
 */
package cn.callerio.news.view.webview.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Message;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

/**
 * {@link IWebView} on the system kernel (android.webkit.WebView).
 */
public class SystemWebView implements IWebView {
    /** Items of the text selection menu while an {@link ActionSelectListener} is set. */
    private static final String[] ACTION_TITLES = {"复制", "搜索"};
    /**
     * The script in onActionItemClick calls the listener by this same name, so the binding and the
     * script must agree.
     */
    private static final String ACTION_INTERFACE = "ActionSelectListener";

    /**
     * Created once in the constructor; every call is passed on to it.
     */
    private final InnerWebView webView;
    /**
     * Stored only for the getters; the installed adapters hold the client they were built with.
     */
    private IWebChromeClient chromeClient;
    private IWebViewClient webViewClient;
    private ActionSelectListener actionSelectListener;
    /**
     * Read by InnerWebView on every scroll. It starts true, so the page scrolls normally.
     */
    private boolean verticalScrollEnabled = true;

    public SystemWebView(Context context) {
        webView = new InnerWebView(context);
    }

    @Override
    public View getInternalWebView() {
        return webView;
    }

    @Override
    public boolean isX5Kernal() {
        return false;
    }

    @Override
    public WebSettings getSetting() {
        return webView.getSettings();
    }

    @Override
    public void setWebViewClient(IWebViewClient client) {
        webViewClient = client;
        if (client == null) {
            // With any WebViewClient set, the WebView loads navigations itself instead of handing
            // them to another app. So null still gets a plain client rather than none.
            webView.setWebViewClient(new WebViewClient());
            return;
        }
        // Only the String-URL overloads are overridden, so clients see the url but not the
        // request's headers or method.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(SystemWebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(SystemWebView.this, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(SystemWebView.this, errorCode, description, failingUrl);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(SystemWebView.this, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // The platform calls this off the UI thread. A null proxy lets the kernel load the
                // url; otherwise the proxy's mime type, encoding and stream become the response.
                WebResourceResponseProxy proxy = client.shouldInterceptRequest(SystemWebView.this, url);
                return proxy == null ? null
                        : new WebResourceResponse(proxy.getMimeType(), proxy.getEncoding(), proxy.getData());
            }
        });
    }

    @Override
    public void setWebChromeClient(IWebChromeClient client) {
        chromeClient = client;
        if (client == null) {
            // Null goes to the platform as is, which brings back its default dialogs and
            // behaviour.
            webView.setWebChromeClient(null);
            return;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // If the client returns false, the WebView shows its own dialog. true means the
                // client answers through the wrapped result.
                return client.onJsAlert(SystemWebView.this, url, message, jsResult(result));
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return client.onJsConfirm(SystemWebView.this, url, message, jsResult(result));
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                client.onReceivedTitle(SystemWebView.this, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                client.onProgressChanged(SystemWebView.this, newProgress);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return client.onCreateWindow(SystemWebView.this, isDialog, isUserGesture, resultMsg);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The method reference adapts the platform callback. The params are an empty
                // IFileChooserParams, so the client learns nothing of accept types or mode.
                return client.onShowFileChooser(SystemWebView.this, filePathCallback::onReceiveValue, new IFileChooserParams() {
                });
            }
        });
    }

    private static IJsResult jsResult(JsResult result) {
        // Each call goes straight to the captured JsResult.
        return new IJsResult() {
            @Override
            public void confirm() {
                result.confirm();
            }

            @Override
            public void cancel() {
                result.cancel();
            }
        };
    }

    @Override
    public IWebViewClient getWebViewClient() {
        return webViewClient;
    }

    @Override
    public IWebChromeClient getWebChromeClient() {
        return chromeClient;
    }

    @Override
    public void setDownloadListener(DownloadListener listener) {
        webView.setDownloadListener(listener);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void setActionSelectListener(ActionSelectListener listener) {
        // The old binding is dropped before the new one is added, and null leaves none. A binding
        // reaches the page only from its next load.
        if (actionSelectListener != null) {
            webView.removeJavascriptInterface(ACTION_INTERFACE);
        }
        actionSelectListener = listener;
        if (listener != null) {
            webView.addJavascriptInterface(listener, ACTION_INTERFACE);
        }
    }

    @Override
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    @Override
    public void evaluateJavascript(String script, IValueCallback<String> callback) {
        // A null callback stays null, so the result is discarded.
        webView.evaluateJavascript(script, callback == null ? null : callback::onReceiveValue);
    }

    @Override
    public void callHandler(String handlerName, String data, IValueCallback<String> callback) {
        // quote turns data into one JSON string literal with escapes, so data say"hi" becomes
        // handler("say\"hi\""). handlerName is inserted as given.
        evaluateJavascript(handlerName + "(" + JSONObject.quote(data) + ")", callback);
    }

    @Override
    public void canScrollVertically(boolean enable) {
        verticalScrollEnabled = enable;
        // The flag is read by InnerWebView, and the scroll bar is hidden along with it.
        webView.setVerticalScrollBarEnabled(enable);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public void clearHistory() {
        webView.clearHistory();
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getContentHeight() {
        return webView.getContentHeight();
    }

    @Override
    public int getMeasuredHeight() {
        return webView.getMeasuredHeight();
    }

    @Override
    public boolean getLocalVisibleRect(Rect rect) {
        return webView.getLocalVisibleRect(rect);
    }

    @Override
    public ViewTreeObserver getViewTreeObserver() {
        return webView.getViewTreeObserver();
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void destroy() {
        // After this the wrapped view must not be used; the wrapper keeps its reference.
        webView.destroy();
    }

    /** The kernel view: keeps its vertical scroll at 0 while scrolling is off, and builds the custom selection menu. */
    private class InnerWebView extends WebView {
        InnerWebView(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically(int direction) {
            // While scrolling is off, the view reports that it cannot scroll either way, so
            // parents that ask before taking a drag take it.
            return verticalScrollEnabled && super.canScrollVertically(direction);
        }

        @Override
        protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            // The vertical position is forced to 0 while scrolling is off, so the page never moves
            // vertically; horizontal scrolling is untouched.
            super.onOverScrolled(scrollX, verticalScrollEnabled ? scrollY : 0, clampedX, clampedY);
        }

        @Override
        public ActionMode startActionMode(ActionMode.Callback callback, int type) {
            ActionMode actionMode = super.startActionMode(callback, type);
            // With no mode or no listener, the platform's own menu is kept.
            if (actionMode == null || actionSelectListener == null) {
                return actionMode;
            }
            Menu menu = actionMode.getMenu();
            // The platform's items are removed and the ACTION_TITLES added in order, each bound to
            // this mode.
            menu.clear();
            for (String title : ACTION_TITLES) {
                menu.add(title).setOnMenuItemClickListener(item -> onActionItemClick(actionMode, item));
            }
            return actionMode;
        }

        /**
         * The script reads the selection when it runs, and its result is ignored. finish then
         * closes the menu, and true marks the click as handled.
         */
        private boolean onActionItemClick(ActionMode actionMode, MenuItem item) {
            // The title is one of ACTION_TITLES, so it is safe inside the script.
            evaluateJavascript(ACTION_INTERFACE + ".onClick('" + item.getTitle()
                    + "', window.getSelection().toString())", null);
            actionMode.finish();
            return true;
        }
    }
}
