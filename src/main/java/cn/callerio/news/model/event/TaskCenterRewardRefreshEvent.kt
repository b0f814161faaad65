package cn.callerio.news.model.event

/**
 * A task reward was given; the task center reloads.
 */
class TaskCenterRewardRefreshEvent
