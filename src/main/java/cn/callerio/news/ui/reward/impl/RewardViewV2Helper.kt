/*
 * Extensions on RewardViewV2 supply layout params for each kind of circle, all anchored at the
 * bottom end 10dp from the edge and 160dp up. They also supply the egg layout bound to the
 * circle's progress observables, and builders that the circle runs on a YouthSpanString. The tip
 * builders read circleTip when they run. newTaskSpanFunction instead reads the reward's red when
 * it is built.
 */
package cn.callerio.news.ui.reward.impl

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.LayoutRewardViewForEggBinding
import cn.callerio.news.extensions.addOnValueChangedCallback
import cn.callerio.news.model.BonusComplete
import com.airbnb.lottie.LottieAnimationView
import java.util.WeakHashMap

/*
 * Layouts and texts of the floating reward circle (RewardViewV2): where each kind of circle sits
 * over the page, the golden egg's layout, and the lines of the new-user task tips.
 */

/** Highlight of amounts in the circle's tips. */
private const val HIGHLIGHT_COLOR = 0xFFFFE14D.toInt()

/** The red-packet circle: 64dp, at the right edge above the bottom bar. */
internal fun RewardViewV2.createRewardRedLayoutParams(): ViewGroup.LayoutParams =
    FrameLayout.LayoutParams(64.dp2px, 64.dp2px, Gravity.END or Gravity.BOTTOM).apply {
        marginEnd = 10.dp2px
        bottomMargin = 160.dp2px
    }

/** The golden egg circle: 64dp, at the right edge above the bottom bar. */
internal fun RewardViewV2.createRewardEggLayoutParams(): ViewGroup.LayoutParams =
    FrameLayout.LayoutParams(64.dp2px, 64.dp2px, Gravity.END or Gravity.BOTTOM).apply {
        marginEnd = 10.dp2px
        bottomMargin = 160.dp2px
    }

/** The new-user task circle: as large as its tip panel needs, at the right edge. */
internal fun RewardViewV2.createNewTaskLayoutParams(): ViewGroup.LayoutParams =
    FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.END or Gravity.BOTTOM
    ).apply {
        marginEnd = 10.dp2px
        bottomMargin = 160.dp2px
    }

/** The golden egg's layout, inflated for the circle (not attached); its bar shows the turn. */
internal fun RewardViewV2.createBindingForEgg(context: Context, parent: ViewGroup): LayoutRewardViewForEggBinding =
    LayoutRewardViewForEggBinding.inflate(LayoutInflater.from(context), parent, false).apply {
        // The max is set once up front, so the bar is right before any change arrives; the
        // callbacks then follow every later change of max and progress.
        progressBar.max = currentMaxProgress.get().toInt()
        currentMaxProgress.addOnValueChangedCallback { progressBar.max = it.toInt() }
        currentProgress.addOnValueChangedCallback { progressBar.progress = it.toInt() }
    }

private fun YouthSpanString.appendHighlight(text: CharSequence?) {
    // Null or empty text adds neither text nor span.
    if (text.isNullOrEmpty()) return
    // The span covers just the appended text: appending 0.3元 at length 5 spans 5 to 9.
    val start = length
    append(text)
    setSpan(ForegroundColorSpan(HIGHLIGHT_COLOR), start, length, 0)
}

/** The label under the new-user circle after a red-cash reward: "+0.3元". */
internal fun RewardViewV2.newTaskSpanFunction(): YouthSpanString.() -> Unit {
    // Read once, when the builder is made, not each time the builder runs.
    val red = (rewardScene as? RewardScene.NewTaskScene)?.red
    return {
        appendHighlight("+$red")
        append("元")
    }
}

/** Tip type "2": its text, with the cash still needed highlighted when there is some. */
internal fun RewardViewV2.titleSpanFunction(circleTip: BonusComplete.CircleTip): YouthSpanString.() -> Unit = {
    append(StringUtils.fromHtmlSafe(circleTip.text))
    if (!circleTip.need_red.isNullOrEmpty()) {
        // The space goes in only when an amount follows the text.
        append(" ")
        appendHighlight("${circleTip.need_red}元")
    }
}

/** Tip type "3": the cash on its way, under the countdown. */
internal fun RewardViewV2.descSpanFunction(circleTip: BonusComplete.CircleTip): YouthSpanString.() -> Unit = {
    if (!circleTip.total_red.isNullOrEmpty()) {
        // The amount and its space come first, and only when a total is present.
        appendHighlight("${circleTip.total_red}元")
        append(" ")
    }
    append(StringUtils.fromHtmlSafe(circleTip.text))
}

/** Tip type "4": how much more cash is needed of the total, over the progress bar. */
internal fun RewardViewV2.progressTitleSpanFunction(circleTip: BonusComplete.CircleTip): YouthSpanString.() -> Unit = {
    append("还差")
    appendHighlight("${circleTip.need_red ?: "0"}元")
    append("可提现")
    if (!circleTip.total_red.isNullOrEmpty()) {
        // The total is shown without highlight. For example, need_red 1.5 and total_red 10 give
        // 还差1.5元可提现10元, with only 1.5元 highlighted; a missing need_red shows as 0元.
        append("${circleTip.total_red}元")
    }
}

/** The raw animation last set on each view by [setAnimationIfDifferent]. */
private val lottieAnimationRes = WeakHashMap<LottieAnimationView, Int>()

/** Sets the raw animation unless the view already has it, so a running one is not restarted. */
internal fun LottieAnimationView.setAnimationIfDifferent(rawRes: Int) {
    // A view never set through here has no entry, so its first call always sets the animation.
    if (lottieAnimationRes[this] == rawRes) return
    setAnimation(rawRes)
    // The map holds views weakly, so entries go with their views. An animation set on a view by
    // any other path is not known here.
    lottieAnimationRes[this] = rawRes
}
