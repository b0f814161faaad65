package cn.callerio.news.ui.home.mob

import cn.callerio.news.databinding.ItemSimpleMobRoi10Binding
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * A red packet of the new-user browse page (SimpleMobRoi10Adapter): the views of its binding.
 */
class SimpleMobRoi10Holder(val binding: ItemSimpleMobRoi10Binding) : QuickViewHolder(binding.root)
