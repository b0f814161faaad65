/*
 * SystemWebView binds the listener to the page, and its injected script calls onClick.
 */
package cn.callerio.news.view.webview.game;

/**
 * A click on an item of the web view's text selection menu: its title and the selected text.
 * Called from the page's JavaScript thread.
 */
public interface ActionSelectListener {
    void onClick(String title, String selectText);
}
