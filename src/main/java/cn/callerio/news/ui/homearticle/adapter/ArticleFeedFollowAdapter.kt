/*
 * Shows a feed of articles from followed accounts, choosing a row layout per article and adding a
 * custom load-more footer. getDefItemViewType maps each article's item_type to a view type.
 * onCreateDefViewHolder first offers that type to ModuleMediaViewHolerHelper, and only if it
 * returns null picks one of the Follow holders. convert then binds each row with the shared font
 * size and follow flag, plus whether the previous row comes from the same account. Changing
 * isShowFollow or fontSize rebinds every visible row.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes

import cn.callerio.news.R
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.ui.ModuleMediaViewHolerHelper
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.listener.OnArticleFollowClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class ArticleFeedFollowAdapter : BaseQuickAdapter<Article, QuickViewHolder>(R.layout.item_article_follow_moreimage), LoadMoreModule {

    /**
     * The setter calls notifyDataSetChanged so rows already on screen pick up the new flag, not
     * just rows bound later.
     */
    var isShowFollow = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var fontSize = FontHelper.getInstance().fontSize
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var articleClickListener: OnArticleFollowClickListener? = null

    init {
        // The custom footer is set here, so it is in place before the first load-more request.
        loadMoreModule.loadMoreView = LoadMoreView()
    }

    @SuppressLint("MissingSuperCall")
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }

    /**
     * Items with a non-empty positionId keep their raw item_type, so ModuleMediaViewHolerHelper
     * can claim it. For other items, any type of 100 or more becomes 6; for example, item_type 105
     * gives 6, which falls to the else branch and uses the top layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (!item.positionId.isNullOrEmpty()) {
            item.item_type
        } else {
            val itemType = item.item_type
            // types from 100 up are shown with the top layout (type 6)
            if (itemType >= 100) 6 else itemType
        }
    }

    private fun inflateView(
            @LayoutRes resId: Int,
            parent: ViewGroup
    ): View {
        return LayoutInflater.from(context).inflate(resId, parent, false)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        // A non-null holder from the helper wins. Only when it returns null is the view type
        // matched to a layout; any type not listed, 6 included, gets the top layout.
        return ModuleMediaViewHolerHelper.createMobViewHolder(viewType, context, parent)
                ?: when (viewType) {
                    //缩略图样式
                    3, 22 -> {
                        FollowSmallImageViewHolder(
                                inflateView(R.layout.item_article_follow_small, parent), articleClickListener
                        )
                    }
                    //三缩略图样式
                    4 -> {
                        FollowThreeImageViewHolder(
                                inflateView(R.layout.item_article_follow_moreimage, parent), articleClickListener
                        )
                    }
                    //大图样式
                    5 -> {
                        FollowBigImageViewHolder(
                                inflateView(R.layout.item_article_follow_big, parent), articleClickListener
                        )
                    }
                    11 -> {
                        FollowHomeVideoViewHolder(
                                inflateView(R.layout.item_article_follow_video, parent), articleClickListener
                        )
                    }
                    else -> {
                        FollowArticleBaseViewHolder(
                                inflateView(R.layout.item_article_follow_top, parent), articleClickListener
                        )
                    }
                }
    }

    override fun convert(holder: QuickViewHolder, item: Article) {
        // Subtracting headerLayoutCount turns the adapter position into an index into the data
        // list.
        val pos = holder.adapterPosition - headerLayoutCount
        val lastItem = getItemOrNull(pos - 1)
        // This is true when the row above has the same account_id. At index 0, getItemOrNull gives
        // null, so it is true only if this item's account_id is also null.
        val showHidePref = lastItem?.account_id == item.account_id
        // Branches are tried in order, so a holder matching more than one type is bound by the
        // first branch it matches.
        when (holder) {
            is FollowHomeVideoViewHolder -> {
                holder.bind(item, pos, fontSize, showHidePref, isShowFollow)
            }
            is FollowSmallImageViewHolder -> {
                holder.bind(item, pos, fontSize, showHidePref, isShowFollow)
            }
            is FollowThreeImageViewHolder -> {
                holder.bind(item, pos, fontSize, showHidePref, isShowFollow)
            }
            is FollowBigImageViewHolder -> {
                holder.bind(item, pos, fontSize, showHidePref, isShowFollow)
            }
            is FollowArticleBaseViewHolder -> {
                holder.bind(item, pos, fontSize, showHidePref, isShowFollow)
            }
            else -> {

            }
        }
    }

    override fun onViewRecycled(holder: QuickViewHolder) {
        super.onViewRecycled(holder)
        // Only holders that are ArticleBaseViewHolder get releaseResource; the other holders are
        // recycled without extra cleanup.
        if (holder is ArticleBaseViewHolder) {
            holder.releaseResource()
        }
    }

    internal class LoadMoreView : BaseLoadMoreView() {

        /**
         * A single lazily created drawable is reused whenever the loading view is requested.
         */
        private val mProgressDrawable: ProgressDrawable by lazy { ProgressDrawable() }

        override fun getRootView(parent: ViewGroup): View {
            return parent.getItemView(R.layout.layout_article_feed_follow_load_more_view)
        }

        override fun getLoadingView(holder: BaseViewHolder): View {
            val loadingView = holder.getView<ViewGroup>(R.id.load_more_loading_view)
            // If the image view is missing, the drawable is not attached, but it is still started
            // below.
            loadingView.findViewById<ImageView>(R.id.loading_progress)?.run {
                setImageDrawable(mProgressDrawable)
            }
            mProgressDrawable.start()
            return holder.getView(R.id.load_more_loading_view)
        }

        override fun getLoadComplete(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_complete_view)
        }

        override fun getLoadEndView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_end_view)
        }

        override fun getLoadFailView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_fail_view)
        }
    }

    companion object {
        const val ITEM_COUNT = 100
        private const val TAG = "ArticleFeedFollowAdapter"
        /**
         * This is 4dp converted to pixels once, when the companion object is initialised.
         */
        val IMAGE_RADIUS = ConvertUtils.dp2px(4f)
    }
}
