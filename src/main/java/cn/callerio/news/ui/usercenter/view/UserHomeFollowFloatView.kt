/*
 * Floating avatar view on a profile page, hidden when the profile belongs to the current user.
 * convertData fills it and sets its visibility, and showAnima and hideAnima then slide it
 * sideways. Both record the target in mState and call beginAnimation, which reuses one animator on
 * translationX and starts from the current offset so that a reversal midway continues from where
 * the view is. The animator is cancelled when the view leaves the window.
 */
package cn.callerio.news.ui.usercenter.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.extensions.isGone
import cn.callerio.news.extensions.isVisible
import cn.callerio.news.model.UserHomeInfoModel
import cn.callerio.news.utils.UserUtil

import com.blankj.utilcode.util.SizeUtils

/**
 * 描述:用户主页悬浮view，在自己的主页上不显示
 */
class UserHomeFollowFloatView constructor(
        context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs) {

    private var IDLE_STATE: Int = 0
    private val SHOW_STATE: Int = 1
    private val HIDE_STATE: Int = 2
    /**
     * Starts idle, so the first showAnima or hideAnima call animates as long as the view is
     * visible.
     */
    private var mState = IDLE_STATE
    private lateinit var mUserHomeInfoModel: UserHomeInfoModel

    /**
     * Built on first use; beginAnimation replaces its values before every start.
     */
    private val mAnimation: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(this, "translationX", 0f, 0f).setDuration(200)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_user_home_follow_flow, this)
        setBackgroundResource(R.drawable.shape_user_home_follow_flow_bg)
    }

    fun convertData(userId: String, infoModel: UserHomeInfoModel) {
        mUserHomeInfoModel = infoModel
        val imageView = findViewById<ImageView>(R.id.iv_cover)
        ImageLoaderHelper.get().load(imageView,
                infoModel.avatar, R.drawable.icon_feed_user_normal)
        isGone(this, UserUtil.isSelf(userId))
    }


    fun showAnima() {
        // Repeated calls in the same direction are ignored, and when isVisible(this) is false
        // nothing happens, not even the state change.
        if (mState != SHOW_STATE && isVisible(this)) {
            mState = SHOW_STATE
            beginAnimation()
        }
    }

    fun hideAnima() {
        if (mState != HIDE_STATE && isVisible(this)) {
            mState = HIDE_STATE
            beginAnimation()
        }
    }

    private fun beginAnimation() {
        if (mAnimation.isRunning) {
            mAnimation.cancel()
        }
        val show = mState == SHOW_STATE
        // Starting from the current offset keeps a reversal smooth, e.g. a hide cancelled at 40px
        // animates from 40 back to 0.
        val breedX: Float = translationX
        // Hiding slides the view right by SizeUtils.getMeasuredWidth(this); showing returns it to
        // zero offset.
        val endX: Float = if (!show) SizeUtils.getMeasuredWidth(this).toFloat() else 0f
        mAnimation.setFloatValues(breedX, endX)
        mAnimation.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimation.cancel()
    }
}
