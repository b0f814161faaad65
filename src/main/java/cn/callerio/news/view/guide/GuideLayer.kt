package cn.callerio.news.view.guide

import android.graphics.RectF
import android.view.View
import cn.callerio.news.view.guide.model.HighLight

/**
 * The picture and text a guide page lays over its highlights.
 */
interface GuideLayer {

    /** The layer's view, made once when the page is shown. */
    fun getGuideView(): View

    /** Called after layout for each highlight of the page, with its area in the layer's coordinates. */
    fun initLocation(highLight: HighLight, rect: RectF)

    /** Ids of views in the layer whose click closes the guide. */
    fun getClickDismissIds(): Array<Int>
}
