/*
 * Binds a section title row. A null item still binds, with 8dp bottom padding, the coin icon and
 * line both hidden, and an empty title.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.view.View
import cn.callerio.news.databinding.ItemListTopicTitleLayoutBinding
import cn.callerio.news.model.TopicTitleData
import cn.callerio.news.view.adapter.QuickViewHolder
import com.blankj.utilcode.util.SizeUtils

class TopicItemTitleHolder(var binding: ItemListTopicTitleLayoutBinding) :
    QuickViewHolder(binding.root) {




    fun setData(item: TopicTitleData?, index: Int) {

        // Type 1 drops the bottom padding, while any other type or a null item keeps 8dp.
        binding.container.setPadding(0, 0, 0, if (item?.type == 1) 0 else SizeUtils.dp2px(8f))

        binding.imgStart.visibility = if (item != null && item.is_show_coin()) View.VISIBLE else View.GONE

        binding.viewLine.visibility = if (item != null && item.is_margin) View.VISIBLE else View.GONE

        binding.textTitle.text = item?.title

    }


}
