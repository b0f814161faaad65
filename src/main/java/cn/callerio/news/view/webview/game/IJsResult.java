/*
 * SystemWebView forwards confirm and cancel straight to the platform JsResult.
 */
package cn.callerio.news.view.webview.game;

/**
 * Answer to a JavaScript alert or confirm.
 */
public interface IJsResult {
    void confirm();

    void cancel();
}
