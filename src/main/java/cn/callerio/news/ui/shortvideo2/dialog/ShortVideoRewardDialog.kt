/*
 * Inflates its layout and adds a centered TextView with the reward line. It closes on a tap of the
 * root or after two seconds, whichever comes first.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogShortVideoRewardBinding
import cn.callerio.news.extensions.isNotNullOrZero

/**
 * The reward of the short-video page just paid (coins and/or red packet); it closes itself after
 * a moment or on a tap.
 */
class ShortVideoRewardDialog(
    context: Context,
    private val score: String?,
    private val redPacket: String?
) : BaseDialog(context) {

    private val binding by lazy { DialogShortVideoRewardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        (binding.root as? android.view.ViewGroup)?.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            text = rewardText()
        })
        binding.root.setOnClickListener { dismiss() }
        // The isShowing check keeps the delayed dismiss from acting on a dialog that a tap has
        // already closed.
        binding.root.postDelayed({ if (isShowing) dismiss() }, 2000L)
    }

    /**
     * Joins the amounts that pass isNotNullOrZero with two spaces, coins first. For example, if
     * only score "50" passes, the text is +50金币. If neither passes, the text is empty.
     */
    private fun rewardText(): String {
        val parts = ArrayList<String>()
        if (score.isNotNullOrZero()) parts.add("+${score}金币")
        if (redPacket.isNotNullOrZero()) parts.add("+${redPacket}元")
        return parts.joinToString("  ")
    }
}
