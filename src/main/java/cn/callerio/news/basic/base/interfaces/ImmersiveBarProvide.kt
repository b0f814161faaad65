/*
 * Screens implement it; callers read its one method for bar settings.
 */
package cn.callerio.news.basic.base.interfaces

/**
 * A screen that says how its system bars look; null leaves the bars as they are.
 */
interface ImmersiveBarProvide {

    fun getImmersiveBarInfo(): ImmersiveBarInfo?
}
