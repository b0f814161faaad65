/*
 * Runs the newcomer's one-time guides and holds their shared state. showArticleReadMaskGuide
 * covers the home feed. On a detail page, showReaderTipsOrShareGuide shows the reader tips for the
 * first article and marks the share guide due on later ones. showShareGuide then shows that guide,
 * and releaseDetailTask undoes all detail page state. Each guide's saved flag is set as it is
 * shown, so each guide appears at most once. The detail page is held weakly.
 */
package cn.callerio.news.ui.homearticle.helper

import android.graphics.Color
import android.graphics.RectF
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.guide.GuideFeature
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.GuidePage
import cn.callerio.news.view.guide.model.HighLight
import java.lang.ref.WeakReference

/**
 * The newcomer guide: whether the user is a newcomer, and the guide's config from the server.
 */
object NewcomerGuideHelper {

    /** The guide config last fetched; null until fetched. */
    @JvmStatic
    var guideConfig: NewcomerGuide? = null
        /**
         * Only requestGuidConfig writes it.
         */
        private set

    /** A logged-in user the server marks as a newcomer (see UserInfo.isNewcomer). */
    @JvmStatic
    fun isNewcomer(): Boolean = UserUtil.isLogin() && UserUtil.getUser().isNewcomer

    /** Fetches the guide config (after a login, as it depends on the user). */
    @JvmStatic
    fun requestGuidConfig() {
        // Each reply overwrites the config, null included; a failure keeps the old one.
        ApiService.getInstance()
            .newcomerGuideConfig()
            .compose(RxSchedulers.io_main())
            .subscribe({ guideConfig = it?.items }, { it.printStackTrace() })
    }

    // ---- The guides a newcomer sees once each: tap an article (home), the reading circle and
    // the share entry (article detail) ----

    /** The article detail page the guides are for now; cleared by [releaseDetailTask]. */
    private var detailActivity: WeakReference<FragmentActivity>? = null

    /** The reader tips waiting for the reading circle's layout. */
    private var pendingReaderTips: Runnable? = null
    /**
     * Kept alongside the runnable, so releaseDetailTask can take the runnable off this view's
     * queue before it runs.
     */
    private var pendingReaderTipsView: View? = null

    /** The detail page already had its reader tips shown before, so its share guide is due. */
    private var shareGuideDue = false

    /** The guide showing on the detail page, closed with it. */
    private var detailGuide: GuideFeature? = null

    /**
     * On the home feed, shows a newcomer once the mask telling them to tap an article to read
     * it (view_guide_simple1).
     */
    @JvmStatic
    fun showArticleReadMaskGuide() {
        if (!isNewcomer() || YouthSpUtils.NEWCOMER_ARTICLE_READ_MASK_GUIDE_SHOWED.value) return
        // The mask goes over whichever activity is resumed on top at call time; with none, the
        // flag stays unset and a later call can try again.
        val activity = YouthAppUtils.getTopResumedActivity() ?: return
        if (activity.isFinishing) return
        // The flag is set before the guide is built, so no later call shows this mask again.
        YouthSpUtils.NEWCOMER_ARTICLE_READ_MASK_GUIDE_SHOWED.value = true
        val tips = LayoutInflater.from(activity).inflate(R.layout.view_guide_simple1, null)
        GuideFeature.with(activity)
            .isWindow(true)
            .addGuidePage(GuidePage.newInstance().setGuideLayer(TipsGuideLayer(tips)))
            .show()
    }

    /**
     * On an article's detail page, for a newcomer: the first time, the tips pointing at the
     * reading circle [circleView] (reading the full time earns coins, view_guide_simple2); on
     * later articles, the share guide instead, shown by [showShareGuide] once the share entry
     * comes into view.
     */
    @JvmStatic
    fun showReaderTipsOrShareGuide(activity: FragmentActivity?, article: Article?, circleView: FrameLayout?) {
        // The previous page's state is cleared first, so only one detail page is tracked at a
        // time.
        releaseDetailTask()
        if (activity == null || article == null || !isNewcomer()) return
        detailActivity = WeakReference(activity)
        // Once the tips have been shown, or when there is no circle to highlight, the page gets
        // the share guide instead, and only if that guide has not been shown yet.
        if (YouthSpUtils.NEWCOMER_READER_TIPS_SHOWED.value || circleView == null) {
            shareGuideDue = !YouthSpUtils.NEWCOMER_SHARE_GUIDE_SHOWED.value
            return
        }
        // The circle is highlighted once it is laid out on the page.
        val tips = Runnable {
            pendingReaderTips = null
            pendingReaderTipsView = null
            val host = detailActivity?.get() ?: return@Runnable
            // These are checked again at run time, because the page may have closed, or another
            // page may have shown the tips, while this waited.
            if (host.isFinishing || YouthSpUtils.NEWCOMER_READER_TIPS_SHOWED.value) return@Runnable
            YouthSpUtils.NEWCOMER_READER_TIPS_SHOWED.value = true
            val view = LayoutInflater.from(host).inflate(R.layout.view_guide_simple2, null)
            detailGuide = GuideFeature.with(host)
                .isWindow(true)
                .addGuidePage(
                    GuidePage.newInstance()
                        .addHighLight(circleView, circleView.width / 2f)
                        .setGuideLayer(TipsGuideLayer(view))
                )
                .show()
        }
        pendingReaderTips = tips
        pendingReaderTipsView = circleView
        circleView.post(tips)
    }

    /**
     * Shows the share guide ("分享给好友，一起阅读") once, on the detail page that has it due (see
     * [showReaderTipsOrShareGuide]).
     */
    @JvmStatic
    fun showShareGuide() {
        // Only a page marked due by showReaderTipsOrShareGuide shows the guide; the saved flag
        // also covers the guide having been shown since then.
        if (!shareGuideDue || YouthSpUtils.NEWCOMER_SHARE_GUIDE_SHOWED.value) return
        val activity = detailActivity?.get() ?: return
        if (activity.isFinishing) return
        // Both flags are set before showing, so repeated calls show the guide once.
        shareGuideDue = false
        YouthSpUtils.NEWCOMER_SHARE_GUIDE_SHOWED.value = true
        val text = TextView(activity).apply {
            setText(R.string.article_detail_share_guide)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER
        }
        detailGuide = GuideFeature.with(activity)
            .isWindow(true)
            .addGuidePage(GuidePage.newInstance().setGuideLayer(TipsGuideLayer(text)))
            .show()
    }

    /** Drops what the detail page's guides hold (the page is going away): pending tips, the guide shown. */
    @JvmStatic
    fun releaseDetailTask() {
        pendingReaderTips?.let { pendingReaderTipsView?.removeCallbacks(it) }
        pendingReaderTips = null
        pendingReaderTipsView = null
        detailGuide?.remove()
        detailGuide = null
        // With the activity and the due flag cleared, showShareGuide does nothing until a new page
        // registers.
        detailActivity = null
        shareGuideDue = false
    }

    /**
     * A guide page's layer: [tips] below the highlight (above it when the highlight is in the
     * lower half), or in the middle when there is none; a tap anywhere closes it.
     */
    private class TipsGuideLayer(private val tips: View) : GuideLayer {

        /**
         * Built on the first getGuideView call, which gives tips the FrameLayout params that
         * initLocation casts.
         */
        private val root by lazy {
            FrameLayout(tips.context).apply {
                addView(
                    tips, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                )
            }
        }

        override fun getGuideView(): View = root

        override fun initLocation(highLight: HighLight, rect: RectF) {
            val params = tips.layoutParams as FrameLayout.LayoutParams
            // Switches from centered to top gravity the first time a highlight places the tips, so
            // translationY measures from the layer's top edge.
            if (params.gravity != Gravity.TOP) {
                params.gravity = Gravity.TOP
                tips.layoutParams = params
            }
            // Compares the highlight's center with half the layer's height. e.g. in a layer 2000
            // px tall, a highlight centered at 1500 gets the tips ending at its top, while one
            // centered at 400 gets them starting right under its bottom.
            tips.translationY = if (rect.centerY() > root.height / 2f) {
                rect.top - tips.height
            } else {
                rect.bottom
            }
        }

        override fun getClickDismissIds(): Array<Int> = emptyArray()
    }
}
