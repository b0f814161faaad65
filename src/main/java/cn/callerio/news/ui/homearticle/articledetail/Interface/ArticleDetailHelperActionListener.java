/*
 * The page implements this and the related list calls it. None of the three events carries data,
 * so the page works out what changed by itself.
 */
package cn.callerio.news.ui.homearticle.articledetail.Interface;

/**
 * What the related list under an article tells its page: a retry after a failed load, and a
 * comment posted or removed (the page then refreshes its comment count).
 */
public interface ArticleDetailHelperActionListener {
    void onRetryClick();

    void onPostComment();

    void onRemoveComment();
}
