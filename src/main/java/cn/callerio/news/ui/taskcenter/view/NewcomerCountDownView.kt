/*
 * Builds a white vertical panel with rounded top corners that shows a reading countdown through
 * the TaskReadProgress from its inflated layout. When the context is a LifecycleOwner, the
 * progress pauses, resumes and stops with that owner's lifecycle. start() installs the finish
 * callback before it starts the progress and shows the panel.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import cn.callerio.news.R
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout
import cn.callerio.news.extensions.getScreenWidth
import cn.callerio.news.view.TaskReadProgress

import com.blankj.utilcode.util.SizeUtils

/**
 * 新手任务看文倒计时
 */
class NewcomerCountDownView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    RoundLinearLayout(context, attrs, 0) {

    private val readProgress by lazy { findViewById<TaskReadProgress>(R.id.progress_read) }

    private val readProgressTimeDown by lazy { findViewById<TextView>(R.id.text_time_down) }

    init {
        // The layout is inflated into this panel, so findViewById in the lazy fields can resolve
        // only after this line has run.
        LayoutInflater.from(context).inflate(R.layout.layout_newcomer_task_countdown, this)
        setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(1f), SizeUtils.dp2px(15f), SizeUtils.dp2px(1f))
        delegate.setBackgroundColor(Color.WHITE)
        delegate.setCornerRadius_TL(SizeUtils.dp2px(16f))
        delegate.setCornerRadius_TR(SizeUtils.dp2px(16f))
        setOrientation(VERTICAL)
        bindLifecycle()
    }

    // If the context is not a LifecycleOwner, no observer is added, and the progress is left
    // running until something else stops it.
    private fun bindLifecycle() {
        (context as? LifecycleOwner)?.apply {
            lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> readProgress.resume()
                    Lifecycle.Event.ON_PAUSE -> readProgress.pause()
                    Lifecycle.Event.ON_DESTROY -> readProgress.stop()
                    else -> {

                    }
                }
            })
        }
    }

    // This runs only when the panel itself is inflated from XML, so a panel built in code keeps
    // the layout's own height.
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Height follows a 345:15 ratio of the screen width minus the horizontal padding
        readProgress.layoutParams?.apply {
            val screenWidth: Int = getScreenWidth() - SizeUtils.dp2px(30f)
            // Integer arithmetic, for example a 1080 px screen at density 3 gives 1080 - 90 = 990,
            // then 990 * 15 / 345 = 43 px.
            this.height = screenWidth * 15 / 345
            readProgress.layoutParams = this
        }
    }

    fun start(timer: Long, finishBlock: () -> Unit) {
        // The callback is set before start so that the first tick and the finish already reach it.
        readProgress.callback = NewcomerCountDownCallback(timer, this, finishBlock)
        // The timer is in seconds, and TaskReadProgress takes milliseconds, so 30 becomes 30000.
        readProgress.start(timer * 1000)
        this.visibility = View.VISIBLE
    }
}
