/*
 * Binds one task-center row of up to four entries from a TaskCenterItemInfo onto four fixed slots,
 * each with an icon, a title and a badge text above it. convertData first sets every slot's
 * visibility from the entry count, then fills the slots that have entries, places each badge over
 * its column, wires clicks to the shared callback and may start a bobbing animation on the first
 * badge. The holder keeps that animator across rebinds, so it is created at most once.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.old.UnitUtils
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.util.getItemView
import com.component.common.utils.DeviceScreenUtils

class TaskCenterPromptHolder @JvmOverloads constructor(
    private val context: Context,
    private val parentView: ViewGroup,
    private val action: CallBackParamListener,
    private val layoutRes: Int = R.layout.item_taskcenter_grid_huodong
) : BaseViewHolder(parentView.getItemView(layoutRes)) {

    /**
     * Animator for the first slot's badge. Once set it is kept for the holder's lifetime, and the
     * null check in convertData stops rebinding from starting another one on the same view.
     */
    private var firstActIvAnim: ObjectAnimator? = null

    /**
     * Each view is looked up in the item view on first use and then cached. The lazy is
     * unsynchronized, so it relies on being read from the thread that binds the holder.
     */
    private val llMain1 by lazy(LazyThreadSafetyMode.NONE) { getView<LinearLayout>(R.id.taskcenter_grid_ll1) }
    private val ivImg1 by lazy(LazyThreadSafetyMode.NONE) { getView<LottieAnimationView>(R.id.taskcenter_grid_ll1_iv) }
    private val ivText1 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_ll1_tv) }

    private val llMain2 by lazy(LazyThreadSafetyMode.NONE) { getView<LinearLayout>(R.id.taskcenter_grid_ll2) }
    private val ivImg2 by lazy(LazyThreadSafetyMode.NONE) { getView<LottieAnimationView>(R.id.taskcenter_grid_ll2_iv) }
    private val ivText2 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_ll2_tv) }

    private val llMain3 by lazy(LazyThreadSafetyMode.NONE) { getView<LinearLayout>(R.id.taskcenter_grid_ll3) }
    private val ivImg3 by lazy(LazyThreadSafetyMode.NONE) { getView<LottieAnimationView>(R.id.taskcenter_grid_ll3_iv) }
    private val ivText3 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_ll3_tv) }

    private val llMain4 by lazy(LazyThreadSafetyMode.NONE) { getView<LinearLayout>(R.id.taskcenter_grid_ll4) }
    private val ivImg4 by lazy(LazyThreadSafetyMode.NONE) { getView<LottieAnimationView>(R.id.taskcenter_grid_ll4_iv) }
    private val ivText4 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_ll4_tv) }

    private val tvPrompt1 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_prompt_tv1) }
    private val tvPrompt2 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_prompt_tv2) }
    private val tvPrompt3 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_prompt_tv3) }
    private val tvPrompt4 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_prompt_tv4) }
    private val viewBg by lazy(LazyThreadSafetyMode.NONE) { getView<View>(R.id.taskcenter_grid_bg) }

    fun convertData(item: TaskCenterItemInfo) {
        val layoutViews = arrayOf(llMain1, llMain2, llMain3, llMain4)
        val imgViews = arrayOf(ivImg1, ivImg2, ivImg3, ivImg4)
        val textViews = arrayOf(ivText1, ivText2, ivText3, ivText4)
        val promptViews = arrayOf(tvPrompt1, tvPrompt2, tvPrompt3, tvPrompt4)

        val item_data = item.item_data
        // The usable width (screen minus 20dp) is split into eight, which is half of one of the
        // four equal columns, and is used to find each column's centre.
        val oneItemMargin = (DeviceScreenUtils.mDeviceWidth - UnitUtils.dip2px(MyApp.getAppContext(), 20f)) / 8

        // Slots with an entry are shown and slots past the list are GONE, so a row with two
        // entries collapses slots three and four instead of leaving blank space.
        for (pos in 0..3) {
            if (pos < item_data.size) {
                layoutViews[pos].visibility = View.VISIBLE
                promptViews[pos].visibility = View.VISIBLE
            } else {
                layoutViews[pos].visibility = View.GONE
                promptViews[pos].visibility = View.GONE
            }
        }

        if (item_data.size > 0) {
            for (pos in 0 .. item_data.size-1) {
                // Only four slots are available
                if (pos >= 4) return
                val info = item_data[pos]
                imgViews[pos].loadImageUrl(info.logo)
                textViews[pos].text = info.title
                // A badge with no text is made INVISIBLE rather than GONE, which keeps its space
                // so the row does not shift.
                if (!TextUtils.isEmpty(info.topIcon)) {
                    promptViews[pos].text = info.topIcon
                    promptViews[pos].visibility = View.VISIBLE
                    val lp = promptViews[pos].layoutParams as FrameLayout.LayoutParams
                    // Left edge = column centre plus 11dp: pos*2 half-columns reach the column's
                    // start, and one more reaches its centre. With a half-column of 120px and 11dp
                    // = 33px, slot 1 gets 240 + 120 + 33 = 393px.
                    val lpLeft = (oneItemMargin * pos * 2 + oneItemMargin + UnitUtils.dip2px(MyApp.getAppContext(), 11f)).toInt()
                    lp.leftMargin = lpLeft
                    promptViews[pos].layoutParams = lp
                } else {
                    promptViews[pos].visibility = View.INVISIBLE
                }

                // Only slot 0 can animate, only when its entry has is_anim equal to 1, and only
                // while no animator exists yet.
                if (pos == 0 && firstActIvAnim == null) {
                    if (info.is_anim == 1) {
                        firstActIvAnim = AnimUtils.animTranslationY(promptViews[pos], 5.5f, 1500)
                    }
                }
                // The entry is tagged with item_type 2 before it can reach the callback, so the
                // receiver gets it with that value set.
                info.item_type = 2

                layoutViews[pos].setOnClickListener {
                    action.onCallBack(info)
                }
            }
        }
    }
}
