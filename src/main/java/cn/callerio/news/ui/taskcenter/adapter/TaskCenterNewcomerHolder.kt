/*
 * Builds the newcomer task card in the task center list. The card has a progress header, a row of
 * daily red-envelope tiles added by hand to a LinearLayout, and a RecyclerView of task entries
 * with a swap button. convertData is the entry point: it clears and rebuilds the tile row on every
 * bind and picks one of five tile builders per day from status and is_today. Tile taps log a
 * tracking event, then either ask for login or pass the day item to the shared
 * CallBackParamListener. A today tile with status 0 shows a guide overlay instead.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.taskcenter.view.NewcomerTaskGuide
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.guide.GuideFeature
import cn.callerio.news.view.guide.model.GuidePage
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.util.getItemView

/**
 * 类描述 任务中心新手任务
 */
class TaskCenterNewcomerHolder @JvmOverloads constructor(context: Context, parentView: ViewGroup, action: CallBackParamListener, private val layoutRes: Int = R.layout.item_taskcenter_list_task_newcomer) :
    BaseViewHolder(parentView.getItemView(layoutRes)) {

    private val parentView: ViewGroup
    private val context: Context
    private val action: CallBackParamListener
    /**
     * Holds the animator of the most recently built highlighted tile (today or tomorrow). Each
     * builder cancels the previous animator before creating a new one.
     */
    private var redPackAmim: ObjectAnimator? = null


    /**
     * The constructor parameters are not declared as properties, so they are copied into the
     * private fields here for the tile builders and click handlers to use.
     */
    init {
        this.parentView = parentView
        this.context = context
        this.action = action


    }

    /**
     * Parsed from title_total; a value that is not numeric gives 0.
     */
    private var totalTaskNum: Int = 0

    /**
     * Binds one item. It fills the header, rebuilds the reward tiles from other_data, wires the
     * task list from item_data, then sets visibility for the list, the completed panel and the
     * swap button.
     */
    fun convertData(item: TaskCenterItemInfo) {
        totalTaskNum = item.title_total.toIntOrNull() ?: 0
        // title_num is shown in red inside the brackets; e.g. "3" and "7" give 当前任务进度 (3/7) with
        // only the 3 coloured.
        val taskTilte = String.format("当前任务进度 (<font color='#F70642'>%s</font>/%s)", item.title_num, item.title_total)
        setText(R.id.ic_task_progress, Html.fromHtml(taskTilte))
        item.other_data?.let {
            if (it.isNotEmpty()) {
                val llContainer = getView<LinearLayout>(R.id.ll_reward_container)
                // The holder is rebound with new data, so old tiles must be removed first or each
                // bind would append another full row.
                if (llContainer.childCount > 0) {
                    llContainer.removeAllViews()
                }
                // True when any day has status 4. In that case the is_today day skips the today
                // branch below and falls through to the later status checks.
                val hasToday: Boolean = it.firstOrNull { it.status == 4 } != null
                // Safe because the list was checked non-empty. Any last-day status other than 1
                // reserves an extra 10dp on the right when tile widths are computed.
                val hasTomorrow: Boolean = it.last().status != 1
                val maxRightMargin = if (hasTomorrow) 10 else 0
                // Integer share of the width left after the reserve. E.g. a 1080px screen at
                // density 3 with hasTomorrow true gives (1080 - 264) / 7 days = 116px per tile.
                val singleIconWith = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px((maxRightMargin + 78).toFloat())) / it.size
                it.forEachIndexed { index, newLookTaskDayItem ->
                    newLookTaskDayItem.click_type = 3
                    newLookTaskDayItem.click_param = index.toString()
                    val layoutParams = LinearLayout.LayoutParams(singleIconWith, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Only the first tile gets a 10dp left margin and only the last a 10dp right
                    // margin, so the row keeps outer padding.
                    layoutParams.leftMargin = if (index == 0) SizeUtils.dp2px(10.0f) else 0
                    layoutParams.rightMargin = if (index == it.lastIndex) SizeUtils.dp2px(10.0f) else 0
                    // Branch order decides the tile. Status 1 wins even for today. Next comes the
                    // is_today tile, but only when no status-4 day exists. Then status 4 gives the
                    // tomorrow tile, status 3 the claimable tile, and anything else a locked tile
                    // labelled with its day number.
                    if (newLookTaskDayItem.status == 1) {
                        llContainer.addView(convertAcquired(index, newLookTaskDayItem), layoutParams)
                    } else if (newLookTaskDayItem.is_today == 1 && !hasToday) {
                        // Highlighted tiles get 10dp beyond singleIconWith, so they are wider than
                        // their siblings.
                        layoutParams.width += SizeUtils.dp2px(10.0f)
                        llContainer.addView(convertAcquirableToday(index, newLookTaskDayItem), layoutParams)
                    } else if (newLookTaskDayItem.status == 4) {
                        layoutParams.width += SizeUtils.dp2px(10.0f)
                        llContainer.addView(convertAcquieableTomorrow(index, newLookTaskDayItem), layoutParams)
                    } else if (newLookTaskDayItem.status == 3) {
                        llContainer.addView(convertAcquirable(index, newLookTaskDayItem), layoutParams)
                    } else {
                        llContainer.addView(convertUnlock(index, newLookTaskDayItem), layoutParams)
                    }

                }
            }
        }



        item.item_data?.let {
            if (it.isNotEmpty()) {
                // A new adapter is created on each bind and receives the same listener, so
                // task-item callbacks reach the same receiver as tile clicks.
                val sideAdapter = TaskCenterNewcomerItemAdapter(action)
                sideAdapter.setNewInstance(it)
                val rvTask = getView<RecyclerView>(R.id.rv_task)
                rvTask.adapter = sideAdapter
                rvTask.layoutManager = LinearLayoutManager(context)

                //处理剩余任务不足一页的高度
                val entranceParams = rvTask.layoutParams as ViewGroup.MarginLayoutParams
                // An 8dp bottom margin is used only when the total task count fits within one
                // page, e.g. taskTotal 3 with a page size of 3; a larger total gives 0.
                entranceParams.bottomMargin = if (item.taskTotal <= TaskCenterHelper.getNewcomerTaskPageSize()) SizeUtils.dp2px(8.0f) else 0


                // The swap replaces the adapter's list with the next batch from TaskCenterHelper.
                // A null or empty batch leaves the current list on screen.
                setOnClickListener(R.id.btn_task_swap) {
                    TaskCenterHelper.swapNewcomerTask()?.let {
                        if (it.isNotEmpty()) {
                            sideAdapter.setList(it.toMutableList())
                        }
                    }
                }
            }
        }

        // With no task data, the list container is hidden and the completed panel is shown; with
        // task data, the reverse.
        setGone(R.id.ll_task_container, item.item_data.isNullOrEmpty())
        setGone(R.id.fl_task_complete, !(item.item_data.isNullOrEmpty()))

        // Swapping is hidden when every task fits on one page, using the same test as the bottom
        // margin.
        setGone(R.id.btn_task_swap, item.taskTotal <= TaskCenterHelper.getNewcomerTaskPageSize())


    }

    /**
     * Status-3 tile: its label is 可领取 and, once logged in, a tap forwards the day item to the
     * listener.
     */
    private fun convertAcquirable(index: Int, redpack: TaskCenterItemInfo): View {
        val mItemContainer = parentView.getItemView(R.layout.item_taskcenter_newcomer_type4)
        if (!TextUtils.isEmpty(redpack.score)) {
            // The score is drawn at 15sp bold with a 10sp 元 suffix. With an empty score the
            // layout's default text stays.
            SpanUtils.with(mItemContainer.findViewById<TextView>(R.id.tv_income)).append(redpack.score).setFontSize(
                15,
                true
            ).setTypeface(Typeface.DEFAULT_BOLD).append("元").setFontSize(10, true).create()
        }
        val tvDay = mItemContainer.findViewById<TextView>(R.id.tv_day)
        tvDay.text = "可领取"

        mItemContainer.setOnClickListener {
            sensorNewcomerRedpackClick(redpack)
            // The callback given to the login check is empty, so after logging in the user has to
            // tap again to trigger the action.
            if (!UserUtil.isLogin()) {
                UserUtil.checkIsLogin { }
            } else {
                action.onCallBack(redpack)
            }
        }
        return mItemContainer
    }

    /**
     * Tile for days not yet reached; the label uses the 1-based position.
     */
    private fun convertUnlock(index: Int, redpack: TaskCenterItemInfo): View {
        val mItemContainer = parentView.getItemView(R.layout.item_taskcenter_newcomer_type3)
        if (!TextUtils.isEmpty(redpack.score)) {
            SpanUtils.with(mItemContainer.findViewById<TextView>(R.id.tv_income)).append(redpack.score).setFontSize(
                15,
                true
            ).setTypeface(Typeface.DEFAULT_BOLD).append("元").setFontSize(10, true).create()
        }

        val itemDay = mItemContainer.findViewById<TextView>(R.id.tv_day)
        val dayTxt = "第%d天"
        // E.g. index 2 gives 第3天.
        itemDay.text = String.format(dayTxt, (index + 1))

        mItemContainer.setOnClickListener {
            sensorNewcomerRedpackClick(redpack)
            if (!UserUtil.isLogin()) {
                UserUtil.checkIsLogin { }
            } else {
                action.onCallBack(redpack)
            }
        }
        return mItemContainer
    }

    /**
     * Claimed tile; a tap still sends the item to the listener when logged in.
     */
    private fun convertAcquired(index: Int, redpack: TaskCenterItemInfo): View {
        val mItemContainer = parentView.getItemView(R.layout.item_taskcenter_newcomer_type1)
        if (!TextUtils.isEmpty(redpack.score)) {
            SpanUtils.with(mItemContainer.findViewById<TextView>(R.id.tv_income)).append(redpack.score).setFontSize(
                15,
                true
            ).setTypeface(Typeface.DEFAULT_BOLD).append("元").setFontSize(10, true).create()
        }

        val tvDay = mItemContainer.findViewById<TextView>(R.id.tv_day)
        tvDay.text = "已领"


        mItemContainer.setOnClickListener {
            sensorNewcomerRedpackClick(redpack)
            if (!UserUtil.isLogin()) {
                UserUtil.checkIsLogin { }
            } else {
                action.onCallBack(redpack)
            }
        }
        return mItemContainer
    }

    /**
     * Tomorrow tile: the type2 layout with larger 18sp/12sp text, a shake on fl_income, the label
     * 明天 and the type4 background.
     */
    private fun convertAcquieableTomorrow(index: Int, redpack: TaskCenterItemInfo): View {
        val mItemContainer = parentView.getItemView(R.layout.item_taskcenter_newcomer_type2)
        if (!TextUtils.isEmpty(redpack.score)) {
            SpanUtils.with(mItemContainer.findViewById<TextView>(R.id.tv_income)).append(redpack.score).setFontSize(
                18,
                true
            ).setTypeface(Typeface.DEFAULT_BOLD).append("元").setFontSize(12, true).create()
        }
        redPackAmim?.cancel()
        redPackAmim = AnimUtils.shakeAnimation2(
            mItemContainer.findViewById<View>(R.id.fl_income),
            20,
            1500
        )


        val itemDay = mItemContainer.findViewById<TextView>(R.id.tv_day)
        itemDay.text = "明天"
        mItemContainer.findViewById<View>(R.id.fl_income).setBackgroundResource(R.drawable.ic_newcomer_task_type4)


        // The cursor belongs to the holder's own layout, not to the tile, so it is found through
        // getView.
        val ivTaskCursor = getView<View>(R.id.iv_task_cursor)

        // 布局完成后把光标移到该红包下方居中
        mItemContainer.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mItemContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val itemLocation = IntArray(2)
                    mItemContainer.getLocationInWindow(itemLocation)
                    val cursorLocation = IntArray(2)
                    ivTaskCursor.getLocationInWindow(cursorLocation)
                    // Both positions include any current translation, so adding the difference
                    // centres the cursor. E.g. tile x 400 width 120, cursor x 100 width 40: the
                    // shift is 400 + 40 - 100 = 340, so the cursor's left edge ends at 440,
                    // centred under the tile.
                    ivTaskCursor.translationX += itemLocation[0] + (mItemContainer.width - ivTaskCursor.width) / 2f - cursorLocation[0]
                }
            }
        )

        mItemContainer.setOnClickListener {
            sensorNewcomerRedpackClick(redpack)
            if (!UserUtil.isLogin()) {
                UserUtil.checkIsLogin { }
            } else {
                action.onCallBack(redpack)
            }
        }

        return mItemContainer
    }

    /**
     * Today tile, styled by status. Status 0 gives 今天 with the type4 background; status 3 gives
     * 可领取 with the type2 background; any other status keeps the layout defaults.
     */
    private fun convertAcquirableToday(index: Int, redpack: TaskCenterItemInfo): View {
        val mItemContainer = parentView.getItemView(R.layout.item_taskcenter_newcomer_type2)
        if (!TextUtils.isEmpty(redpack.score)) {
            SpanUtils.with(mItemContainer.findViewById<TextView>(R.id.tv_income)).append(redpack.score).setFontSize(
                18,
                true
            ).setTypeface(Typeface.DEFAULT_BOLD).append("元").setFontSize(12, true).create()
        }


        redPackAmim?.cancel()
        redPackAmim = AnimUtils.shakeAnimation2(
            mItemContainer.findViewById<View>(R.id.fl_income),
            20,
            1500
        )

        if (redpack.status == 0) {
            val itemDay = mItemContainer.findViewById<TextView>(R.id.tv_day)
            itemDay.text = "今天"
            mItemContainer.findViewById<View>(R.id.fl_income).setBackgroundResource(R.drawable.ic_newcomer_task_type4)
        } else if (redpack.status == 3) {
            val itemDay = mItemContainer.findViewById<TextView>(R.id.tv_day)
            itemDay.text = "可领取"
            mItemContainer.findViewById<View>(R.id.fl_income).setBackgroundResource(R.drawable.ic_newcomer_task_type2)
        }

        // When logged in, status 0 opens the guide and status 3 calls the listener; any other
        // status makes the tap do nothing beyond tracking.
        mItemContainer.setOnClickListener {
            sensorNewcomerRedpackClick(redpack)
            if (!UserUtil.isLogin()) {
                UserUtil.checkIsLogin { }
            } else if (redpack.status == 0) {
                showTaskGuide(redpack)
            } else if (redpack.status == 3) {
                action.onCallBack(redpack)
            }
        }
        return mItemContainer
    }

    /**
     * Runs inside a second login check and shows its overlay on the current top activity. It
     * silently does nothing if that activity is not a FragmentActivity. The overlay highlights the
     * task container with an 8dp value and gives the guide layer the list's item count, or 0 when
     * no adapter is set.
     */
    private fun showTaskGuide(item: TaskCenterItemInfo) {
        UserUtil.checkIsLogin {
            val rvTask = getView<RecyclerView>(R.id.rv_task)
            val context = ActivityUtils.getTopActivity()
            if (context !is FragmentActivity) {
                return@checkIsLogin
            }
            GuideFeature.with(context)
                    .isWindow(true)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(getView<View>(R.id.ll_task_container), SizeUtils.dp2px(8.0f))
                            .setGuideLayer(NewcomerTaskGuide(context, rvTask.adapter?.itemCount
                                    ?: 0)))
                    .show()
        }
    }

    /**
     * Sends one element-click event with fixed page and element identifiers, plus the tile's day
     * value.
     */
    private fun sensorNewcomerRedpackClick(itemInfo: TaskCenterItemInfo) {
        SensorsUtils.track(
            SensorElementClickParam(
                "task_new_users_page",
                "task_sign_in_red_envelope_icon",
                "特定签到红包",
                itemInfo.day
            )
        )
    }


}
