/*
 * Shows the bar at full opacity and posts a fade to zero after two seconds. The fade lasts 300 ms,
 * then hides the bar and resets its alpha for the next show.
 */
package cn.callerio.news.ui.homearticle.helper

import android.view.View
import android.widget.TextView

/**
 * The bar that tells, after a feed refresh, what the refresh brought ("为你推荐了8条新内容"): shown
 * with the message, faded out after two seconds.
 */
object RefreshDownHelper {

    private const val SHOW_MILLIS = 2000L

    @JvmStatic
    fun show(container: View?, textView: TextView?, message: String?) {
        if (container == null || message.isNullOrEmpty()) return
        textView?.text = message
        // A fade already under way is cancelled, so the bar shows fully for the new message.
        container.animate().cancel()
        container.alpha = 1f
        container.visibility = View.VISIBLE
        container.postDelayed({
            container.animate().alpha(0f).setDuration(300).withEndAction {
                container.visibility = View.GONE
                container.alpha = 1f
            }.start()
        }, SHOW_MILLIS)
    }
}
