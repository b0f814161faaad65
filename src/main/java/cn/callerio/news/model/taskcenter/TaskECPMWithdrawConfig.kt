/*
 * A plain holder for the dialog. is_show defaults to 0, so an answer without it reads as the task
 * not being offered.
 */
package cn.callerio.news.model.taskcenter

import cn.callerio.news.model.http.HttpDialogRewardButtonInfo

/**
 * What the server answers to `centerECPMTask` (v18/task/dialog.json): whether the task center
 * offers its high-ECPM withdraw task now (is_show 1), its title, text and button.
 */
class TaskECPMWithdrawConfig {
    var is_show: Int = 0
    var title: String? = null
    var desc: String? = null
    var button: HttpDialogRewardButtonInfo? = null
}
