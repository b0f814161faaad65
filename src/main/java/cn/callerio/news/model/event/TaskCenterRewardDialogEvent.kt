package cn.callerio.news.model.event

/**
 * Asks the task center to show a reward dialog of [score] coins and [money] yuan. Type 2 is a
 * box reward, after which the box state is reloaded.
 */
class TaskCenterRewardDialogEvent(
    val type: Int,
    val score: String,
    val money: String,
    val isPlus: Boolean
)
