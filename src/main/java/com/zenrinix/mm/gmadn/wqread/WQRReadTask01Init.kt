/*
 * Initializes this custom ad network for the mediation SDK: initializeADN moves to a background
 * pool, logs the extras it was given and reports success through callInitSuccess, with no other
 * setup, while getNetworkSdkVersion reports a fixed adapter version.
 */
package com.zenrinix.mm.gmadn.wqread

import android.content.Context

import cn.callerio.news.basic.utils.logger.YouthLogger

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.zenrinix.mm.gmadn.util.ThreadUtils

/**
 *@description 微信阅读自定义 ADN 的初始化
 */
class WQRReadTask01Init : MediationCustomInitLoader() {
    private val TAG = WQRReadTask01Init :: class.java.simpleName

    /**
     * 初始化adn接口
     *
     * @param context             上下文
     * @param gmCustomConfig      初始化配置
     * @param localExtra          额外参数
     */
    override fun initializeADN(
        context: Context?,
        gmCustomConfig: MediationCustomInitConfig?,
        localExtra: Map<String, Any?>?
    ) {
        // Success is reported from a pool thread, not the caller's thread. The SDK learns that
        // init finished only after this runnable runs.
        ThreadUtils.runOnThreadPool(Runnable {
            kotlin.run {
                YouthLogger.d(TAG, "initializeADN WQ微信阅读 sdk start $localExtra")
                YouthLogger.d(TAG, "initializeADN WQ微信阅读 sdk success $localExtra")
                callInitSuccess()
            }
        })
    }

    /**
     * 获得自定义adapter版本号
     * @return 版本号
     */
    override fun getNetworkSdkVersion(): String {
        // Fixed string that does not depend on any server config.
        return "1.0.0"
    }
}
