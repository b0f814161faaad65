package cn.callerio.news.model.step

/**
 * What the server answers to `withdrawList` (v17/Step/withdraw_list.json); the app reads no field of it yet.
 */
class WithdrawList
