package cn.callerio.news.third.glide

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView

import cn.callerio.news.model.Article

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads an article's hot-list mark image and puts it before the title's text, sized to the title's
 * line height; nothing happens without a title view.
 */
class ArticleHotLabelTarget(private val article: Article, private val title: TextView?) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val title = title ?: return
        val height = title.lineHeight
        val width = if (resource.intrinsicHeight > 0) resource.intrinsicWidth * height / resource.intrinsicHeight else height
        resource.setBounds(0, 0, width, height)
        val text = SpannableStringBuilder(" ").append(article.title ?: "")
        text.setSpan(ImageSpan(resource, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        title.text = text
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
