package cn.callerio.news.model.event

/**
 * The user's account changed; totalScore is the new coin total.
 */
class UserAccountChangeEvent(val totalScore: Int)
