/*
 * Builds a two-level dislike menu in one inflated layout and shows it through one of two popup
 * wrappers: one anchored to a view, one centered. The top level lists report_data from the news
 * content config in a linear list. Tapping an entry that has sub_items swaps in a two-column grid
 * of those sub-items; tapping an entry without them reports at once. Each report goes to the
 * OnReportListener and then dismisses whichever popup is open. On dismiss, the popup reference,
 * the report listener and dismissListener are all cleared, so both listeners must be set again
 * before the instance is shown again.
 */
package cn.callerio.news.view.menu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.databinding.ArticleDeleteLayoutBinding
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.view.menu.utils.DislikeAdapter
import cn.callerio.news.view.menu.utils.DislikeCenterPopupWindow
import cn.callerio.news.view.menu.utils.FitPopupWindow
import cn.callerio.news.view.webview.game.GridSpacingItemDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

class DislikePopupWindow(
        private val context: Activity, private val isMiddle: Boolean) {

    private var mPopupWindow: FitPopupWindow? = null
    private var mGravityPopupWindow: DislikeCenterPopupWindow? = null
    /**
     * One binding serves both popup kinds, so the same root view and its current list state are
     * handed to whichever popup is shown.
     */
    private val binding = ArticleDeleteLayoutBinding.inflate(LayoutInflater.from(context))
    private var listener: DislikePopupWindow.OnReportListener? = null
    /**
     * Runs once when the popup is dismissed and is then set to null.
     */
    var dismissListener: (() -> Unit)? = null

    fun getContainerView(): View {
        return binding.root
    }

    fun setOnReportListener(listener: DislikePopupWindow.OnReportListener?) {
        this.listener = listener
    }

    fun showPopup(anchorView: View) {
        if (mPopupWindow == null) {
            // Width is the value of ScreenUtils.getScreenWidth() less ConvertUtils.dp2px(30f),
            // height ConvertUtils.dp2px(205f); the window is rebuilt after every dismiss because
            // the dismiss handler clears it.
            mPopupWindow = FitPopupWindow(context, isMiddle, ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f), ConvertUtils.dp2px(205f))
        }
        mPopupWindow?.setView(getContainerView(), anchorView,binding.divider)
        mPopupWindow?.show()
        // Dropping the wrapper reference makes the next showPopup build a fresh FitPopupWindow
        // instead of reusing the dismissed one.
        mPopupWindow?.setOnDismissListener {
            mPopupWindow?.onDismiss()
            mPopupWindow = null
            listener = null
            dismissListener?.invoke()
            dismissListener = null
        }
    }

    fun showCenterPopup(anchorView: View) {
        if (mGravityPopupWindow == null) {
            mGravityPopupWindow = DislikeCenterPopupWindow(
                    context, ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f), ConvertUtils.dp2px(205f))
        }
        mGravityPopupWindow?.setView(getContainerView(), anchorView,binding.divider)
        mGravityPopupWindow?.show()
        mGravityPopupWindow?.setOnDismissListener {
            mGravityPopupWindow?.onDismiss()
            mGravityPopupWindow = null
            listener = null
            dismissListener?.invoke()
            dismissListener = null
        }
    }

    /**
     * Returns the menu to the top level: adapter1 in a linear list with the title hidden. Both
     * init and the back button call it.
     */
    private fun initType() {
        binding.recyclerView.adapter = adapter1
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.title.isVisible = false
        // The grid decoration is added on every entry into a sub-list, so it must be removed here
        // or the next entry would add a second copy and double the spacing.
        if (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecoration(itemDecoration)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this adapter, the
     * layout managers and the decoration must stay declared above the init block that calls
     * initType.
     */
    private val adapter1: DislikeAdapter =
        DislikeAdapter(AppConfigHelper.getNewsContentConfig().report_data, false
        ) {
            if (it.sub_items != null && it.sub_items.isNotEmpty()) {
                // The parent's id and title are captured so that a later sub-item click reports
                // them together with the child's id and title.
                val id = it.id
                val title = it.title
                binding.title.isVisible = true
                binding.recyclerView.adapter = DislikeAdapter(it.sub_items, true
                        ) { entity ->
                            listener?.onReport(id, entity.id, title, entity.title)
                            // Only the popup that is currently showing is non-null, so one of
                            // these two calls does nothing.
                            mPopupWindow?.dismiss()
                            mGravityPopupWindow?.dismiss()
                        }
                binding.recyclerView.layoutManager = gridLayoutManager
                binding.recyclerView.addItemDecoration(itemDecoration)
                return@DislikeAdapter
            }
            // An entry without sub-items reports (it.id, 0, it.title, null), with 0 and null
            // standing for "no sub-item".
            listener?.onReport(it.id, 0, it.title, null)
            mPopupWindow?.dismiss()
            mGravityPopupWindow?.dismiss()
        }
    var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
    var itemDecoration: GridSpacingItemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(15f), true, 0)
    var gridLayoutManager: GridLayoutManager = GridLayoutManager(context, 2)

    init {
        binding.back.setOnClickListener {  initType() }
        initType()
    }

    interface OnReportListener {
        /**
         * type is the top-level entry id. id is the sub-item id, or 0 when there is none; reason
         * is the top-level title and reason2 the sub-item title or null.
         */
        fun onReport(type: Int, id: Int, reason: String?,reason2: String?)
    }
}
