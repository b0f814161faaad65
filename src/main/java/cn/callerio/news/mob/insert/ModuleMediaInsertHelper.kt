/*
 * Inserts placeholder media items into article feed, article detail and little-video lists at
 * configured positions. Each public method checks its guards, then asks a private loader for a
 * LinkedHashMap from target index to the configured position id. It builds one placeholder per
 * entry and inserts them in ascending index order. Indexes describe the final list with
 * placeholders included, so each insert shifts later items into place. The loaders share one walk:
 * the first placeholder goes at the start index, then one follows after every insertInterval
 * counted items.
 */
package cn.callerio.news.mob.insert

import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.ui.ModuleMediaViewHolerHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.LittleVideoBean
import cn.callerio.news.ui.splash.helper.AppConfigHelper

object ModuleMediaInsertHelper {

    /**
     * Returns unchanged on the clean version, a risk device, a null or empty list or no network;
     * otherwise mutates dataList in place.
     */
    @JvmStatic
    fun insertArticleFeedMediaPositionConfig(dataList: ArrayList<Article>?) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        if (ModuleMediaConfigHelper.isRiskDevices()) {
            return
        }
        if (dataList.isNullOrEmpty()) {
            return
        }
        if (!YouthNetworkUtils.isAvailable()) {
            return
        }
        // The configured index is offset by the number of top-fixed articles.
        var stickyDataSize = 0
        for (article in dataList) {
            if (article.isTopFixed) {
                stickyDataSize++
            }
        }
        val insertPositionMap: Map<Int, String> =
            loadArticleFeedMediaInsertPosition(stickyDataSize, dataList.size)
        if (insertPositionMap.isEmpty()) {
            return
        }
        for (entry in insertPositionMap.entries) {
            val positionId = entry.value ?: continue
            val article = Article()
            article.positionId = positionId
            ModuleMediaViewHolerHelper.homeArticleFeedItem(article)
            // A position at or beyond the current size is skipped, so no placeholder is appended
            // after the last item.
            if (entry.key < dataList.size) {
                dataList.add(entry.key, article)
            }
        }
    }

    /**
     * Example: 10 articles, 1 sticky, configured index 2 and interval 3 give start 3 and maxSize
     * 10 + 7/3 + 1 = 13. Walking indexes 0..12 yields {3, 7, 11}. Inserting in order grows the
     * list to 13 items, with three articles between placeholders.
     */
    private fun loadArticleFeedMediaInsertPosition(
        stickyDataSize: Int,
        dataSize: Int
    ): LinkedHashMap<Int, String> {
        val insertMap = LinkedHashMap<Int, String>()
        val positionId = ModuleMediaConfigHelper.loadArticleFeedInsertPositionId()
        if (positionId.isNullOrEmpty()) {
            return insertMap
        }
        val insertInterval = ModuleMediaConfigHelper.loadArticleFeedInsertInterval()
        var startInsertIndex = stickyDataSize + ModuleMediaConfigHelper.loadArticleFeedInsertIndex()
        // A negative start is clamped so the walk still begins at the head.
        if (startInsertIndex < 0) {
            startInsertIndex = 0
        }
        // Size of the list once all media items are inserted
        val maxSize = dataSize + (((dataSize - startInsertIndex) / insertInterval) + 1)
        if (maxSize > 0) {
            var index = 0
            var count = 0
            // Visits indexes 0 to maxSize-1. If the start index is at or past maxSize, the map
            // comes back empty.
            do {
                val next = index + 1
                if (startInsertIndex == index) {
                    insertMap[index] = positionId
                } else if (index > startInsertIndex) {
                    // count reaches insertInterval only after that many non-placeholder slots, so
                    // interval 3 leaves three items between placeholders.
                    if (insertInterval == count) {
                        insertMap[index] = positionId
                        count = 0
                    } else {
                        count++
                    }
                }
                if (next >= maxSize) {
                    break
                }
                index = next
            } while (true)
        }
        return insertMap
    }

    @JvmStatic
    fun insertArticleDetailPositionConfig(dataList: ArrayList<Article>?) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        if (ModuleMediaConfigHelper.isRiskDevices()) {
            return
        }
        if (dataList.isNullOrEmpty()) {
            return
        }
        if (!YouthNetworkUtils.isAvailable()) {
            return
        }
        val insertPositionMap = loadArticleDetailMediaInsertPosition(dataList.size)
        if (insertPositionMap.isEmpty()) {
            return
        }
        for (entry in insertPositionMap.entries) {
            val positionId = entry.value ?: continue
            val article = Article()
            article.positionId = positionId
            ModuleMediaViewHolerHelper.articleDetailRecommendItem(article)
            if (entry.key < dataList.size) {
                // The placeholder takes the title of the item just before it in the list as it
                // stands now. At index 0 there is no such item, so the title stays unset.
                val index = entry.key - 1
                if (index > -1) {
                    article.mediaRelatedArticleTitle = dataList[index].title
                }
                dataList.add(entry.key, article)
            }
        }
    }

    /**
     * Same walk as the feed loader, but the configured index is used directly with no sticky
     * offset.
     */
    private fun loadArticleDetailMediaInsertPosition(
        dataSize: Int
    ): LinkedHashMap<Int, String> {
        val insertMap = LinkedHashMap<Int, String>()
        val positionId = ModuleMediaConfigHelper.loadArticleDetailPositionId()
        if (positionId.isNullOrEmpty()) {
            return insertMap
        }
        var startInsertIndex = ModuleMediaConfigHelper.loadArticleDetailInsertIndex()
        val insertInterval = ModuleMediaConfigHelper.loadArticleDetailInsertInterval()
        if (startInsertIndex < 0) {
            startInsertIndex = 0
        }
        // Size of the list once all media items are inserted
        val maxSize = dataSize + (((dataSize - startInsertIndex) / insertInterval) + 1)
        if (maxSize > 0) {
            var index = 0
            var count = 0
            do {
                val next = index + 1
                if (startInsertIndex == index) {
                    insertMap[index] = positionId
                } else if (index > startInsertIndex) {
                    if (insertInterval == count) {
                        insertMap[index] = positionId
                        count = 0
                    } else {
                        count++
                    }
                }
                if (next >= maxSize) {
                    break
                }
                index = next
            } while (true)
        }
        return insertMap
    }

    /**
     * Unlike the article methods, this one does not check the clean version or risk device; it
     * needs only a non-empty list and a network.
     */
    fun insertLittleVideoMediaPositionConfig(dataList: ArrayList<LittleVideoBean>?) {
        if (dataList.isNullOrEmpty()) {
            return
        }
        if (!YouthNetworkUtils.isAvailable()) {
            return
        }
        val positionIndexList = loadLittleVideoMediaInsertPosition(dataList)
        if (positionIndexList.isEmpty()) {
            return
        }
        for (entry in positionIndexList.entries) {
            val positionId = entry.value ?: continue
            val littleVideo = LittleVideoBean()
            littleVideo.drawFeedPositionId = positionId
            if (entry.key < dataList.size) {
                YouthLogger.e("ModuleMediaInsertHelper", "小视频广告插入位置: Position=${entry.key}")
                dataList.add(entry.key, littleVideo)
            }
        }
    }

    /**
     * Differs from the article loaders in that items with a non-zero article_type do not advance
     * count.
     */
    private fun loadLittleVideoMediaInsertPosition(
        dataList: ArrayList<LittleVideoBean>
    ): LinkedHashMap<Int, String> {
        val insertMap = LinkedHashMap<Int, String>()
        val positionId = ModuleMediaConfigHelper.loadLittleVideoFeedInsertPositionId()
        if (positionId.isNullOrEmpty()) {
            return insertMap
        }
        var startInsertIndex = ModuleMediaConfigHelper.loadLittleVideoFeedInsertIndex()
        val insertInterval = ModuleMediaConfigHelper.loadLittleVideoFeedInsertInterval()
        if (startInsertIndex < 0) {
            startInsertIndex = 0
        }
        // Size of the list once all media items are inserted
        val maxSize = dataList.size + (((dataList.size - startInsertIndex) / insertInterval) + 1)
        if (maxSize > 0) {
            var index = 0
            var count = 0
            do {
                val next = index + 1
                if (startInsertIndex == index) {
                    insertMap[index] = positionId
                } else if (index > startInsertIndex) {
                    // Every earlier map key is below index, so index - insertMap.size is the
                    // item's slot in the original list. With start 0, interval 2 and types
                    // [0,0,1,0,0], the map becomes {0, 3, 7} because the type-1 item is not
                    // counted. Key 7 is then skipped at insert time because the list has only 7
                    // items by then.
                    if (insertInterval == count) {
                        insertMap[index] = positionId
                        count = 0
                    } else if (index - insertMap.size >= dataList.size || dataList[index - insertMap.size].article_type == 0) {
                        // Only plain items count towards the interval
                        count++
                    }
                }
                if (next >= maxSize) {
                    break
                }
                index = next
            } while (true)
        }
        return insertMap
    }

}
