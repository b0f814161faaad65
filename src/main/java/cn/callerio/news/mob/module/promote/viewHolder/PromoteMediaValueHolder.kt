/*
 * Binds one app-trial promotion task to a RecyclerView row, filling in the icon, title, reward
 * amount, styled instructions, a company and version line, and an action button. bindData fills
 * the views and wires every click to the caller's listener, which receives a tag string.
 * refreshActionView sets the button's label, color and drawable from the task status and from
 * whether the app's package is installed. The action click reads the button's label back at click
 * time, so labels set here and by the countdown animation must match the strings compared in that
 * handler.
 */
package cn.callerio.news.mob.module.promote.viewHolder

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ItemPromoteMediaValueBinding
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.extensions.setBottomLine
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueData
import com.blankj.utilcode.util.SpanUtils
import androidx.recyclerview.widget.RecyclerView

class PromoteMediaValueHolder constructor(
        val binding: ItemPromoteMediaValueBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(
            promoteMediaValueData: PromoteMediaValueData,
            clickListener: ((PromoteMediaValueData, String) -> Unit)?
    ) {
        val mediaAppInfo = promoteMediaValueData.mediaAppInfo
        // A null or empty icon gets a flat light-gray placeholder instead of a load. Because rows
        // are reused, both branches set a drawable so an earlier row's icon never stays.
        if (mediaAppInfo.icon.isNullOrEmpty()) {
            binding.marketTaskIcon.setImageDrawable(ColorDrawable(Color.parseColor("#FFF1F1F1")))
        } else {
            ImageLoaderHelper.get()
                    .loadRoundCorner(
                            binding.marketTaskIcon,
                            mediaAppInfo.icon,
                            4f.getDp2px(),
                            true
                    )
        }
        binding.marketTaskTitle.text = "- ${mediaAppInfo.name} -"
        binding.marketTaskAmount.text = "${promoteMediaValueData.mediaTrialAmount}"
        // Only the trial seconds are shown in red, because setForegroundColor styles just the span
        // appended right before it.
        SpanUtils
                .with(binding.marketTaskRequire)
                .append("下载安装，使用手机号注册并登录，浏览体验各功能")
                .append("${promoteMediaValueData.mediaTrialTime}")
                .setForegroundColor(Color.parseColor("#FFFB4D55"))
                .append("秒，返回本页面即可完成")
                .create()
        SpanUtils
                .with(binding.marketTaskPrompt)
                .append("安装时，请点击")
                .append("“继续安装”")
                .setForegroundColor(Color.parseColor("#FFFB4D55"))
                .append("，千万不要点击“应用市场安装”，否则无法获得奖励。")
                .create()
        binding.marketTaskPermission.visibility = View.VISIBLE
        binding.marketTaskAgreement.visibility = View.VISIBLE

        binding.marketTaskInfo.maxLines = 1
        // With companyName "A", name "B" and versionName "1.0", this gives "A | B1.0(版本号)". With a
        // null or empty companyName, no bar is added and the text starts with two spaces: "
        // B1.0(版本号)".
        val version = mediaAppInfo.run {
            (companyName ?: "") + " " +
                    (if (companyName.isNullOrEmpty()) "" else "|") +
                    " " + name + versionName + "(版本号)"
        }
        binding.marketTaskInfo.text = version

        binding.marketTaskAgreement.setBottomLine()
        // The agreement and permission links share the action's listener and differ only by the
        // tag they pass.
        binding.marketTaskAgreement.setOnNotFastClickListener {
            clickListener?.invoke(promoteMediaValueData, "Agreement")
        }

        binding.marketTaskPermission.setBottomLine()
        binding.marketTaskPermission.setOnNotFastClickListener {
            clickListener?.invoke(promoteMediaValueData, "Permission")
        }

        // The button state is set before the click handler exists, but the handler reads the label
        // when clicked, so a later refreshActionView call or a running countdown changes what a
        // click sends.
        refreshActionView(promoteMediaValueData)

        binding.marketTaskAction.setOnClickListener {
            // A label starting with "还需试玩" comes from the countdown and sends "Trial", the same as
            // "立即试玩". A label matching none of these cases sends nothing.
            if (binding.marketTaskAction.getActionText() == "立即下载") {
                clickListener?.invoke(promoteMediaValueData, "Download")
            } else if (binding.marketTaskAction.getActionText() == "立即试玩") {
                clickListener?.invoke(promoteMediaValueData, "Trial")
            } else if (binding.marketTaskAction.getActionText().startsWith("还需试玩")) {
                // Trial
                clickListener?.invoke(promoteMediaValueData, "Trial")
            } else if (binding.marketTaskAction.getActionText() == "立即领奖") {
                clickListener?.invoke(promoteMediaValueData, "Award")
            } else if (binding.marketTaskAction.getActionText().startsWith("奖励已到账")) {
                clickListener?.invoke(promoteMediaValueData, "NextTask")
            }
        }

    }

    /*
   *
   * 获取action 的状态
   *
   * */
    fun refreshActionView(promoteMediaValueData: PromoteMediaValueData) {
        // 任务状态
        val status = promoteMediaValueData.mediaCompleteStatus
        // Status values other than 0, 1 or 2 leave the button as it was, so a reused row keeps the
        // previous task's label and style.
        when (status) {
            0 -> {
                // 安装状态
                if (YouthPackageUtils.checkApplicationInstalled(promoteMediaValueData.mediaAppInfo.packageName)) {
                    // The countdown runs only when the app is installed, a trial is marked as
                    // started, and trialTime is still below mediaTrialTime. Otherwise, for example
                    // when no trial has started or the required time is reached, the button shows
                    // "立即试玩".
                    if (promoteMediaValueData.trialState && promoteMediaValueData.trialTime < promoteMediaValueData.mediaTrialTime) {
                        showAwardAmountAnimation(promoteMediaValueData)
                        // Every branch sets progress to 100, so each state's layer drawable fills
                        // the whole button.
                        binding.marketTaskAction.progress = 100
                        binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF6600"))
                        binding.marketTaskAction.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_trial_layer))
                    } else {
                        // 试玩
                        binding.marketTaskAction.setActionText("立即试玩")
                        binding.marketTaskAction.progress = 100
                        binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF5F2B"))
                        binding.marketTaskAction.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_progress_layer))
                    }
                } else {
                    // 下载
                    binding.marketTaskAction.setActionText("立即下载")
                    binding.marketTaskAction.progress = 100
                    binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF5F2B"))
                    binding.marketTaskAction.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_progress_layer))
                }
            }
            1 -> {
                // 领奖
                binding.marketTaskAction.setActionText("立即领奖")
                binding.marketTaskAction.progress = 100
                binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF4055"))
                binding.marketTaskAction.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_reward_layer))
            }
            2 -> {
                // 下一单
                binding.marketTaskAction.setActionText("奖励已到账 继续赚钱")
                binding.marketTaskAction.progress = 100
                binding.marketTaskAction.setTextColor(Color.parseColor("#FFFF4055"))
                binding.marketTaskAction.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_reward_layer))
            }
        }
    }

    private fun showAwardAmountAnimation(item: PromoteMediaValueData) {
        // The value animates from 0 to trialTime over 800 ms, and each frame shows mediaTrialTime
        // minus the current value. For example, with mediaTrialTime 30 and trialTime 12, the label
        // counts down from "还需试玩30秒" to "还需试玩18秒". toInt() drops any fractional part of trialTime.
        val valueAnimator = ValueAnimator.ofInt(0, item.trialTime.toInt())
        valueAnimator.duration = 800
        valueAnimator.addUpdateListener {
            binding.marketTaskAction.setActionText("还需试玩${(item.mediaTrialTime - (valueAnimator.animatedValue as Int))}秒")
        }
        valueAnimator.addListener(AwardAmountAnimatorListener(valueAnimator, this,item))
        valueAnimator.start()
    }

}
