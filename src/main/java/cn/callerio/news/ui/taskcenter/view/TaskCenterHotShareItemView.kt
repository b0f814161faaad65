/*
 * Draws one entry of the hot-share row. A vertical, horizontally centred stack holds a 40 dp icon
 * loaded from the item's logo URL, with the title under it. setData is the only update, and it
 * replaces both parts each time it is called.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.utils.StringUtils

/**
 * One slot of the task center's hot-share row: the entry's icon over its title.
 */
class TaskCenterHotShareItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(iconView, LayoutParams(40.dp2px(), 40.dp2px()))
        titleView.textSize = 12f
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(info: TaskCenterItemInfo) {
        iconView.loadImageUrl(info.logo)
        // The title is read as HTML, so the server can send markup such as line breaks or coloured
        // text.
        titleView.text = StringUtils.fromHtmlSafe(info.title)
    }
}
