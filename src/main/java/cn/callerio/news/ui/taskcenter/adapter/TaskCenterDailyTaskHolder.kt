/*
 * Binds one daily-task card in the task center list: a headline with remaining tasks and coins, a
 * four-box reward progress bar drawn by a Lottie view, and a nested foldable list of task rows.
 * convertData reads the item's other_data entries as the boxes and item_data as the rows handed to
 * TaskCenterListItemAdapter. Entry 0 is a special box, and entries 1 to 3 are milestone boxes
 * keyed by task_num. Per-bind state lives in the countdown timer and the two box animators, which
 * each bind cancels before building new ones. The fold flag lives in the companion, so every
 * holder shares it. taskListReport reads the adapter and layout manager that convertData installs,
 * so it only finds rows after a bind.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsShowHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.util.getItemView
import com.google.gson.JsonArray

/**
 * 每日任务
 */
class TaskCenterDailyTaskHolder @JvmOverloads constructor(private val context: Context,parentView: ViewGroup,private val action: CallBackParamListener,layoutRes:Int = R.layout.item_taskcenter_list_task_daily) :
    BaseViewHolder(parentView.getItemView(layoutRes)){

    /**
     * Countdown for box 0 while it shows seconds left; convertData cancels and clears it on each
     * bind, so at most one timer per holder updates circleTvs[0].
     */
    private var mBoxTimer: CountDownTimer? = null

    /**
     * Views are looked up once on first use; LazyThreadSafetyMode.NONE skips locking, so these are
     * read only from the thread that does the binding.
     */
    private val dailyTv by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_title_tv) }
    private val boxFl1 by lazy(LazyThreadSafetyMode.NONE) { getView<FrameLayout>(R.id.taskcenter_daily_box_fl1) }
    private val boxFl2 by lazy(LazyThreadSafetyMode.NONE) { getView<FrameLayout>(R.id.taskcenter_daily_box_fl2) }
    private val boxFl3 by lazy(LazyThreadSafetyMode.NONE) { getView<FrameLayout>(R.id.taskcenter_daily_box_fl3) }
    private val boxFl4 by lazy(LazyThreadSafetyMode.NONE) { getView<FrameLayout>(R.id.taskcenter_daily_box_fl4) }
    private val boxIv1 by lazy(LazyThreadSafetyMode.NONE) { getView<ImageView>(R.id.taskcenter_daily_box_iv1) }
    private val boxIv2 by lazy(LazyThreadSafetyMode.NONE) { getView<ImageView>(R.id.taskcenter_daily_box_iv2) }
    private val boxIv3 by lazy(LazyThreadSafetyMode.NONE) { getView<ImageView>(R.id.taskcenter_daily_box_iv3) }
    private val boxIv4 by lazy(LazyThreadSafetyMode.NONE) { getView<ImageView>(R.id.taskcenter_daily_box_iv4) }
    private val boxTv1 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_box_tv1) }
    private val boxTv2 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_box_tv2) }
    private val boxTv3 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_box_tv3) }
    private val boxTv4 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_box_tv4) }
    private val tvPrompt1 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_box_prompt_tv1) }
    private val tvPrompt2 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_box_prompt_tv2) }
    private val tvPrompt3 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_box_prompt_tv3) }
    private val tvPrompt4 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_box_prompt_tv4) }
    /**
     * Labels under the progress bar: index 0 shows box 0's sub_title or its countdown, and indices
     * 1 to 3 show the milestone task counts.
     */
    private val circleTv1 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_circle_tv1) }
    private val circleTv2 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_circle_tv2) }
    private val circleTv3 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_circle_tv3) }
    private val circleTv4 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_circle_tv4) }
    /**
     * Lottie view used as the progress bar; its progress is a 0..1 fraction taken from the
     * percentage computed in convertData.
     */
    private val boxPb by lazy(LazyThreadSafetyMode.NONE) { getView<LottieAnimationView>(R.id.taskcenter_daily_box_pb) }

    private val foldTv by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_daily_fold_tv) }
    private val foldIv by lazy(LazyThreadSafetyMode.NONE) { getView<ImageView>(R.id.taskcenter_daily_fold_iv) }
    private val foldll by lazy(LazyThreadSafetyMode.NONE) { getView<LinearLayout>(R.id.taskcenter_daily_fold_ll) }

    private val recyclerView by lazy(LazyThreadSafetyMode.NONE){getView<RecyclerView>(R.id.recyclerView)}
    /**
     * Kept for the holder's life and refilled on each bind rather than recreated.
     */
    private val dailyTaskAdapter by lazy { TaskCenterListItemAdapter(action) }

    /**
     * Needs at least four other_data entries; with three or fewer the whole card, including the
     * task list, keeps whatever a previous bind left on it.
     */
    fun convertData(item: TaskCenterItemInfo) {
        val otherData = item.other_data
        if (otherData == null || otherData.size <= 3) {
            return
        }
        val size = otherData.size
        // The headline's last figure is the task_num of the final other_data entry, used as the
        // total; Html.fromHtml renders the grey font tag around the completed/total part.
        dailyTv.text = Html.fromHtml(
            String.format(
                "再完成%d个任务，可再领%d金币 <font color='#9F9F9F'>(已完成%d/%d)</font>",
                item.more_task_num,
                item.available_score,
                item.complete_num,
                otherData[size - 1].task_num
            )
        )
        // Parallel arrays indexed by box slot 0 to 3, so one index addresses a box's frame, label,
        // image, prompt and circle label.
        val boxFls = arrayOf(boxFl1, boxFl2, boxFl3, boxFl4)

        val boxTvs = arrayOf(boxTv1, boxTv2, boxTv3, boxTv4)

        val boxIvs = arrayOf(boxIv1, boxIv2, boxIv3, boxIv4)

        val promptTvs = arrayOf(tvPrompt1, tvPrompt2, tvPrompt3, tvPrompt4)

        val circleTvs = arrayOf(circleTv1, circleTv2, circleTv3, circleTv4)
        // Progress is on a 0..100 scale: 8 before the first milestone, then interval points per
        // segment, using integer division; with four entries interval is 84 / 3 = 28.
        val interval = 84 / (size - 1)
        val task_num_1 = otherData[1].task_num
        val task_num_2 = otherData[2].task_num
        val task_num_3 = otherData[3].task_num
        // Within a segment progress is interpolated linearly. Example with task_num 2, 5, 10 and
        // complete_num 3: second branch, maxInterval 3, so 8 + 28 + 1 * 28 / 3 = 45, and the bar
        // gets 0.45. Reaching task_num_3 or more gives 100.
        val progress: Int = if (item.complete_num <= task_num_1) {
            val per = item.complete_num * interval / task_num_1
            8 + per
        } else if (item.complete_num <= task_num_2) {
            val maxInterval = task_num_2 - task_num_1
            // Equal milestones 1 and 2 would give a zero span, so the divisor falls back to 1.
            8 + interval + (item.complete_num - task_num_1) * interval / (if (maxInterval <= 0) 1 else maxInterval)
        } else if (item.complete_num >= task_num_3) {
            100
        } else {
            // Here task_num_2 < complete_num < task_num_3, so the divisor is positive.
            8 + 2 * interval + (item.complete_num - task_num_2) * interval / (task_num_3 - task_num_2)
        }
        boxPb.progress = progress.toFloat() / 100
        // Counts reached milestones plus one; with task_num 2, 5, 10 and complete_num 6 it is 3,
        // so circles 1 and 2 are selected and circle 3 is not.
        val selectedSize = if (item.complete_num >= task_num_3) {
            4
        } else if (item.complete_num >= task_num_2) {
            3
        } else if (item.complete_num >= task_num_1) {
            2
        } else {
            1
        }
        // Circle 0 is skipped because it carries box 0's sub_title instead of a task count.
        for (i in 1 until 4) {
            circleTvs[i].isSelected = i < selectedSize
            circleTvs[i].text = otherData[i].task_num.toString()
        }
        // Old timer and animators are stopped before new ones start, so a recycled holder does not
        // keep running work from the previous item. Cancelling boxIvAnim also resets the old box's
        // translationY through its cancel listener.
        mBoxTimer?.cancel()
        mBoxTimer = null
        boxIvAnim?.cancel()
        boxPromptAnim?.cancel()
        // Box 0 is handled apart from the milestone boxes: status 0 is closed and shows title and
        // prompt, while status 2 is opened and dimmed, with sub_title read as seconds left.
        val boxModel = otherData[0]
        if (boxModel.status == 0) {//宝箱不透明，有文案
            boxTvs[0].text = boxModel.title
            boxTvs[0].visibility = View.VISIBLE
            boxIvs[0].setImageResource(R.drawable.taskcenter_bx2)
            boxFls[0].alpha = 1f
            circleTvs[0].text = boxModel.sub_title
            promptTvs[0].visibility = View.VISIBLE
        } else if (boxModel.status == 2) {//宝箱半透明，无文案
            boxTvs[0].visibility = View.INVISIBLE
            boxIvs[0].setImageResource(R.drawable.taskcenter_bx1)
            boxFls[0].alpha = 0.5f
            promptTvs[0].visibility = View.INVISIBLE
            // An empty sub_title gives -1, meaning no countdown; any other value goes through
            // toInt and so must be an integer string.
            val time: Int = if (!TextUtils.isEmpty(boxModel.sub_title)) boxModel.sub_title.toInt() else -1
            if (time != -1) {
                //倒计时
                mBoxTimer =
                    object : CountDownTimer((time * 1000).toLong(), 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // The box keeps the seconds left, so a rebind goes on from here.
                            boxModel.sub_title = (millisUntilFinished / 1000).toString()
                            circleTvs[0].text = boxModel.sub_title
                        }

                        override fun onFinish() {
                            circleTvs[0].text = "0"
                        }
                    }.start()
            }
        }
        // Milestone boxes 1 to 3 by status: 0 is closed, 1 is ready to claim, and 2 is opened and
        // dimmed to half alpha.
        if (1 < size) {
            var needAnim = false
            // The view arrays hold four slots, so entries beyond them are skipped here and in the
            // click loop.
            for (i in 1 until minOf(size, boxFls.size)) {
                val data = otherData[i]
                when (data.status) {
                    0 -> { //普通宝箱
                        boxTvs[i].text = data.score
                        boxTvs[i].visibility = View.VISIBLE
                        boxFls[i].alpha = 1f
                        boxIvs[i].setImageResource(R.drawable.taskcenter_bx2)
                        promptTvs[i].visibility = View.INVISIBLE
                    }
                    1 -> { //可领取，加动画
                        boxTvs[i].text = data.score
                        boxTvs[i].visibility = View.VISIBLE
                        boxFls[i].alpha = 1f
                        boxIvs[i].setImageResource(R.drawable.taskcenter_bx2)
                        // Only the first claimable box gets the visible prompt and the two
                        // animators; later claimable boxes get their label and image but no prompt
                        // change or animation.
                        if (!needAnim) {
                            promptTvs[i].visibility = View.VISIBLE
                            boxIvAnim =
                                AnimUtils.animTranslationY(boxFls[i], YouthResUtils.dp2px(4.5), 1500L)
                            // Cancelling this animator puts the box back at translationY 0, so a
                            // rebind does not leave it shifted.
                            boxIvAnim?.addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationCancel(animation: Animator) {
                                    boxFls[i].translationY = 0f
                                }
                            })
                            boxPromptAnim =
                                AnimUtils.animTranslationY(promptTvs[i], YouthResUtils.dp2px(4.5), 1500L)
                            needAnim = true
                        }
                    }
                    2 -> { //打开状态
                        boxTvs[i].visibility = View.INVISIBLE
                        boxIvs[i].setImageResource(R.drawable.taskcenter_bx1)
                        boxFls[i].alpha = 0.5f
                        promptTvs[i].visibility = View.INVISIBLE
                    }
                }
            }
        }
        // Click listeners cover the first four entries, including box 0. Each click stamps the
        // entry with click_type 1, item_type 4, its slot index as click_param and the card's
        // complete_num before passing it to action.
        if (otherData.size > 0) {
            otherData.take(boxFls.size).forEachIndexed { index, info ->
                boxFls[index].setOnClickListener {
                    info.click_type = 1
                    info.item_type = 4
                    info.click_param = index.toString()
                    info.complete_num = item.complete_num
                    // 原宝箱点击 处理
                    action.onCallBack(info)
                }
            }
        }
        // The fold state comes from the companion flag, so the button and the adapter follow
        // whatever any holder last set.
        foldIv.isSelected = showMoreData
        foldTv.text = if (showMoreData) "收起任务" else "更多任务"
        // 设置样式
        item.item_data?.forEach { it.item_type = 4 }
        dailyTaskAdapter.list.clear()
        item.item_data?.let { dailyTaskAdapter.list.addAll(it) }
        dailyTaskAdapter.setShowMoreData(showMoreData)
        dailyTaskAdapter.notifyDataSetChanged()
        // A new layout manager and the same adapter are attached on every bind.
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        recyclerView.adapter = dailyTaskAdapter
        val t=AppConfigHelper.getHomeStyleConfig().getTask_tab_daily_task_fold_count()
        // The fold row shows only when there are more rows than the configured fold count; a
        // missing item_data counts as zero rows.
        val s=if(  item.item_data?.size?:0 > t) View.VISIBLE else View.GONE
        foldll.setVisibility(s)
        foldll.setOnClickListener {
            // The tracked label is the button text before the toggle, that is, the action the user
            // tapped.
            SensorsUtils.trackElementClickEvent("task_page","task_unfold_button","每日任务展开",if (showMoreData) "收起任务" else "更多任务")
            showMoreData = showMoreData.not()
            foldIv.isSelected = showMoreData
            foldTv.text = if (showMoreData) "收起任务" else "更多任务"
            dailyTaskAdapter.setShowMoreData(showMoreData)
            dailyTaskAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Reports rows that have a banner_id and are on screen, each banner_id only once, as tracked
     * by the shared SensorsShowHelper task-center list. Every new row gets a show event, and all
     * new ids go to kankanzuanReport in one JSON array. Child i of the layout manager is paired
     * with adapter row i.
     */
    fun taskListReport() {
        val list: MutableList<TaskCenterItemInfo> = mutableListOf()
        val layoutManager = recyclerView.layoutManager
        if ((layoutManager is LinearLayoutManager) && dailyTaskAdapter.itemCount > 0) {
            dailyTaskAdapter.itemCount.run {
                for (i in 0 until this) {
                    val data = dailyTaskAdapter.list[i]
                    if (!TextUtils.isEmpty(data.banner_id)) {
                        layoutManager.getChildAt(i)?.run {
                            if (UiUtil.isViewVisible(this)) {
                                //提交曝光
                                if (!SensorsShowHelper.getTaskCenterArray().contains(data.banner_id)) {
                                    SensorsShowHelper.getTaskCenterArray().add(data.banner_id)
                                    SensorsUtils.trackElementShowEvent("task_page",data.event,data.title)
                                    YouthLogger.e("任务中心展示上报", "上报展示: ${data.title}")
                                    if (!TextUtils.isEmpty(data.banner_id)) {
                                        list.add(data)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (ListUtils.isEmpty(list))  return

        // Only banner ids are sent, as a JSON array string.
        val jsonArray = JsonArray()
        for (index in 0..list.size - 1) {
            if (!TextUtils.isEmpty(list[index].banner_id)) {
                jsonArray.add(list[index].banner_id)
            }
        }

        // Composed with RxSchedulers.io_main; both outcomes are only logged. The ids were already
        // added to the shown list above, so a failed request does not resend them on a later call.
        ApiService.getInstance()
            .kankanzuanReport(jsonArray.toString())
            .compose(RxSchedulers.io_main())
            .subscribe({
                YouthLogger.e(TaskCenterAdapter.TAG, "kankanzuanReport success")
            },{
                YouthLogger.e(TaskCenterAdapter.TAG, "kankanzuanReport error")
            })
    }

    /**
     * Animators for the first claimable box and its prompt, kept so the next bind can cancel them.
     */
    private var boxIvAnim: ObjectAnimator? = null
    private var boxPromptAnim: ObjectAnimator? = null

    companion object{
        /**
         * Companion state, so one fold flag is shared by every holder and survives rebinding and
         * new holders.
         */
        var showMoreData = false//是否显示更多数据
    }
}
