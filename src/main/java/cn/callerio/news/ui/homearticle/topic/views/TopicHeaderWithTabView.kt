/*
 * Builds a topic page header from an inflated binding: a title, share and close buttons, a
 * subscribe toggle and a scrolling tab strip. Clicks are throttled by NClick and passed to
 * listener, and the subscribe click is passed on only after setTitleData has stored data.
 * setTabData must run before onSelectPosition, because the selection bounds check uses the tab
 * adapter's count, which is 0 until an adapter exists.
 */
package cn.callerio.news.ui.homearticle.topic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.databinding.ItemTopicUpHeaderLayoutBinding
import cn.callerio.news.extensions.screenWidth
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.ui.homearticle.topic.adapter.OnTopicHeaderListener
import cn.callerio.news.ui.homearticle.topic.adapter.TopicTabAdapter
import cn.callerio.news.ui.homearticle.topic.adapter.TopicTabListener
import cn.callerio.news.utils.NClick

import com.blankj.utilcode.util.SizeUtils

class TopicHeaderWithTabView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Receives share, close and subscribe clicks; it is read when a click happens, so it can be
     * set after construction.
     */
    var listener: OnTopicHeaderListener? = null
    /**
     * Handed to the tab adapter when setTabData runs, so it must be set before that call to reach
     * the tabs.
     */
    var topicTabListener: TopicTabListener? = null

    val binding: ItemTopicUpHeaderLayoutBinding by lazy {
        ItemTopicUpHeaderLayoutBinding.inflate(LayoutInflater.from(context))
    }
    private var mTabAdapter: TopicTabAdapter? = null
    private var selectPosition = -1
    private var data: TopicDescData? = null

    init {
        addView(binding.root)
        binding.apply {
            // Starting cap of 60% of the screen width; setTitleData replaces it once the width of
            // the subscribe label is known.
            textTitle.maxWidth = (screenWidth * 0.6).toInt()
            imgShare.setOnClickListener {
                if (NClick.isNotFastClick()) {
                    listener?.onShare()
                }
            }
            imgClose.setOnClickListener {
                if (NClick.isNotFastClick()) {
                    listener?.onCloseClick()
                }
            }
            textObserver.setOnClickListener {
                if (NClick.isNotFastClick() && data != null) {
                    listener?.onObserver(data!!)
                }
            }
        }
    }

    /**
     * Pushes the top container down by barHeight pixels through its top margin.
     */
    fun fitBarView(barHeight: Int) {
        (binding.topContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            barHeight
    }

    fun setTitleData(data: TopicDescData) {
        this.data = data
        binding.apply {
            textTitle.text = data.title
            textObserver.apply {
                text = if (data.isCollected()) "已订阅" else "订阅"
                isSelected = data.isCollected()
            }

            // Title width is what remains after 110dp and 12dp of reserved space and the measured
            // label width; on a 1080px screen at density 3 that is 1080 - 330 - 36 - f.
            val f =
                binding.textObserver.paint.measureText(if (data.isCollected()) "已订阅" else "订阅")
            textTitle.maxWidth = (screenWidth - SizeUtils.dp2px(110f) - SizeUtils.dp2px(12f) - f).toInt()
        }
    }

    fun setTabData(list: ArrayList<TopicDetailData>) {
        // Each call builds a new navigator and adapter, replacing any earlier ones.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setSkimOver(true)
        commonNavigator.setLeftPadding(SizeUtils.dp2px(5f))
        commonNavigator.setRightPadding(SizeUtils.dp2px(12f))
        mTabAdapter = TopicTabAdapter(list, topicTabListener)
        commonNavigator.adapter = mTabAdapter
        binding.tabLayout.navigator = commonNavigator
    }

    fun onSelectPosition(position: Int) {
        // Ignores negative, repeated or out-of-range positions; with no adapter the count falls
        // back to 0, so every position is rejected.
        if (position < 0 || selectPosition == position || (mTabAdapter?.count ?: 0) <= position) {
            return
        }
        selectPosition = position
        binding.tabLayout.apply {
            // Reports the page as selected and settled at offset 0, so the indicator lines up with
            // that tab.
            onPageSelected(position)
            onPageScrolled(position, 0f, 0)
        }
    }
}
