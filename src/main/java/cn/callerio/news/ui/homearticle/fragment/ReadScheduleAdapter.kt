/*
 * Drives a RecyclerView for a reading-reward schedule. Row 0 is a title, TaskItem rows show a task
 * with its status and progress, HuodongInfo rows show a clickable image, and any other item
 * becomes a text row. The caller owns mutableList and compositeDisposable. setDatas supplies the
 * ReadSchedule used for progress bars and rebinds every row. Tapping a claimable task runs
 * reward(), which updates that item in place and posts a sticky event. Web jumps and reward media
 * cast context to MoreActivity, so the adapter must live in one.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.DialogInfo
import cn.callerio.news.model.HuodongInfo
import cn.callerio.news.model.ReadSchedule
import cn.callerio.news.model.TaskItem
import cn.callerio.news.model.event.ArticleReadTimeEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.utils.ToastUtils

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.component.common.utils.DeviceScreenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.regex.Matcher
import java.util.regex.Pattern

class ReadScheduleAdapter(
  val context: Context,
  val mutableList: MutableList<Any>,
  val compositeDisposable: CompositeDisposable
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
  /**
   * Stays null until setDatas is called, and while null, task progress bars are not set.
   */
  var readSchedule: ReadSchedule? = null
  val classTarget = "ReadScheduleAdapter"
  var taskCount: Int = 0
  
  fun setDatas(readSchedule: ReadSchedule, taskCount: Int)
  {
    this.taskCount = taskCount
    this.readSchedule = readSchedule
    notifyDataSetChanged()
  }
  
  /**
   * Position 0 is always the title type, whatever its item is. For example, ["500", TaskItem,
   * TaskItem, HuodongInfo, "note"] maps to 1, 2, 2, 4, 5.
   */
  override fun getItemViewType(position: Int): Int
  {
    val item = mutableList[position]
    if (position == 0)
    {
      return TYPE1
    }
    return when (item)
    {
      is TaskItem ->
      { TYPE2 }
      is HuodongInfo ->
      { TYPE4 }
      else ->
      {
        TYPE5
      }
    }
  }
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
  {
    // Any view type other than 1, 2 or 4 falls back to the description holder.
    return when (viewType)
    {
      TYPE1 ->
      {
        val view = LayoutInflater.from(context).inflate(R.layout.schedule_title, parent, false)
        Holder1(view)
      }
      TYPE2 ->
      {
        val view = LayoutInflater.from(context).inflate(R.layout.schedule_task, parent, false)
        Holder2(view)
      }
      TYPE4 ->
      {
        val view = LayoutInflater.from(context).inflate(R.layout.activities_layout, parent, false)
        Holder4(view)
      }
      else ->
      {
        val view = LayoutInflater.from(context).inflate(R.layout.activities_des_layout, parent, false)
        Holder5(view)
      }
    }
  }
  
  override fun getItemCount(): Int
  {
    return if (mutableList.isEmpty())
    {
      0
    } else mutableList.size
  }
  
  /**
   * 启动缩放动画
   */
  private fun startScaleAnimation(v: View?)
  {
    // The view must be non-null, since the !! throws otherwise. Assigning it as the view's
    // animation ties the scale effect to that status label.
    val scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.ad_btn_scale)
    v!!.animation = scaleAnimation
    scaleAnimation?.start()
  }
  
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
  {
    // Each holder class routes to its own binder. A Holder5 row only gets text when its item is a
    // String.
    when (holder)
    {
      is Holder1 -> onbindTitleHolder(holder, position)
      is Holder2 -> onBindTaskHolder(holder, position)
      is Holder4 -> onBindWebHolder(holder, position)
      is Holder5 -> if (!mutableList.isEmpty())
      {
        if (mutableList[position] is String)
        {
          holder.des.text = mutableList[position] as String
          // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, with 16dp side margins
          // shared by the title, task and text rows.
          val layoutParams = RecyclerView.LayoutParams(-1, -2)
          layoutParams.leftMargin = YouthResUtils.dp2px(16.0)
          layoutParams.rightMargin = YouthResUtils.dp2px(16.0)
          holder.itemView.layoutParams = layoutParams
        }
      }
    }
  }
  
  private fun onBindWebHolder(holder: Holder4, position: Int)
  {
    if (mutableList.isEmpty())
    {
      return
    }
    // Rows whose item is not a HuodongInfo are hidden with GONE instead of being bound.
    if (mutableList[position] is HuodongInfo)
    {
      val huodongInfo = mutableList[position] as HuodongInfo
      Glide.with(context).load(huodongInfo.img_url).into(holder.des)
      holder.des.setOnClickListener { v: View? ->
        val bundle = Bundle()
        bundle.putString("url", huodongInfo.jump_url)
        // The cast requires the host to be a MoreActivity, or the click throws ClassCastException.
        MoreActivity.toActivity(context as MoreActivity, X5WebViewFragment::class.java, bundle)
      }
      // Image rows get a fixed 110dp height and narrower 8dp margins, unlike the other rows.
      val layoutParams = RecyclerView.LayoutParams(-1, SizeUtils.dp2px(110f))
      layoutParams.leftMargin = SizeUtils.dp2px(8f)
      layoutParams.rightMargin = SizeUtils.dp2px(8f)
      holder.itemView.layoutParams = layoutParams
    }else{
      holder.itemView.visibility = View.GONE
    }
  }
  
  private fun onbindTitleHolder(holder: Holder1, position: Int)
  {
    if (mutableList[position] is String)
    {
      // The item string is the reward amount and also the highlight pattern. For "500", only those
      // three digits turn red, because the fixed text around them contains no digits.
      holder.title.text = highlight("今日阅读可领取${mutableList[position] as String}金币哦", mutableList[position] as String , "#ff0000")
      val layoutParams = RecyclerView.LayoutParams(-1, -2)
      layoutParams.leftMargin = YouthResUtils.dp2px(16.0)
      layoutParams.rightMargin = YouthResUtils.dp2px(16.0)
      holder.itemView.layoutParams = layoutParams
    }
  }
  
  private fun onBindTaskHolder(holder: Holder2, position: Int)
  {
    if (mutableList[position] is TaskItem)
    {
      val taskItem = mutableList[position] as TaskItem
      holder.time.text = taskItem.name
      holder.good.text = taskItem.score
      holder.des.text = taskItem.desc
      // The background depends on the adapter position. Positions 1 and 2 get their own drawables,
      // and every later task shares the third.
      when (position)
      {
        1 -> holder.back.setBackgroundResource(R.drawable.task1_back)
        2 -> holder.back.setBackgroundResource(R.drawable.task2_back)
        else -> holder.back.setBackgroundResource(R.drawable.task3_back)
      }
      // Holders are recycled, so the row click is cleared first. Only status "3" sets it again.
      holder.itemView.setOnClickListener(null)
      // "2" means claimable, "3" means not yet done and "1" means claimed. Any other value leaves
      // the status views as a recycled holder last set them.
      when (taskItem.status)
      {
        "2" ->
        {
          holder.statusTv.setTextColor(Color.parseColor("#FF5555"))
          holder.statusTv.background = DeviceScreenUtils.getDrawable2(R.drawable.task_status_complete_back)
          startScaleAnimation(holder.statusTv)
          holder.statusTv.text = "点击领取"
          // reward_type is sent as the reward id. The disposable goes into the caller's composite
          // so it is dropped when the owner clears it.
          holder.statusTv.setOnClickListener {
            //领取奖励
            compositeDisposable.add(reward(taskItem.reward_type, position, taskItem))
          }
          holder.statusTv.visibility = View.VISIBLE
          holder.status.visibility = View.INVISIBLE
        }
        "3" ->
        {
          
          holder.statusTv.setTextColor(Color.parseColor("#FFFFFFFF"))
          holder.statusTv.background = DeviceScreenUtils.getDrawable2(R.drawable.task_status_back)
          holder.statusTv.text = "待完成"
          holder.statusTv.visibility = View.VISIBLE
          holder.status.visibility = View.INVISIBLE
          holder.statusTv.clearAnimation()
          holder.statusTv.setOnClickListener {
            // Closes the host screen, but only when context is an Activity.
            finishPage(context)
          }
          holder.itemView.setOnClickListener { finishPage(context) }
        }
        "1" ->
        {
          holder.statusTv.visibility = View.INVISIBLE
          holder.status.visibility = View.VISIBLE
          holder.status.setImageDrawable(DeviceScreenUtils.getDrawable2(R.drawable.claimed))
          holder.statusTv.setOnClickListener(null)
          holder.statusTv.clearAnimation()
        }
      }
      if (readSchedule != null)
      {
        // Integer percent of read time over the task duration. For example, read_time 90 with
        // duration 300 gives 90*100/300 = 30.
        holder.progress.progress = (readSchedule!!.read_time * 100 / taskItem.duration)
      }
      val layoutParams = RecyclerView.LayoutParams(-1, -2)
      layoutParams.leftMargin = YouthResUtils.dp2px(16.0)
      layoutParams.rightMargin = YouthResUtils.dp2px(16.0)
      holder.itemView.layoutParams = layoutParams
    }
  }
  
  private fun finishPage(context: Context)
  {
    if (context is Activity)
    {
      context.finish()
    }
  }
  
  private fun reward(id: String, position: Int, taskItem: TaskItem): Disposable
  {
    // The request runs on the io scheduler and its result is handled on the main thread, so the
    // adapter calls below happen on the UI thread.
    return ApiService.getInstance().getReward(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ l: BaseResponseModel<DialogInfo> ->
    
      taskItem.status = "1"
      notifyItemChanged(position)
      val youthMediaConfig = l.items.youthMediaConfig
      // Media is requested only when the response carries a config with a non-empty list-flow
      // position id. Both result callbacks ignore their arguments.
      if (youthMediaConfig != null && youthMediaConfig.media_list_flow_position_id.isNotEmpty())
      {
        MobListFlowMediaLoaderHelper().requestListFlowMedia(context as MoreActivity,
          youthMediaConfig.media_scene_id,
          youthMediaConfig.media_list_flow_position_id,
          true,
          { _, _ -> },
          { _ -> }
        )
      }
      // A sticky post means subscribers that register later still receive the latest
      // ArticleReadTimeEvent.
      RxStickyBus.getInstance().post(ArticleReadTimeEvent())
    }, { throwable: Throwable ->
      ToastUtils.showToast(throwable.message)
    })
  }
  
  companion object
  {
    const val TYPE1 = 1 // 标题
    const val TYPE2 = 2 // 执行任务
    const val TYPE4 = 4 // 活动
    const val TYPE5 = 5 // 说明文字
  }
  
  /**
   * 将 text 中匹配 target 的部分以 color 高亮
   */
  fun highlight(text: String, target: String, color: String): SpannableString
  {
    // The whole text is wrapped once, and then every match of target gets its own colour span.
    val spannableString = SpannableString(text)
    // target is compiled as a regular expression, so any regex metacharacters in it act as pattern
    // syntax, not literal text.
    val p: Pattern = Pattern.compile(target)
    val m: Matcher = p.matcher(text)
    while (m.find())
    {
      // A new span is created for each match because one span object can be attached to only one
      // range. parseColor throws on a malformed colour string.
      var foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
      spannableString.setSpan(foregroundColorSpan,
        m.start(),
        m.end(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
  }
  
}
