/*
 * Extends the article row with the topic header's comment count, its ranking-entry flag and a
 * local expand state. isCollected and isFavorite both read is_collect.
 */
package cn.callerio.news.model

/**
 * The topic itself, as the header row of its page (item_type 1000): title, cover (thumb), focus
 * line, description and is_collect (1 when the user subscribed to it) come from Article.
 */
class TopicDescData : Article() {

    /** Number of comments on the topic. */
    var commentNum: Int = 0

    /** Whether the header shows the entry to the topic ranking. */
    var isShowTopicSort: Boolean = false

    /** Whether the description is shown in full (kept here so a rebound row keeps it). */
    @Transient
    private var showAllText: Boolean = false

    fun isShowAllText(): Boolean = showAllText

    /**
     * The field is transient, so serialization that honours the modifier skips it, and a new
     * object starts false.
     */
    fun setShowAllText(showAllText: Boolean) {
        this.showAllText = showAllText
    }

    /**
     * True only when is_collect is exactly 1; 0 or any other value means not subscribed.
     */
    fun isCollected(): Boolean = is_collect == 1

    /** The same as isCollected: a subscribed topic is one of the user's favorites. */
    fun isFavorite(): Boolean = isCollected()
}
