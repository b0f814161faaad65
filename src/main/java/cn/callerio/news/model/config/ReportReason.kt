package cn.callerio.news.model.config

/**
 * A reason of the dislike/report menu, from the content config: its id, its title and, for a
 * reason that opens a second level, its sub-reasons.
 */
data class ReportReason(
    val id: Int = 0,
    val title: String? = null,
    val sub_items: List<ReportReason>? = null
)
