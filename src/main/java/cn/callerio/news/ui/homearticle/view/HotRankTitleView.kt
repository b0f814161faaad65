/*
 * Builds the collapsing header of the hot-rank page. It inflates its own layout, sizes a
 * status-bar spacer, and wires the back and share buttons. When attached, it finds the
 * AppBarLayout among its sibling views, sizes that bar and itself from dimension resources plus
 * the status bar height, and registers as the bar's offset listener. Each scroll offset becomes a
 * 0..1 fraction that drives the inflated MotionLayout, so the header animates in step with the
 * collapse.
 */
package cn.callerio.news.ui.homearticle.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.callerio.news.R
import cn.callerio.news.databinding.LayoutHotRankHeaderBinding
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.dialog.ShareDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout

/**
 * 热度榜页面 title
 */
class HotRankTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), AppBarLayout.OnOffsetChangedListener {

    /**
     * Inflated and attached to this view on first access, which happens in the init block below,
     * so the layout exists as soon as construction finishes.
     */
    private val binding: LayoutHotRankHeaderBinding by lazy {
        LayoutHotRankHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding.ivBack.setOnClickListener {
            (context as Activity).onBackPressed()
        }
        // The spacer takes the status bar height so the header content starts below the system
        // bar.
        binding.statusBar.layoutParams.height = BarUtils.getStatusBarHeight()
        // The click can only fire after construction, and by then the lazy shareDialog declared
        // below has been set up.
        binding.ivShare.setOnClickListener {
            showShareDialog()
        }
    }

    private val shareDialog: ShareDialog by lazy { ShareDialog(context) }

    /**
     * 显示分享弹窗
     */
    private fun showShareDialog() {
        // An empty title or thumb on the configured share info is replaced with a built-in
        // fallback, written onto this hot_feed_page object before it is handed to the dialog.
        val hotFeedPage = AppConfigHelper.getNewsContentConfig()
            .hot_feed_page
        if (TextUtils.isEmpty(hotFeedPage.title)) {
            hotFeedPage.title="三秒快讯极速版热榜"
        }
        if (TextUtils.isEmpty(hotFeedPage.thumb)) {
            hotFeedPage.thumb="http://res.example/img-cover/9404d1f9715630092a2d06aaa1dab0e9:400:400.png"
        }
        shareDialog.setShareInfo(hotFeedPage)
            .showShareDialog()

        //神策埋点
        SensorsUtils.trackElementClickEvent(
            "home_hot_page",
            "home_hot_share_icon",
            "热榜分享"
        )
    }

    private var appBarLayout: AppBarLayout? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requires a ViewGroup parent. If the parent holds no AppBarLayout, the field stays null
        // and every step below that uses it is skipped.
        ensureAppBarLayout()
        appBarLayout?.addOnOffsetChangedListener(this)

        val headerHeight = resources.getDimensionPixelSize(R.dimen.hot_rank_header_height)
        // The app bar gets the header height plus the status bar height, while this view keeps
        // only the header height. For example, a 200px header with a 60px status bar gives a 260px
        // bar.
        appBarLayout?.layoutParams?.height = headerHeight + BarUtils.getStatusBarHeight()
        layoutParams.height = headerHeight

        // collapsed height keeps the action bar, indicator and status bar visible
        val indicatorHeight =
            resources.getDimensionPixelSize(R.dimen.hot_rank_header_indicator_height)
        val actionBarHeight = resources.getDimensionPixelSize(R.dimen.actionBar_Size)
        appBarLayout?.getChildAt(0)?.minimumHeight =
            indicatorHeight + actionBarHeight + BarUtils.getStatusBarHeight()
    }

    /**
     * Scans the parent's children in order and keeps the first AppBarLayout. If none is found, any
     * earlier value is left in place.
     */
    private fun ensureAppBarLayout() {
        val parent = parent as ViewGroup
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is AppBarLayout) {
                appBarLayout = child
                return
            }
        }
    }

    /**
     * Maps the offset, which runs from 0 when expanded to -totalScrollRange when collapsed, onto a
     * 0..1 MotionLayout progress. For example, a range of 300 and an offset of -150 give 0.5.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val progress =
            -verticalOffset.toFloat() / appBarLayout.totalScrollRange
        binding.motionLayout.progress = progress
    }
}
