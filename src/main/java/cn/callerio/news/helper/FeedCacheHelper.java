/*
 * Loads feed pages ahead of time into two static maps keyed by channel id. preloadHomeCatData
 * fills the first-page map for the home channel, and slowNetPreloadData fills the next-page map
 * for any channel. Empty results are never stored, so a channel with nothing loaded can be
 * requested again, and failures are only printed.
 */
package cn.callerio.news.helper;

import java.util.ArrayList;
import java.util.HashMap;

import cn.callerio.news.model.Article;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.ArticleUtils;

/**
 * Feed pages loaded ahead of time, per channel id: the first page and the next page. A list
 * shows them once and removes them.
 */
public class FeedCacheHelper {

    public static final HashMap<String, ArrayList<Article>> mCacheData = new HashMap<>();

    public static final HashMap<String, ArrayList<Article>> mCacheMoreData = new HashMap<>();

    /** The home screen's first channel (recommended). */
    private static final String HOME_CAT_ID = "0";

    /**
     * Loads the first page of the home screen's first channel while the launch goes on, so the
     * feed can show it at once; a failure leaves nothing loaded (the feed then asks itself).
     */
    public static void preloadHomeCatData() {
        // This call is not deduplicated: each call starts a request, and a later result replaces
        // an earlier one.
        ApiService.Companion.getInstance()
                .getArticleList(ZQNetUtils.getFeedUrl(), HOME_CAT_ID, 0, 0L, "", "1453", 0, "0")
                .compose(RxSchedulers.io_main())
                .subscribe(model -> {
                    ArrayList<Article> items = ArticleUtils.initArticleType(model.getItems());
                    if (!items.isEmpty()) {
                        mCacheData.put(HOME_CAT_ID, items);
                    }
                }, Throwable::printStackTrace);
    }

    /** Channels whose following page is being loaded ahead. */
    private static final java.util.Set<String> sLoadingMore = new java.util.HashSet<>();

    /**
     * On a slow network, loads a following page of the channel ahead (op 1), so the list can show
     * it at once when the reader gets to the end; nothing when one is loaded or loading already.
     */
    public static void slowNetPreloadData(String catId) {
        // Set.add returns false when the channel is already loading, so a second call during a
        // request does nothing; a null id also does nothing.
        if (catId == null || mCacheMoreData.containsKey(catId) || !sLoadingMore.add(catId)) {
            return;
        }
        // doFinally clears the loading mark after success or error, so a channel whose request
        // failed can be requested again.
        ApiService.Companion.getInstance()
                .getArticleList(ZQNetUtils.getFeedUrl(), catId, 1, 0L, "", "1453", 1, "0")
                .compose(RxSchedulers.io_main())
                .doFinally(() -> sLoadingMore.remove(catId))
                .subscribe(model -> {
                    ArrayList<Article> items = ArticleUtils.initArticleType(model.getItems());
                    if (!items.isEmpty()) {
                        // The page is stored only when non-empty, so containsKey stays false and
                        // the next call retries.
                        mCacheMoreData.put(catId, items);
                    }
                }, Throwable::printStackTrace);
    }
}
