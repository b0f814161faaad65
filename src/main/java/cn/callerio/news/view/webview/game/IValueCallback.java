/*
 * Has a single method, so lambdas and method references fit it.
 */
package cn.callerio.news.view.webview.game;

/**
 * A value handed back by the web view (script result, chosen files).
 */
public interface IValueCallback<T> {
    void onReceiveValue(T value);
}
