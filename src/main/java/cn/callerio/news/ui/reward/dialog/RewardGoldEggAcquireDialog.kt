/*
 * Shows a golden egg's title and score and, on a tap, asks the server for the reward off the main
 * thread. The success or error handler sets result and then calls dismiss. The dismiss listener
 * set in onCreate is the one place that reports result, both to listener and as a sticky event, so
 * a dialog closed without a tap reports Closed.
 */
package cn.callerio.news.ui.reward.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardGoldEggAcquireBinding
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.event.RewardGoldEggAcquireEvent
import cn.callerio.news.network.api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The golden egg of a reward circle, opened: a tap takes the reward ([type] tells the server
 * which circle it is, "1" the short-video one). How it ended goes to [listener] and, as a
 * [RewardGoldEggAcquireEvent], to the pages; the circle [callback] then plays the coins.
 */
class RewardGoldEggAcquireDialog(
    activity: Activity,
    private val rewardGoldEgg: RewardGoldEgg,
    private val listener: ((RewardGoldEggAcquireResult) -> Unit)?,
    private val callback: RewardGoldEggAcquireCallback?,
    private val type: String
) : BaseDialog(activity) {

    private val binding by lazy { DialogRewardGoldEggAcquireBinding.inflate(layoutInflater) }

    /**
     * Starts as Closed, so any dismissal before a request ends reports Closed; acquire overwrites
     * it before it calls dismiss.
     */
    private var result: RewardGoldEggAcquireResult = RewardGoldEggAcquireResult.Closed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.root.findViewById<TextView>(R.id.tv_gold_egg_title).text = rewardGoldEgg.title
        binding.root.findViewById<TextView>(R.id.tv_gold_egg_score).text = "+${rewardGoldEgg.score} 金币"
        // The whole root is the tap target.
        binding.root.setOnClickListener { acquire() }
        setOnDismissListener {
            listener?.invoke(result)
            // Only Acquired carries egg info, so Closed and Failed post the event with null info.
            val goldEggInfo = (result as? RewardGoldEggAcquireResult.Acquired)?.goldEggInfo
            RxStickyBus.getInstance().post(RewardGoldEggAcquireEvent(goldEggInfo, result))
        }
    }

    override fun isSingleIns(): Boolean = true

    @SuppressLint("CheckResult")
    private fun acquire() {
        // Disabling the root stops a second tap from sending another request while the first is in
        // flight.
        binding.root.isEnabled = false
        // The request runs on the IO scheduler, and both handlers run on the main thread, where
        // the views and dismiss are touched.
        ApiService.getInstance().rewardGoldEggAcquire(1, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                result = RewardGoldEggAcquireResult.Acquired(response.items)
                // The coins animation starts before dismiss, so it plays while the dialog closes.
                callback?.playRewardBalanceSlideAnimator(
                    rewardGoldEgg.scoreLabel ?: "",
                    rewardGoldEgg.score ?: "",
                    "金币"
                )
                dismiss()
            }, {
                YouthLogger.e("RewardGoldEggAcquireDialog", it)
                // A failure keeps the error message, which may be null, and still dismisses, so
                // the listener hears how the dialog ended.
                result = RewardGoldEggAcquireResult.Failed(it.message)
                dismiss()
            })
    }
}
