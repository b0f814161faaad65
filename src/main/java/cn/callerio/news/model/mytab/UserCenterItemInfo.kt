/*
 * Adds the entry's own fields to NavInfo's navigation fields. A banner nests further entries of
 * the same type in item_data, which starts empty rather than null.
 */
package cn.callerio.news.model.mytab

import cn.callerio.news.service.nav.NavInfo

/**
 * An entry of the user center list: where a tap leads (the [NavInfo] part, title included), its
 * picture and tracking name; a banner holds its slides in item_data.
 */
class UserCenterItemInfo : NavInfo() {
    var id: String = ""
    var image: String? = null
    var item_type: String? = null
    var event_title: String? = null
    var item_data: ArrayList<UserCenterItemInfo> = ArrayList()

    /**
     * The row type as a number (item_type when it is one, otherwise 0).
     */
    fun getItemType(): Int = item_type?.toIntOrNull() ?: 0
}
