package cn.callerio.news.view.webview.game;

/**
 * What a page's file input asks for, as the kernel describes it.
 */
public interface IFileChooserParams {
}
