package cn.callerio.news.view

/**
 * One day of [SignView]'s track: its calendar day, the coins it gives, its label and whether a
 * box stands in for its coin.
 */
data class SignViewData(val day: Int, val coin: String, val sortDay: String, val isShowBox: Boolean = false)
