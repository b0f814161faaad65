/*
 * Opens the "not interested" popup for an ad row. It ignores fast repeat taps on the anchor and
 * contexts that are not an Activity. The reason the user picks goes to the listener's delete,
 * together with the row's view, position and article.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.app.Activity
import android.content.Context
import android.view.View
import cn.callerio.news.model.Article
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.menu.DislikePopupWindow

/**
 * The "not interested" popup of an ad row, as the article rows show it: the reason picked removes
 * the row through the listener's delete.
 */
fun showDeletePopupWindow(
    context: Context,
    convertView: View,
    anchor: View,
    position: Int,
    article: Article,
    isTemplateMedia: Boolean,
    listener: OnArticleClickListener?
) {
    // NClick judges the tap by the anchor view, so a quick second tap opens no second popup.
    if (NClick.isFastClick(anchor)) {
        return
    }
    // DislikePopupWindow needs an Activity, so any other context ends here without showing
    // anything.
    val activity = context as? Activity ?: return
    DislikePopupWindow(activity, isTemplateMedia).apply {
        setOnReportListener(object : DislikePopupWindow.OnReportListener {
            override fun onReport(type: Int, id: Int, reason: String?, reason2: String?) {
                // With a null listener the chosen reason is dropped and the row stays.
                listener?.delete(convertView, position, article, type, id, reason, reason2)
            }
        })
    }.showPopup(anchor)
}
