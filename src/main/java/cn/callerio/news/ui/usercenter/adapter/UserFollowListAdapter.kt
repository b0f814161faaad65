/*
 * Binds one row per followed user: name, fan count, avatar with a default image, and a follow
 * button. The follow button and the whole row are registered as child click views, so clicks on
 * them go to the adapter's child-click listener rather than being handled here.
 */
package cn.callerio.news.ui.usercenter.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.UserFollowListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserFollowListAdapter : BaseQuickAdapter<UserFollowListModel, BaseViewHolder>(R.layout.item_user_follow_list), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_follow, R.id.item_view)
    }

    override fun convert(holder: BaseViewHolder, item: UserFollowListModel) {
        holder.setText(R.id.tv_name, item.name)
        val tvFanceNum = holder.getView<TextView>(R.id.tv_fance_num)
        // A fan count of zero or less hides the view, though its text is still set.
        tvFanceNum.visibility = if (item.fansNum > 0) View.VISIBLE else View.GONE
        tvFanceNum.text = item.fansNumText
        val imageView = holder.getView<ImageView>(R.id.iv_user_avatar)
        ImageLoaderHelper.get().load(imageView, item.avatar, R.drawable.icon_feed_user_normal)
        val tvFollow = holder.getView<TextView>(R.id.tv_follow)
        // The selected state and the label both follow isFollowed, switching between the
        // "followed" and "follow" texts.
        tvFollow.isSelected = item.isFollowed
        tvFollow.text = if (item.isFollowed) "已关注" else "关注"
    }
}
