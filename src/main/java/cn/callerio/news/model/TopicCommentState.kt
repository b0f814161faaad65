/*
 * Describes one change to a topic page's comment rows, as an insert, a removal or a changed range,
 * for the list to apply.
 */
package cn.callerio.news.model

/**
 * A change of the comment rows of a topic page, for the list to apply.
 */
sealed class TopicCommentState {

    /** data is inserted at index. */
    class Insert(val index: Int, val data: List<Article>) : TopicCommentState()

    /** The row at index is removed. */
    class Remove(val index: Int) : TopicCommentState()

    /** count rows from startIndex changed. */
    class Change(val startIndex: Int, val count: Int) : TopicCommentState()

    /**
     * Prints only the kind, such as "Insert", with no index or data.
     */
    override fun toString(): String = javaClass.simpleName
}
