/*
 * A page is usable only when it has both an id and an address.
 */
package cn.callerio.news.mob.module.browse.bean

import java.io.Serializable

/**
 * One page of a browse task list: its task id and the address to browse.
 */
data class BrowseTaskIntel(var id: String = "", var url: String = "") : Serializable {

    fun checkParamsValidity(): Boolean = id.isNotEmpty() && url.isNotEmpty()
}
