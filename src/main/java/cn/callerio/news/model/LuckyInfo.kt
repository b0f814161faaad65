package cn.callerio.news.model

/**
 * A prize of the daily draw: its kind ([luck_type]), title, how it is paid ([withDrawType]), its
 * state, its amount ([score]) and the ad that goes with it, if any.
 */
class LuckyInfo(
    val luck_type: Int,
    val title: String?,
    val withDrawType: Int,
    val status: Int,
    val score: String,
    val youthMediaConfig: YouthMediaConfig?
)
