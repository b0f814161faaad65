/*
 * Reads DPSdk.isStartSuccess afresh on every access, so nothing is cached here.
 */
package cn.callerio.news.ui.shortvideo2

import com.bytedance.sdk.dp.DPSdk

/**
 * Whether the content SDK behind the short-video feed is ready to build its widget.
 */
object DrawInitHelper {

    val isDPStarted: Boolean
        get() = DPSdk.isStartSuccess()
}
