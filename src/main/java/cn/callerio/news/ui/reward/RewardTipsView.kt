/*
 * A horizontal LinearLayout with one TextView on a rounded translucent background, hidden until
 * startAnimShow is called. The convertData overloads only set the text and the side it lines up
 * to. startAnimShow slides the view 30dp while fading it in over 300ms, and a posted hideRunnable
 * fades it out after showTime and then calls the stored onEnd. A new show cancels the pending hide
 * and the running animation, so only the newest onEnd is kept.
 */
package cn.callerio.news.ui.reward

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.utils.dp2px

/**
 * The tip that slides out beside a reward circle: the coins just earned with the new balance, a
 * message, or the login hint. [startAnimShow] slides it in from the circle's side, keeps it for a
 * while and slides it out again.
 */
class RewardTipsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : LinearLayout(context, attributeSet, defAttrStyle) {

    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(10.dp2px, 5.dp2px, 10.dp2px, 5.dp2px)
    }

    /**
     * Kept in a field so this same instance can be taken off the queue by a new show and on
     * detach.
     */
    private val hideRunnable = Runnable { hide() }

    /**
     * Cleared before it is invoked in hide, so each callback runs at most once.
     */
    private var onHidden: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        visibility = View.GONE
        background = GradientDrawable().apply {
            cornerRadius = 14.dp2px.toFloat()
            setColor(0xCC000000.toInt())
        }
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** The balance after a reward: title, amount and unit, e.g. "我的金币 1200金币". */
    fun convertData(isLeft: Boolean, userScoreTitle: String, userScore: String, userScoreUnit: String) {
        convertData(isLeft, "$userScoreTitle $userScore$userScoreUnit")
    }

    /** A message. */
    fun convertData(isLeft: Boolean, text: CharSequence?) {
        // isLeft lines the content up at the end, toward a circle on the right; otherwise it lines
        // up at the start.
        gravity = if (isLeft) Gravity.END else Gravity.START
        textView.text = text
    }

    /** The hint that logging in keeps the reading rewards. */
    fun convertLoginTipsData(isLeft: Boolean) {
        convertData(isLeft, "登录后领取阅读奖励")
    }

    /**
     * Slides the tip in from the circle's side ([isLeft]: the circle is on the right), keeps it
     * [showTime] ms, slides it out and then calls [onEnd].
     */
    fun startAnimShow(isLeft: Boolean, showTime: Long = 3000L, onEnd: (() -> Unit)? = null) {
        removeCallbacks(hideRunnable)
        animate().cancel()
        onHidden = onEnd
        val distance = 30.dp2px.toFloat()
        // Starts 30dp off toward the circle's side: positive, to the right, when isLeft is true.
        translationX = if (isLeft) distance else -distance
        alpha = 0f
        visibility = View.VISIBLE
        // setListener(null) removes the end listener a previous hide left on the shared
        // ViewPropertyAnimator. Without it, the end of this slide would hide the tip again.
        animate().translationX(0f).alpha(1f).setDuration(300L).setListener(null).start()
        postDelayed(hideRunnable, showTime)
    }

    private fun hide() {
        // Only fades out; translationX stays 0 until the next show sets it again.
        animate().alpha(0f).setDuration(300L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                val callback = onHidden
                onHidden = null
                callback?.invoke()
            }
        }).start()
    }

    override fun onDetachedFromWindow() {
        // Drops the pending hide so it does not run after detach; in that case onEnd is not
        // called.
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }
}
