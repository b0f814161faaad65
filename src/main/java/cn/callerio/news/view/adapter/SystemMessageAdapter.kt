/*
 * Renders notices in a paged list, one row each with a title, a time and a note rendered as HTML.
 * When the adapter is built for user messages, unread notices also get a status marker.
 */
package cn.callerio.news.view.adapter

import android.text.Html
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.model.SystemNotice
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.utils.ObjectUtils
import cn.callerio.news.utils.old.YouthDateUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class SystemMessageAdapter(
    private val isUserMessage: Boolean = false
) : BaseQuickAdapter<SystemNotice, BaseViewHolder>(
    R.layout.system_message_item_new,
    mutableListOf()
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SystemNotice) {
        // Notices from today get YouthDateUtils' short time summary, and older ones get the full
        // pattern, for example 2023-05-01 09:30:00.
        val time =
            if (YouthDateUtils.isToday(item.add_time)) YouthDateUtils.getTimeSummary(item.add_time) else YouthDateUtils.getFromat(
                "yyyy-MM-dd HH:mm:ss",
                item.add_time
            )
        // The marker shows only when both isUserMessage is set and the notice is unread; GONE
        // removes it from the layout otherwise.
        holder.setVisible(
            R.id.see_status_view,
            if (isUserMessage && !item.isRead()) View.VISIBLE else View.GONE
        )
            .setText(R.id.tv_message_title, ObjectUtils.nullStrToEmpty(item.title))
            .setText(R.id.tv_message_date, time)
            .setText(
                R.id.message_content_text, Html.fromHtml(ObjectUtils.nullStrToEmpty(item.note).trim { it <= ' ' })
            )
    }

    /**
     * True when no notices are loaded, including before the first page arrives.
     */
    val isEmpty: Boolean
        get() = data.isEmpty()
}
