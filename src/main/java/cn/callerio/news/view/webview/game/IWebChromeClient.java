/*
 * Default methods let an implementation override only the callbacks it needs. SystemWebView
 * forwards each platform callback here, with itself as the view.
 */
package cn.callerio.news.view.webview.game;

import android.net.Uri;
import android.os.Message;

/**
 * Browser UI callbacks of an {@link IWebView}. Each one does nothing (returns false) unless
 * overridden, so the kernel's default applies.
 */
public interface IWebChromeClient {
    /**
     * Returning true means the client shows the dialog itself and must answer through result.
     */
    default boolean onJsAlert(IWebView view, String url, String message, IJsResult result) {
        return false;
    }

    default boolean onJsConfirm(IWebView view, String url, String message, IJsResult result) {
        return false;
    }

    default void onReceivedTitle(IWebView view, String title) {
    }

    default void onProgressChanged(IWebView view, int newProgress) {
    }

    default boolean onCreateWindow(IWebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    /**
     * Returning true means the client will deliver the chosen Uris, or null, through
     * filePathCallback.
     */
    default boolean onShowFileChooser(IWebView webView, IValueCallback<Uri[]> filePathCallback, IFileChooserParams fileChooserParams) {
        return false;
    }
}
