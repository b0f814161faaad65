package cn.callerio.news.model.taskcenter

/**
 * The popup that offers a red packet for sharing a hot article: its title, text, button label and
 * the article to share.
 */
data class TaskCenterShareRedPopup(
    var title: String? = null,
    var desc: String? = null,
    var but: String? = null,
    var share_url: String? = null,
    var share_title: String? = null
)
