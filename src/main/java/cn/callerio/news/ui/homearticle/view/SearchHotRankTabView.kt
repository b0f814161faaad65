/*
 * Shows a horizontally scrolling row of text tabs for the search hot-rank lists, built on
 * MagicIndicator with a CommonNavigator. Titles come from a string array resource, and the inner
 * adapter creates one title view per entry plus one short rounded underline indicator. Tapping a
 * tab only reports its index through onTabClickListener, so the owner has to switch pages and keep
 * the indicator in sync. The text title view recolors and bolds itself on selection and reports
 * the bounds of its drawn text. The image title view scales between two drawables as a tab enters
 * or leaves.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import cn.callerio.news.R
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.utils.UiUtil
import com.blankj.utilcode.util.SizeUtils

class SearchHotRankTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MagicIndicator(context, attrs) {

    /**
     * Read once on first use; its size is the tab count and its order is the tab order.
     */
    private val titleArray: Array<String> by lazy { UiUtil.getStringArray(R.array.search_hot_rank_titles) }
    /**
     * Receives the index of the tapped tab; while this is null, taps report nothing.
     */
    var onTabClickListener: ((index: Int) -> Unit)? = null

    init {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.apply {
            isSkimOver = true
            // With adjust mode off, each tab keeps its own width and the row scrolls instead of
            // stretching the tabs to fill the width.
            isAdjustMode = false
            leftPadding = SizeUtils.dp2px(18F)
            rightPadding = SizeUtils.dp2px(18F)
            adapter = IndicatorAdapter()
        }
        navigator = commonNavigator

        (navigator as CommonNavigator).apply {
            // A transparent 20dp divider between titles forms the gap between tabs, since the
            // title views clear their own horizontal padding.
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            titleContainer.dividerDrawable = GradientDrawable().apply {
                setColor(UiUtil.getColor(R.color.transparent))
                setSize(dp2px(20), dp2px(20))
            }
        }
    }

    /**
     * Bridges titleArray to the navigator: one title view per string, each wired to report its own
     * index on click, and one line indicator.
     */
    private inner class IndicatorAdapter : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return titleArray.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return TextTitleView(context, titleArray[index]).apply {
                setOnClickListener {
                    onTabClickListener?.invoke(index)
                }
            }
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                // Exact mode draws the line at the fixed 18dp width rather than matching the title
                // width. The two interpolators move the line's ends at different speeds, so it
                // stretches during a swipe.
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = dp2px(3).toFloat()
                lineWidth = dp2px(18).toFloat()
                roundRadius = dp2px(2).toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(UiUtil.getColor(R.color.color_FA3239))
                yOffset = dp2px(3).toFloat()
            }
        }
    }

    /**
     * Text tab in which the parent class blends between the normal and selected colors, while
     * these overrides switch the typeface as selection changes.
     */
    private class TextTitleView(context: Context, val title: String) :
        ColorTransitionPagerTitleView(context) {
        init {
            apply {
                selectedColor = UiUtil.getColor(R.color.color_FA3239)
                normalColor = UiUtil.getColor(R.color.color_999999)
                // Fake bold stays on in both states, and the selected typeface adds real bold on
                // top of it.
                paint.isFakeBoldText = true
                text = title
                textSize = 16f
                // Horizontal padding is cleared so the view's width is just the text, with spacing
                // supplied by the dividers.
                setPadding(0, paddingTop, 0, paddingBottom)
            }
        }

        override fun onSelected(index: Int, totalCount: Int) {
            typeface = Typeface.DEFAULT_BOLD
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            typeface = Typeface.DEFAULT
        }

        /**
         * Measures the drawn text and centers it in the view. For example, left 40, width 100 and
         * text 60 wide give 40 + 50 - 30 = 60, and getContentRight gives 120.
         */
        override fun getContentLeft(): Int {
            val rect = Rect()
            paint.getTextBounds(text.toString(), 0, text.length, rect)
            val textWidth = rect.width()
            return left + width / 2 - textWidth / 2
        }

        override fun getContentRight(): Int {
            val rect = Rect()
            paint.getTextBounds(text.toString(), 0, text.length, rect)
            val textWidth = rect.width()
            return left + width / 2 + textWidth / 2
        }
    }

    /**
     * Image tab that swaps between a selected and a normal drawable and scales between their
     * widths while a swipe passes over it.
     */
    private class ImageTitleView(
        context: Context,
        val selectedRes: Int,
        val normalRes: Int
    ) : FrameLayout(context), IMeasurablePagerTitleView {

        private val selectedDrawable: Drawable = UiUtil.getDrawable(selectedRes)
        private val normalDrawable: Drawable = UiUtil.getDrawable(normalRes)
        private var minScale = 0.86f
        private val imageView: ImageView = ImageView(context)
        /**
         * The content size is the larger of the two drawables' minimum sizes, so the tab keeps one
         * size when the image swaps.
         */
        private var contentWidth: Int
        private var contentHeight: Int

        init {
            contentWidth = Math.max(
                selectedDrawable.minimumWidth,
                normalDrawable.minimumWidth
            )
            contentHeight = Math.max(
                selectedDrawable.minimumHeight,
                normalDrawable.minimumHeight
            )
            // Ratio of the normal width to the selected width, used as the scale at the fully
            // entered or left end. For example, 43px and 50px give 0.86.
            minScale =
                normalDrawable.minimumWidth * 1.0f / selectedDrawable.minimumWidth
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.gravity = Gravity.CENTER
            addView(imageView, layoutParams)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Width is forced to exactly the content width, while height follows the parent's
            // spec.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
        }

        override fun getContentLeft(): Int {
            return left + width / 2 - contentWidth / 2
        }

        /**
         * Top and bottom are measured within this view, not offset by its top as left and right
         * are offset by left.
         */
        override fun getContentTop(): Int {
            return height / 2 - contentHeight / 2
        }

        override fun getContentRight(): Int {
            return left + width / 2 + contentWidth / 2
        }

        override fun getContentBottom(): Int {
            return height / 2 + contentHeight / 2
        }

        override fun onEnter(
            index: Int,
            totalCount: Int,
            enterPercent: Float,
            leftToRight: Boolean
        ) {
            // Scale grows linearly from minScale at 0% entered to 1.0 at 100%. With minScale 0.86
            // and 50% entered, it is 0.93.
            imageView.scaleX = minScale + (1.0f - minScale) * enterPercent
            imageView.scaleY = minScale + (1.0f - minScale) * enterPercent
        }

        override fun onLeave(
            index: Int,
            totalCount: Int,
            leavePercent: Float,
            leftToRight: Boolean
        ) {
            // Reverse of onEnter: the scale goes from 1.0 at 0% left down to minScale at 100%.
            imageView.scaleX = 1.0f + (minScale - 1.0f) * leavePercent
            imageView.scaleY = 1.0f + (minScale - 1.0f) * leavePercent
        }

        override fun onSelected(index: Int, totalCount: Int) {
            // Selection swaps the drawable at once, so any gradual size change comes only from the
            // scaling in onEnter and onLeave.
            imageView.setImageDrawable(selectedDrawable)
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            imageView.setImageDrawable(normalDrawable)
        }
    }
}
