package cn.callerio.news.model.step

/**
 * One withdrawal of the scrolling list (HomeScrollViewMF): who (name, avatar), by which channel
 * (type "1" WeChat, else Alipay) and how many yuan (num).
 */
data class WithdrawItem(var name: String? = null, var avatar: String? = null, var type: String? = null, var num: String? = null)
