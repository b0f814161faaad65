/*
 * Shows a fixed-size share image that slides out to the right and back in when showAnima and
 * hideAnima are called. convertData loads the image and hides the view, and the show and hide
 * calls do nothing while the view is not visible. mState records the last requested direction so
 * repeated calls are ignored, and one reused animator runs each slide from the current
 * translation.
 */
package cn.callerio.news.ui.homearticle.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isVisible
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo

import com.blankj.utilcode.util.SizeUtils

class ArticleByteDanceDetailShareFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var IDLE_STATE = 0
    private val SHOW_STATE = 1
    private val HIDE_STATE = 2
    private var mState = IDLE_STATE

    /**
     * Created once; beginAnimation replaces its start and end values before each run.
     */
    private val mAnimation: ObjectAnimator by lazy { ObjectAnimator.ofFloat(this, "translationX", 0f, 0f).setDuration(200) }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always measures as 100dp by 40dp, whatever the parent's measure specs ask for.
        setMeasuredDimension(100.dp2px, 40.dp2px)
    }

    fun convertData(configInfo: ArticleDetailConfigInfo) {
        visibility = View.GONE
        ImageLoaderHelper.get().load(this, configInfo.shareImg)
    }

    fun showAnima() {
        if (mState == SHOW_STATE || !isVisible) return
        mState = SHOW_STATE
        beginAnimation()
    }

    fun hideAnima() {
        if (mState == HIDE_STATE || !isVisible) return
        mState = HIDE_STATE
        beginAnimation()
    }

    private fun beginAnimation() {
        // Cancelling a running slide and starting from the current translationX lets a reversal
        // continue from mid-way instead of jumping.
        if (mAnimation.isRunning) mAnimation.cancel()
        val state_show = mState == SHOW_STATE
        val startValue = translationX
        val w = SizeUtils.getMeasuredWidth(this)
        // Hiding slides the view right by the width from SizeUtils.getMeasuredWidth(this); showing
        // returns it to 0.
        val endValue = if (state_show) 0f else w.toFloat()
        mAnimation.setFloatValues(startValue, endValue)
        mAnimation.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animator so it does not keep running after the view leaves the window.
        mAnimation.cancel()
    }

}
