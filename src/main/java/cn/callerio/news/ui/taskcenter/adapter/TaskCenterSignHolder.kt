/*
 * Binds one day of a sign-in strip. It first picks a label and text colour from the day's today,
 * signed, double-reward and offset flags. Then it either switches to the double-reward layout with
 * a remote Lottie animation, or fills the normal card and dims it when the day is signed or
 * expired. The previous item is read only to detect the day right after a signed day. Every path
 * sets the visibility of both containers.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ItemTaskcenterSignBinding
import cn.callerio.news.model.Sign
import cn.callerio.news.view.adapter.QuickViewHolder

class TaskCenterSignHolder(val binding: ItemTaskcenterSignBinding):QuickViewHolder(binding.root){

    private val url = "http://static.example/app_icon/animation/motion_tastcenter_double.json"
    fun setData(item: Sign, lastItem: Sign?) {

        // The first matching branch wins, so today outranks the next-day and expired cases. Today
        // reads dark unless it is signed without a double reward; for example, isSigned true and
        // isDoubleReward false falls to the grey branch.
        if (item.isToday && (!item.isSigned || item.isDoubleReward)) {
            binding.signTips.text = "今日"
            binding.signTips.setTextColor(YouthResUtils.getColor(R.color.color_505153))
        } else if (item.isToday) {
            binding.signTips.text = "今日"
            binding.signTips.setTextColor(YouthResUtils.getColor(R.color.color_969696))
        } else if (item.offsetDay == 1 && lastItem != null && lastItem.isSigned) {
            binding.signTips.text = "明日可签"
            binding.signTips.setTextColor(YouthResUtils.getColor(R.color.color_505153))
        } else if (item.offsetDay < 0 && item.isUnsign) {
            binding.signTips.text = "已过期"
            binding.signTips.setTextColor(YouthResUtils.getColor(R.color.color_969696))
        } else {
            // The fallback label counts from the holder's layout position, so position 0 reads as
            // day 1.
            binding.signTips.text = "第${layoutPosition + 1}天"
            binding.signTips.setTextColor(YouthResUtils.getColor(R.color.color_505153))
        }
        // Only a signed today with a double reward gets the animated layout. Returning here leaves
        // the normal card's title, tips and background as they were last bound.
        if (item.isToday && item.isSigned && item.isDoubleReward) {
            binding.cstNormalContainer.visibility = View.GONE
            binding.cstDoubleContainer.visibility = View.VISIBLE
            binding.root.alpha = 1f
            binding.lottie.setAnimationFromUrl(url)
            binding.lottie.playAnimation()
            return
        }

        binding.tvTitle.text = item.red_packet
        binding.tvTitle.alpha = if (item.isSigned) 0.5f else 1f
        binding.tvTitleUnit.alpha = if (item.isSigned) 0.5f else 1f
        binding. tvTitleTips.visibility = if (item.isSigned) View.GONE else View.VISIBLE
        binding.alreadyReceivedTips.visibility = if (item.isSigned) View.VISIBLE else View.GONE
        if (!item.isSigned) {
            // This is the same next-day test as the label branch; here it shows the top hint.
            val isNextDay = item.offsetDay == 1 && lastItem != null && lastItem.isSigned
            binding.cstNormalContainer.visibility = View.VISIBLE
            binding.cstDoubleContainer.visibility = View.GONE
            binding.llayoutTopHint.visibility = if (isNextDay)View.VISIBLE else View.GONE
            // Unsigned days with a negative offset are drawn at half opacity, and all other
            // unsigned days at full opacity.
            binding.root.alpha = if (item.offsetDay < 0 && item.isUnsign) 0.5f else 1f
            binding. viewBg.setBackgroundResource(R.drawable.icon_task_center_item_bg)
        } else {
            binding. viewBg.setBackgroundResource(R.drawable.icon_task_center_signed2)
            binding.cstNormalContainer.visibility = View.VISIBLE
            binding.cstDoubleContainer.visibility = View.GONE
            binding.llayoutTopHint.visibility = View.GONE
            // Signed days are always dimmed to half, whatever their offset.
            binding.root.alpha = 0.5f
        }
    }

}
