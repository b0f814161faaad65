/*
 * Builds the candidates for a weighted draw that decides whether a mixed ad's slot shows one of
 * the app's own ads or the cached SDK ad. Each handleCheck method returns one candidate, or null
 * when it cannot take part. handleSpecialMediaWeight draws from a list of these candidates. It
 * returns the chosen special ad, or null when the SDK ad is drawn.
 */
package cn.callerio.news.mob.cache

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.bean.SpecialMediaInfo
import cn.callerio.news.mob.common.bean.SpecialMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager
import cn.callerio.news.mob.module.market.manager.MarketMediaManager
import com.youth.mob.media.type.mixed.MobMixedMedia
import kotlin.random.Random

/**
 * The app's own ads (browse, native browse, market) that may take a mixed ad's place. One takes
 * part for a position when the ad config names that position for it and its task data is held;
 * its weight in the draw is loadSpecialMediaInsertWeight(), the cached SDK ad ("union") gets the
 * rest of 100.
 */
internal object SpecialMediaManager {

    private val classTarget = SpecialMediaManager::class.java.simpleName

    /**
     * The browse ad for the position: priced at its tasks' total money (cents). insertCount is
     * today's browse ads shown so far (logged; the config sets no daily cap).
     */
    fun handleCheckBrowseSpecialMedia(insertCount: Int, positionId: String, policyId: String): SpecialMediaInfo? {
        // A missing config and a different position both mean no candidate: the safe call yields
        // null, which never equals the non-null position id.
        if (ModuleMediaConfigHelper.loadBrowseMediaConfig()?.mediaInsertPositionId != positionId) return null
        // Without cached browse tasks there is nothing to price, so there is no candidate.
        val browseTaskList = BrowseMediaManager.cachedBrowseTaskList ?: return null
        YouthLogger.d(classTarget, "看看赚参与匹配: PositionId=$positionId, PolicyId=$policyId, InsertCount=$insertCount")
        return SpecialMediaInfo("browse", browseTaskList.totalMoney, ModuleMediaConfigHelper.loadSpecialMediaInsertWeight())
    }

    /**
     * The native browse ad for the position; its articles carry no price, so it is priced 0 and
     * only takes part against a cached ad priced 0.
     */
    fun handleCheckBrowseNativeSpecialMedia(insertCount: Int, positionId: String, policyId: String): SpecialMediaInfo? {
        if (ModuleMediaConfigHelper.loadNativeBrowseMediaConfig()?.mediaInsertPositionId != positionId) return null
        if (!BrowseMediaManager.haveCachedBrowseNativeMediaConfig()) return null
        YouthLogger.d(classTarget, "原生看看赚参与匹配: PositionId=$positionId, PolicyId=$policyId, InsertCount=$insertCount")
        return SpecialMediaInfo("browse_native", 0, ModuleMediaConfigHelper.loadSpecialMediaInsertWeight())
    }

    /** The market ad for the position, when a market config is held (see MarketMediaManager). */
    fun handleCheckMarketSpecialMedia(insertCount: Int, positionId: String, policyId: String): SpecialMediaInfo? {
        if (ModuleMediaConfigHelper.loadMarketMediaConfig()?.mediaInsertPositionId != positionId) return null
        if (!MarketMediaManager.haveCachedMarketMediaConfig()) return null
        YouthLogger.d(classTarget, "市场包装参与匹配: PositionId=$positionId, PolicyId=$policyId, InsertCount=$insertCount")
        return SpecialMediaInfo("market", 0, ModuleMediaConfigHelper.loadSpecialMediaInsertWeight())
    }

    /** The cached SDK ad itself, at its price, with the weight the special ads leave. */
    fun handleCheckUnionMedia(mobMixedMedia: MobMixedMedia): SpecialMediaInfo? {
        // An insert weight of 30 gives the SDK ad 70. A weight of 100 or more leaves it out, so a
        // present special ad is always the one drawn.
        val weight = 100 - ModuleMediaConfigHelper.loadSpecialMediaInsertWeight()
        if (weight <= 0) return null
        return SpecialMediaInfo("union", mobMixedMedia.ECPM, weight)
    }

    /**
     * Draws one of the candidates by weight. The SDK ad ("union") or no draw means no special ad
     * (null); otherwise the special ad to show, with the position, scene and price.
     */
    fun handleSpecialMediaWeight(
        mediaTypeList: List<SpecialMediaInfo>,
        sceneId: String,
        policyId: String,
        positionId: String
    ): SpecialMediaExtra? {
        // Negative weights count as zero, so they neither win nor shift the other bands.
        val totalWeight = mediaTypeList.sumOf { it.mediaWeight.coerceAtLeast(0) }
        if (totalWeight <= 0) return null
        var draw = Random.nextInt(totalWeight)
        // Each candidate owns a band of the range 0 to totalWeight-1, in list order. With browse
        // 30 and union 70, a draw of 10 falls to -20 at browse and picks it. A draw of 45 goes to
        // 15, then to -55 at union. The list order sets the bands, not the odds.
        val picked = mediaTypeList.firstOrNull {
            draw -= it.mediaWeight.coerceAtLeast(0)
            draw < 0
        } ?: return null
        YouthLogger.e(classTarget, "特殊广告权重命中: MediaType=${picked.mediaType}, PolicyId=$policyId, PositionId=$positionId")
        // A null result tells the caller to show the cached SDK ad.
        if (picked.mediaType == "union") return null
        // The browse plan ids are left empty here.
        return SpecialMediaExtra(picked.mediaType, positionId, sceneId, "", picked.mediaPrice)
    }
}
