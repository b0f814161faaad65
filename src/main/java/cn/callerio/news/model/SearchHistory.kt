package cn.callerio.news.model

/**
 * A word searched, kept on the phone: [ct] when it was first searched, [ut] when last.
 */
class SearchHistory(
    var word: String? = null,
    var type: Int = 0,
    var ct: Long = 0,
    var ut: Long = 0
)
