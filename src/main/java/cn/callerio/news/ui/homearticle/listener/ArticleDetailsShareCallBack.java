/*
 * Holds the one share the app has in progress in a single shared instance. The share screen sets
 * the ShareInfo and the public fields; running the instance reports the share and passes the
 * server's response to the share's callback. Each run clears isCheckOtherShareKey first, whatever
 * follows.
 */
package cn.callerio.news.ui.homearticle.listener;

import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.Article;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.share.ShareInfo;

/**
 * The app's one share in progress: what is shared, when the share was asked for, and whether the
 * share goes through another app (then its return is checked by key). Run once the share went
 * through: reports it (v6/article/share/put.json) and tells the share's callback.
 */
public class ArticleDetailsShareCallBack implements Runnable {

    private static final String TAG = "ArticleDetailsShareCallBack";

    /**
     * Created when the class loads, and every caller sees the same fields, so setting a new share
     * replaces the previous one.
     */
    private static final ArticleDetailsShareCallBack sInstance = new ArticleDetailsShareCallBack();

    public static ArticleDetailsShareCallBack getInstance() {
        return sInstance;
    }

    /** When the share was asked for, in milliseconds. */
    public long shareRequestTime;
    /** The share goes through another app; its return is checked by key. */
    public boolean isCheckOtherShareKey;

    private ShareInfo mShareInfo;

    private ArticleDetailsShareCallBack() {
    }

    /**
     * Returns the instance so the call can be chained onto getInstance().
     */
    public ArticleDetailsShareCallBack setShareBean(ShareInfo shareInfo) {
        mShareInfo = shareInfo;
        return this;
    }

    @Override
    public void run() {
        // Read once into a local that the response handler captures, so a setShareBean call while
        // the report is in flight does not change whose callback gets the response.
        final ShareInfo shareInfo = mShareInfo;
        isCheckOtherShareKey = false;
        if (shareInfo == null || shareInfo.article == null || shareInfo.article.id == null) {
            return;
        }
        Article article = shareInfo.article;
        // A null share way or category is sent as an empty string, and the fourth argument is
        // always 0. A failed report is only logged, and the callback is not called.
        ApiService.getInstance().articleShare(article.id, shareInfo.shareWayName == null ? "" : shareInfo.shareWayName,
                        shareInfo.from, 0, article.source_type, article.catid == null ? "" : article.catid, article.ctype)
                .compose(RxSchedulers.io_main())
                .subscribe(response -> {
                    if (shareInfo.callBack != null) {
                        shareInfo.callBack.onShareOk(shareInfo, response);
                    }
                }, throwable -> YouthLogger.e(TAG, "share report failed: " + throwable));
    }
}
