/*
 * Shows a task-center sign-in card with seven day cells, a streak count, a coin hint and a
 * collapsible bottom panel. The constructor builds the cells and wires the click handlers.
 * convertData then fills every cell from a TaskCenterSignInfo. The data is kept in signInfo and
 * curSignDay so that later cell clicks can read it. Sign and lucky-reward actions go out through
 * onSignClickListener and onLuckyClickListener, and both clicks first pass through the UserUtil
 * login checks.
 */
package cn.callerio.news.ui.taskcenter.view

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.forEachIndexed
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutTaskCenterSignBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.inflateView
import cn.callerio.news.model.Sign
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.old.UnitUtils
import com.blankj.utilcode.util.ScreenUtils
import com.component.common.utils.DeviceScreenUtils

/**
 * The host must set both listeners. The view is usable only after convertData has been given data
 * that contains a today entry.
 */
class TaskCenter30DaySignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs,
    0
) {
    /**
     * Uses the inflate overload that takes a parent, so the layout goes straight into this
     * FrameLayout. The first access, in init, inflates it.
     */
    private val binding: LayoutTaskCenterSignBinding by lazy {
        LayoutTaskCenterSignBinding.inflate(
            LayoutInflater.from(context), this
        )
    }
    /**
     * 签到按钮点击回调
     */
    var onSignClickListener: OnClickListener? = null

    /**
     * 福利点击回调
     */
    var onLuckyClickListener: OnLuckyClickListener? = null

    //今日签到
    private val templateTodaySign = "今日签到得 <font color='#FC531E'>%d金币</font>"

    //明日签到
    private val templateTomorrowSign = "明日签到得 <font color='#FC531E'>%d金币</font>"

    //签到天数
    private val templateSequenceSign = "已连续签到<font color='#FC531E'>%d天</font>"

    //是否手动折叠
    private var isDoFold = false
    /**
     * Stays null until convertData runs, so cell clicks made before then do nothing.
     */
    private var signInfo: TaskCenterSignInfo? = null
    /**
     * Casts the context, so this view must be created with an Activity context or the cast throws.
     */
    private fun getActivity() = context as Activity

    /**
     * Each lucky-reward cell overwrites this, so it only holds the animator started last.
     */
    private var animSignIv: Animator? = null
    /**
     * The day of today's entry, not of the clicked cell. It is sent with every lucky-reward click.
     */
    private var curSignDay = 1

    init {
        // Each cell gets a seventh of the screen width minus 30dp, using integer division. For
        // example, a 1080px screen at 3x density gives (1080 - 90) / 7 = 141px per cell.
        var margin = ((ScreenUtils.getScreenWidth() - 30.dp2px()) / 7)
        for (i in 0..6) {
            val itemSignView0 = this@TaskCenter30DaySignView.inflateView(
                R.layout.item_taskcenter_sign_week_item,
                false
            )
            // Starts as MATCH_PARENT by WRAP_CONTENT, then the width is replaced by the computed
            // cell width.
            val itemSignLp = LinearLayout.LayoutParams(-1, -2)
            itemSignLp.width = margin
            binding.llSignWeek.addView(itemSignView0, itemSignLp)
        }
        binding.ivSignBtn.setOnClickListener {

            // A logged-in user triggers the host's sign listener. Otherwise the login check runs
            // with an empty callback, so nothing resumes here after login.
            if (UserUtil.isLogin()) {
                onSignClickListener?.onClick(binding.ivSignBtn)
            } else {
                UserUtil.checkIsLogin {
                }
            }

        }
        // Folding only works once today is signed. Before that the bottom panel keeps whatever
        // state convertData set.
        binding.llSignDay.setOnClickListener {
            val signInfo = TaskCenterHelper.getSignInfo()
            if (signInfo?.is_sign() == true) {
                // Once the user has folded the panel, convertData stops resetting the fold state,
                // so a data refresh won't reopen or close it.
                isDoFold = true
                // A selected arrow means the panel is collapsed. The panel's visibility is taken
                // from the old arrow state, and then the arrow is flipped. For example, selected
                // true shows the panel and clears the selection.
                binding.llSignBottom.isVisible = binding.ivSignArrow.isSelected
                binding.ivSignArrow.isSelected = !binding.ivSignArrow.isSelected
            }

        }
        // Runs after the loop above, so it finds exactly the seven cells just added, and each
        // index matches a position in the sign list.
        binding.llSignWeek.forEachIndexed { index, view ->
            view.setOnClickListener {
                UserUtil.checkLoginDialogGoTaskCenter(
                    getActivity(),
                    {
                        // Quick repeated taps are dropped here, inside the login callback.
                        if (!NClick.isNotFastClick()) return@checkLoginDialogGoTaskCenter
                        // Reads the data stored by the latest convertData call. An index outside
                        // the list is ignored.
                        this.signInfo?.sign?.getOrNull(index)?.let {
                            if (it.isLuckyReward()) {
                                // A missing reward action is sent as an empty string.
                                onLuckyClickListener?.onLucyClick(
                                    it.new_reward_action ?: "",
                                    curSignDay.toString()
                                )
                            }
                            sensorSignClick(index, it)
                        }
                    }, "task_feed", "签到button"
                )
            }
        }
    }

    fun convertData(signInfo: TaskCenterSignInfo) {
        this.signInfo = signInfo
        // A null list or a list with no today entry leaves the whole UI unchanged. The new
        // signInfo is still stored, though.
        val signList = this.signInfo?.sign ?: return
        val signData = signList.find { it.isToday() } ?: return
        curSignDay = signData.day
        binding.llSignContainer.isVisible = true
        if (signData.isUnsign()) {
            binding.ivSignArrow.isVisible = false
            binding.ivSignBtn.isVisible = true
        } else {
            binding.ivSignArrow.isVisible = true
            binding.ivSignBtn.isVisible = false
        }
        // Default fold state: the panel is open while today is unsigned or is a lucky reward, and
        // collapsed once it is signed.
        if (!isDoFold) {
            if (signData.isUnsign() || signData.isLuckyReward()) {
                binding.ivSignArrow.isSelected = false
                binding.llSignBottom.isVisible = true
            } else {
                binding.ivSignArrow.isSelected = true
                binding.llSignBottom.isVisible = false

            }
        }
        binding.tvSignDay.text =
            HtmlCompat.fromHtml(
                java.lang.String.format(templateSequenceSign, signInfo.sign_day),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        // Before signing, the same sign_score is shown as today's reward. After signing, it is
        // shown as tomorrow's.
        binding.tvSignPoint.text = when (signData.isUnsign()) {
            true -> {
                HtmlCompat.fromHtml(
                    java.lang.String.format(templateTodaySign, signInfo.sign_score),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            false -> {
                HtmlCompat.fromHtml(
                    java.lang.String.format(templateTomorrowSign, signInfo.sign_score),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }
        binding.llSignWeek.forEachIndexed { index, view ->
            val tipsTv = view.findViewById<TextView>(R.id.taskcenter_sign_week_tv1)
            val scoreTv = view.findViewById<TextView>(R.id.taskcenter_sign_week_tv2)
            val dayTv = view.findViewById<TextView>(R.id.taskcenter_sign_week_tv3)
            val dayIv = view.findViewById<ImageView>(R.id.taskcenter_sign_week_iv1)
            val finishIv = view.findViewById<ImageView>(R.id.taskcenter_sign_week_iv2)
            // Cells map to list entries by position, so the sign list needs at least as many
            // entries as the seven cells.
            val signItemData = signList[index]
            // The checks run in order: unsigned, then lucky reward, then signed or finished. A
            // status that matches none of them is only logged, and that cell keeps its previous
            // look.
            when {
                signItemData.isUnsign() -> convertUnsign(
                    tipsTv,
                    scoreTv,
                    signItemData,
                    dayIv,
                    finishIv,
                    dayTv
                )
                signItemData.isLuckyReward() -> convertLuckyReward(
                    tipsTv,
                    scoreTv,
                    dayIv,
                    finishIv,
                    dayTv,
                    signItemData
                )
                signItemData.isSigned() || signItemData.isFinishAll() -> convertSignedOrFinish(
                    tipsTv,
                    scoreTv,
                    signItemData,
                    dayIv,
                    finishIv,
                    dayTv
                )
                else -> {
                    YouthLogger.e(
                        "TaskCenterSignHeaderView",
                        "refreshSignUI 签到错误状态 -->${signItemData.status}"
                    )
                }
            }
        }
    }

    /**
     * Signed and finished days share one look: a white score over the finished gold icon with the
     * check mark shown. The tip keeps its space but is hidden.
     */
    private fun convertSignedOrFinish(
        tipsTv: TextView,
        scoreTv: TextView,
        signData: Sign,
        dayIv: ImageView,
        finishIv: ImageView,
        dayTv: TextView
    ) {
        tipsTv.isInvisible = true
        scoreTv.text = signData.score?.getOrNull(0) ?: ""
        // The top margin is reset on every call because cells are reused across refreshes and
        // another branch may have set it to 14dp.
        var layoutParam = scoreTv.layoutParams as RelativeLayout.LayoutParams
        layoutParam.topMargin = UnitUtils.dip2px(MyApp.getAppContext(), 11.5f)
        scoreTv.layoutParams = layoutParam
        scoreTv.setTextColor(DeviceScreenUtils.getResourcesColor(R.color.white))
        scoreTv.isVisible = true
        dayIv.setImageResource(R.drawable.taskcenter_sign_week_icon_gold_finish)
        finishIv.isVisible = true
        dayTv.text = "${signData.day} 天"
        dayTv.setTextColor(DeviceScreenUtils.getResourcesColor(R.color.color_969696))

    }

    /**
     * Lucky days show the tip label and a video icon. The score is removed from the layout with
     * GONE, not INVISIBLE.
     */
    private fun convertLuckyReward(
        tipsTv: TextView,
        scoreTv: TextView,
        dayIv: ImageView,
        finishIv: ImageView,
        dayTv: TextView,
        signData: Sign
    ) {
        tipsTv.text = "幸运奖励"
        tipsTv.setBackgroundResource(R.drawable.taskcenter_sign_week_long_bg)
        tipsTv.isVisible = true
        scoreTv.isVisible = false
        dayIv.setImageResource(R.drawable.taskcenter_sign_week_icon_video)
        // Scales the icon to 1.1 over 2000 ms, a new animation each time this cell is rendered.
        animSignIv = AnimUtils.animScale(dayIv, 1.1f, 2000)
        finishIv.isInvisible = true
        dayTv.text = "${signData.day} 天"
        dayTv.setTextColor(DeviceScreenUtils.getResourcesColor(R.color.color_505153))
    }

    /**
     * Unsigned days show the score over an icon, with no check mark. Only the first score entry is
     * used, and an empty string is shown if there is none.
     */
    private fun convertUnsign(
        tipsTv: TextView,
        scoreTv: TextView,
        signData: Sign,
        dayIv: ImageView,
        finishIv: ImageView,
        dayTv: TextView
    ) {
        tipsTv.isInvisible = true
        scoreTv.text = signData.score?.getOrNull(0) ?: ""
        scoreTv.isVisible = true
        // Days 4 and 7 use the purse icon, a 14dp score margin and a light text color. All other
        // days use the gold icon, an 11.5dp margin and a darker color.
        if (signData.day == 4 || signData.day == 7) {
            var layoutParam = scoreTv.layoutParams as RelativeLayout.LayoutParams
            layoutParam.topMargin = UnitUtils.dip2px(MyApp.getAppContext(), 14f)
            scoreTv.layoutParams = layoutParam
            dayIv.setImageResource(R.drawable.taskcenter_sign_week_icon_purse)
            scoreTv.setTextColor(DeviceScreenUtils.getResourcesColor(R.color.color_ffeeb7))
        } else {
            var layoutParam = scoreTv.layoutParams as RelativeLayout.LayoutParams
            layoutParam.topMargin = UnitUtils.dip2px(MyApp.getAppContext(), 11.5f)
            scoreTv.layoutParams = layoutParam
            dayIv.setImageResource(R.drawable.taskcenter_sign_week_icon_gold)
            scoreTv.setTextColor(DeviceScreenUtils.getResourcesColor(R.color.color_bc4b00))
        }
        finishIv.isInvisible = true
        dayTv.text = "${signData.day} 天"
        dayTv.setTextColor(DeviceScreenUtils.getResourcesColor(R.color.color_505153))
    }

    private fun sensorSignClick(index: Int, signInfo: Sign) {


    }
}
