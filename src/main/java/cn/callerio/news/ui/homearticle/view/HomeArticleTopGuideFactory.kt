/*
 * Builds one marquee item view for each `ArticleTopGuideItem`. The text is HTML-parsed and up to
 * three image URLs are loaded with `loadCircle` into the three image slots. A fresh view is
 * inflated for each item, so items share no state.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.ArticleTopGuideItem
import cn.callerio.news.utils.StringUtils
import com.gongwen.marqueen.MarqueeFactory

class HomeArticleTopGuideFactory constructor(mContext: Context, fontSize: Int) :
    MarqueeFactory<View, ArticleTopGuideItem?>(mContext) {

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(mContext) }

    override fun generateMarqueeItemView(data: ArticleTopGuideItem?): View {
        // Inflated with a null root, so the root's layout params from the XML are not applied
        // here; the marquee container that receives the view decides its sizing.
        val inflate = inflater.inflate(R.layout.item_article_list_top_guide, null)
        val imgOne = inflate.findViewById<ImageView>(R.id.img_one)
        val imgTwo = inflate.findViewById<ImageView>(R.id.img_two)
        val imgThree = inflate.findViewById<ImageView>(R.id.img_three)
        val textDesc = inflate.findViewById<TextView>(R.id.text_desc)
        textDesc.text = StringUtils.fromHtml(data?.text)
        // Only indexes 0 to 2 are used, and any further images are ignored. With fewer than three
        // images, or null data, the remaining slots keep their layout defaults.
        data?.image?.forEachIndexed { index, s ->
            when (index) {
                0 -> {
                    ImageLoaderHelper.get().loadCircle(imgOne, s, false)
                }
                1 -> {
                    ImageLoaderHelper.get().loadCircle(imgTwo, s, false)
                }
                2 -> {
                    ImageLoaderHelper.get().loadCircle(imgThree, s, false)
                }
            }
        }
        return inflate
    }
}
