package cn.callerio.news.ui.taskcenter.dialog

/**
 * Tracking names of a common reward dialog: the page (pageType or page) and kind of dialog, the
 * positions reported for its close and its task button, the id of the page that opened it, and
 * the name reported for its button's show.
 */
data class CommonDoubleRewardReport(
    val pageType: String? = null,
    val dialogType: String? = null,
    val closeSensorsPosition: String? = null,
    val finishSensorsPosition: String? = null,
    val pageId: String? = null,
    val page: String? = null,
    val button_name_show: String? = null
)
