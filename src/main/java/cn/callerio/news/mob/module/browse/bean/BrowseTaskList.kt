/*
 * Running checkBrowseTaskInfoList first means that a list whose every page lacks an id or address
 * then fails checkParamsValidity.
 */
package cn.callerio.news.mob.module.browse.bean

import java.io.Serializable

/**
 * The browse tasks of a business feed card or a browse ad: totalMoney is what they pay together,
 * in cents; totalTime the seconds the browse screen must stay open; list the pages to browse; ecpm
 * the price a custom reward video slot bids with them.
 */
data class BrowseTaskList @JvmOverloads constructor(
    var totalMoney: Int = 0,
    var totalTime: Int = 0,
    var list: ArrayList<BrowseTaskIntel>? = null,
    var ecpm: Double = 0.0
) : Serializable {

    /** Drops the tasks that name no page to browse. */
    fun checkBrowseTaskInfoList() {
        list?.removeAll { !it.checkParamsValidity() }
    }

    /**
     * Both a positive stay time and at least one page are required; a null list fails.
     */
    fun checkParamsValidity(): Boolean = totalTime > 0 && !list.isNullOrEmpty()
}
