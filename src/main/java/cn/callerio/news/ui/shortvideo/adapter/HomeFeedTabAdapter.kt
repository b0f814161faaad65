/*
 * Supplies the title and indicator views to a magic-indicator CommonNavigator. The style flags are
 * read inside getTitleView, so they affect only titles built after they are set. The adapter works
 * on the list it was given, not a copy, so setChannels also changes the caller's list.
 */
package cn.callerio.news.ui.shortvideo.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import cn.callerio.news.model.ChannelItem
import com.blankj.utilcode.util.SizeUtils

/**
 * The channel tabs over a feed: one title per channel, a line under the selected one. A tap on a
 * title goes to the listener. With showSuperscript a new channel carries a red dot; the video
 * style has light titles for a dark background.
 */
class HomeFeedTabAdapter(
    private val mItems: ArrayList<ChannelItem>,
    private val listener: HomeFeedTabListener?
) : CommonNavigatorAdapter() {

    interface HomeFeedTabListener {
        fun onTabClick(position: Int, item: ChannelItem)
    }

    private var showSuperscript = false
    private var isVideo = false

    fun setShowSuperscript(show: Boolean) {
        showSuperscript = show
    }

    fun setVideo(video: Boolean) {
        isVideo = video
    }

    override fun getCount(): Int = mItems.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val item = mItems[index]
        // A subclass for each title switches to bold on selection and back on deselection, on top
        // of the colour change made by the base class.
        val titleView = object : SimplePagerTitleView(context) {
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                typeface = Typeface.DEFAULT_BOLD
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                typeface = Typeface.DEFAULT
            }
        }
        titleView.text = item.name
        titleView.textSize = 17f
        // The video style uses white for the selected title and a translucent white for the rest;
        // otherwise the titles use the dark and grey colours.
        titleView.setSelectedColor(if (isVideo) Color.WHITE else SELECTED_COLOR)
        titleView.setNormalColor(if (isVideo) VIDEO_NORMAL_COLOR else NORMAL_COLOR)
        // The dot sits at the title's right end, 6dp round, in the indicator colour. It stays
        // until the title is built again.
        if (showSuperscript && item.isNew) {
            val dot = GradientDrawable()
            dot.shape = GradientDrawable.OVAL
            dot.setColor(INDICATOR_COLOR)
            val size = SizeUtils.dp2px(6f)
            dot.setSize(size, size)
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, dot, null)
        }
        // index and item are captured when the title is built, so a tap reports the channel that
        // held this index at that time.
        titleView.setOnClickListener { listener?.onTabClick(index, item) }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY gives a fixed 18dp line instead of one as wide as the title text.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
        indicator.lineWidth = SizeUtils.dp2px(18f).toFloat()
        indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
        // Different interpolators for the two ends make the line stretch and then catch up during
        // a page swipe.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(INDICATOR_COLOR)
        return indicator
    }

    /**
     * Null for an index out of range instead of an exception.
     */
    fun getItem(position: Int): ChannelItem? = mItems.getOrNull(position)

    /**
     * Returns -1 when the item is null or not in the list; matching uses ChannelItem's equals.
     */
    fun indexOfItem(item: ChannelItem?): Int = mItems.indexOf(item)

    /**
     * Shows these channels in place of the current ones.
     */
    fun setChannels(channels: List<ChannelItem>) {
        // Copies first, so passing the adapter's own list does not empty it through clear before
        // the add.
        val copy = ArrayList(channels)
        mItems.clear()
        mItems.addAll(copy)
        notifyDataSetChanged()
    }

    companion object {
        private val SELECTED_COLOR = Color.parseColor("#111111")
        private val NORMAL_COLOR = Color.parseColor("#858585")
        private val VIDEO_NORMAL_COLOR = Color.parseColor("#B3FFFFFF")
        private val INDICATOR_COLOR = Color.parseColor("#FE3019")
    }
}
