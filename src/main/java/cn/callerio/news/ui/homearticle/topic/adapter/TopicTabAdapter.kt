/*
 * Supplies the tab titles and the sliding underline for a CommonNavigator from mItems, a list it
 * edits in place. Each title view captures its index and item when created, so a tap reports those
 * values to listener. setData replaces the contents and calls notifyDataSetChanged, while
 * swapItem, addItem, removeItem and removeItems change the list without notifying.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.view.ScaleTransitionPagerTitleView
import com.blankj.utilcode.util.SizeUtils

class TopicTabAdapter(
    val mItems: ArrayList<TopicDetailData>,
    val listener: TopicTabListener?
) : CommonNavigatorAdapter() {


    /**
     * These styling fields are read only in getTitleView and getIndicator, so changes apply only
     * to views built afterwards.
     */
    var selectTextColor = YouthResUtils.getColor(R.color.color_111111)
    var normalTextColor = YouthResUtils.getColor(R.color.color_858585)
    var indicatorColor = YouthResUtils.getColor(R.color.color_fe3019)

    var selectTypeface = Typeface.BOLD
    var normalTypeface = Typeface.NORMAL
    var textSize = 17f
    var minScale = 0.94f


    override fun getCount(): Int {
        return mItems.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        val naviItemData = mItems[index]
        simplePagerTitleView.text = naviItemData.title
        simplePagerTitleView.setSelectedColor(selectTextColor)
        simplePagerTitleView.setNormalColor(normalTextColor)
        simplePagerTitleView.mSelectedTypeface = selectTypeface
        simplePagerTitleView.mNormalTypeface = normalTypeface
        simplePagerTitleView.textSize = textSize
        simplePagerTitleView.mMinScale = minScale
        // The index and item are captured here, so after edits to mItems a tap still reports the
        // values from when the view was built.
        simplePagerTitleView.setOnClickListener { listener?.onTabClick(index, naviItemData) }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
        indicator.lineWidth = SizeUtils.dp2px(18f).toFloat()
        indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(indicatorColor)
        return indicator
    }

    fun indexOfItem(item: TopicDetailData?): Int {
        return mItems.indexOf(item)
    }

    fun setData(data: List<TopicDetailData>) {
        // When data is mItems itself, it is copied first, since clearing mItems would also empty
        // the source before addAll.
        if (data !== mItems) {
            mItems.clear()
            if (!data.isEmpty()) {
                mItems.addAll(data)
            }
        } else {
            if (!data.isEmpty()) {
                val newSrc: List<TopicDetailData> = ArrayList(data)
                mItems.clear()
                mItems.addAll(newSrc)
            } else {
                mItems.clear()
            }
        }
        notifyDataSetChanged()
    }

    fun swapItem(i: Int, j: Int) {
        // set returns the old value at j, which then goes to i. With [A,B,C], swapItem(0,2) puts A
        // at 2, gets C back and stores it at 0, giving [C,B,A].
        mItems[i] = mItems.set(j, mItems[i])
    }

    fun addItem(i: Int, item: TopicDetailData?) {
        item?.let { mItems.add(i, it) }
    }

    // Removes every item from index i to the end
    fun removeItems(i: Int) {
        val j = i
        // Each removal shifts the tail left, so removing at the same index until the size drops to
        // i clears everything from i on. An i at or past the size removes nothing.
        while (j < mItems.size) {
            mItems.removeAt(j)
        }
    }

    fun removeItem(i: Int) {
        mItems.removeAt(i)
    }

    fun getItem(position: Int): TopicDetailData {
        // Out-of-range positions are clamped: with four items, -1 returns the first and 7 returns
        // the fourth.
        return when {
            position < 0 -> {
                mItems[0]
            }
            position >= count -> {
                mItems[count - 1]
            }
            else -> {
                mItems[position]
            }
        }
    }

}
