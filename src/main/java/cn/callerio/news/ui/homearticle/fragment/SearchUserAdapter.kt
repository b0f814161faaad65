/*
 * Renders each searched user as a list row showing the name, fan count with an optional
 * description, an avatar and a follow button, and supports paged loading through the load-more
 * module. The follow button and the row are registered as clickable children. A tap on the follow
 * button goes to a separately registered listener, which receives the row's adapter position.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.SearchUser
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule

class SearchUserAdapter : BaseQuickAdapter<SearchUser, BaseViewHolder>(R.layout.item_search_user),LoadMoreModule {

    private var onFollowClickListener: OnItemClickListener? = null

    init {
        addChildClickViewIds(R.id.tv_follow,R.id.item_view)
    }

    override fun convert(holder: BaseViewHolder, item: SearchUser) {
        holder.setText(R.id.tv_name, Html.fromHtml(item.name))
        val desc = holder.getView<TextView>(R.id.tv_desc)
        // An empty description leaves only the fan count; otherwise the text reads as fan count, a
        // middle dot, then the description.
        desc.text = if (item.description.isEmpty()) item.fansNum else item.fansNum + " · " + item.description
        val avatar = holder.getView<ImageView>(R.id.iv_user_avatar)
        ImageLoaderHelper.get().load(avatar, item.avatar, R.drawable.icon_feed_user_normal)
        val followView = holder.getView<TextView>(R.id.tv_follow)
        // The button's selection and its label both follow isFollow, so a later notifyItemChanged
        // on this row refreshes both together.
        followView.isSelected = item.isFollow
        followView.text = if (item.isFollow) "已关注" else "关注"
        followView.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so it
            // matches the row's current place after inserts or removals; RecyclerView reports -1
            // if the row is being removed.
            onFollowClickListener?.onItemClick(this@SearchUserAdapter,it,holder.adapterPosition)
        }

    }

    fun setOnFollowClickListener(listener: OnItemClickListener){
        onFollowClickListener = listener
    }
}
