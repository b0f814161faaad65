/*
 * Gives the guide layer one full-width line of white text and moves it down as highlight rects are
 * reported. getGuideView must run first, because initLocation and getClickDismissIds read the
 * lateinit tipView.
 */
package cn.callerio.news.ui.taskcenter.guide

import android.app.Activity
import android.graphics.Color
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight

/**
 * The withdraw page's guide: a line of text under the highlighted coin withdraw part telling the
 * user that coins can be withdrawn too; tapping it closes the guide.
 */
class WithDrawRedGuideLayer(private val activity: Activity) : GuideLayer {

    private lateinit var tipView: TextView

    override fun getGuideView(): View {
        val root = FrameLayout(activity)
        tipView = TextView(activity).apply {
            id = View.generateViewId()
            text = "金币也可以提现哦，选择金额即可提现"
            setTextColor(Color.WHITE)
            textSize = 16f
            gravity = Gravity.CENTER
        }
        root.addView(tipView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        return root
    }

    override fun initLocation(highLight: HighLight, rect: RectF) {
        // The text goes under the lowest highlight (the coin part).
        if (rect.bottom > tipView.translationY) {
            tipView.translationY = rect.bottom + 16 * activity.resources.displayMetrics.density
        }
    }

    override fun getClickDismissIds(): Array<Int> = arrayOf(tipView.id)
}
