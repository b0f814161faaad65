/*
 * Supplies a guide layer whose text block reads "完成下方N个任务开红包", with the number part coloured. It
 * places that block and a hand image just above the highlighted area. getGuideView must run before
 * initLocation, because it assigns the lateinit views that initLocation moves.
 */
package cn.callerio.news.ui.taskcenter.view

import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils

class NewcomerTaskGuide(val activity: FragmentActivity, val taskNum: Int) : GuideLayer {

    private lateinit var rootView: View
    private lateinit var llGuideView: View
    private lateinit var tvGuideView: TextView
    private lateinit var ivHandView: View

    override fun getGuideView(): View {
        val layoutInflater = LayoutInflater.from(activity)
        // A null parent means the layout root gets no layout params from a container.
        rootView = layoutInflater.inflate(R.layout.layout_newcomer_task_guide, null)
        llGuideView = rootView.findViewById(R.id.ll_guide)
        tvGuideView = rootView.findViewById(R.id.tv_guide)
        ivHandView = rootView.findViewById(R.id.iv_head)
        initTaskNum()
        return rootView
    }

    private fun initTaskNum() {
        // SpanUtils colours only the segment appended just before setForegroundColor, so only "N个"
        // is coloured.
        SpanUtils.with(tvGuideView)
            .append("完成下方")
            .append("${taskNum}个")
            .setForegroundColor(UiUtil.getColor(R.color.color_FFD23C))
            .append("任务开红包")
            .create()
    }

    override fun initLocation(highLight: HighLight, rect: RectF) {
        YouthLogger.d("TaskCenterNewcomerTaskGuide", "initLocation-> highLight: $highLight; rect: $rect")
        // Places the guide block's bottom at the highlight's top, for example rect.top 800 and
        // block height 120 give 680.
        val offset = rect.top - SizeUtils.getMeasuredHeight(llGuideView)
        llGuideView.translationY = offset
        // The hand view keeps a fixed SizeUtils.dp2px(36f) offset below the guide block wherever
        // the highlight sits.
        ivHandView.translationY = offset + SizeUtils.dp2px(36f)
    }

    /**
     * The array is empty, so no view id is registered to dismiss the guide on click.
     */
    override fun getClickDismissIds(): Array<Int> {
        return arrayOf()
    }
}
