/*
 * Builds a horizontal tab strip on top of MagicIndicator. The init block configures a
 * CommonNavigator, which is fed by IndicatorAdapter; the adapter creates one PagerTitleView per
 * entry of titleArray. Each title is a FrameLayout wrapping a padded TextView. The TextView's text
 * colour and background drawable are swapped when the navigator reports selection or deselection.
 * Transparent dividers space the titles 12dp apart, and a tap on a title only forwards its index
 * to onTabClickListener; nothing here changes the selected tab on a click.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.model.PositionData
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.utils.UiUtil
import com.blankj.utilcode.util.SizeUtils

class HomeHotRankTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MagicIndicator(context, attrs) {

    /**
     * 点击
     */
    var onTabClickListener: ((Int) -> Unit)? = null

    /**
     * Resolved lazily, so loadTitleArray runs on the first access, from either getCount or
     * getTitleView; both then read the same array, which keeps the count and the indices in step.
     */
    private val titleArray by lazy {
        loadTitleArray()
    }

    /**
     * First accessed inside init, where it is handed to the navigator; it is an inner class, so it
     * can reach titleArray and onTabClickListener.
     */
    private val indicatorAdapter by lazy {
        IndicatorAdapter()
    }

    init {
        CommonNavigator(context).also {
            it.isFollowTouch = false
            // Adjust mode is on and follow-touch is off, and the navigator gets 15dp of left and
            // right padding.
            it.isAdjustMode = true
            it.leftPadding = SizeUtils.dp2px(15f)
            it.rightPadding = SizeUtils.dp2px(15f)
            it.adapter = indicatorAdapter
            // Assigning navigator has to come before the block below, which reads it back to reach
            // its titleContainer.
            navigator = it
        }

        // The cast cannot fail, because a CommonNavigator was assigned just above.
        val commonNavigator = navigator as CommonNavigator
        // A transparent 12dp square is used as the LinearLayout divider with SHOW_DIVIDER_MIDDLE.
        // It adds 12dp of empty space between neighbouring titles, but none before the first title
        // or after the last, and it draws nothing visible.
        val shapeDrawable = GradientDrawable()
        shapeDrawable.setColor(UiUtil.getColor(R.color.transparent))
        shapeDrawable.setSize(dp2px(12), dp2px(12))
        commonNavigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        commonNavigator.titleContainer.dividerDrawable = shapeDrawable
    }

    private class Indicator(context: Context) : View(context), IPagerIndicator {

        private var mPositionDataList: List<PositionData>? = null
        private var mSelectedPosition = 0

        private var mVerticalPadding = dp2px(7)
        private var mHorizontalPadding = dp2px(16)
        private var mRoundRadius = dp2px(30).toFloat()
        private var mSelectedColor = UiUtil.getColor(R.color.transparent)
        private var mNormalColor = UiUtil.getColor(R.color.white)

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPositionDataProvide(dataList: List<PositionData>) {
        }


        override fun onDraw(canvas: Canvas) {
        }
    }



    /**
     * One tab title. The TextView is centred in this FrameLayout, and the content bounds below are
     * centred on this view's middle, so the navigator can place its indicator around the text.
     */
    private class PagerTitleView(context: Context, val title: String) :
        FrameLayout(context), IMeasurablePagerTitleView {

        val innerTextView: TextView = TextView(context)

        var selectedColor: Int = 0
        var normalColor: Int = 0

        init {
            init()
        }

        private fun init() {
            selectedColor = UiUtil.getColor(R.color.color_F4443F)
            normalColor = UiUtil.getColor(R.color.color_666666)

            // Sets single-line text with an end ellipsis at 16sp. The view background also covers
            // the 24dp by 5dp padding, so the selected and unselected drawables fill that whole
            // padded area.
            innerTextView.paint.isFakeBoldText = false
            innerTextView.setSingleLine()
            innerTextView.ellipsize = TextUtils.TruncateAt.END
            innerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            innerTextView.text = title
            innerTextView.gravity = Gravity.NO_GRAVITY
            // The CENTER gravity on the layout params centres the TextView inside the FrameLayout,
            // while the text's own gravity stays NO_GRAVITY.
            innerTextView.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also { it.gravity = Gravity.CENTER }
            innerTextView.setPadding(24.dp2px, 5.dp2px, 24.dp2px, 5.dp2px)

            addView(innerTextView)
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        }

        /**
         * Shows accent-coloured text on the select background, and onDeselected restores grey text
         * on the unselect background. Once the navigator has called either method, the tab shows
         * one of the two states.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            innerTextView.setTextColor(selectedColor)
            innerTextView.setBackgroundResource(R.drawable.home_hot_rank_tab_select)
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            innerTextView.setTextColor(normalColor)
            innerTextView.setBackgroundResource(R.drawable.home_hot_rank_tab_unselect)
        }

        /**
         * Measures the line with the most characters and returns where that text would start if
         * centred on this view. A text containing a newline is split into lines, with trailing
         * empty pieces dropped. The result is in parent coordinates because it adds left. Example:
         * left 100, width 200 and a measured width of 60 give 100 + 100 - 30 = 170.
         */
        override fun getContentLeft(): Int {
            val bounds = Rect()
            var longestLineText = ""
            if (innerTextView.text.toString().contains("\n")) {
                val split = innerTextView.text.toString().split("\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (str in split) {
                    // Compares character counts, not pixel widths, so the chosen line is not
                    // necessarily the widest one drawn.
                    if (str.length > longestLineText.length) {
                        longestLineText = str
                    }
                }
            } else {
                longestLineText = innerTextView.text.toString()
            }
            // getTextBounds returns the tight ink bounds of the string, so the TextView padding is
            // not part of contentWidth.
            innerTextView.paint.getTextBounds(longestLineText, 0, longestLineText.length, bounds)
            val contentWidth = bounds.width()
            return left + width / 2 - contentWidth / 2
        }

        /**
         * Centres the font's full top-to-bottom span on this view's height. The value is measured
         * from this view's own top, not from its parent. Example: height 60 and a span of 20 give
         * 20, and getContentBottom gives 40.
         */
        override fun getContentTop(): Int {
            val metrics: Paint.FontMetrics = innerTextView.paint.fontMetrics
            val contentHeight: Float = metrics.bottom - metrics.top
            return (height / 2 - contentHeight / 2).toInt()
        }

        /**
         * Mirrors getContentLeft with the same longest-line measurement but adds half the width;
         * with the same numbers it returns 230.
         */
        override fun getContentRight(): Int {
            val bounds = Rect()
            var longestLineText = ""
            if (innerTextView.text.toString().contains("\n")) {
                val split = innerTextView.text.toString().split("\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (str in split) {
                    if (str.length > longestLineText.length) {
                        longestLineText = str
                    }
                }
            } else {
                longestLineText = innerTextView.text.toString()
            }
            innerTextView.paint.getTextBounds(longestLineText, 0, longestLineText.length, bounds)
            val contentWidth = bounds.width()
            return left + width / 2 + contentWidth / 2
        }

        override fun getContentBottom(): Int {
            val metrics: Paint.FontMetrics = innerTextView.paint.fontMetrics
            val contentHeight: Float = metrics.bottom - metrics.top
            return (height / 2 + contentHeight / 2).toInt()
        }
    }

    private inner class IndicatorAdapter : CommonNavigatorAdapter() {


        override fun getCount(): Int {
            return titleArray.size
        }

        override fun getIndicator(context: Context): Indicator {
            return Indicator(context)
        }

        /**
         * Builds one title per index. The listener is read when the click happens, so it can be
         * set or replaced after the tabs exist; a null listener makes the click do nothing.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return PagerTitleView(context, titleArray[index]).apply {
                setOnClickListener {
                    onTabClickListener?.invoke(index)
                }
            }
        }
    }
}
