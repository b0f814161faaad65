/*
 * Shows a short-lived "+1" overlay. onCreate builds the view and schedules the dialog's own
 * dismissal. On any dismissal it asks the page's float to play its plus animation.
 */
package cn.callerio.news.ui.home.dailywithdraw.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogDailyWithdrawPlusOneFloatBinding
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager

/**
 * The "+1" that floats up when a watched video counted toward the daily draw; it closes itself
 * after a moment, and the page's float then counts it. Shown over other dialogs.
 */
class DailyWithdrawPlusOneFloatDialog(context: Context) : BaseDialog(context) {

    private val binding by lazy { DialogDailyWithdrawPlusOneFloatBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        (binding.root as? ViewGroup)?.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            text = "+1"
        })
        // Dismisses after 1.5 s. The isShowing check skips a dialog that was already closed some
        // other way.
        binding.root.postDelayed({ if (isShowing) dismiss() }, 1500L)
        // Runs on every dismissal, timed or not. If floatViewOf finds no float, nothing is
        // animated.
        setOnDismissListener { DailyWithdrawManager.floatViewOf(activity)?.showPlusFloatAnim() }
    }

    override fun isOverlay(): Boolean = true
}
