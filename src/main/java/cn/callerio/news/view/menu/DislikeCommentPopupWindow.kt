package cn.callerio.news.view.menu

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import cn.callerio.news.extensions.dp2px

/**
 * Menu for reporting a comment: one row per reason. showDelete adds a "删除" row first (type 0).
 * A picked row goes to the listener given to showPopup, with its type (1.. for the reasons) and
 * text, and closes the menu.
 */
class DislikeCommentPopupWindow(private val activity: Activity, private val showDelete: Boolean) :
    PopupWindow(activity) {

    private val container = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(0, dp2px(4), 0, dp2px(4))
    }

    init {
        contentView = container
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showPopup(anchorView: View, listener: (type: Int, reason: String) -> Unit) {
        container.removeAllViews()
        val items = ArrayList<Pair<Int, String>>()
        if (showDelete) {
            items.add(0 to "删除")
        }
        REASONS.forEachIndexed { index, reason -> items.add(index + 1 to reason) }
        for ((type, reason) in items) {
            container.addView(TextView(activity).apply {
                text = reason
                textSize = 15f
                setTextColor(Color.parseColor("#333333"))
                setPadding(dp2px(16), dp2px(10), dp2px(16), dp2px(10))
                setOnClickListener {
                    dismiss()
                    listener(type, reason)
                }
            })
        }
        showAsDropDown(anchorView)
    }

    companion object {
        private val REASONS = listOf("垃圾广告", "低俗色情", "人身攻击", "违法信息", "其他")
    }
}
