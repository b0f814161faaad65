/*
 * Binds the weekly coin-doubling task card. It writes the tag and today's total as HTML, then
 * switches the margins, padding, backgrounds, button text and tag visibility on
 * taskPromotion.coinDouble. For the progress strip it builds a fresh horizontal
 * TaskWeekCoinDoubleAdapter seeded with taskPromotion.speed and hands it the list. It wires the
 * read row to the listener and starts an endlessly repeating rotation on the icon. Views are
 * looked up lazily on first access, after the item view has been inflated.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.extensions.setJavaHtmlText
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.taskcenter.view.RotateWeekViewAnim
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.util.getItemView

import kotlin.LazyThreadSafetyMode

/**
 * The item view is inflated from layoutRes into parentView. The listener may be null, in which
 * case taps on the read row do nothing.
 */
class TaskCenterWeekCoinDoubleHolder @JvmOverloads constructor(
    private val context: Context,
    private val parentView: ViewGroup,
    private var mListener: TaskCenterAdapter.OnHomeTaskListener? = null,
    private val layoutRes: Int = R.layout.item_taskcenter_week_coin_double_layout,

    ) : BaseViewHolder(parentView.getItemView(layoutRes)) {
    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, so these views are meant to be read from
     * the single thread that binds the holder.
     */
    private val ivIcon by lazy(LazyThreadSafetyMode.NONE) { getView<ImageView>(R.id.iv_icon) }
    private val tvTag by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_tag) }
    private val tvCoinNum by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_coin_num) }
    private val tvTile by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_title) }
    private val flRoot by lazy(LazyThreadSafetyMode.NONE) { getView<FrameLayout>(R.id.fl_root) }
    private val tvToRead by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_to_read) }
    private val rlToot by lazy(LazyThreadSafetyMode.NONE) { getView<RelativeLayout>(R.id.rl_root) }
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) { getView<RecyclerView>(R.id.recycler_view) }
    private val llRead by lazy(LazyThreadSafetyMode.NONE) { getView<LinearLayout>(R.id.ll_read) }
    fun convertData(
        item: TaskCenterItemInfo,
    ) {
        tvTag.setJavaHtmlText("<b>翻倍中 </b>本周有效")
        val taskPromotion = item.taskPromotion
        // total_score is wrapped in a font tag, so only the amount and unit appear in the accent
        // colour.
        tvCoinNum.setJavaHtmlText("今日累计赚 <font color='#FC531E'>${taskPromotion.total_score}金币</font>")
        // The cast assumes llRead's parent is a RelativeLayout; any other parent throws
        // ClassCastException.
        val layoutParams = llRead.layoutParams as RelativeLayout.LayoutParams
        // Margins and paddings pass through SizeUtils.dp2px, which takes dp values here; the top
        // margin is 35 when doubled and 20 otherwise.
        layoutParams.setMargins(0, SizeUtils.dp2px(if (taskPromotion.coinDouble) 35f else 20f), SizeUtils.dp2px(18f), 0)
        // The title gets a 4dp top inset only when the week is not doubled.
        tvTile.setPadding(0, if (taskPromotion.coinDouble) 0 else SizeUtils.dp2px(4f), 0, 0)
        flRoot.setBackgroundResource(if (taskPromotion.coinDouble) R.drawable.shape_home_task_week_double else R.drawable.shape_white_corner7)
        rlToot.setBackgroundResource(if (taskPromotion.coinDouble) R.drawable.shape_home_task_week_double_float else R.color.transparent)
        tvToRead.text = if (taskPromotion.coinDouble) "去阅读" else "点击翻倍"
        tvTag.visibility = if (taskPromotion.coinDouble) View.VISIBLE else View.GONE
        // Each bind creates a new adapter and layout manager, so speed is read as the progress
        // count once per bind.
        val adapter = TaskWeekCoinDoubleAdapter(taskPromotion.speed)
        val manager = WrapContentLinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        adapter.setNewData(taskPromotion.list)
        llRead.setOnClickListener {
            // The click hands back the taskPromotion captured in this bind.
            mListener?.onCoinWeekDoubleTask(taskPromotion)
        }
        val anim = RotateWeekViewAnim()
        // A repeatCount of -1 makes the rotation repeat indefinitely, and each bind starts a new
        // one.
        anim.repeatCount = -1
        ivIcon.startAnimation(anim)
    }
}
