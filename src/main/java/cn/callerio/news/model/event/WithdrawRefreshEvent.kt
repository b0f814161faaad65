package cn.callerio.news.model.event

/**
 * The withdraw amounts changed (e.g. a reward came in); the withdraw page reloads them.
 */
class WithdrawRefreshEvent
