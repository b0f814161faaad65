package cn.callerio.news.model.event

/**
 * The user got a reward; pages showing balances reload them.
 */
class UserGetRewardEvent
