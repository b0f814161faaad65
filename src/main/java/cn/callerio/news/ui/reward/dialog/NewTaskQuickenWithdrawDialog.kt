/*
 * Shown only for a live activity. A tap anywhere on the layout dismisses the dialog and opens the
 * new-user task page through MoreActivity.toNewTask, where the video is played.
 */
package cn.callerio.news.ui.reward.dialog

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogNewTaskQuickenWithdrawBinding
import cn.callerio.news.model.BonusComplete

/**
 * The offer to speed up the new-user withdrawal by watching a video: a tap leads to the new-user
 * task page, where the video is played.
 */
class NewTaskQuickenWithdrawDialog(activity: Activity, private val videoAd: BonusComplete.VideoAd) : BaseDialog(activity) {

    private val binding by lazy { DialogNewTaskQuickenWithdrawBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initDialog receives the inflated root, which is also the click target set below.
        initDialog(binding.root)
        binding.root.setOnClickListener {
            dismiss()
            MoreActivity.toNewTask(activity)
        }
    }

    override fun isSingleIns(): Boolean = true

    companion object {
        @JvmStatic
        fun showDialog(activity: Activity, videoAd: BonusComplete.VideoAd) {
            if (activity.isFinishing) return
            NewTaskQuickenWithdrawDialog(activity, videoAd).show()
        }
    }
}
