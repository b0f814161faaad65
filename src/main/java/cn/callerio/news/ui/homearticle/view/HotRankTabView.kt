/*
 * Builds a strip of pill-shaped, outlined tabs on top of MagicIndicator. The init block sets up a
 * CommonNavigator in adjust mode with transparent 12dp dividers, fed by IndicatorAdapter from
 * titleArray. Each title is a SimplePagerTitleView subclass that turns bold when selected. A
 * single Indicator view draws a rounded outline around every tab, using the selected colour for
 * the current one. The indicator learns the tab bounds through onPositionDataProvide and the
 * current index through onPageSelected, and redraws after each; a tap only forwards the tab's
 * index to onTabClickListener.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import cn.callerio.news.R
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.model.PositionData
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.utils.UiUtil
import com.blankj.utilcode.util.SizeUtils

/**
 * 热门Tab
 */
class HotRankTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MagicIndicator(context, attrs) {

    /**
     * 点击
     */
    var onTabClickListener: ((Int) -> Unit)? = null

    /**
     * Loaded on first use from getCount or getTitleView, so both work from the same array.
     */
    private val titleArray by lazy {
        loadTitleArray()
    }

    private val indicatorAdapter by lazy {
        IndicatorAdapter()
    }

    /**
     * The navigator is assigned first, and only then is its titleContainer read back to add the
     * transparent divider between titles.
     */
    init {
        CommonNavigator(context).also {
            it.isFollowTouch = false
            it.isAdjustMode = true
            it.leftPadding = SizeUtils.dp2px(15f)
            it.rightPadding = SizeUtils.dp2px(15f)
            it.adapter = indicatorAdapter
            navigator = it
        }

        val commonNavigator = navigator as CommonNavigator
        val shapeDrawable = GradientDrawable()
        shapeDrawable.setColor(UiUtil.getColor(R.color.transparent))
        shapeDrawable.setSize(dp2px(12), dp2px(12))
        commonNavigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        commonNavigator.titleContainer.dividerDrawable = shapeDrawable
    }

    /**
     * Draws one stroked rounded rectangle per tab rather than a single moving marker; only the
     * paint colour marks the selected tab.
     */
    private class Indicator(context: Context) : View(context), IPagerIndicator {
        /**
         * 画笔
         */
        private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        /**
         * Reused for every rectangle in onDraw, so drawing does not allocate a new one each time.
         */
        private val mRect = RectF()

        private var mPositionDataList: List<PositionData>? = null
        private var mGapSize = 0
        private var mSelectedPosition = 0

        private var mVerticalPadding = 0
        private var mHorizontalPadding = 0
        private var mRoundRadius = 0f
        private var mSelectedColor = 0
        private var mNormalColor = 0

        init {
            // Stroke style, so only a 0.5dp outline is drawn and the shape is not filled.
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeWidth = dp2px(0.5f).toFloat()

            mVerticalPadding = dp2px(6)
            mHorizontalPadding = dp2px(16)
            mRoundRadius = dp2px(25).toFloat()
            mSelectedColor = UiUtil.getColor(R.color.color_ff5800)
            mNormalColor = UiUtil.getColor(R.color.color_525252)
        }

        /**
         * Ignored until a non-empty position list has arrived; after that it stores the index and
         * redraws. The index is not compared with the list size, so an index outside the list
         * matches no tab and every outline uses the normal colour.
         */
        override fun onPageSelected(position: Int) {
            mPositionDataList?.run {
                if (isNotEmpty()) {
                    mSelectedPosition = position
                    invalidate()
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}

        /**
         * Receives each tab's measured bounds; storing them and invalidating makes onDraw outline
         * the new positions.
         */
        override fun onPositionDataProvide(dataList: List<PositionData>) {
            mPositionDataList = dataList
            invalidate()

        }


        /**
         * Draws nothing while no position list has been provided.
         */
        override fun onDraw(canvas: Canvas) {
            mPositionDataList?.forEachIndexed { index, positionData ->
                mRect.left = positionData.mLeft.toFloat()
                // Horizontally the outline spans the whole tab, from mLeft to mRight. Vertically
                // it hugs the text content bounds widened by mVerticalPadding. Example: content
                // from 20 to 40 with a padding of 18px gives a rectangle from 2 to 58.
                mRect.top = (positionData.mContentTop - mVerticalPadding).toFloat()
                mRect.right = positionData.mRight.toFloat()
                mRect.bottom = (positionData.mContentBottom + mVerticalPadding).toFloat()
                mPaint.color = if (index == mSelectedPosition) mSelectedColor else mNormalColor
                canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint)
            }
        }
    }

    /**
     * Shows the title at 14sp, with its selected and normal colours handed to
     * SimplePagerTitleView. After the base class handles selection, the typeface also switches
     * between bold and regular.
     */
    private class TextTitleView(context: Context, val title: String) : SimplePagerTitleView(context) {

        init {
            text = title
            selectedColor = UiUtil.getColor(R.color.color_fd4232)
            normalColor = UiUtil.getColor(R.color.color_525252)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            typeface = Typeface.DEFAULT_BOLD
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            typeface = Typeface.DEFAULT
        }
    }

    /**
     * An inner class, so each title's click forwards its index to the enclosing view's listener,
     * read at click time; the click does nothing while that listener is null.
     */
    private inner class IndicatorAdapter : CommonNavigatorAdapter() {


        override fun getCount(): Int {
            return titleArray.size
        }

        override fun getIndicator(context: Context): Indicator {
            return Indicator(context)
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return TextTitleView(context, titleArray[index]).apply {
                setOnClickListener {
                    onTabClickListener?.invoke(index)
                }
            }
        }
    }
}
