package cn.callerio.news.model.event

import cn.callerio.news.model.taskcenter.TaskCenterSignInfo

/**
 * New account figures for the task center's header views.
 */
class TaskCenterRefreshAccountEvent(val info: TaskCenterSignInfo)
