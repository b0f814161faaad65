package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * An amount offered on the withdraw page: the amount and its extra data sent back with the
 * withdrawal; an amount with [action] leads elsewhere instead. [isPop] 2 shows the picture at
 * [imgUrl] (leading to [redirectUrl]) instead of withdrawing.
 */
class MoneyItemValue(
    val money: String,
    val extra: String,
    val action: NavInfo?,
    val isPop: Int,
    val imgUrl: String?,
    val redirectUrl: String?
)
