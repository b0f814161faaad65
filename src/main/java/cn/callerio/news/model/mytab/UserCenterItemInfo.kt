package cn.callerio.news.model.mytab

/**
 * An entry of the user center list; a banner holds its slides in item_data.
 */
data class UserCenterItemInfo(
    var id: String? = null,
    var title: String? = null,
    var image: String? = null,
    var item_type: String? = null,
    var item_data: ArrayList<UserCenterItemInfo> = ArrayList()
)
