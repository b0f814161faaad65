/*
 * Resizes a thumbnail view by rewriting its existing layout params; both public overloads turn
 * their sizes into whole pixels first and pass them to one private setter.
 */
package cn.callerio.news.utils

import android.view.View

import cn.callerio.news.extensions.dp2px

/**
 * Sizes of the thumbnails in the article lists.
 */
object ArticleThumbUtils {

    /**
     * Gives the thumbnail this width and height: pixels when [isPx], else dp.
     */
    @JvmStatic
    fun setImageItemSize(view: View?, width: Float, height: Float, isPx: Boolean) {
        if (isPx) {
            // toInt truncates, so 12.9 px becomes 12.
            setSize(view, width.toInt(), height.toInt())
        } else {
            setSize(view, dp2px(width), dp2px(height))
        }
    }

    /**
     * Gives the thumbnail this width and height in dp, each multiplied by [scale].
     */
    @JvmStatic
    fun setImageItemSize(view: View?, width: Float, height: Float, scale: Float) {
        setSize(view, dp2px(width * scale), dp2px(height * scale))
    }

    private fun setSize(view: View?, width: Int, height: Int) {
        // A null view, or a view not yet given layout params, is left untouched, since there is
        // nothing to rewrite.
        val params = view?.layoutParams ?: return
        params.width = width
        params.height = height
        // Setting the params back makes the view request a new layout; changing the fields alone
        // would not.
        view.layoutParams = params
    }
}
