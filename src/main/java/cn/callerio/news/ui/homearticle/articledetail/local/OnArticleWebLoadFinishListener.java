/*
 * Single-method callback, called when an article's web page has finished loading.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

/**
 * Told when an article's web page has finished loading.
 */
public interface OnArticleWebLoadFinishListener {
    void onLoadFinish();
}
