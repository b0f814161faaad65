/*
 * Builds the SlotRequestParams the preload cache uses for each kind of ad, each with the
 * configured order cash-back amount, and forwards cache-usage reports to the ad SDK.
 */
package cn.callerio.news.mob.cache.helper

import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.YouthMobMedia

/**
 * Request parameters of the ad cache's preloads, and its usage reports.
 */
object ModuleMediaRequestHelper {

    /**
     * List-flow ads: the screen width less 32dp of margin, at 16:9, with the order cash-back
     * amount.
     */
    fun loadSlotRequestParams(): SlotRequestParams {
        return SlotRequestParams().apply {
            // The 32dp margin is converted to pixels and subtracted before getTransformPixels is
            // applied.
            viewAcceptedWidth = getTransformPixels(YouthResUtils.getScreenWidth() - 32.getDp2px())
            // The height follows the width at 16:9: a width of 640 gives 360.
            viewAcceptedHeight = viewAcceptedWidth / 16F * 9
            mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        }
    }

    /** Mixed ads are full screen, so only the cash-back amount is set. */
    fun loadMixedMediaRequestParams(): SlotRequestParams {
        return SlotRequestParams().apply {
            mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        }
    }

    /** Full-screen ads of a position (interstitial, draw feed): the whole screen width. */
    fun loadDrawFeedSlotRequestParams(positionId: String): SlotRequestParams {
        return SlotRequestParams().apply {
            // Only the width is set; the height keeps the default of SlotRequestParams.
            viewAcceptedWidth = getTransformPixels(YouthResUtils.getScreenWidth())
            mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        }
    }

    /** Reports whether a position's ad came from the cache (used 1) or not (0). */
    fun reportMediaUsedScenarios(positionId: String, used: Int) {
        // Any value other than 1 is reported as false, so 2 counts as not from the cache.
        YouthMobMedia.reportMediaUsedScenarios(positionId, used == 1)
    }
}
