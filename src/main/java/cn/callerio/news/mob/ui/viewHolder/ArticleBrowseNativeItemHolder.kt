/*
 * Binds one list row to the native list-flow media stored on an article, or collapses the row to
 * zero height when that media may not be shown. bind decides whether to render, and
 * checkMaterialReadType then picks a self-drawn material layout, an SDK template view, or hides
 * the media container. The material path fills title, picture, badges and platform icon, and
 * attaches a download listener that rewrites the action button text. The insertDownloadListener
 * flag is shared by insertDownloadCancelListener and recycleDownloadCancelListener, so the
 * cancel-download click handler is attached once per active download and detached when it stops.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShowPreferentialView
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class ArticleBrowseNativeItemHolder(val binding: MobArticleDetailRecommendItemBinding) : QuickViewHolder(binding.root) {

    /**
     * Tag passed to every YouthLogger call in the download callbacks below.
     */
    private val classTarget: String = ArticleBrowseNativeItemHolder::class.java.simpleName

    /**
     * 是否插入下载取消监听
     */
    private var insertDownloadListener: Boolean = false

    /**
     * Holders are reused, so container visibility and click state are reset first. Media is shown
     * when checkMobListFlowMediaValid passes. Failing that, it is shown only inside an
     * ArticleDetailLocalAdapter whose detailBindMediaStatus is set and whose media passes
     * checkMobListFlowMediaInitial. Every other case sets the row height to 0.
     */
    fun bind(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        binding.mediaContainer.visibility = View.VISIBLE
        // Resets clickability left over from a previous bind of this recycled holder.
        clearViewClickListener()
        if (article.checkMobListFlowMediaValid()) {
            article.mobListFlowMedia?.let {
                checkMaterialReadType(context, it, article, position, articleClickListener)
            }
            article.showDefaultMedia = false
        } else if (bindingAdapter is ArticleDetailLocalAdapter) {
            // bindingAdapter is a getter property, so the is-check above does not smart-cast it
            // and an explicit cast is needed.
            val adapter = bindingAdapter as ArticleDetailLocalAdapter
            if (adapter.detailBindMediaStatus && article.checkMobListFlowMediaInitial()) {
                article.mobListFlowMedia?.let {
                    checkMaterialReadType(context, it, article, position, articleClickListener)
                }
                article.showDefaultMedia = false
            } else {
                // A height of 0 hides the row without removing it from the adapter. Both refresh
                // methods set WRAP_CONTENT again, so a reused holder regains its height when later
                // bound to showable media.
                binding.root.layoutParams.height = 0
            }
        } else {
            binding.root.layoutParams.height = 0
        }
    }

    private fun checkMaterialReadType(context: Context, mobListFlowMedia: MobListFlowMedia, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // Only TYPE_MATERIAL and TYPE_TEMPLATE are rendered. Any other read type flags the article
        // for default media and hides the media container.
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> {
                refreshMaterialView(context, mobListFlowMedia, article, position, articleClickListener)
            }

            MobListFlowReadType.TYPE_TEMPLATE -> {
                refreshMaterialTemplate(mobListFlowMedia, article, position, articleClickListener)
            }

            else -> {
                article.showDefaultMedia = true
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    private fun refreshMaterialView(context: Context, mobListFlowMedia: MobListFlowMedia, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // Undoes a 0 height that bind may have set on an earlier use of this holder. requestLayout
        // makes the new height take effect.
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.requestLayout()

        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE

        // Title size is read from FontHelper on every bind, so it follows the current font
        // setting.
        binding.materialTitle.setTextSize(FontHelper.getInstance().getFontSize().toFloat())
        binding.materialTitle.text = checkLongString(mobListFlowMedia.title, mobListFlowMedia.description)
        // 优先使用大图，没有则使用图标
        if (mobListFlowMedia.image.isNotEmpty()) {
            // The large image wins over the icon. When both are empty, neither load runs and this
            // code leaves materialPicture unchanged.
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mobListFlowMedia.image, 3f.dp2px, true)
        } else if (mobListFlowMedia.icon.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mobListFlowMedia.icon, 3f.dp2px, true)
        }
        // 检测是否展示优惠信息
        checkShowPreferentialView(mobListFlowMedia, binding.materialPreferential)

        // 检测营销组件
        val marketingWidgetUrl = checkMarketingWidgetUrl(mobListFlowMedia)
        // INVISIBLE rather than GONE, so the widget slot keeps its space in the layout whether or
        // not a URL exists.
        if (marketingWidgetUrl.isNullOrEmpty()) {
            binding.materialMarketingWidget.visibility = View.INVISIBLE
        } else {
            binding.materialMarketingWidget.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(binding.materialMarketingWidget, marketingWidgetUrl)
        }

        // Old platform views are cleared now. The new icon is added only once the media reports it
        // was shown, using an empty platform name when mobSlotConfig is null.
        binding.materialPlatformContainer.removeAllViews()
        mobListFlowMedia.setMediaShowListener {
            val platform = mobListFlowMedia.mobSlotConfig?.actualSlotPlatform ?: ""
            ModuleMediaCommonHelper.setPlatformIcon(binding.mediaContainer, binding.materialPlatformContainer, binding.materialPlatform, platform)
        }

        // Badge text is the amount with a plus sign, e.g. clickRewardAmount 10 gives "+10". The
        // promotion reward listener below re-reads the same fields so the badge follows later
        // changes.
        binding.materialNormalAwardView.visibility = if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
        binding.materialNormalAwardAmount.text = "+${mobListFlowMedia.clickRewardAmount}"
        binding.materialDelete.setOnClickListener {
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, article, true, articleClickListener)
        }
        mobListFlowMedia.setMediaPromotionRewardListener { _, _ ->
            binding.materialNormalAwardView.visibility = if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
            binding.materialNormalAwardAmount.text = "+${mobListFlowMedia.clickRewardAmount}"
        }
        // Every callback makes the action button visible if it was GONE and then sets its text.
        // downloadActive attaches the cancel handler. Idle, paused, failed and finished detach it.
        mobListFlowMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {

            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            override fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
                insertDownloadCancelListener(mobListFlowMedia)
                // Percent is computed in Long before converting to Int, e.g. currBytes 2,500,000
                // of totalBytes 10,000,000 gives 250,000,000 / 10,000,000 = 25, shown as "25%". A
                // total of 0 or less skips the division and shows the generic in-progress text.
                val currProgress = if (totalBytes <= 0L) "下载中" else "${(currBytes * 100 / totalBytes).toInt()}%"
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = currProgress
            }

            override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            override fun downloadFinished(totalBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=${totalBytes}, FileName=${fileName}, AppName=${appName}")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即安装"
            }

            // Sets the open-app text. Unlike the other terminal states, this callback does not
            // call recycleDownloadCancelListener.
            override fun appInstalled(fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=${fileName}, AppName=${appName}")
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即打开"
            }
        })
        // Resets the platform container to wrap its content so the icon added on show is sized to
        // fit.
        binding.materialPlatformContainer.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Registered last, after every listener above has been set on the media. materialRoot is
        // passed in the first view list and the second list is empty.
        mobListFlowMedia.registerMaterialInteraction(binding.materialContainer, null, arrayListOf(binding.materialRoot), arrayListOf())
    }

    private fun refreshMaterialTemplate(mobListFlowMedia: MobListFlowMedia, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.requestLayout()

        binding.materialContainer.visibility = View.GONE
        binding.templateContainer.visibility = View.VISIBLE
        // Removes any template view from a previous bind so templates do not stack in the reused
        // container.
        binding.templateContainer.removeAllViews()
        // Closing the template asks the click listener to delete this row by position, passing no
        // view. Nothing happens when articleClickListener is null.
        mobListFlowMedia.setMediaCloseListener {
            articleClickListener?.delete(null, position, article)
        }
        mobListFlowMedia.setMediaShowListener { }
        // In the template path, a click on the media triggers the reward request.
        mobListFlowMedia.setMediaClickListener {
            requestMaterialClickReward(mobListFlowMedia, article)
        }
        mobListFlowMedia.registerTemplateInteraction(binding.templateContainer)
    }

    /**
     * Only isClickable is cleared here. Attached listeners remain, and a later setOnClickListener
     * makes a view clickable again.
     */
    private fun clearViewClickListener() {
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        binding.materialNormalAction.isClickable = false
    }

    /**
     * Does nothing when checkListFlowMediaState fails. Otherwise the article's reward status is
     * cleared and the badge hidden before the request is sent, so the badge does not stay up for
     * this article. Missing position, group, policy or slot ids are sent as empty strings.
     */
    fun requestMaterialClickReward(mobListFlowMedia: MobListFlowMedia, article: Article) {
        if (!mobListFlowMedia.checkListFlowMediaState()) {
            return
        }
        article.mediaClickRewardStatus = false
        binding.materialNormalAwardView.visibility = View.GONE
        val params = HashMap<String, Any>()
        params["score"] = article.mediaClickRewardScore
        params["position_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.positionId ?: ""
        params["group_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.groupId ?: ""
        params["policy_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.policyId ?: ""
        params["slot_id"] = mobListFlowMedia.mobSlotConfig?.slotId ?: ""
        ModuleMediaClickRewardManager.requestMaterialClickReward(params)
    }

    /**
     * downloadActive fires repeatedly with progress, so this flag keeps the cancel handler from
     * being set on every update.
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        if (insertDownloadListener) {
            return
        }
        insertDownloadListener = true
        binding.materialNormalAction.setOnClickListener {
            handleMediaCancelDownload(mobListFlowMedia)
        }
    }

    /**
     * Returns early unless the handler was attached. Clearing the flag lets the next active
     * download attach it again. Turning off isClickable stops clicks from reaching the cancel
     * handler until setOnClickListener runs again.
     */
    fun recycleDownloadCancelListener() {
        if (!insertDownloadListener) {
            return
        }
        insertDownloadListener = false
        binding.materialNormalAction.isClickable = false
    }
}
