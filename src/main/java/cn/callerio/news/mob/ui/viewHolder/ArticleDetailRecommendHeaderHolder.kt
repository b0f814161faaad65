/*
 * Binds the ad header row of an article detail list, choosing for each article between a
 * self-drawn material ad, an SDK template ad and a shared reserve ad. bind first resets clickable
 * flags, then goes through checkShowMaterial and checkMaterialReadType to refreshMaterialView or
 * refreshMaterialTemplate, or falls back to refreshDefaultMaterialView. article.showDefaultMedia
 * is set to true whenever the reserve ad or an unknown read type is used. refreshMaterialView
 * fills the views from the MobListFlowMedia, attaches show, click, reward, download and video
 * listeners, and then registers the interaction views with the media. A MaterialPromotionCallback
 * updates the reward views once promotion config arrives. The insertDownloadListener flag is state
 * shared by the download listener, both insertDownloadCancelListener overloads and
 * recycleDownloadCancelListener.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobArticleDetailRecommendHeaderBinding
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.mob.extension.checkShowPreferentialView
import cn.callerio.news.mob.extension.checkShowShoppingAwardView
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.mob.helper.ModuleMediaPromotionHelper
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.youth.media.gromore.GMListFlowMedia
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.view.drawFeed.MobDrawFeedMedia

/**
 * Holder for one ad header row; the binding is public so MaterialPromotionCallback can update its
 * reward views.
 */
class ArticleDetailRecommendHeaderHolder(val binding: MobArticleDetailRecommendHeaderBinding) :
    QuickViewHolder(binding.root) {

    /**
     * True while the two action views carry download-cancel click listeners; it guards both
     * insertDownloadCancelListener overloads so the listeners are set once, and
     * recycleDownloadCancelListener clears it.
     */
    private var insertDownloadListener = false
    private val classTarget = ArticleDetailRecommendHeaderHolder::class.java.simpleName

    /**
     * Entry point for each bind: the container is made visible and stale clickable flags are
     * cleared before one of three paths draws the row; the first matching branch wins, so a valid
     * list-flow media takes priority over the mixin check.
     */
    fun bind(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        binding.mediaContainer.visibility = VISIBLE
        // Recycled views keep the clickable flags of the previous ad; resetting them first means
        // only the views the new path wires end up clickable.
        clearViewClickListener()
        when {
            // 信息流Mob数据可用
            article.checkMobListFlowMediaValid() -> {
                checkShowMaterial(article, context, position, articleClickListener)
            }
            // 详情页允许绑定广告且混排广告已初始化
            (bindingAdapter as? ArticleDetailLocalAdapter)?.detailBindMediaStatus == true
                    && article.checkFeedMixinMobInitial() -> {
                // Reached only when the holder's bindingAdapter is an ArticleDetailLocalAdapter
                // with detailBindMediaStatus true and the mixin ad is initialised; any other
                // adapter or a null bindingAdapter falls through to the default branch.
                checkShowMaterial(article, context, position, articleClickListener)
                // Set after the material path, so it overrides a true written by
                // checkMaterialReadType for an unknown read type; the first branch leaves the flag
                // untouched.
                article.showDefaultMedia = false
            }
            else -> {
                // Marks the article as using the reserve ad before the fallback view is drawn.
                article.showDefaultMedia = true
                refreshDefaultMaterialView(context, article, position, articleClickListener)
            }
        }
    }

    /**
     * Dispatches on how the media wants to be rendered: self-drawn material, SDK template, or
     * neither; for any other type the article is flagged for default media and the whole container
     * is hidden, so the row takes no space.
     */
    private fun checkMaterialReadType(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        click: OnArticleClickListener?
    ) {
        when (mobListFlowMedia.getListFlowReadType()) {
            MobListFlowReadType.TYPE_MATERIAL -> refreshMaterialView(
                context,
                mobListFlowMedia,
                article,
                position,
                click
            )
            MobListFlowReadType.TYPE_TEMPLATE -> refreshMaterialTemplate(
                mobListFlowMedia,
                article,
                position,
                click
            )
            else -> {
                article.showDefaultMedia = true
                binding.mediaContainer.visibility = GONE
            }
        }
    }

    private fun checkShowMaterial(article: Article, context: Context, position: Int, click: OnArticleClickListener?) {
        // If the article has no media attached, nothing is drawn here and the container stays
        // visible as bind left it.
        article.mobListFlowMedia?.let {
            YouthLogger.e(
                "MobListFlowCache",
                "MobListFlow 绑定信息流广告数据位置: Position=$position, MobId=${it.getMobId()}"
            )
            checkMaterialReadType(context, it, article, position, click)
        }
    }

    /**
     * 刷新物料展示
     */
    private fun refreshMaterialView(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        click: OnArticleClickListener?
    ) {
        // Material and template containers are mutually exclusive; refreshMaterialTemplate sets
        // the opposite pair.
        binding.materialContainer.visibility = VISIBLE
        binding.templateContainer.visibility = GONE
        // 广告主图
        when {
            // The main image is preferred and the icon is the fallback; with both empty, no load
            // is issued for the picture.
            mobListFlowMedia.getImage().isNotEmpty() -> {
                ImageLoaderHelper.get().loadTopRoundCorner(
                    binding.materialPicture, mobListFlowMedia.getImage(), 6f.getDp2px(), true
                )
            }
            mobListFlowMedia.getIcon().isNotEmpty() -> {
                ImageLoaderHelper.get().loadTopRoundCorner(
                    binding.materialPicture,
                    mobListFlowMedia.getIcon(), 6f.getDp2px(), true
                )
            }
        }

        // Promotion widgets are checked here and again after interaction registration at the end
        // of the method.
        checkShowPreferentialView(mobListFlowMedia, binding.materialPreferential)
        checkShowShoppingAwardView(
            mobListFlowMedia, binding.materialShoppingAward, binding.materialShoppingAwardPrompt
        )
        // 广告视频
        binding.materialVideo.removeAllViews()
        // The play overlay is shown only for video material whose platform name is CSJ; every
        // other case uses INVISIBLE, which keeps its layout space.
        if (mobListFlowMedia.getMaterialShowType() == MobMaterialShowType.TYPE_VIDEO) {
            if (mobListFlowMedia.getPlatformName() == "CSJ") {
                binding.materialVideoPlay.visibility = VISIBLE
            } else {
                binding.materialVideoPlay.visibility = INVISIBLE
            }
        } else {
            binding.materialVideoPlay.visibility = INVISIBLE
        }
        // 营销组件
        val marketingWidgetUrl = checkMarketingWidgetUrl(mobListFlowMedia)
        // A null or empty widget URL hides the widget; otherwise the URL is loaded into it as a
        // GIF.
        if (marketingWidgetUrl.isNullOrEmpty()) {
            binding.materialMarketingWidget.visibility = INVISIBLE
        } else {
            binding.materialMarketingWidget.visibility = VISIBLE
            ImageLoaderHelper.get().loadGif(binding.materialMarketingWidget, marketingWidgetUrl)
        }
        // 广告删除
        binding.materialDelete.setOnClickListener {
            // Captures this bind's position and article, so a rebind replaces the listener with
            // fresh values.
            showDeletePopupWindow(
                context,
                binding.root,
                binding.materialDelete,
                position,
                article,
                false,
                click
            )
        }
        // Hidden here and made VISIBLE again after the more-info block below.
        binding.materialPlatform.visibility = INVISIBLE
        // 展示平台标识
        mobListFlowMedia.setMediaShowListener {
            // Runs when the media reports a show and places the icon for the actual slot platform,
            // or for an empty string when there is no slot config.
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.mediaContainer,
                binding.materialPlatformContainer,
                binding.materialPlatform,
                mobListFlowMedia.getMobSlotConfig()?.getActualSlotPlatform().orEmpty()
            )
        }

        // 物料标题
        binding.materialTitle.textSize = (FontHelper.getInstance().getFontSize() - 2).toFloat()
        // The title size is the user font size minus 2, so 18 becomes 16f, while the default path
        // uses the full size; the text comes from checkLongString over title and description.
        binding.materialTitle.text = checkLongString(mobListFlowMedia.getTitle(), mobListFlowMedia.getDescription())
        // 物料简述
        val desc = when (mobListFlowMedia.getMaterialActionType()) {
            // Download ads prefer the app name as the description and fall back to the short title
            // or description string when it is null or empty; other ads prefer the short string
            // and fall back to the app name.
            MobMaterialActionType.ACTION_DOWNLOAD -> {
                val materialName = mobListFlowMedia.getAppName().orEmpty().ifEmpty {
                    checkShortString(mobListFlowMedia.getTitle(), mobListFlowMedia.getDescription())
                }
                // The plain action text and the award action text are kept in step, so whichever
                // variant is visible reads the same.
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
                materialName
            }
            else -> {
                binding.materialInfoAction.text = "查看详情"
                binding.materialInfoAwardActionText.text = "查看详情"
                checkShortString(mobListFlowMedia.getTitle(), mobListFlowMedia.getDescription()).ifEmpty {
                    mobListFlowMedia.getAppName()
                }
            }
        }
        binding.materialDesc.text = desc
        // 点击领红包
        binding.materialInfoAwardAmount.text = "+${mobListFlowMedia.getClickRewardAmount()}"
        // The award variant starts hidden with the plain action shown; the reward listener and
        // MaterialPromotionCallback switch them when the click reward status is true.
        binding.materialInfoAward.visibility = GONE
        binding.materialInfoAction.visibility = VISIBLE

        // Resets this tag to 0 on the root, which is the same view handed to
        // requestMobMediaPromotionConfig in the show listener.
        binding.root.setTag(R.id.promotion_request_status_id, 0)
        // If any of app name, publisher, privacy link or permission link is null or empty, the
        // more-info row is hidden and the extra view list stays empty; otherwise the row is shown
        // and its links are wired.
        val materialViewList = if (mobListFlowMedia
                .getAppName().isNullOrEmpty() || mobListFlowMedia
                .getPublisher().isNullOrEmpty() || mobListFlowMedia
                .getPrivacyLink().isNullOrEmpty() || mobListFlowMedia
                .getPermissionLink().isNullOrEmpty()
        ) {
            binding.materialMoreInfo.visibility = GONE
            arrayListOf<View>()
        } else {
            binding.materialMoreInfo.visibility = VISIBLE
            arrayListOf<View>().apply {
                // When loadRestrictCreativeView returns true, the list stays empty even though the
                // more-info row is shown, so registerMaterialInteraction receives an empty last
                // list.
                if (!AppConfigHelper.loadRestrictCreativeView()) {
                    add(binding.materialInfo)
                    add(binding.materialPicture)
                    add(binding.materialMoreInfo)
                }
            }.also {
                // Publisher text is set only in the complete-info branch; the hidden branch leaves
                // the text as it was.
                binding.materialPublisher.text = mobListFlowMedia.getPublisher()
                if (mobListFlowMedia.getPrivacyLink().isNullOrEmpty()) {
                    binding.materialArgument.visibility = GONE
                } else {
                    binding.materialArgument.visibility = VISIBLE
                    binding.materialArgument.setOnClickListener {
                        // Opens the link in MobWebViewActivity under the Youth_Url extra;
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not
                        // an Activity.
                        val webIntent = Intent(context, MobWebViewActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("Youth_Url", mobListFlowMedia.getPrivacyLink())
                        }
                        context.startActivity(webIntent)
                    }
                }
                if (mobListFlowMedia.getPermissionLink().isNullOrEmpty()) {
                    binding.materialPermission.visibility = GONE
                } else {
                    binding.materialPermission.visibility = VISIBLE
                    binding.materialPermission.setOnClickListener {
                        if (!mobListFlowMedia.getPermissionLink().isNullOrEmpty()) {
                            val webIntent = Intent(context, MobWebViewActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtra("Youth_Url", mobListFlowMedia.getPermissionLink())
                            }
                            context.startActivity(webIntent)
                        }
                    }
                }
                if (mobListFlowMedia.getFunctionDescLink().isNullOrEmpty()) {
                    binding.materialFunctionDesc.visibility = GONE
                } else {
                    binding.materialFunctionDesc.visibility = VISIBLE
                    binding.materialFunctionDesc.setOnClickListener {
                        if (!mobListFlowMedia.getPermissionLink().isNullOrEmpty()) {
                            val webIntent = Intent(context, MobWebViewActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtra("Youth_Url", mobListFlowMedia.getFunctionDescLink())
                            }
                            context.startActivity(webIntent)
                        }
                    }
                }
                // A missing version name blanks the text so the field shows nothing; otherwise a
                // version such as 1.2 shows as 版本1.2.
                if (mobListFlowMedia.getVersionName().isNullOrEmpty()) {
                    binding.materialVersion.text = ""
                } else {
                    binding.materialVersion.text = "版本${mobListFlowMedia.getVersionName()}"
                }
            }
        }
        binding.materialPlatform.visibility = VISIBLE
        // This show listener also reports the impression and requests promotion config for the
        // slot; the answer goes to a MaterialPromotionCallback bound to this media and holder, and
        // no request is made when the inner list-flow media has no slot config.
        mobListFlowMedia.setMediaShowListener {
            // 平台标识
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.mediaContainer,
                binding.materialPlatformContainer,
                binding.materialPlatform,
                mobListFlowMedia.getMobSlotConfig()?.getActualSlotPlatform().orEmpty()
            )
            // 上报展示
            reportMediaShow(mobListFlowMedia)
            // 物料 CTR CVR
            mobListFlowMedia.getListFlowMedia()?.getMobSlotConfig()?.let { config ->
                ModuleMediaPromotionHelper.requestMobMediaPromotionConfig(
                    binding.root,
                    config.getSlotPlatform(),
                    config.getSlotId(),
                    mobListFlowMedia.getPositionId(),
                    config.getSlotPrice(),
                    config.getSlotType(),
                    MaterialPromotionCallback(mobListFlowMedia, this@ArticleDetailRecommendHeaderHolder)
                )
            }
        }
        // On click, the media click is reported, and the promotion click is reported only when the
        // click reward status is true.
        mobListFlowMedia.setMediaClickListener {
            YouthLogger.e(classTarget, "文章详情页顶部物料广告点击: PositionId=${mobListFlowMedia.getPositionId()}")
            reportMediaClick(mobListFlowMedia)
            if (mobListFlowMedia.getClickRewardStatus()) {
                ModuleMediaPromotionHelper.reportPromotionClick(
                    mobListFlowMedia.getPositionId(),
                    mobListFlowMedia.getMobSlotConfig()
                )
            }
        }
        // Reward updates swap the award and plain action views by the current status and show the
        // amount, so a reward of 50 shows as +50.
        mobListFlowMedia.setMediaPromotionRewardListener { _, reward ->
            val status = mobListFlowMedia.getClickRewardStatus()
            binding.materialInfoAward.visibility = if (status) VISIBLE else GONE
            binding.materialInfoAction.visibility = if (status) GONE else VISIBLE
            binding.materialInfoAwardAmount.text = "+${reward}"
        }
        // Download states drive the action text: an active download inserts the cancel listeners;
        // idle, paused, failed and finished states recycle them; an installed app leaves them as
        // they are.
        mobListFlowMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                // Resets the cancel wiring and returns both action texts to the download prompt.
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
            }

            override fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                )
                insertDownloadCancelListener(mobListFlowMedia)
                // The percent is computed on Long before truncation, so 512 of 2048 bytes gives
                // 51200 / 2048 = 25, shown as 25%; a total of zero or less shows 下载中 and avoids a
                // division by zero.
                val content = when {
                    totalBytes <= 0 -> "下载中"
                    else -> "${(currBytes * 100 / totalBytes).toInt()}%"
                }
                binding.materialInfoAction.text = content
                binding.materialInfoAwardActionText.text = content
            }

            override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                )
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
            }

            override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                )
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardActionText.text = "立即下载"
            }

            override fun downloadFinished(totalBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName"
                )
                recycleDownloadCancelListener()
                // A finished download prompts install; appInstalled later switches the text to
                // open.
                binding.materialInfoAction.text = "立即安装"
                binding.materialInfoAwardActionText.text = "立即安装"
            }

            override fun appInstalled(fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                binding.materialInfoAction.text = "立即打开"
                binding.materialInfoAwardActionText.text = "立即打开"
            }
        })
        // A video error clears and hides the video container and hides the play overlay; a start
        // only hides the overlay.
        mobListFlowMedia.insertMediaVideoPlayListener(object : MobMediaVideoPlayListener() {

            override fun videoPlayError() {
                binding.materialVideoPlay.visibility = INVISIBLE
                binding.materialVideo.removeAllViews()
                binding.materialVideo.visibility = GONE
                YouthLogger.e(
                    classTarget,
                    "自渲染广告视频异常: Position=$position, Title=${mobListFlowMedia.getTitle()}"
                )
            }

            override fun videoPlayStart() {
                binding.materialVideoPlay.visibility = INVISIBLE
                YouthLogger.e(
                    classTarget,
                    "自渲染广告视频开始播放: Position=$position, Title=${mobListFlowMedia.getTitle()}"
                )
            }
        })
        // Only GroMore list-flow media gets a MediationViewBinder mapping this layout's view ids;
        // the media view id is added only for video material whose platform name is GM.
        if (mobListFlowMedia.getListFlowMedia() is GMListFlowMedia) {
            val binder = MediationViewBinder.Builder(R.layout.mob_article_detail_recommend_header)
                .titleId(R.id.materialTitle)
                .descriptionTextId(R.id.materialDesc)
                .mainImageId(R.id.materialPicture)
                .sourceId(R.id.materialPlatform)
                .logoLayoutId(R.id.materialPlatformContainer)
                .callToActionId(R.id.materialInfoAction)
                .apply {
                    if (mobListFlowMedia.getMaterialShowType() == MobMaterialShowType.TYPE_VIDEO
                        && mobListFlowMedia.getPlatformName() == "GM"
                    ) {
                        mediaViewIdId(R.id.materialVideo)
                    }
                }.build()
            // 平台标识大小固定设置
            binding.materialPlatformContainer.layoutParams.let {
                // GroMore rows get a fixed 16dp square logo container; the else branch restores
                // WRAP_CONTENT, because a holder reused for another ad would otherwise keep the
                // fixed size.
                it.width = 16.getDp2px()
                it.height = 16.getDp2px()
            }
            (mobListFlowMedia.getListFlowMedia() as GMListFlowMedia).setViewBinder(binder)
        } else {
            // 平台标识大小由内容大小决定
            binding.materialPlatformContainer.layoutParams.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // 交互组件
        mobListFlowMedia.registerMaterialInteraction(
            binding.materialContainer,
            binding.materialVideo,
            arrayListOf(binding.materialRoot),
            materialViewList
        )
        // Called a second time after interaction registration, repeating the checks made near the
        // top of the method.
        checkShowPreferentialView(mobListFlowMedia, binding.materialPreferential)
        checkShowShoppingAwardView(mobListFlowMedia, binding.materialShoppingAward, binding.materialShoppingAwardPrompt)
        // Shake support is wired into shareViewContainer, which the default path empties.
        checkSupportShake(mobListFlowMedia, context, binding.shareViewContainer)
    }

    /**
     * 刷新物料模板展示
     */
    private fun refreshMaterialTemplate(
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        click: OnArticleClickListener?
    ) {
        // Template rendering swaps the containers and empties the template container before the
        // media registers into it.
        binding.materialContainer.visibility = GONE
        binding.templateContainer.visibility = VISIBLE
        binding.templateContainer.removeAllViews()
        // 广告关闭
        mobListFlowMedia.setMediaCloseListener {
            // Closing the template ad deletes the row through the list listener, with a null view
            // and this bind's position.
            click?.delete(null, position, article)
        }
        // 交互组件
        mobListFlowMedia.registerTemplateInteraction(binding.templateContainer)
    }

    /**
     * 刷新默认物料展示
     */
    private fun refreshDefaultMaterialView(
        context: Context,
        article: Article,
        position: Int,
        click: OnArticleClickListener?
    ) {
        // The fallback draws from the shared ModuleMediaConstants.mediaReserve rather than any
        // per-article media; the share container is emptied so views added by checkSupportShake in
        // an earlier material bind do not remain.
        binding.templateContainer.visibility = GONE
        binding.materialContainer.visibility = VISIBLE
        binding.shareViewContainer.removeAllViews()
        // 广告主图
        when {
            ModuleMediaConstants.mediaReserve.getImageUrl().isNotEmpty() -> {
                ImageLoaderHelper.get().loadTopRoundCorner(
                    binding.materialPicture, ModuleMediaConstants.mediaReserve.getImageUrl(), 6f.getDp2px(), true
                )
            }
            ModuleMediaConstants.mediaReserve.getIconUrl().isNotEmpty() -> {
                ImageLoaderHelper.get().loadTopRoundCorner(
                    binding.materialPicture,
                    ModuleMediaConstants.mediaReserve.getIconUrl(), 6f.getDp2px(), true
                )
            }
        }
        // 广告视频
        binding.materialVideo.removeAllViews()
        // Here the overlay is GONE, not INVISIBLE as in the material path, so it frees its space.
        binding.materialVideoPlay.visibility = GONE
        // 广告删除
        binding.materialDelete.setOnClickListener {
            showDeletePopupWindow(
                context,
                binding.root,
                binding.materialDelete,
                position,
                article,
                false,
                click
            )
        }
        // 物料标题
        binding.materialTitle.textSize = FontHelper.getInstance().getFontSize().toFloat()
        // The title uses the full font size here, unlike the material path, which subtracts 2.
        binding.materialTitle.text =
            checkLongString(ModuleMediaConstants.mediaReserve.getTitle(), ModuleMediaConstants.mediaReserve.getDescription())
        // 物料简述
        binding.materialDesc.text =
            checkShortString(ModuleMediaConstants.mediaReserve.getTitle(), ModuleMediaConstants.mediaReserve.getDescription())
        // 点击领红包
        binding.materialInfoAward.visibility = GONE
        binding.materialInfoAction.visibility = VISIBLE
        // The action text depends on the reserve ad's action type; the award action text is not
        // updated on this path.
        if (ModuleMediaConstants.mediaReserve.getMobMaterialActionType() == MobMaterialActionType.ACTION_DOWNLOAD) {
            binding.materialInfoAction.text = "立即下载"
        } else {
            binding.materialInfoAction.text = "立即查看"
        }
        // The platform mark and the more-info row are hidden on this path whatever the reserve ad
        // holds.
        binding.materialPlatform.visibility = GONE
        binding.materialMoreInfo.visibility = GONE
        // 交互组件
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(binding.materialContainer))
    }

    /**
     * Only clickable flags are cleared; click listeners from earlier binds stay attached, and
     * setting a new click listener later makes a view clickable again.
     */
    private fun clearViewClickListener() {
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        binding.materialInfo.isClickable = false
        binding.materialPicture.isClickable = false
        binding.materialMoreInfo.isClickable = false
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardActionText.isClickable = false
    }

    /**
     * 原生广告点击领取红包
     */
    fun requestMaterialClickReward(mobListFlowMedia: MobListFlowMedia, article: Article) {
        // Returns without any change when the media's state check fails.
        if (!mobListFlowMedia.checkListFlowMediaState()) return
        // Before the request, the article's reward flag is cleared and the plain action view
        // replaces the award view.
        article.mediaClickRewardStatus = false
        binding.materialInfoAward.visibility = GONE
        binding.materialInfoAction.visibility = VISIBLE
        val params = hashMapOf<String, Any>()
        params["score"] = article.mediaClickRewardScore
        // Missing request info, position info or slot config yields empty strings rather than null
        // in the params map.
        params["position_id"] = mobListFlowMedia.getMediaRequestInfo()?.getMediaPositionInfo()
            ?.getPositionId().orEmpty()
        params["group_id"] = mobListFlowMedia.getMediaRequestInfo()?.getMediaPositionInfo()
            ?.getGroupId().orEmpty()
        params["policy_id"] = mobListFlowMedia.getMediaRequestInfo()?.getMediaPositionInfo()
            ?.getPolicyId().orEmpty()
        params["slot_id"] = mobListFlowMedia.getMobSlotConfig()?.getSlotId().orEmpty()
        ModuleMediaClickRewardManager.requestMaterialClickReward(params)
    }

    /**
     * 信息流自渲染广告插入下载取消监听
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // A second call while the flag is set returns at once, so repeated downloadActive
        // callbacks set the listeners only once.
        if (insertDownloadListener) return
        insertDownloadListener = true
        binding.materialInfoAction.setOnClickListener {
            handleMediaCancelDownload(mobListFlowMedia)
        }
        binding.materialInfoAwardActionText.setOnClickListener {
            handleMediaCancelDownload(mobListFlowMedia)
        }
    }

    /**
     * DrawFeed广告插入下载取消监听
     */
    fun insertDownloadCancelListener(mobDrawFeedMedia: MobDrawFeedMedia) {
        // Shares the flag with the list-flow overload, so whichever runs first holds the listeners
        // until recycleDownloadCancelListener.
        if (insertDownloadListener) return
        insertDownloadListener = true
        binding.materialInfoAction.setOnClickListener {
            handleMediaCancelDownload(mobDrawFeedMedia)
        }
        binding.materialInfoAwardActionText.setOnClickListener {
            handleMediaCancelDownload(mobDrawFeedMedia)
        }
    }

    /**
     * 移除下载取消监听
     */
    fun recycleDownloadCancelListener() {
        // Does nothing when no listeners were inserted; otherwise it clears the flag and makes
        // both action views non-clickable, while the listeners stay attached.
        if (!insertDownloadListener) return
        insertDownloadListener = false
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardActionText.isClickable = false
    }

    companion object {
        /** A tap on the row's article: handed to the list's article listener. */
        @JvmStatic
        fun handleArticleClick(
            holder: ArticleDetailRecommendHeaderHolder, context: Context, position: Int, article: Article,
            listener: OnArticleClickListener?, view: View
        ) {
            // A null listener makes the tap a no-op.
            listener?.onArticleClick(view, article, position)
        }
    }
}
