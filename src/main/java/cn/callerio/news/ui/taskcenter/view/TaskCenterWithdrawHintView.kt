/*
 * A ConstraintLayout banner that shows the withdraw progress of one WithdrawList entry. Each
 * constructor inflates the layout attached to this view and sets the font of textMoney. setData
 * fills text and icon, applies one of three status styles, wires the buttons and reports a show
 * event. textBtn's click handler is the only action path, and textBtn2 forwards to it. On a click
 * with status other than 2, a "direct_withdraw" condition with a parseable param and a
 * red_packet_config opens HomeNewUserPayWaitDialog; otherwise NavHelper navigates with the
 * condition.
 */
package cn.callerio.news.ui.taskcenter.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.ViewTaskCenterWithdarwHintBinding
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.taskcenter.FirstExtractParams
import cn.callerio.news.model.taskcenter.WithdrawList
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.dialog.HomeNewUserPayWaitDialog
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.JsonUtils

import com.blankj.utilcode.util.ActivityUtils

class TaskCenterWithdrawHintView : ConstraintLayout {

    /**
     * The binding has no initializer, so every constructor must inflate and assign it. Whichever
     * constructor runs does this exactly once.
     */
    constructor(context: Context) : super(context) {
        binding = ViewTaskCenterWithdarwHintBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        binding.textMoney.typeface = FontsUtils.getJDTypeface()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewTaskCenterWithdarwHintBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        binding.textMoney.typeface = FontsUtils.getJDTypeface()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewTaskCenterWithdarwHintBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        binding.textMoney.typeface = FontsUtils.getJDTypeface()
    }

    private val binding: ViewTaskCenterWithdarwHintBinding

    /**
     * Safe to call again on rebind, because the click listeners are replaced each time. When the
     * new icon is empty, the load is skipped and imgTask keeps whatever image it already held.
     */
    fun setData(withdrawList: WithdrawList) {
        binding.apply {
            textTitle.text = withdrawList.title
            textMoney.text = withdrawList.money
            if (!TextUtils.isEmpty(withdrawList.icon)) {
                ImageLoaderHelper.get().load(imgTask, withdrawList.icon)
            }
            binding.textTask.text = withdrawList.text
            // Status 0 shows textBtn with progress step one. Status 1 shows llayoutBtn2 with step
            // two. Status 2 uses the finished art with step three. A null or other status leaves
            // the styling from the previous bind.
            when (withdrawList.status) {
                0 -> {
                    binding.textBtn.visibility = View.VISIBLE
                    binding.llayoutBtn2.visibility = View.GONE
                    binding.imgWx.setImageResource(R.drawable.bg_taak_center_withdraw_hint_state_wx)
                    binding.textBtn.setBackgroundResource(R.drawable.ic_task_btn_type1)
                    binding.textTask.setTextColor(Color.parseColor("#A95006"))
                    binding.textWithdraw.setTextColor(Color.parseColor("#A95006"))
                    binding.imgProgress.setImageResource(R.drawable.bg_taak_center_withdraw_hint_state_one)
                }
                1 -> {
                    // INVISIBLE rather than GONE keeps textBtn's space in the layout while the
                    // second button row shows.
                    binding.textBtn.visibility = View.INVISIBLE
                    binding.llayoutBtn2.visibility = View.VISIBLE
                    binding.imgWx.setImageResource(R.drawable.bg_taak_center_withdraw_hint_state_wx)
                    binding.textBtn.setBackgroundResource(R.drawable.ic_task_btn_type1)
                    binding.textTask.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.textWithdraw.setTextColor(Color.parseColor("#A95006"))
                    binding.imgProgress.setImageResource(R.drawable.bg_taak_center_withdraw_hint_state_two)
                }
                2 -> {// 提现完成
                    binding.textBtn.visibility = View.VISIBLE
                    binding.llayoutBtn2.visibility = View.GONE
                    binding.imgWx.setImageResource(R.drawable.icon_task_center_withdraw_finish)
                    binding.textBtn.setBackgroundResource(R.drawable.task_center_btn_finish_bg)
                    binding.textTask.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.textWithdraw.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.imgProgress.setImageResource(R.drawable.bg_taak_center_withdraw_hint_state_three)
                }
            }

            // Both buttons get the same label. With a null condition their text becomes null.
            binding.textBtn.text = withdrawList.condition?.btn
            binding.textBtn2.text = withdrawList.condition?.btn
            binding.textBtn.setOnClickListener {
                // Without a condition, a click neither tracks nor acts.
                val condition = withdrawList.condition ?: return@setOnClickListener
                SensorsUtils.trackElementClickEvent(
                    "task_page",
                    "task_extra_withdraw_banner",
                    withdrawList.title,
                    withdrawList.status?.toString()
                )
                // 立即提现，弹窗提示
                if (withdrawList.status != 2) {
                    // The dialog path needs both a non-empty param and a non-null
                    // red_packet_config. If either is missing or parsing yields null, the click
                    // falls through to navigation.
                    if (condition.action == "direct_withdraw" && !TextUtils.isEmpty(
                            withdrawList.param
                        )
                    ) {
                        val firstExtractParams = JsonUtils.fromJson(withdrawList.param, FirstExtractParams::class.java)
                        if (firstExtractParams != null && withdrawList.red_packet_config != null) {
                            HomeNewUserPayWaitDialog(
                                context, NewcomerGuide(
                                    redPacketConfig = withdrawList.red_packet_config
                                ), firstExtractParams
                            ).show()
                            // Returning here keeps the click from also navigating after the dialog
                            // opens.
                            return@setOnClickListener
                        }
                    }
                    // The view's context may not be an Activity, so the top activity from
                    // ActivityUtils is used instead.
                    NavHelper.nav(
                        (context as? Activity) ?: ActivityUtils.getTopActivity(),
                        condition
                    )
                }
            }
            binding.textBtn2.setOnClickListener {
                // Routing through performClick gives textBtn2 the same tracking and status checks
                // as textBtn.
                binding.textBtn.performClick()
            }
            // Reported on every setData call, not once per view.
            SensorsUtils.trackElementShowEvent(
                "task_page",
                "task_extra_withdraw_banner",
                withdrawList.title,
                withdrawList.status?.toString()
            )
        }

    }
}
