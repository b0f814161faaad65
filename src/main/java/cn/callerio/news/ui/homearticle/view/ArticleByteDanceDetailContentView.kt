/*
 * Hosts an article WebView inside a ConsecutiveScrollerLayout parent and decides, from the page
 * size the web content reports, whether to show it in full or fold it behind a collapse view.
 * bindWebView installs a JavaScript bridge; when the chrome client signals load finished, the page
 * calls onSizeChange, which marks loading done and posts collapseContent to the UI thread. Scroll
 * events from the parent then update a read percentage that only grows. curScrollView tells the
 * parent scroller whether this container or the inner WebView is the one scrolling. The view must
 * sit directly in a ConsecutiveScrollerLayout, because onAttachedToWindow casts its parent to that
 * type.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.ImageView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.inflateView
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailWebChromeClient
import cn.callerio.news.ui.homearticle.articledetail.local.OnArticleWebLoadFinishListener
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout
import cn.callerio.news.view.consecutivescroller.IConsecutiveScroller
import cn.callerio.news.view.consecutivescroller.ScrollUtils
import cn.callerio.news.view.webview.game.IWebView

import com.blankj.utilcode.util.ScreenUtils

import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

/**
 * 字节跳动文章的WebView
 */
class ArticleByteDanceDetailContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ConsecutiveScrollerLayout.OnScrollChangeListener,
    IConsecutiveScroller {

    private val tag = ArticleByteDanceDetailContentView::class.java.simpleName
    private var article: Article? = null
    private var configInfo: ArticleDetailConfigInfo? = null

    private lateinit var webView: IWebView
    private var webViewHeight: Int = 0
    private var isWebLoadFinished = false
    /**
     * Highest read percentage seen so far, from 0 to 100; computeReadPercent never lowers it.
     */
    private var lastPercent = 0
    /**
     * Content taller than 1.4 times the value from ScreenUtils.getScreenHeight() is folded behind
     * the collapse view.
     */
    private val collapseHeight = (ScreenUtils.getScreenHeight() * 1.4f).toInt()
    private var collapseClickListener: View.OnClickListener? = null
    private val collapseView = generateCollapseView()
    /**
     * Assigned in onAttachedToWindow; reading it before attach throws because of
     * Delegates.notNull.
     */
    private var consecutiveView: ConsecutiveScrollerLayout by Delegates.notNull()
    /**
     * The view handed to the parent scroller: this container while content is folded, and the
     * inner WebView once it scrolls by itself.
     */
    private var curScrollView: View = this

    private fun isByteDanceArticle(): Boolean {
        return if (article == null) {
            false
        } else article!!.isByteDanceArticle
    }

    /**
     * 生成折叠视图
     */
    private fun generateCollapseView(): View {
        val collapseView = inflateView(R.layout.layout_article_detail_collapse)
        //箭头动画
        AnimUtils.animTranslationY(collapseView.findViewById<ImageView>(R.id.iv_read_all), 5f, 800)
        return collapseView
    }

    override fun getCurrentScrollerView(): View {
        return curScrollView
    }

    override fun getScrolledViews(): List<View> {
        return mutableListOf(curScrollView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast throws if the parent is any other layout type.
        consecutiveView = parent as ConsecutiveScrollerLayout
        consecutiveView.addOnVerticalScrollChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        consecutiveView.removeOnVerticalScrollChangeListener(this)
    }

    override fun onScrollChange(v: View, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        // Before the page reports its size, webViewHeight is still 0, so no percentage is
        // computed.
        if (!isWebLoadFinished) {
            return
        }
        computeReadPercent()
        YouthLogger.d(tag, "onScrollChange-> lastPercent: $lastPercent")
    }

    private fun computeReadPercent() {
        val visibleRect = Rect()
        var readHeight = 0
        // When visible, the read height is the bottom of the visible area in window coordinates
        // plus the parent's own scroll offset; when the view is fully off screen, its whole height
        // counts as read.
        if (getGlobalVisibleRect(visibleRect)) {
            readHeight = visibleRect.bottom + consecutiveView.ownScrollY
        } else {
            if (curScrollView == this) {
                readHeight = measuredHeight
            } else {
                readHeight = webViewHeight
            }
        }
        // 100 / (webViewHeight / readHeight) equals readHeight * 100 / webViewHeight; a 3000px
        // page with 1500px read gives 50, which is capped at 100 and kept only if above the
        // earlier maximum.
        lastPercent =
            max(lastPercent, min(100, (100 / (webViewHeight * 1f / readHeight)).toInt()))
    }


    private fun collapseContent(width: Int, height: Int) {
        // Width and height arrive already converted from dp to px.
        webViewHeight = height
        // Only flagged articles or ones opened by URL can fold; with a 2000px screen,
        // collapseHeight is 2800, so a 3500px page is cut to 2800px with the collapse view on top.
        if (height > collapseHeight && (isByteDanceArticle() || article?.isOpenWithUrl == true)) {
            curScrollView = this
            layoutParams.height = collapseHeight
            // Removing it first keeps the collapse view from being added twice if the page reports
            // its size again.
            if (collapseView.parent != null) removeView(collapseView)
            collapseView.visibility = View.VISIBLE
            addView(
                collapseView
            )
        } else {
            webView.canScrollVertically(true)
            curScrollView = webView.getInternalWebView()
            // Otherwise the WebView scrolls itself, and the container is no taller than the
            // parent's measured height.
            layoutParams.height = min(webViewHeight, consecutiveView.measuredHeight)
            // For foldable articles that fit, the collapse listener is fired directly, as if the
            // content had just been expanded.
            if (isByteDanceArticle() || article?.isOpenWithUrl == true) collapseClickListener?.onClick(
                collapseView
            )
        }
    }

    private fun expandContent() {
        webView.canScrollVertically(true)
        // Grows to cover what the parent has scrolled plus its visible height, capped at the full
        // page height.
        layoutParams.height = min(
            consecutiveView.ownScrollY + consecutiveView.height,
            webViewHeight
        )
        collapseView.visibility = View.GONE
        removeView(collapseView)
        // curScrollView switches to the WebView only after 200ms; until then the parent keeps
        // treating this container as the scrolling view.
        postDelayed({ curScrollView = webView.getInternalWebView() }, 200)
    }

    fun bindWebView(webView: IWebView) {
        this.webView = webView
        curScrollView = webView.getInternalWebView()
        // Scrolling inside the WebView stays off until collapseContent or expandContent turns it
        // on.
        webView.canScrollVertically(false)
        // Index 0 keeps the WebView beneath the collapse view, which collapseContent adds later on
        // top.
        addView(
            webView.getInternalWebView(),
            0,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        // Methods marked with JavascriptInterface run off the UI thread, so the layout change is
        // posted back to it.
        webView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun onSizeChange(width: Int, height: Int) {
                isWebLoadFinished = true
                post {
                    //根据web返回的大小控制折叠与否,dp转px
                    collapseContent(dp2px(width), dp2px(height))
                }
            }
        }, "nativeInterface")
        val webChromeClient = webView.getWebChromeClient()
        if (webChromeClient is ArticleDetailWebChromeClient) {
            webChromeClient.setLoadFinishListener(object : OnArticleWebLoadFinishListener {
                override fun onLoadFinish() {
                    // Ask the page to report its size through the native interface
                    webView.loadUrl("javascript:window.nativeInterface.onSizeChange(document.body.clientWidth, document.body.clientHeight)")
                }
            })
        }
    }

    fun setCollapseClickListener(listener: View.OnClickListener) {
        collapseClickListener = listener
        // The content expands before the caller's listener runs, so the listener sees the new
        // height already set.
        collapseView.setOnClickListener { v ->
            expandContent()
            listener.onClick(v)
        }
    }

    /**
     * 阅读百分比
     */
    val readPercent: Int
        get() {
            // Computes a value on demand if no scroll event has set one since loading finished.
            if (isWebLoadFinished && lastPercent <= 0) {
                computeReadPercent()
            }
            return lastPercent
        }

    /**
     * Height of the content below the WebView's scroll offset, never more than getWebViewHeight.
     */
    val curWebViewHeight: Int
        get() {
            if (!isWebLoadFinished) {
                return 0
            }
            val webHeight = getWebViewHeight()
            return min(
                webHeight - ScrollUtils.computeVerticalScrollOffset(webView.getInternalWebView()),
                getWebViewHeight()
            )
        }

    fun getWebViewHeight(): Int {
        if (!isWebLoadFinished) {
            return 0
        }

        val article = this.article ?: return 0

        // Foldable articles report this container's height while folded and the WebView's measured
        // height otherwise; all other articles use the WebView's scroll range.
        return if (article.isByteDanceArticle || article.isOpenWithUrl) {
            if (collapseView.visibility == View.VISIBLE) {
                measuredHeight
            } else {
                webView.getMeasuredHeight()
            }
        } else {
            ScrollUtils.computeVerticalScrollRange(webView.getInternalWebView())
        }
    }

    @JvmOverloads
    fun convertData(article: Article? = null, configInfo: ArticleDetailConfigInfo? = null) {
        this.article = article
        this.configInfo = configInfo
    }
}
