package cn.callerio.news.basic.base.interfaces

/**
 * How a screen wants its system bars: dark or light icons on the status bar and on the
 * navigation bar, and the colour of each bar (colour values, not resource ids).
 */
data class ImmersiveBarInfo(
    val statusBarDarkFont: Boolean = true,
    val navigationBarDarkIcon: Boolean = true,
    val statusBarColor: Int = 0,
    val navigationBarColor: Int = -1
)
