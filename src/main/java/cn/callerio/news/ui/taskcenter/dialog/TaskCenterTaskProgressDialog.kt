/*
 * Builds a small panel at the top of the screen in init and redraws it in onChanged, so it can
 * observe a LiveData<Float> of the page's progress. Each value is clamped to 0..1 and added to the
 * task's complete_num, capped at task_num. The result is drawn as a bar out of 1000 and a
 * whole-number count. The window does not dim the page, takes neither focus nor outside touches,
 * cannot be cancelled, and closes when the activity is destroyed.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * The progress of the task center task being done, over the page that does it (an article read
 * for the reading task): the task's title and "done/total", with the page's own share (0..1,
 * given to [onChanged]) added to what the task had done. It lets touches through to the page and
 * closes with the page.
 */
class TaskCenterTaskProgressDialog(
    private val activity: FragmentActivity,
    private val task: TaskCenterItemInfo
) : Dialog(activity), Observer<Float> {

    private val progressView: ProgressBar
    private val countView: TextView

    init {
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val padding = 12.dp2px()
        root.setPadding(padding, padding / 2, padding, padding / 2)

        val titleView = TextView(activity)
        titleView.textSize = 13f
        titleView.text = task.title
        root.addView(titleView)

        progressView = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
        progressView.max = PROGRESS_MAX
        root.addView(progressView)

        countView = TextView(activity)
        countView.textSize = 12f
        root.addView(countView)

        setContentView(root)
        // Because it is not cancelable, back presses and outside taps never close it; only
        // dismiss() or the activity's destruction does.
        setCancelable(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // NOT_TOUCH_MODAL passes touches outside the panel to the page behind it.
            // NOT_FOCUSABLE leaves key input, including back, with the page.
            addFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
        // Dismissing on ON_DESTROY keeps the dialog's window from outliving its activity.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && isShowing) dismiss()
        })
        // Runs last, after progressView and countView are assigned, to draw the starting state.
        onChanged(0f)
    }

    /** The page's share of one step of the task: 0 when it starts, 1 when the page counts. */
    override fun onChanged(value: Float) {
        val total = task.task_num
        // For example, task_num 5, complete_num 2 and value 0.6 give done 2.6, a bar at 520 of
        // 1000 and the text "2/5"; value 1 gives "3/5". With task_num 0, done is capped at 0 and
        // the bar stays at 0.
        val done = (task.complete_num + value.coerceIn(0f, 1f)).coerceAtMost(total.toFloat())
        progressView.progress = if (total > 0) (done / total * PROGRESS_MAX).toInt() else 0
        countView.text = "${done.toInt()}/$total"
    }

    companion object {
        private const val PROGRESS_MAX = 1000
    }
}
