/*
 * Forwards every ViewPager2 page-change callback to a MagicIndicator with the same arguments, so
 * the indicator's state always follows the pager without any mapping or filtering in between.
 */
package cn.callerio.news.basic.widget.magicindicator

import androidx.viewpager2.widget.ViewPager2

/**
 * Lets the indicator follow the pager's pages.
 */
object ViewPagerHelper {

    @JvmStatic
    fun bind(indicator: MagicIndicator?, pager: ViewPager2?) {
        // A null indicator returns before any callback is registered, and a null pager is skipped
        // by the safe call, so either null leaves nothing bound.
        if (indicator == null) return
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
