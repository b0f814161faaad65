package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.service.point.sensors.SensorsUtils

/**
 * The common reward dialog: the reward's title, its coins and its button. The button and the close
 * text both close it; callback runs once it is gone. Nothing is shown without reward info or
 * while the activity is finishing.
 */
class CommonDoubleRewardDialog private constructor(
    activity: Activity,
    private val reportParams: CommonDoubleRewardReport,
    private val info: HttpDialogRewardInfo,
    private val callback: () -> Unit
) : Dialog(activity) {

    init {
        val context = context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(dp2px(20), dp2px(20), dp2px(20), dp2px(16))
        }
        root.addView(TextView(context).apply {
            text = info.title ?: ""
            textSize = 18f
            setTextColor(Color.parseColor("#333333"))
        })
        root.addView(TextView(context).apply {
            text = "+${info.score ?: "0"}金币"
            textSize = 26f
            setTextColor(Color.parseColor("#FE3019"))
            setPadding(0, dp2px(12), 0, dp2px(12))
        })
        info.desc?.let { desc ->
            root.addView(TextView(context).apply {
                text = desc
                textSize = 14f
                setTextColor(Color.parseColor("#858585"))
            })
        }
        root.addView(TextView(context).apply {
            text = info.button?.title ?: "我知道了"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#FE3019"))
            setPadding(dp2px(30), dp2px(10), dp2px(30), dp2px(10))
            setOnClickListener {
                track(reportParams.finishSensorsPosition)
                dismiss()
            }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp2px(16) })
        root.addView(TextView(context).apply {
            text = "关闭"
            textSize = 13f
            setTextColor(Color.parseColor("#858585"))
            setPadding(0, dp2px(12), 0, 0)
            setOnClickListener {
                track(reportParams.closeSensorsPosition)
                dismiss()
            }
        })
        setContentView(root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener { callback() }
    }

    private fun track(position: String?) {
        if (!position.isNullOrEmpty()) {
            SensorsUtils.trackElementClickEvent(reportParams.page ?: reportParams.pageType ?: "", position, info.title ?: "")
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(
            activity: Activity?,
            reportParams: CommonDoubleRewardReport,
            httpDialogRewardInfo: HttpDialogRewardInfo?,
            callback: () -> Unit
        ) {
            if (activity == null || activity.isFinishing || httpDialogRewardInfo == null) return
            CommonDoubleRewardDialog(activity, reportParams, httpDialogRewardInfo, callback).show()
        }
    }
}
