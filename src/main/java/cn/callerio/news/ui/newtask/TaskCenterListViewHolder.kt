/*
 * Binds one task-center list row from a TaskCenterItemInfo: it reports the row's first show to
 * analytics, fills icon, title, score, badge and description, then styles the action button by
 * status. Because holders are recycled, convert first resets progress, countdown text and button
 * animation, and cancels any countdown timer left in the nextTimeText tag by an earlier bind. A
 * status-0 task with a positive next_time runs a one-second countdown that writes the remaining
 * seconds back into the item and posts a TaskCenterRewardRefreshEvent when it ends. Button clicks
 * and whole-row clicks both hand the item to the listener given at construction.
 */
package cn.callerio.news.ui.newtask

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.click.AnimClick
import com.blankj.utilcode.util.SpanUtils

open class TaskCenterListViewHolder(
  val binding: ItemTaskcenterListTaskItemNewBinding,
  val action: CallBackParamListener
): BaseViewHolder(binding.root) {
  override val containerView: View
    get() = binding.root

  open fun convert(info: TaskCenterItemInfo) {
    // The isSensor flag is stored on the item, so the show event fires once per item rather than
    // once per bind, and items with an empty event are never reported.
    if (TextUtils.isEmpty(info.event).not() && !info.isSensor) {
      info.isSensor = true
      // A status of -1 is reported as an empty string instead of "-1".
      SensorsUtils.trackElementShowEvent(
        "task_page",
        info.event,
        info.title,
        if (info.status != -1) info.status.toString() else ""
      )
      if (info.mediaType == 1){
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(info.mediaSceneConfig)
      }
    }
    ImageLoaderHelper.get().load(binding.taskIcon, info.icon)
    binding.title.setText(StringUtils.fromHtmlSafe(info.title))
    binding.score.setText(info.score)
    binding.badge.setText(info.badge)
    // The badge is shown only when the text it was given is non-empty.
    binding.badge.setVisibility(
      if (binding.badge.text.isNotNullOrEmpty()) View.VISIBLE else View.GONE
    )
    if (info.icon_type == "red") {
      binding.iconType.setImageResource(R.drawable.ic_task_hb)
    } else {
      binding.iconType.setImageResource(R.drawable.new_task_task_coins)
    }
    binding.iconType.setVisibility(View.GONE)
    binding.desc.setText(StringUtils.fromHtmlSafe(info.desc))
    binding.progressGroup.setVisibility(View.GONE)
    binding.progress.setProgress1(0)
    binding.progressStr.setText("")
    binding.nextTimeText.visibility = View.GONE
    // A timer from an earlier bind of this recycled view is kept in the tag, and cancelling it
    // stops that timer from changing the text and button alpha of a different item.
    val tag = binding.nextTimeText.tag
    if (tag is CountDownTimer) {
      tag.cancel()
    }
    binding.button.paint.isFakeBoldText = false
    binding.button.text = if (!TextUtils.isEmpty(info.but)) info.but else ""
    binding.button.clearAnimation()
    when (info.status) {
      -1, 0, 2, 666 -> {
        // Status 2 is dimmed to half opacity, while -1, 0 and 666 start fully opaque.
        binding.button.alpha = if (info.status == 2) 0.5f else 1f
        binding.button.setTextColor(YouthResUtils.getColor(R.color.white))
        binding.button.setBackgroundResource(R.drawable.bg_common_btn)
        // Status 666, or an action of load_video_ad, gets the highlighted style with an endless
        // scale pulse on top of the white default.
        if (666 == info.status || !TextUtils.isEmpty(info.action) && info.action.equals(
            "load_video_ad"
          )
        ) {
          binding.button.setTextColor(YouthResUtils.getColor(R.color.color_C20A00))
          binding.button.setBackgroundResource(R.drawable.bg_task_btn_type1_new)
          binding.button.paint.isFakeBoldText = true
          AnimUtils.animScale(binding.button, 1000, -1, 1f, 0.9f, 1f)
        }
        if (info.status == 0) {
          // next_time is in seconds, so a value of 90 counts down from 90000 ms with a tick every
          // second, and the button stays dimmed until it finishes.
          if (info.next_time > 0) {
            binding.button.alpha = 0.5f
            binding.nextTimeText.visibility = View.VISIBLE
            val countDownTimer = object : CountDownTimer(info.next_time * 1000L, 1000) {
              override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished / 1000
                // The item keeps the wait left, so a rebind goes on from here.
                info.next_time = time.toInt()
                setCountDownTimeText(binding.nextTimeText, time)
              }

              override fun onFinish() {
                info.next_time = 0
                binding.button.alpha = 1f
                binding.nextTimeText.setVisibility(View.GONE)
                // The event is posted on the sticky bus, so a listener can reload rewards once the
                // wait is over.
                RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
              }
            }
            binding.nextTimeText.tag = countDownTimer
            countDownTimer.start()
          } else {
            binding.button.alpha = 1f
            binding.nextTimeText.setVisibility(View.GONE)
          }
        }
      }
      1 -> {
        binding.button.alpha = 1f
        binding.button.paint.isFakeBoldText = true
        binding.button.setTextColor(YouthResUtils.getColor(R.color.color_C20A00))
        binding.button.setBackgroundResource(R.drawable.bg_task_btn_type1_new)
        AnimUtils.animScale(binding.button, 1000, -1, 1f, 0.9f, 1f)
      }
      4 -> {
        binding.button.alpha = 1f
        binding.button.setTextColor(YouthResUtils.getColor(R.color.color_FF9900))
        binding.button.setBackgroundResource(R.drawable.bg_task_btn_type4)
      }
      else -> {
        binding.button.alpha = 1f
        binding.button.setTextColor(YouthResUtils.getColor(R.color.color_ff4444))
        binding.button.setBackgroundResource(R.drawable.bg_task_btn_type1)
      }
    }
    // The button and the whole row pass the same item to the listener.
    AnimClick().setClick(
      binding.button
    ) {
      action.onCallBack(
        info
      )
    }
    binding.getRoot().setOnClickListener {
      action.onCallBack(
        info
      )
    }
  }

  /**
   * SpanUtils.with ties the builder to the given view, so create() sets the built text on it; for
   * example, 65 seconds shows 01:05后领取.
   */
  fun setCountDownTimeText(countDownTimeText: TextView, seconds: Long) {
    val text = formatTime(seconds)
    val spanUtils = SpanUtils.with(countDownTimeText)
    spanUtils.append(text)
    spanUtils.append("后领取")
    spanUtils.create()
  }

  @SuppressLint("DefaultLocale")
  private fun formatTime(totalSeconds: Long): String {
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
  }
}
