/*
 * No method takes arguments, so a call passes no data from the page. Because the calls arrive off
 * the main thread, an implementation has to move any view work onto the main thread.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

/**
 * What an article page's script calls on the app (added to the page as "kdwebview"). The calls
 * arrive off the main thread; each implementation marks its methods with @JavascriptInterface.
 */
public interface ArticleDetailJsCallback {
    /** The page reports that it has been drawn. */
    void reportRender();

    /** The page was drawn successfully. */
    void successRender();

    void startVideo();

    void accountFollow();

    void accountDetails();

    void startPlayAudio();

    void stopPlayAudio();

    void pausePlayAudio();
}
