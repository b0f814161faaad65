/*
 * Applies a status bar colour and icon shade to an activity's window through a small builder. with
 * picks the activity, the setters only store values, and nothing changes until init is called.
 * init writes the colour to the window, then edits the decor view's system UI flags. A fully
 * transparent colour lays content out under the bar and an opaque one stops that, while darkFont
 * toggles light-status-bar mode, which draws dark icons.
 */
package cn.callerio.news.basic.utils.immersionbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import cn.callerio.news.basic.utils.YouthResUtils

/**
 * Sets up an activity's status bar: its colour and whether its icons are dark. A transparent bar
 * lets the content draw under it.
 */
class ImmersionBar private constructor(private val activity: Activity) {

    private var statusBarColor = Color.TRANSPARENT

    private var darkFont = false

    /**
     * Takes a colour resource id and resolves it to a colour int at once through YouthResUtils.
     */
    fun statusBarColor(colorRes: Int) = apply { statusBarColor = YouthResUtils.getColor(colorRes) }

    fun statusBarDarkFont(darkFont: Boolean) = apply { this.darkFont = darkFont }

    @Suppress("DEPRECATION")
    fun init() {
        val window = activity.window
        window.statusBarColor = statusBarColor
        val decorView = window.decorView
        // Starts from the current flags, so bits this method does not touch are kept.
        var flags = decorView.systemUiVisibility
        // Only alpha 0 counts as transparent, so a half-transparent colour clears the
        // fullscreen-layout flag; LAYOUT_STABLE is set here but not cleared in either branch.
        flags = if (Color.alpha(statusBarColor) == 0) {
            flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            flags and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        }
        flags = if (darkFont) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = flags
    }

    companion object {

        @JvmStatic
        fun with(activity: Activity) = ImmersionBar(activity)

        @JvmStatic
        fun with(fragment: Fragment) = ImmersionBar(fragment.requireActivity())

        /**
         * Height of the status bar in pixels.
         */
        @JvmStatic
        fun getStatusBarHeight(@Suppress("UNUSED_PARAMETER") fragment: Fragment): Int = YouthResUtils.getStatusHeight()
    }
}
