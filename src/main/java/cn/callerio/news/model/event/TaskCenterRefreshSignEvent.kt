package cn.callerio.news.model.event

/**
 * The sign-in state changed; the task center reloads its sign info.
 */
class TaskCenterRefreshSignEvent
