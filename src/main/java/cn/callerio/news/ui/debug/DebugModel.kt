package cn.callerio.news.ui.debug

/**
 * A row of the debug screen: type 0 is a switch showing isChecked, type 1 an entry with a
 * subtitle. action runs with the row itself when it is tapped.
 */
class DebugModel(
    var title: String,
    var subTitle: String? = null,
    val type: Int = 1,
    var isChecked: Boolean = false,
    val action: (DebugModel) -> Unit
)
