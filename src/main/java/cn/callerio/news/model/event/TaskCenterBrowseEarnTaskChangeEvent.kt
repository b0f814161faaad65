package cn.callerio.news.model.event

/**
 * The browse-earn task changed; the task center redraws its sign block from the cached info.
 */
class TaskCenterBrowseEarnTaskChangeEvent
