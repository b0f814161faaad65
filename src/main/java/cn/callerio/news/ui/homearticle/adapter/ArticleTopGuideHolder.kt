/*
 * Binds the pinned guide card at the top of the home article list, showing either a flipping
 * marquee of guide items or a single image or Lottie animation depending on the guide type.
 * bindData first stops animation and flipping left over from an earlier bind, then hides the row
 * when there is nothing to show. Otherwise it switches the two groups of views and sets a row
 * click that tracks the click and navigates with the guide. It also sends a show event once per
 * article, guarded by the article's isSensor flag.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.app.Activity
import android.content.Context
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleTopGuideItem
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.view.HomeArticleTopGuideFactory
import cn.callerio.news.view.adapter.QuickViewHolder

import com.airbnb.lottie.LottieAnimationView
import com.gongwen.marqueen.MarqueeView

/**
 * @Desc 置顶引导卡片
 */
class ArticleTopGuideHolder(itemView: View, val context: Context) : QuickViewHolder(itemView) {

    val imgGuide by lazy { itemView.findViewById<LottieAnimationView>(R.id.imgGuide) }
    val viewGuide by lazy { itemView.findViewById<View>(R.id.viewGuide) }
    val viewLine by lazy { itemView.findViewById<View>(R.id.viewLine) }
    val viewLineImg by lazy { itemView.findViewById<View>(R.id.viewLineImg) }
    /**
     * Assigned eagerly in init instead of lazily like the views above, so it is looked up when the
     * holder is built.
     */
    val marqueeView: MarqueeView<View, ArticleTopGuideItem>

    init {
        marqueeView = itemView.findViewById(R.id.marqueeView)
    }

    fun bindData(article: Article, fontSize: Int) {
        // Holders are reused, so anything still running from the previous article is stopped
        // before this one is bound.
        imgGuide.cancelAnimation()
        marqueeView.stopFlipping()
        val guide = article.guide
        // A missing guide or an empty list hides the whole row and returns before any listener,
        // view switching or show tracking.
        if (guide == null || guide.list.isNullOrEmpty()) {
            itemView.visibility = View.GONE
            return
        }

        // type 2 shows a scrolling banner, anything else a single picture
        val isBanner = guide.type == 2
        // The listener captures isBanner from this bind, so the click key always matches the
        // layout currently shown.
        itemView.setOnClickListener {
            val keyValue =  if (isBanner) { "home_place_top_banner" } else  { "home_place_top_picture" }
            val keyType =  if (isBanner) { "首页置顶banner" } else  { "首页置顶图片" }
            SensorsUtils.trackElementClickEvent("home_page", keyValue, keyType)
            // When the context is not an Activity, navigation falls back to the activity returned
            // by ActivityUtils.getTopActivity().
            NavHelper.nav((context as? Activity) ?: com.blankj.utilcode.util.ActivityUtils.getTopActivity(), article.guide)
        }
        // Restores visibility, since an earlier bind of this holder may have set the row to GONE.
        itemView.visibility = View.VISIBLE
        if (isBanner) {
            imgGuide.visibility = View.GONE
            viewLineImg.visibility = View.GONE
            viewGuide.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
            val factory = HomeArticleTopGuideFactory(context, fontSize)
            // The early return above guarantees the list is non-null and non-empty at this point.
            factory.setData(guide.list!!)
            marqueeView.setMarqueeFactory(factory)
            marqueeView.startFlipping()
            // Marquee item clicks are forwarded to the row, so they run the same tracking and
            // navigation as a row click.
            marqueeView.setOnItemClickListener { view, item, position -> itemView.performClick() }
        } else {
            imgGuide.visibility = View.VISIBLE
            viewLineImg.visibility = View.VISIBLE
            viewGuide.visibility = View.GONE
            viewLine.visibility = View.GONE
            // Only the first image of the first guide item is used; with three items, item 0's
            // image[0] is shown.
            val imageUrlList = guide.list?.get(0)?.image
            if (imageUrlList != null && imageUrlList.isNotEmpty()) {
                val url = imageUrlList[0]
                // zip / json urls are lottie animations, everything else a plain image
                if (!url.contains(".zip") && !url.contains(".json")) {
                    ImageLoaderHelper.get().load(imgGuide, url, false)
                } else {
                    imgGuide.setAnimationFromUrl(url)
                    imgGuide.playAnimation()
                }
            }
        }
        // The flag is stored on the article itself, so binding the same article again after
        // scrolling does not send a second show event.
        if (!article.isSensor) {
            article.isSensor = true
            val keyValue =  if (isBanner) { "home_place_top_banner" } else  { "home_place_top_picture" }
            val keyType =  if (isBanner) { "首页置顶banner" } else  { "首页置顶图片" }
            SensorsUtils.trackElementShowEvent("home_page", keyValue, keyType)
        }
    }


}
