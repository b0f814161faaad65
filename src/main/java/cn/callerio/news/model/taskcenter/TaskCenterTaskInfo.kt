package cn.callerio.news.model.taskcenter

/**
 * The header of the new task center: the balances, the reward bubbles, and the withdraw ticker
 * (title, text and the avatars of users who withdrew); list holds the rows of the task list.
 */
data class TaskCenterTaskInfo(
    var score_balance: String? = null,
    var cash_balance: String? = null,
    var bubbleList: List<TaskCenterItemInfo?>? = null,
    var withdraw_header_title: String? = null,
    var withdraw_header_desc: String? = null,
    var withdraw_detail_avatar_list: List<String>? = null,
    var list: List<TaskCenterItemInfo>? = null
)
