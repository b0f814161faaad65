/*
 * Draws one grid slot: an icon over a title, with an optional label pinned to the top-right corner
 * above them. setData fills the slot from a TaskCenterItemInfo. breatheScaleAnim plays one scale
 * pulse on the icon and calls the block from setOnEnd when the pulse completes normally. Only one
 * pulse runs at a time: starting a new one, or detaching the view, cancels the current pulse. A
 * cancelled pulse never calls the end block, so a caller that chains pulses through it stops
 * cleanly.
 */
package cn.callerio.news.ui.taskcenter.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * One slot of the task center's activity grid (v2): icon, title and an optional top label. It can
 * pulse once (breathe) and report the end of the pulse.
 */
class TaskCenterGridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val contentView = LinearLayout(context)
    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val topIconView = TextView(context)
    /**
     * Set through setOnEnd. It is read when a pulse ends, so a later setOnEnd also affects a pulse
     * already running.
     */
    private var onEnd: (() -> Unit)? = null
    /**
     * The pulse in progress, kept so that it can be cancelled.
     */
    private var breatheAnim: AnimatorSet? = null

    init {
        contentView.orientation = LinearLayout.VERTICAL
        contentView.gravity = Gravity.CENTER_HORIZONTAL
        contentView.addView(iconView, LinearLayout.LayoutParams(44.dp2px(), 44.dp2px()))
        titleView.textSize = 12f
        contentView.addView(titleView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        topIconView.textSize = 10f
        topIconView.visibility = View.GONE
        // The label is added after the content, so it draws on top of it at the top-end corner.
        addView(topIconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
    }

    fun setData(info: TaskCenterItemInfo) {
        iconView.loadImageUrl(info.logo)
        titleView.text = info.title
        // A null or empty topIcon hides the label, so a reused slot drops a label left from
        // earlier data.
        if (TextUtils.isEmpty(info.topIcon)) {
            topIconView.visibility = View.GONE
        } else {
            topIconView.text = info.topIcon
            topIconView.visibility = View.VISIBLE
        }
    }

    /**
     * Called once each pulse started by [breatheScaleAnim] ends.
     */
    fun setOnEnd(onEnd: () -> Unit) {
        this.onEnd = onEnd
    }

    /**
     * Grows the icon a little and back once, then calls the end block.
     */
    fun breatheScaleAnim() {
        // Cancelling the old pulse first means its listener marks itself cancelled and skips the
        // end block. Only the new pulse reports its end.
        breatheAnim?.cancel()
        // Each axis goes 1 → 1.15 → 1 over the 1000 ms, so the icon grows by 15% and returns to
        // its size.
        val scaleX = ObjectAnimator.ofFloat(iconView, "scaleX", 1f, 1.15f, 1f)
        val scaleY = ObjectAnimator.ofFloat(iconView, "scaleY", 1f, 1.15f, 1f)
        val set = AnimatorSet()
        set.playTogether(scaleX, scaleY)
        set.duration = 1000L
        set.addListener(object : AnimatorListenerAdapter() {
            // AnimatorSet calls onAnimationEnd after onAnimationCancel as well. This per-pulse
            // flag tells the two apart.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) onEnd?.invoke()
            }
        })
        breatheAnim = set
        set.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pulse on a view that has left the window. Because of the cancel flag, the end
        // block does not run for it.
        breatheAnim?.cancel()
    }
}
