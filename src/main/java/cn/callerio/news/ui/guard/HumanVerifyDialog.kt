package cn.callerio.news.ui.guard

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.base.BaseDialog

/**
 * Asks the user to confirm being a person before a reward ([rewardAction]) is claimed; the
 * confirm button closes it and runs [nextAction], closing it otherwise drops the action.
 */
class HumanVerifyDialog(
    activity: Activity,
    private val rewardAction: String,
    private val nextAction: (() -> Unit)?
) : BaseDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(TextView(context).apply {
                text = "请确认是您本人在操作"
                textSize = 16f
                gravity = Gravity.CENTER
            })
            addView(Button(context).apply {
                text = "我不是机器人"
                setOnClickListener {
                    dismiss()
                    nextAction?.invoke()
                }
            })
        }
        initDialog(content)
    }
}
