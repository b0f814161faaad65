package cn.callerio.news.model

/**
 * The header of an author's home page.
 */
data class UserHomeInfoModel(
    var name: String? = null,
    var avatar: String = "",
    var desc: String? = null,
    var isFollow: Boolean = false,
    var articleNum: String = "",
    var fansNum: String = "",
    var followNum: String = ""
)
