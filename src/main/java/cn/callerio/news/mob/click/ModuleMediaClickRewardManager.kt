/*
 * Holds the click-reward settings handed in by initial and files reward claims with the server.
 * Each call to initial replaces the settings whole, null included.
 */
package cn.callerio.news.mob.click

import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.click.bean.ModuleMediaClickRewardInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils

/**
 * Keeps the click-reward settings of the ad config (the reward for browsing after tapping a
 * material ad).
 */
object ModuleMediaClickRewardManager {

    /** The settings from the latest ad config; null until one arrives. */
    var clickRewardInfo: ModuleMediaClickRewardInfo? = null
        /**
         * Only initial writes it, so reads see the last settings passed there.
         */
        private set

    /** Takes the settings of a (cached or fresh) ad config. */
    @JvmStatic
    fun initial(clickRewardInfo: ModuleMediaClickRewardInfo?) {
        this.clickRewardInfo = clickRewardInfo
    }

    /**
     * Seconds the user has to stay on a tapped ad's page for the click reward; 0 without settings.
     */
    @JvmStatic
    fun loadMediaClickRewardBrowseTime(): Int = clickRewardInfo?.browse_time ?: 0

    /** Claims the click reward of a tapped material ad ([params]: its coins and the ad's ids). */
    @JvmStatic
    fun requestMaterialClickReward(params: HashMap<String, Any>) {
        // The params map is sent as JSON with the action material_click. A non-empty server
        // message is shown as a toast, and errors are ignored with no retry or feedback.
        ApiService.getInstance().requestBrowseAdReward(null, "material_click", params.toJson())
            .compose(RxSchedulers.io_main())
            .subscribe({ if (!it.message.isNullOrEmpty()) ToastUtils.showToast(it.message) }, {})
    }
}
