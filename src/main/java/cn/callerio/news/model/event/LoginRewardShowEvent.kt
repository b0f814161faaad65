package cn.callerio.news.model.event

/**
 * The login reward was shown; the task center redraws its sign block and offers the browse-earn dialog.
 */
class LoginRewardShowEvent
