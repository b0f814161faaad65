/*
 * Reuses the local article's related-articles and comments list for ByteDance articles, unchanged
 * and with no behavior of its own.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.helper;

import android.app.Activity;

import cn.callerio.news.model.Article;
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The list under a ByteDance article's page: the same related articles and comments as
 * {@link ArticleLocalDetailRelateOldHelper}, its list (R.id.lv_home_list) inside the page's
 * {@link ConsecutiveScrollerLayout}.
 */
public class ArticleByteDanceDetailRelateHelper extends ArticleLocalDetailRelateOldHelper {

    /**
     * The scroll layout is the ViewGroup in which the parent looks up R.id.lv_home_list, so that
     * list must sit inside it.
     */
    public ArticleByteDanceDetailRelateHelper(Activity act, ConsecutiveScrollerLayout consecutiveView, CompositeDisposable compositeDisposable, Article article) {
        super(act, consecutiveView, compositeDisposable, article);
    }
}
