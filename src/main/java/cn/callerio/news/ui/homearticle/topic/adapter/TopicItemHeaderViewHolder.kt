/*
 * Shows a topic's header (title, background, description, subscribe state) and forwards its taps
 * to onTopicHeaderListener. The constructor wires every click handler once, and setData stores the
 * topic in data, which the subscribe and expand handlers read later. The expand flag lives on the
 * TopicDescData, so rebinding the same object keeps it.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.ItemListTopicHearderBinding
import cn.callerio.news.extensions.getLines
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.ui.homearticle.HotRankActivity
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.adapter.QuickViewHolder
import com.blankj.utilcode.util.BarUtils

class TopicItemHeaderViewHolder(var binding: ItemListTopicHearderBinding) :
    QuickViewHolder(binding.root) {

    var data: TopicDescData? = null
    var onTopicHeaderListener: OnTopicHeaderListener? = null

    init {
        val toolBar = BarUtils.getStatusBarHeight()
        fitBarView(toolBar)
        // Taps reach the listener only when NClick.isNotFastClick returns true, and do nothing if
        // no listener is set.
        binding.imgClose.setOnClickListener {
            if (NClick.isNotFastClick()) {
                onTopicHeaderListener?.onCloseClick()
            }
        }
        binding.imgShare.setOnClickListener {
            if (NClick.isNotFastClick()) {
                onTopicHeaderListener?.onShare()
            }
        }
        binding.observerContainer.setOnClickListener {
            if (NClick.isNotFastClick()) {
                data?.let {
                    onTopicHeaderListener?.onObserver(it)
                }
            }
        }
        // Flips the expand flag on data. While data is still null, it always switches to expanded,
        // with the up arrow and no line limit.
        val onClickListener = View.OnClickListener {
            val showAllText = data?.isShowAllText() != true
            data?.setShowAllText(showAllText)
            binding.imgDownBtn
                .setImageResource(if (showAllText) R.drawable.list_item_topic_heard_up else R.drawable.list_item_topic_heard_down)
            binding.textDesc.maxLines = if (showAllText) Int.MAX_VALUE else 2
        }
        binding.textDesc.setOnClickListener(onClickListener)
        binding.imgDownBtn.setOnClickListener(onClickListener)
        binding.textSort.setOnClickListener {
            HotRankActivity.start(binding.root.context, HotRankFromType.TOPIC, 3)
        }
    }

    /**
     * A null topic keeps the previous binding. The index parameter is unused.
     */
    fun setData(topic: TopicDescData?, index: Int, fontSize: Int) {
        if (topic == null) {
            return
        }
        data = topic

        binding.textTitle.text = topic.title
        if (!TextUtils.isEmpty(topic.thumb)) {
            ImageLoaderHelper.get()
                .load(binding.bgContainer, topic.thumb)
        }

        binding.textFocus.text = topic.focus
        binding.textDesc.text = topic.description
        setObserverState(topic.isCollected())

        // The arrow shows only when getLines reports more than two lines, and then its icon
        // follows the topic's stored expand flag.
        binding.textDesc.getLines {
            (it > 2)
                .also { showDown ->
                    if (showDown) {
                        binding.imgDownBtn.setImageResource(if (topic.isShowAllText()) R.drawable.list_item_topic_heard_up else R.drawable.list_item_topic_heard_down)
                    }
                }
                .let { showDown ->
                    binding.imgDownBtn.visibility =
                        if (showDown) View.VISIBLE else View.GONE
                }
        }
        binding.textSort.visibility = if (topic.isShowTopicSort) View.VISIBLE else View.GONE

        // Sizes scale from a base of 18: fontSize 18 gives 15 and 21, and fontSize 20 gives about
        // 16.7 and 23.3.
        val f = fontSize / 18f
        binding.textDesc.textSize = 15 * f
        binding.textTitle.textSize = 21 * f
    }


    /**
     * Only the label and icon change; the collected flag on data stays as it was.
     */
    fun setObserverState(isObserver: Boolean) {
        binding.textObserver.text = if (isObserver) ("已订阅") else ("订阅")
        binding.imgObserve.setImageResource(if (isObserver) (R.drawable.icon_item_topic_un_observer) else (R.drawable.icon_item_topic_observer))
    }

    //修正状态栏
    fun fitBarView(barHeight: Int) {
        // Posted so measuredHeight is known after layout, and the background then grows by
        // barHeight.
        binding.root.post {
            binding.bgContainer.layoutParams?.let {
                binding.bgContainer.layoutParams.height =
                    binding.bgContainer.measuredHeight + barHeight
            }
        }
        val layoutParams: ConstraintLayout.LayoutParams =
            binding.imgClose.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the close button down by the status-bar height.
        layoutParams.topMargin = barHeight
    }

}
