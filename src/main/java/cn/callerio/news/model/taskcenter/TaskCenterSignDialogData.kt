package cn.callerio.news.model.taskcenter

/**
 * A request to the task center's sign-success dialog: open it (showDialog) or only refresh it if it
 * is open, with the coins the sign just gave (rewardScore).
 */
data class TaskCenterSignDialogData(
    val showDialog: Boolean,
    val rewardScore: String? = null
)
