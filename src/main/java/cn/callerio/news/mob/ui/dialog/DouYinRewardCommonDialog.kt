package cn.callerio.news.mob.ui.dialog

import android.app.Activity
import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.callerio.news.databinding.DialogRewardDouyinShopBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog

class DouYinRewardCommonDialog(
    activity: Activity,
    val title: String,
    val desc: String,
    val score: String,
    val desc2: String
) : BaseMobMediaDialog(activity) {
    private val classTarget: String = DouYinRewardCommonDialog::class.java.simpleName
    private val binding: DialogRewardDouyinShopBinding by lazy {
        DialogRewardDouyinShopBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.rewardCommonTitle.text = title
        binding.rewardCommonDesc.text = desc
        binding.rewardCommonAwardAmount.text = score
        binding.rewardCommonAward.isVisible = score.isNotNullOrEmpty()
        binding.desc2Text.isVisible = desc2.isNotNullOrEmpty()
        binding.desc2Text.text = desc2
        binding.rewardCommonClose.isVisible = true
        binding.rewardCommonCountDown.isInvisible = true
        binding.rewardCommonAction.setOnClickListener {
            executeDialogClose()
        }
        binding.rewardCommonClose.setOnClickListener {
            executeDialogClose()
        }
    }

    override fun executeDialogClose() {
        super.executeDialogClose()

    }


    companion object {
        fun showDialog(
            activity: Activity, title: String, desc: String, score: String, desc2: String
        ): DouYinRewardCommonDialog {
            val dialog = DouYinRewardCommonDialog(
                activity,
                title,
                desc,
                score,
                desc2
            )
            dialog.show()
            return dialog
        }
    }
}
