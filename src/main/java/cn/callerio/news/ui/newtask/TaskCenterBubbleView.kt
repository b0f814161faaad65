/*
 * A LinearLayout that inflates its bubble layout into itself, shows a score and description taken
 * from a TaskCenterItemInfo, and runs a bubble animation only while attached to a window. The
 * animator is created on attach and cancelled on detach.
 */
package cn.callerio.news.ui.newtask

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.callerio.news.R
import cn.callerio.news.databinding.ViewTaskCenterBubbleLayoutBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.utils.AnimUtils

class TaskCenterBubbleView : LinearLayout {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.HomeStepRedPacketView)

        typedArray?.recycle()
    }

    /**
     * Inflated on first access with attachToRoot true, so the bubble children become children of
     * this view; the first of coverData or onAttachedToWindow triggers it.
     */
    private val binding by lazy {
        ViewTaskCenterBubbleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var startLuckBubbleAnim: ObjectAnimator? = null

    constructor(context: Context?): this(context, null)
    constructor(context: Context?, attrs: AttributeSet?): this(context, attrs, 0)

    fun coverData(config: TaskCenterItemInfo?) {
        // A null config leaves whatever text was shown before unchanged.
        if(config == null){
            return
        }
        binding.bubbleText.text = config.score.toString()
        binding.bubbleDescText.text = config.desc.toString()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator is kept so detach can cancel it; each re-attach starts and stores a new
        // one.
        startLuckBubbleAnim = AnimUtils().startLuckBubbleAnim(binding.bubbleLayout)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        startLuckBubbleAnim?.cancel()
    }
}
