/*
 * Binds one task-center card: a reading-reward ladder, a nested list of new-user tasks, optional
 * share buttons and the user's invitation code with a copy link. Every user action goes out
 * through the single CallBackParamListener. It passes either an item from the data or a freshly
 * built TaskCenterItemInfo that carries only a status. Child views are looked up lazily once per
 * holder, while convertData rebuilds the nested adapter and listeners on each call.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.taskcenter.view.TaskCenterReadArticleRewardView
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import com.chad.library.adapter.base.util.getItemView

class TaskCenterNewUserHolder(
        private val context: Context,
        parentView: ViewGroup,
        private val action: CallBackParamListener,
        layoutRes: Int = R.layout.item_task_center_reward_tasks
) : BaseViewHolder(parentView.getItemView(layoutRes)) {

    /**
     * NONE lazy mode has no locking, so these views must only be touched from the main thread,
     * where RecyclerView binds.
     */
    private val readLadderLayout: ViewGroup by lazy(LazyThreadSafetyMode.NONE) {
        this.getView<ViewGroup>(R.id.readLadderContainer)
    }
    private val recyclerView : RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        this.getView<RecyclerView>(R.id.taskListContainer)
    }
    private val taskListInvitation : AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) {
        this.getView<AppCompatTextView>(R.id.taskListInvitation)
    }
    private val taskListInvitationCopy : AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) {
        this.getView<AppCompatTextView>(R.id.taskListInvitationCopy)
    }
    private val taskListFaceShare : ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) {
        this.getView<ConstraintLayout>(R.id.taskListFaceShare)
    }
    private val taskListWeChartShare : ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) {
        this.getView<ConstraintLayout>(R.id.taskListWeChartShare)
    }
    private val customServiceLayout : ViewGroup by lazy(LazyThreadSafetyMode.NONE) {
        this.getView<ViewGroup>(R.id.customServiceLayout)
    }
    private val customServiceText : TextView by lazy(LazyThreadSafetyMode.NONE) {
        this.getView<TextView>(R.id.customServiceText)
    }

    /**
     * One reward view per holder, created on first use; convertData reattaches this same instance
     * on every bind.
     */
    private val taskCenterReadArticleRewardView by lazy {
        TaskCenterReadArticleRewardView(context)
    }


    fun convertData(item : TaskCenterItemInfo) {
        // Clearing first detaches the reward view from the previous bind, since adding a view that
        // still has a parent throws IllegalStateException.
        readLadderLayout.removeAllViews()
        readLadderLayout.addView(taskCenterReadArticleRewardView,
            ViewGroup.LayoutParams(-1, 125.dp2px()))

        // With no readRewardConfig the reward view keeps whatever data it showed last.
        item.readRewardConfig?.let {
            taskCenterReadArticleRewardView.convertData(it)
        }
        // Only the status from the reward view's callback is forwarded, wrapped in an otherwise
        // default TaskCenterItemInfo.
        taskCenterReadArticleRewardView.setOnRequestRewardBlock {
            val info = TaskCenterItemInfo()
            info.status = it.status
            action.onCallBack(info)
        }

        // Every task is set to item_type 12 in place, which mutates the caller's list; a null
        // item_data skips this and reaches the adapter as null.
        item.item_data?.forEach {
            it.item_type = 12
        }
        // A new adapter and layout manager are built on each call, so the nested list is replaced
        // rather than updated.
        val taskAdapter = TaskCenterNewUserItemAdapter(item.item_data, action)
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        recyclerView.adapter = taskAdapter

        val otherData = item.other_data
        // Share entries are matched by exact title, and only the first match per title counts; its
        // button is shown and sends that entry when tapped.
        if (!otherData.isNullOrEmpty()) {
            otherData.firstOrNull { info ->
                "面对面分享" == info.title
            }?.let { faceInfo ->
                taskListFaceShare.visibility = View.VISIBLE
                taskListFaceShare.setOnClickListener {
                    action.onCallBack(faceInfo)
                }
            }
            otherData.firstOrNull { info ->
                "微信分享" == info.title
            }?.let { faceInfo ->
                taskListWeChartShare.visibility = View.VISIBLE
                taskListWeChartShare.setOnClickListener {
                    action.onCallBack(faceInfo)
                }
            }
        } else {
            // The customer service block is hidden only when other_data is null or empty.
            customServiceLayout.visibility = View.GONE
        }

        taskListInvitation.text = "我的邀请码：${MyApp.getUser().userId}"
        taskListInvitationCopy.text = StringUtils.fromHtml("<u>复制</u>")
        taskListInvitationCopy.setOnClickListener {
            // Any failure getting the clipboard or setting the clip is caught and shown as a
            // failure toast instead of crashing.
            try {
                val manager: ClipboardManager = BaseApplication.getApplication()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText(null, MyApp.getUser().userId)
                manager.setPrimaryClip(mClipData)
                YouthToastUtils.showToast("复制成功！")
            } catch (e: Exception) {
                e.printStackTrace()
                YouthToastUtils.showToast("复制失败，请您稍后再试！")
            }
        }

    }
}
