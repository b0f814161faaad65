/*
 * Sends two one-way reports to the server from an article page. Each request runs on the io
 * scheduler, its result is ignored and errors are only printed. One shared instance serves every
 * page, and nothing is kept between calls.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.text.TextUtils;

import cn.callerio.news.config.ContentLookFrom;
import cn.callerio.news.model.Article;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo;

import io.reactivex.schedulers.Schedulers;

/**
 * What an article page reports when it closes: the reader's like, and the end of reading an
 * article opened from a push message.
 */
public class ArticleSendDataManager {

    /**
     * Eager singleton; the class holds no state, so all pages share it.
     */
    private static final ArticleSendDataManager INSTANCE = new ArticleSendDataManager();

    public static ArticleSendDataManager getInstance() {
        return INSTANCE;
    }

    private ArticleSendDataManager() {
    }

    /**
     * Sends the like state (1 liked, 0 not); -1 means the reader never touched it, and nothing is
     * sent.
     */
    public void httpSendArticleDetailDigg(String articleId, int thumbsUp, int sourceType) {
        // With thumbsUp 1 a like is sent and with 0 an unlike; with -1, or with an empty
        // articleId, the method returns without a request.
        if (TextUtils.isEmpty(articleId) || thumbsUp < 0) {
            return;
        }
        // No disposable is kept for this request, so closing the page does not cancel the report.
        ApiService.getInstance().sendArticleDetailDigg(articleId, thumbsUp, sourceType)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }

    /** Reports the end of reading an article opened from a push message (its message id). */
    public void httpSendArticlePush(Article article, ArticleDetailConfigInfo configInfo) {
        // Only articles whose scene_id marks them as opened from a push are reported; configInfo
        // is not read.
        if (article == null || TextUtils.isEmpty(article.id) || !ContentLookFrom.isFromPush(article.scene_id)) {
            return;
        }
        // A missing msg_id is sent as an empty string rather than null.
        ApiService.getInstance().article_push_end(article.id, article.msg_id == null ? "" : article.msg_id)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }
}
