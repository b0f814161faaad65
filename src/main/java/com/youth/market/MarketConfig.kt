/*
 * Checks the SDK configuration and runs one-time setup. userId, appId and appKey are checked in
 * that order, and the first blank one is reported through the optional callback with code 40001.
 * The first call that passes all checks loads the stored amount unit, initialises networking and
 * sets up FileDownloader with the application. Later valid calls skip setup and only report 200
 * again.
 */
package com.youth.market

import android.app.Application
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.liulishuo.filedownloader.FileDownloader
import com.youth.market.bean.ConfigParams
import com.youth.market.helper.MarketPreferenceHelper
import com.youth.market.network.YouthNetworkHelper

/**
 * 配置信息
 */
object MarketConfig {

    private val classTarget = MarketConfig::class.java.simpleName

    /**
     * Guards the one-time setup. Any failed check resets it to false, so the next valid call runs
     * the whole setup again.
     */
    private var initial = false

    @JvmStatic
    fun initial(application: Application, configParams: ConfigParams, callback: ((code: Int, msg: String) -> Unit)? = null) {
        // Checks stop at the first blank value, so each call reports at most one error message.
        if (configParams.userId.isNullOrBlank()) {
            initial = false
            callback?.invoke(40001, "中青活动SDK初始化失败，UserId参数异常")
            return
        }
        if (configParams.appId.isNullOrBlank()) {
            initial = false
            callback?.invoke(40001, "中青活动SDK初始化失败，AppId参数异常")
            return
        }
        if (configParams.appKey.isNullOrBlank()) {
            initial = false
            callback?.invoke(40001, "中青活动SDK初始化失败，AppKey参数异常")
            return
        }
        if (!initial) {
            initial = true
            YouthLogger.e(classTarget, "中青应用赋能SDK初始化")
            // Copies the stored reward unit into the shared constants before the network layer
            // starts.
            MarketConstants.amountUnit = MarketPreferenceHelper.REWARD_TASK_AWARD_UNIT.value
            // 网络请求初始化
            YouthNetworkHelper.initial()
            //FileDownloader初始化
            FileDownloader.setup(application)
            callback?.invoke(200, "中青活动SDK初始化成功")
        } else {
            callback?.invoke(200, "中青活动SDK初始化成功")
        }

    }
}
