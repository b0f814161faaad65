package cn.callerio.news.model.event

import cn.callerio.news.mob.common.bean.YouthMediaExtra

/**
 * A task's reward video finished; [youthMediaExtra] describes the ad that played, if known.
 */
class TaskCenterVideoAdFinishEvent(val youthMediaExtra: YouthMediaExtra? = null)
