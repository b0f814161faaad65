/*
 * Adds a vertical LinearLayout to the inflated binding root and fills it from item through
 * initDialogViews, with a tip text and one button. The button closes the dialog unless the item is
 * type 81 and has a mixed-media position id. In that case it requests a reward video through
 * MobMixedMediaLoaderHelper, and on a verified reward it runs rewardVideoCallback and dismisses.
 * Only the latest media request is kept, because a new tap or a dismiss cancels the one before.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.DialogWithDrawNewTaskBinding
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.NewWithDrawItem

/**
 * The task of a task withdraw amount (type 80 or 81): what is still needed, and for 81 a reward
 * video to watch; a finished video calls [rewardVideoCallback]. The page refreshes it with the
 * reloaded amount ([setTask], [initDialogViews]).
 */
class WithDraw572TaskDialog(activity: Activity, private var item: NewWithDrawItem) : BaseDialog(activity) {

    /** Called after the reward video of the task was watched to the end. */
    var rewardVideoCallback: (() -> Unit)? = null

    private val binding by lazy { DialogWithDrawNewTaskBinding.inflate(layoutInflater) }

    private val content by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(20.dp2px, 20.dp2px, 20.dp2px, 20.dp2px)
        }
    }

    private var mobMixedMediaLoaderHelper: MobMixedMediaLoaderHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        (binding.root as? ViewGroup)?.addView(content)
        initDialogViews()
    }

    /** The amount whose task this dialog shows. */
    fun setTask(item: NewWithDrawItem) {
        this.item = item
    }

    /** Shows the task of the current amount. */
    fun initDialogViews() {
        // Clearing first lets initDialogViews run again after setTask without stacking a second
        // tip and button.
        content.removeAllViews()
        content.addView(TextView(context).apply {
            // The tip text wins over need; when both are null the text is empty.
            text = item.tip?.text ?: item.need ?: ""
        })
        content.addView(TextView(context).apply {
            text = if (item.type == 81) "看视频完成任务" else "知道了"
            gravity = Gravity.CENTER
            setPadding(0, 15.dp2px, 0, 0)
            setOnClickListener { onButtonClick() }
        })
    }

    private fun onButtonClick() {
        val positionId = item.youthMediaConfig?.media_mixed_position_id
        if (item.type != 81 || positionId.isNullOrEmpty()) {
            dismiss()
            return
        }
        // Cancels the earlier request, so repeated taps leave only the newest helper and its
        // request.
        mobMixedMediaLoaderHelper?.handleCancelMediaRequest()
        val helper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoaderHelper = helper
        helper.requestMixedMedia(activity, item.youthMediaConfig?.media_scene_id ?: "", positionId, true,
            awardVerifyCallback = { _, rewardVerify, _ ->
                if (rewardVerify) {
                    // Only a verified reward counts; a video that ends without verification leaves
                    // the dialog open for another tap.
                    rewardVideoCallback?.invoke()
                    dismiss()
                }
            })
    }

    override fun dismiss() {
        // Cancelling here covers every way of closing, including the dismiss after a verified
        // reward.
        mobMixedMediaLoaderHelper?.handleCancelMediaRequest()
        super.dismiss()
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity, item: NewWithDrawItem): WithDraw572TaskDialog? {
            if (activity.isFinishing) return null
            return WithDraw572TaskDialog(activity, item).apply { show() }
        }
    }
}
