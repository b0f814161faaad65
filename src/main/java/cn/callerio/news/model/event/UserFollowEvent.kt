package cn.callerio.news.model.event

/**
 * The user with this id was followed (isFollow) or unfollowed.
 */
class UserFollowEvent(val userId: String, val isFollow: Boolean)
