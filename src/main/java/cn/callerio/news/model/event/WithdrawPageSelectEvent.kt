package cn.callerio.news.model.event

/**
 * The withdraw page is to pick the newcomer amount (reloading its data).
 */
class WithdrawPageSelectEvent
