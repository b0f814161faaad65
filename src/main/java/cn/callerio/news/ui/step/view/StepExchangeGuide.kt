/*
 * Supplies the overlay view for a guide step and places its container relative to the highlighted
 * rect. getGuideView must run before initLocation, because initLocation reads rootView, which only
 * getGuideView assigns. The layer declares no ids that dismiss it on click.
 */
package cn.callerio.news.ui.step.view

import android.graphics.Point
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.R
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils

class StepExchangeGuide(val activity: FragmentActivity) : GuideLayer {

    private lateinit var rootView: View
    private lateinit var guideView: View

    override fun getGuideView(): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_guide_step_exchange, null)
        rootView = view
        return view
    }

    override fun initLocation(highLight: HighLight, rect: RectF) {
        val mLayoutHeight = getAppScreenHeight()
        //引导图
        guideView = rootView.findViewById(R.id.ll_container)
        // The measured height is needed before placement, because the offset below adds it to the
        // highlight's top.
        val mGuideHeight = SizeUtils.getMeasuredHeight(guideView)

        // For example, a highlight top of 300 px and a guide height of 200 px give a translationY
        // of 500 px.
        guideView.translationY = rect.top + mGuideHeight
    }

    /**
     * 获取屏幕高度
     */
    private fun getAppScreenHeight(): Int {
        // The window service comes from the current top activity, so the method returns -1 when
        // there is none or the cast fails.
        val windowManager: WindowManager? =
            ActivityUtils.getTopActivity()?.getSystemService("window") as? WindowManager
        if (windowManager == null) {
            return -1
        }
        val point = Point()
        windowManager?.defaultDisplay?.getSize(point)
        return point.y
    }

    override fun getClickDismissIds(): Array<Int> {
        // Returning an empty array leaves no view ids that dismiss the layer by click.
        return arrayOf()
    }
}
