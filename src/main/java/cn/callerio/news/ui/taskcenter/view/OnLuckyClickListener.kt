/*
 * Callback for a tap on a sign day's lucky reward.
 */
package cn.callerio.news.ui.taskcenter.view

/**
 * A tap on a sign day's lucky reward: the reward request to send and the current sign day.
 */
interface OnLuckyClickListener {
    fun onLucyClick(action: String, signDay: String)
}
