package cn.callerio.news.model.event

/**
 * Asks the task center to offer the browse-earn dialog.
 */
class TaskCenterBrowseEarnEvent
