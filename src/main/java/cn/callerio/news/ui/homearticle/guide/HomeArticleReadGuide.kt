/*
 * A GuideLayer whose view is a FrameLayout holding one white tip line. The guide passes the
 * highlighted row's bounds to initLocation, which puts the tip at the row's left edge, 12 dp below
 * its bottom. No view id is given for click dismissal.
 */
package cn.callerio.news.ui.homearticle.guide

import android.app.Activity
import android.graphics.Color
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight
import com.blankj.utilcode.util.ConvertUtils

/**
 * The guide layer over the feed's pinned article: a line under the highlighted row asks the
 * reader to tap it.
 */
class HomeArticleReadGuide(private val activity: Activity) : GuideLayer {

    private val tip = TextView(activity).apply {
        text = "点击阅读置顶文章，领取阅读奖励"
        textSize = 15f
        setTextColor(Color.WHITE)
    }

    /**
     * Built on the first getGuideView call, which is also when the tip gets its FrameLayout
     * params; initLocation casts those params, so it needs the layer built first.
     */
    private val layer: FrameLayout by lazy {
        FrameLayout(activity).apply {
            addView(tip, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun getGuideView(): View = layer

    override fun initLocation(highLight: HighLight, rect: RectF) {
        val params = tip.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = rect.left.toInt()
        params.topMargin = rect.bottom.toInt() + ConvertUtils.dp2px(12f)
        tip.layoutParams = params
    }

    override fun getClickDismissIds(): Array<Int> = emptyArray()
}
