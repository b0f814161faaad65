/*
 * Shrinks each page vertically and fades it according to its distance from the centre, with the
 * distance capped at one page.
 */
package cn.callerio.news.ui.market.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Pages of a gallery: the page in the middle at full size, its neighbours smaller and fainter.
 */
class GalleryTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Position -0.5 gives scaleY 0.925 and alpha 0.8; position 2 is capped to 1, giving 0.85
        // and 0.6.
        val offset = abs(position).coerceAtMost(1f)
        page.scaleY = 1f - 0.15f * offset
        page.alpha = 1f - 0.4f * offset
    }
}
