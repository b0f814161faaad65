/*
 * Implemented in WithDrawWelfareView, whose adapter calls it on taps.
 */
package cn.callerio.news.ui.usercenter.view

/**
 * Taps in the withdraw amounts list: an amount (by id), or its rule.
 */
interface OnRedPacketItemClickCallback {
    fun onItemClick(id: String?)

    fun onItemRuleShow(title: String?, des: String?)
}
