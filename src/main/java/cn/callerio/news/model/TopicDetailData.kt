/*
 * Holds one topic section's server fields plus the paging state the app keeps in page and
 * startIndex.
 */
package cn.callerio.news.model

/**
 * One section (tab) of a topic page: its id and title, its type (TYPE_COMMENT for the comment
 * section), the rows of its first page (lists, from Article) and whether more pages follow.
 * startIndex is the adapter position of the section's first row, set when the list is built.
 */
class TopicDetailData {
    var id: String? = null
    var title: String? = null
    var type: Int = 0
    var is_show_coin: Int = 0
    /**
     * Null until it is set; check it before reading rows.
     */
    var lists: ArrayList<TopicContentData>? = null
    var has_next: Boolean = false

    /** The page last loaded. */
    var page: Int = 0
    var startIndex: Int = 0

    /**
     * Reads has_next, which stays false unless the reply sets it.
     */
    fun isHasNext(): Boolean = has_next

    companion object {
        const val TYPE_COMMENT = 1
    }
}
