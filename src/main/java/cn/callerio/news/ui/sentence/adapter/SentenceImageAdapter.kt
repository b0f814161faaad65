/*
 * Lists candidate background images for the quote card and marks the one whose URL matches the
 * shared currentShowImageUrl. When catId is null or zero, the first row is drawn as a solid colour
 * with its own tip instead of its image. Row clicks are forwarded to onItemLikeClickListener. A
 * value-change callback on the observable refreshes just the old and new selected rows.
 */
package cn.callerio.news.ui.sentence.adapter

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.databinding.ObservableField
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.extensions.addOnValueChangedCallback
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SentenceImageAdapter(
    val catId: String?,
    private val currentShowImageUrl: ObservableField<String>
) : BaseQuickAdapter<SentenceImageItem, BaseViewHolder>(
    R.layout.item_sentence_image
), LoadMoreModule {


    /**
     * Receives the tapped item; while it is null, clicks do nothing.
     */
    var onItemLikeClickListener: ((SentenceImageItem) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: SentenceImageItem) {
        val cover = holder.getView<ImageView>(R.id.cover)
        when {
            // For example, with catId null or zero, position 0 shows the colour swatch and first
            // tip whatever the item's URL is.
            catId.isNullOrZero() && holder.absoluteAdapterPosition == 0 -> {
                ImageLoaderHelper.get().load(
                    cover, ColorDrawable(0xFF1CB865.toInt())
                )
                holder.setVisible(R.id.first_tips, true)
                holder.setGone(R.id.select_tips, true)
            }
            else -> {
                ImageLoaderHelper.get().load(
                    cover, item.url
                )
                holder.setGone(R.id.first_tips, true)
                holder.setGone(
                    R.id.select_tips,
                    currentShowImageUrl.get() != item.url
                )
            }
        }
    }

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            onItemLikeClickListener?.invoke(item)
        }
        // Captured by the callback below so it remembers the prior selection between changes.
        var lastSelectImageUrl: String? = currentShowImageUrl.get()
        // Refresh the previously and newly selected items when the selection changes
        currentShowImageUrl.addOnValueChangedCallback { url: String? ->
            val positionState =
                data.indexOfFirst { it.url == lastSelectImageUrl }
            // indexOfFirst finds only the first row with a matching URL and gives -1 when none
            // matches.
            val positionNow = data.indexOfFirst { it.url == url }
            // Updated before notifying so the next change compares against this URL.
            lastSelectImageUrl = url
            notifyItemChanged(positionState)
            notifyItemChanged(positionNow)
        }
    }

}
