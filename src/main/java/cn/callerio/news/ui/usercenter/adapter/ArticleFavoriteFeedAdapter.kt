/*
 * Shows a user's favorited articles in a paged list, reusing the home feed's article view holders.
 * Each row's view type comes from the article's item_type, and a media helper gets the first
 * chance to build a holder for it. convert() then sends each holder to a bind method, which
 * redraws the row with the shared fontSize. Each bind method also installs the click handler that
 * marks the article read and forwards the click. setFontSize() and notifyTextSize() both refresh
 * fontSize and redraw every row, and destory() drops the listener and inflater.
 */
package cn.callerio.news.ui.usercenter.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.listener.OnDelayedClickListener
import cn.callerio.news.mob.ui.ModuleMediaViewHolerHelper
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.ArticleBaseViewHolder
import cn.callerio.news.ui.homearticle.adapter.BigImageViewHolder
import cn.callerio.news.ui.homearticle.adapter.HomeVideoViewHolder
import cn.callerio.news.ui.homearticle.adapter.SmallImageViewHolder
import cn.callerio.news.ui.homearticle.adapter.ThreeImageViewHolder
import cn.callerio.news.ui.homearticle.adapter.TopicViewHolder
import cn.callerio.news.ui.homearticle.helper.ArticleCacheManager
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView

class ArticleFavoriteFeedAdapter(context: Context) : BaseQuickAdapter<Article?, QuickViewHolder>(0), LoadMoreModule {
    private var mListener: OnArticleClickListener? = null
    /**
     * Read once here, then re-read only by setFontSize() or notifyTextSize(), and passed to every
     * holder's bind call.
     */
    private var fontSize = FontHelper.getInstance().fontSize
    private var mInflater: LayoutInflater? = null


    init {
        mInflater = LayoutInflater.from(context)
        // Also calls notifyDataSetChanged(), which at this point runs on a list that is still
        // empty.
        setFontSize()
    }

    override fun getDefItemViewType(position: Int): Int {
        // item types of 100 and above fall back to the plain text layout
        val article = getItem(position) ?: return 6
        return if (article.item_type < 100) article.item_type else 6
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Every viewType goes to the helper first, and a non-null holder from it is returned as
        // is, skipping the branches below.
        val mobViewHolder = ModuleMediaViewHolerHelper.createMobViewHolder(viewType, context, parent)
        if (mobViewHolder != null) {
            return mobViewHolder
        }

        if (viewType == 4) {
            // Only this branch inflates through mInflater, so it depends on destory() not having
            // run yet.
            return ThreeImageViewHolder(inflateView(R.layout.item_articlelist_moreimage, parent), context, mListener)

        } else if (viewType == 5) {
            return BigImageViewHolder(parent.getItemView(R.layout.item_articlelist_big), context, mListener)

        } else if (viewType == 6) {
            return ArticleBaseViewHolder(parent.getItemView(R.layout.item_article_other), context, mListener)

        } else if (viewType == 8) {
            return TopicViewHolder(parent.getItemView(R.layout.item_article_topic_old), context, mListener)

        } else if (viewType == 11) {
            return HomeVideoViewHolder(parent.getItemView(R.layout.item_article_home_video), context, mListener)
        } else if (viewType == 3 || viewType == 22) {
            // Types 3 and 22 share this layout, and this holder is the only one also given the
            // adapter.
            return SmallImageViewHolder(this, parent.getItemView(R.layout.item_articlelist), context, mListener)
        } else {
            return ArticleBaseViewHolder(parent.getItemView(R.layout.item_article_other), context, mListener)
        }
    }

    private fun inflateView(resId: Int, parent: ViewGroup?): View {
        return mInflater!!.inflate(resId, parent, false)
    }

    override fun convert(viewHolder: QuickViewHolder, article: Article?) {
        // The position is taken from the holder, and each bind method re-reads the article by that
        // index instead of using the article argument.
        val i = viewHolder.adapterPosition
        val viewType = viewHolder.getItemViewType()

        when (viewType) {
            3, 22 -> setHolderData(viewHolder as SmallImageViewHolder, i)
            4 -> {
                val convertView = viewHolder.itemView
                setMoreImageHolderData(i, convertView, viewHolder as ThreeImageViewHolder)
            }
            5 -> initBigImageData(viewHolder as BigImageViewHolder, i)
            // Types 6 and the fallback check the holder's class first, so a holder of another
            // class is left unbound instead of failing a cast.
            6 -> if (viewHolder is ArticleBaseViewHolder) {
                initOtherNoImageItem(viewHolder, i)
            }
            8 -> initTopic(viewHolder as TopicViewHolder, i)
            11 -> initHomeVideoItem(viewHolder as HomeVideoViewHolder, i)
            else -> if (viewHolder is ArticleBaseViewHolder) {
                initOtherNoImageItem(viewHolder, i)
            }
        }

    }

    /**
     * 初始化带多图的布局
     */
    private fun setMoreImageHolderData(i: Int, convertView: View, holder: ThreeImageViewHolder) {
        holder.bind(data[i]!!, i, fontSize, 3)
        setItemClickListener(i, convertView)
        // The delete icon is hidden here and in the big-image, small-image and video binders, but
        // not for topics or plain rows.
        holder.setGone(R.id.iv_delete_item, true)
    }

    /**
     * The article and position are captured at bind time, so a click acts on whatever sat at that
     * index when the row was last bound. Clicks are dropped while no listener is set or the item
     * was null.
     */
    private fun setItemClickListener(adapterPosition: Int, itemView: View) {
        val article = getItem(adapterPosition)
        itemView.setOnClickListener(OnDelayedClickListener { v ->
            val _article = article
            if (null != mListener && null != _article) {

                // The article is changed in memory first, then saved on the database thread. The
                // row is rebound and only then is the listener called.
                _article.clickState = "-1"
                _article.is_read = true
                //进行本地更新
                RunUtils.runByDbThread { ArticleCacheManager.updateArticle(_article) }
                notifyItemChanged(adapterPosition)
                mListener!!.onArticleClick(v, _article, adapterPosition)
            }
        })
    }


    /**
     * 初始化聚合标签
     */
    private fun initTopic(holder: TopicViewHolder, i: Int) {
        val item = getItem(i)!!
        holder.bind(item, i, fontSize, 3)
        setItemClickListener(i, holder.itemView)
    }

    /**
     * init big image layout
     */
    private fun initBigImageData(holder: BigImageViewHolder, i: Int) {
        val article = getItem(i)!!
        holder.bind(article, i, fontSize, 3)
        // The video badge is shown only when the article is a video.
        holder.videoFlag.visibility = if (article.isVideo()) View.VISIBLE else View.GONE
        val accountName = holder.accountName
        // For an active article with a non-empty description, the account name line is replaced by
        // the description. Otherwise the text set by bind() stays.
        if (article.isActive && !TextUtils.isEmpty(article.description) && null != accountName) {
            accountName.text = article.description
        }
        setItemClickListener(i, holder.itemView)
        holder.setGone(R.id.iv_delete_item, true)

    }

    private fun setHolderData(holder: SmallImageViewHolder, pos: Int) {
        val item = getItem(pos)!!
        holder.bind(item, pos, fontSize, 3)
        setItemClickListener(pos, holder.itemView)
        holder.setGone(R.id.iv_delete_item, true)
    }

    /**
     * init other && no pic
     */
    private fun initOtherNoImageItem(holder: ArticleBaseViewHolder, i: Int) {
        val article = getItem(i)!!
        holder.bind(article, i, fontSize, 3)
        setItemClickListener(i, holder.itemView)
    }

    private fun initHomeVideoItem(holder: HomeVideoViewHolder, pos: Int) {
        val item = getItem(pos)!!
        holder.bind(item, pos, fontSize, 3)
        setItemClickListener(pos, holder.itemView)
        holder.setGone(R.id.iv_delete_item, true)
    }

    override fun onViewRecycled(holder: QuickViewHolder) {
        super.onViewRecycled(holder)
        // Only holders that are ArticleBaseViewHolder instances get their resources released when
        // recycled.
        if (holder is ArticleBaseViewHolder) {
            holder.releaseResource()
        }
    }

    fun setOnArticleClickListener(listener: OnArticleClickListener?) {
        mListener = listener
    }

    /**
     * Does the same as notifyTextSize(): re-reads the font size and rebinds all rows.
     */
    fun setFontSize() {
        fontSize = FontHelper.getInstance().fontSize
        notifyDataSetChanged()
    }


    /**
     * After this, existing click handlers do nothing because mListener is null. inflateView() must
     * not run again, since its !! would throw.
     */
    fun destory() {
        mListener = null
        mInflater = null
    }

    fun notifyTextSize() {
        fontSize = FontHelper.getInstance().fontSize
        notifyDataSetChanged()
    }

    val isEmpty: Boolean
        get() = itemCount == 0

    companion object {
        const val ITEM_COUNT = 100

        /**
         * 4dp converted to pixels once, when the companion object is first loaded.
         */
        val IMAGE_RADIUS = ConvertUtils.dp2px(4f)
    }

}
