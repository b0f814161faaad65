package cn.callerio.news.mob.module.browse.bean

import java.io.Serializable

/**
 * The browse tasks of a business feed card; totalMoney is what they pay together, in cents.
 */
data class BrowseTaskList(var totalMoney: Int = 0) : Serializable
