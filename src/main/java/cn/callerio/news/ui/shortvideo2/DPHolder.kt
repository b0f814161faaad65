/*
 * A lazily created singleton that checks the SDK's start state on each call, so a widget asked for
 * before a successful start gets null and can be asked for again later.
 */
package cn.callerio.news.ui.shortvideo2

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

/**
 * Builds the widgets of the content SDK once it has started.
 */
class DPHolder private constructor() {

    /** The short-video feed widget, or null when the SDK has not started or serves none. */
    fun buildDrawWidget(params: DPWidgetDrawParams): IDPWidget? {
        if (!DPSdk.isStartSuccess()) return null
        return DPSdk.factory().createDraw(params)
    }

    companion object {
        private val holder by lazy { DPHolder() }

        @JvmStatic
        fun getInstance(): DPHolder = holder
    }
}
