package cn.callerio.news.model.event

import cn.callerio.news.mob.common.bean.YouthMediaExtra

/**
 * A reward video of a task center task without a daily limit finished: the reward [action] and
 * [param] to claim, and the ad that played.
 */
class TaskCenterEcpmCommonNoLimitEvent(
    val action: String?,
    val param: String?,
    val youthMediaExtra: YouthMediaExtra? = null
)
