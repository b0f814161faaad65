/*
 * Binds the "more" row at the end of a topic page section. setData either clears the click or
 * installs one that passes the row's item and position to the listener. The listener is read when
 * the row is tapped, so a listener set after binding still receives the tap.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.databinding.ItemListTopicBottomLayoutBinding
import cn.callerio.news.model.TopicBottomStateData
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The "more" row closing a module of a topic page: a tap asks the listener for the module's next
 * page. A null item leaves the row without a click.
 */
class TopicItemBottomMoreHolder(var binding: ItemListTopicBottomLayoutBinding) :
    QuickViewHolder(binding.root) {

    private var onTopicClickListener: OnTopicClickListener? = null

    fun setOnTopicListener(listener: OnTopicClickListener?) {
        onTopicClickListener = listener
    }

    fun setData(item: TopicBottomStateData?, position: Int) {
        if (item == null) {
            // Clearing matters because holders are reused; a recycled row would otherwise keep the
            // previous item's click.
            itemView.setOnClickListener(null)
            return
        }
        itemView.setOnClickListener {
            if (NClick.isNotFastClick()) {
                onTopicClickListener?.onBottomStateListener(item, position)
            }
        }
    }
}
