package cn.callerio.news.model.event

/**
 * The user's red packet account (yuan) is now [totalRed].
 */
class UserWithdrawAccountChangeEvent(val totalRed: Float)
