/*
 * Renders one recommended slot in an article detail list as an ad, in one of three ways: as
 * self-drawn material from a loaded list-flow media, as a media-provided template view, or as the
 * fixed reserve material in ModuleMediaConstants.mediaReserve. Material rendering fills the title,
 * image and badges. It then attaches show, click, reward and download callbacks to the media
 * object, and these write back into this holder's views; the container is registered for
 * interaction last. Download callbacks pair insertDownloadCancelListener with
 * recycleDownloadCancelListener through insertDownloadListener, so repeated progress events attach
 * the cancel handler only once.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShowPreferentialView
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.helper.ModuleMediaPromotionHelper
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.youth.media.gromore.GMListFlowMedia
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * The holder is recycled across articles, so every render path resets the visibility, listeners
 * and sizes it touches rather than relying on defaults.
 */
class ArticleDetailRecommendItemHolder(internal val binding: MobArticleDetailRecommendItemBinding) : QuickViewHolder(binding.root) {

    /**
     * Log tag for every YouthLogger call in this holder.
     */
    private val classTarget: String = ArticleDetailRecommendItemHolder::class.java.simpleName

    /**
     * True while the action button carries the cancel-download handler. It belongs to the holder,
     * not the article, so it persists across rebinds of a recycled holder.
     */
    private var insertDownloadListener = false

    fun bind(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // A previous bind with an unsupported read type may have left this container GONE.
        binding.mediaContainer.visibility = View.VISIBLE
        // Drops clickability left by the previously bound media before new views are registered.
        clearViewClickListener()
        // First case: a valid media is rendered directly, and showDefaultMedia false records that
        // the reserve is not in use.
        if (article.checkMobListFlowMediaValid()) {
            article.mobListFlowMedia?.let {
                checkMaterialReadType(context, it, article, position, articleClickListener)
            }
            article.showDefaultMedia = false
            return
        }
        val mAdapter = bindingAdapter
        // Second case: media that is only initial is still rendered, but only under
        // ArticleDetailLocalAdapter with detailBindMediaStatus set. Any other adapter falls
        // through to the reserve.
        if (mAdapter is ArticleDetailLocalAdapter && mAdapter.detailBindMediaStatus && article.checkMobListFlowMediaInitial()) {
            article.mobListFlowMedia?.let {
                checkMaterialReadType(context, it, article, position, articleClickListener)
            }
            article.showDefaultMedia = false
            return
        }
        // Fallback when neither case holds: draw the reserve material.
        article.showDefaultMedia = true
        refreshDefaultMaterialView(context, article, position, articleClickListener)
    }

    private fun checkMaterialReadType(context: Context, mediaBean: MobListFlowMedia, item: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // An unknown read type hides the whole container and marks showDefaultMedia true, but
        // draws no reserve.
        when (mediaBean.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> refreshMaterialView(context, mediaBean, item, position, articleClickListener)
            MobListFlowReadType.TYPE_TEMPLATE -> refreshMaterialTemplate(mediaBean, item, position, articleClickListener)
            else -> {
                item.showDefaultMedia = true
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    private fun refreshMaterialView(context: Context, mediaBean: MobListFlowMedia, item: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE
        // Font size is reapplied on each bind, so changes to the FontHelper setting reach recycled
        // rows.
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        binding.materialTitle.text = checkLongString(mediaBean.title, mediaBean.description)

        // The main image wins over the icon. If both are empty, the picture view is not reloaded
        // and keeps what it last showed.
        if (mediaBean.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mediaBean.image, 3f.dp2px, true)
        } else if (mediaBean.icon.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, mediaBean.icon, 3f.dp2px, true)
        }

        checkShowPreferentialView(mediaBean, binding.materialPreferential)

        val marketingWidgetUrl = checkMarketingWidgetUrl(mediaBean)
        if (marketingWidgetUrl.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the widget's layout space, so the row does not
            // shift between ads.
            binding.materialMarketingWidget.visibility = View.INVISIBLE
        } else {
            binding.materialMarketingWidget.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(binding.materialMarketingWidget, marketingWidgetUrl)
        }

        binding.materialPlatform.visibility = View.VISIBLE
        // Runs when the media reports it was shown. It sets the platform icon, then, if a slot
        // config exists, requests promotion settings.
        mediaBean.mediaShowListener = {
            val platform = mediaBean.mobSlotConfig?.actualSlotPlatform ?: ""
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.mediaContainer,
                binding.materialPlatformContainer,
                binding.materialPlatform,
                platform
            )

            val config = mediaBean.listFlowMedia?.mobSlotConfig
            if (config != null) {
                // In the result callback, run scopes the names to the result. The ctr and cvr
                // config goes into the request info, and the statuses go onto GM media only.
                ModuleMediaPromotionHelper.requestMobMediaPromotionConfig(
                        binding.root,
                        config.slotPlatform,
                        config.slotId,
                        mediaBean.positionId,
                        config.slotPrice,
                        config.slotType) {
                    it.run {
                        mediaBean.mediaRequestInfo?.promotionCtrConfig = promotionCtrConfig
                        mediaBean.mediaRequestInfo?.promotionCvrConfig = promotionCvrConfig
                        if (mediaBean.listFlowMedia is GMListFlowMedia) {
                            (mediaBean.listFlowMedia as GMListFlowMedia).promotionCtrStatus = promotionCtrStatus
                            (mediaBean.listFlowMedia as GMListFlowMedia).promotionCvrStatus = promotionCvrStatus
                        }

                        val clickAwardType = mediaBean.clickRewardStatus
                        // The award badge follows clickRewardStatus; an amount of 20 shows as
                        // "+20".
                        binding.materialNormalAwardView.visibility = if (clickAwardType) View.VISIBLE else View.GONE
                        val clickAwardAmount = mediaBean.clickRewardAmount
                        binding.materialNormalAwardAmount.text = "+$clickAwardAmount"
                    }
                }
            }
        }

        binding.materialDelete.setOnClickListener {
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, item, true, articleClickListener)
        }

        // Resets the promotion request status tag on the root to 0 on every material bind.
        binding.root.setTag(R.id.promotion_request_status_id, 0)
        // Every click is logged and reported. The promotion click report is sent only when a click
        // reward is active.
        mediaBean.mediaClickListener = {
            YouthLogger.e(classTarget, "文章详情页相关推荐物料广告点击: PositionId=${mediaBean.positionId}")
            mediaBean.reportMediaClick()
            if (mediaBean.clickRewardStatus) {
                ModuleMediaPromotionHelper.reportPromotionClick(mediaBean.positionId, mediaBean.mobSlotConfig)
            }
        }
        // If promotion params cannot be built, a toast is shown and no request is made. On a
        // successful award, the badge is hidden.
        mediaBean.mediaPromotionRewardListener = { awardType, amount ->
            val promotionParams = ModuleMediaPromotionHelper.requestMobMediaPromotionParams(mediaBean)
            if (promotionParams != null) {
                ModuleMediaPromotionHelper.requestMobMediaPromotionAward(promotionParams, awardType, amount) {
                    binding.materialNormalAwardView.visibility = View.GONE
                }
            } else {
                YouthToastUtils.showToast("广告参数异常，无法领取广告奖励")
            }
        }

        // Each download state rewrites the action button text. Idle, paused, failed and finished
        // recycle the cancel handler; active inserts it; installed leaves it as is.
        mediaBean.insertMediaDownloadListener(object : MobMediaDownloadListener{
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            override fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                insertDownloadCancelListener(mediaBean)
                // A non-positive total shows the in-progress text, avoiding division by zero. For
                // example, 500 of 2000 bytes gives 500*100/2000 = 25, shown as "25%"; integer
                // division truncates.
                val completeValue = if (totalBytes <= 0) {
                    "下载中"
                } else {
                    // Multiplying before dividing keeps the percentage in Long without losing it
                    // to an early truncation to 0.
                    val mCurBytes = currBytes * 100 / totalBytes
                    "${mCurBytes.toInt()}%"
                }
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = completeValue
            }

            override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即下载"
            }

            override fun downloadFinished(totalBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即安装"
            }

            override fun appInstalled(fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                if (binding.materialNormalAction.visibility == View.GONE) {
                    binding.materialNormalAction.visibility = View.VISIBLE
                }
                binding.materialNormalAction.text = "立即打开"
            }
        })

        // GM media gets a view binder mapping layout ids, and its logo container is fixed at 24dp
        // square. Other platforms wrap content. Both branches set the size because the holder is
        // reused.
        if (mediaBean.listFlowMedia is GMListFlowMedia) {
            val binder = MediationViewBinder.Builder(R.layout.mob_article_detail_recommend_item)
                .titleId(R.id.materialTitle)
                .descriptionTextId(R.id.materialTitle)
                .mainImageId(R.id.materialPicture)
                .mediaViewIdId(R.id.materialVideo)
                .sourceId(R.id.materialPlatform)
                .logoLayoutId(R.id.materialPlatformContainer)
                .callToActionId(R.id.materialTitle)
            if (mediaBean.materialShowType == MobMaterialShowType.TYPE_VIDEO && mediaBean.platformName == "GM") {
            }
            val logoLayoutParams = binding.materialPlatformContainer.layoutParams
            logoLayoutParams.width = 24.dp2px()
            logoLayoutParams.height = 24.dp2px()
            (mediaBean.listFlowMedia as GMListFlowMedia).viewBinder = binder.build()
        } else {
            val logoLayoutParams = binding.materialPlatformContainer.layoutParams
            logoLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            logoLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Registers the material container with materialRoot as the click view and an empty list
        // for the second view group.
        mediaBean.registerMaterialInteraction(
            binding.materialContainer,
            null,
            arrayListOf(binding.materialRoot),
            ArrayList()
        )
    }

    private fun refreshMaterialTemplate(mediaBean: MobListFlowMedia, item: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // The template branch hides the material views and clears any template added by an earlier
        // bind before the media adds its own.
        binding.materialContainer.visibility = View.GONE
        binding.templateContainer.visibility = View.VISIBLE
        binding.templateContainer.removeAllViews()
        // Closing the template deletes the item at this position through the article listener.
        mediaBean.mediaCloseListener = {
            articleClickListener?.delete(position, item)
        }
        // The click is forwarded as an article click, with the hash of mobId as the third
        // argument.
        mediaBean.mediaClickListener = {
            articleClickListener?.onArticleClick(binding.root, item, mediaBean.mobId.hashCode())
        }
        mediaBean.registerTemplateInteraction(binding.templateContainer)
    }

    /**
     * 刷新默认自渲染广告，使用ModuleMediaConstants.mediaReserve
     */
    private fun refreshDefaultMaterialView(context: Context, item: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // Mirrors refreshMaterialView, but reads from the shared reserve and attaches no show,
        // reward or download callbacks.
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        binding.materialTitle.text = checkLongString(ModuleMediaConstants.mediaReserve.title, ModuleMediaConstants.mediaReserve.description)

        if (ModuleMediaConstants.mediaReserve.imageUrl.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.imageUrl, 3f.dp2px, true)
        } else if (ModuleMediaConstants.mediaReserve.iconUrl.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.iconUrl, 3f.dp2px, true)
        }

        // The reserve has no reward flow, so a badge left from a previous media is hidden.
        binding.materialNormalAwardView.visibility = View.GONE
        binding.materialDelete.setOnClickListener {
            showDeletePopupWindow(context, binding.root, binding.materialDelete, position, item, true, articleClickListener)
        }

        // Only the material container is registered for the reserve's interaction.
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(binding.materialContainer))
    }

    private fun clearViewClickListener() {
        // Clears clickability on every view that a media registration or the cancel handler may
        // have enabled.
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        binding.materialNormalAction.isClickable = false
    }

    fun requestMaterialClickReward(mobListFlowMedia: MobListFlowMedia, article: Article) {
        // Returns without any change when the media state check fails.
        if (!mobListFlowMedia.checkListFlowMediaState()) {
            return
        }
        // Clears the article's reward flag and hides the badge before sending, so a second click
        // on the same article does not request again.
        article.mediaClickRewardStatus = false
        binding.materialNormalAwardView.visibility = View.GONE

        val requestParams = HashMap<String, Any>()
        requestParams["score"] = article.mediaClickRewardScore
        // Missing position, group, policy or slot ids are sent as empty strings rather than left
        // out.
        requestParams["position_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.positionId ?: ""
        requestParams["group_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.groupId ?: ""
        requestParams["policy_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.policyId ?: ""
        requestParams["slot_id"] = mobListFlowMedia.mobSlotConfig?.slotId ?: ""
        ModuleMediaClickRewardManager.requestMaterialClickReward(requestParams)
    }

    /**
     * 插入下载取消监听
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // Already inserted: repeated active-download events do not reattach the handler.
        if (insertDownloadListener) {
            return
        }
        insertDownloadListener = true
        // Setting a click listener also makes the button clickable again after
        // clearViewClickListener or a recycle.
        binding.materialNormalAction.setOnClickListener {
            handleMediaCancelDownload(mobListFlowMedia)
        }
    }

    /**
     * 移除下载取消监听
     */
    fun recycleDownloadCancelListener() {
        // Nothing to undo if no handler was inserted.
        if (!insertDownloadListener) {
            return
        }
        insertDownloadListener = false
        // Only clickability is turned off; the listener object stays on the view until a later
        // insert replaces it.
        binding.materialNormalAction.isClickable = false
    }
}
