/*
 * Turns progress from the bar into the remaining part of a fixed countdown on the newcomer view,
 * then hides the view and runs the finish block.
 */
package cn.callerio.news.ui.taskcenter.view

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.extensions.showTimeStr
import cn.callerio.news.view.OnTaskProgressCallback

/**
 * Drives a [NewcomerCountDownView] from its progress bar: the seconds left of [timer] as the bar
 * fills; at the end the view hides and [finishBlock] runs.
 */
class NewcomerCountDownCallback(
    private val timer: Long,
    private val view: NewcomerCountDownView,
    private val finishBlock: () -> Unit
) : OnTaskProgressCallback {

    override fun onProgress(progress: Float) {
        // The remaining time is timer × (1 − progress); with a timer of 60000 and progress 0.25,
        // the text shows showTimeStr(45000).
        view.findViewById<TextView>(R.id.text_time_down).text = showTimeStr((timer * (1 - progress)).toLong())
    }

    override fun onFinish() {
        // The view is hidden before the finish block runs.
        view.visibility = View.GONE
        finishBlock()
    }
}
