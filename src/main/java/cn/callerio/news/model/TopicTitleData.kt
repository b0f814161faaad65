/*
 * An Article subclass with the fixed item type 1001 that adds layout flags for the row.
 */
package cn.callerio.news.model

/**
 * Title row opening a section of a topic page (item_type 1001). type 1 rows sit flush on the next
 * row; is_margin shows a separator line; show_coin 1 shows the coin icon.
 */
class TopicTitleData(
    var type: Int = 0,
    var is_margin: Boolean = false,
    private var show_coin: Int = 0
) : Article(1001) {

    /**
     * Only exactly 1 shows the coin; the default 0 and any other value hide it.
     */
    fun is_show_coin(): Boolean = show_coin == 1
}
