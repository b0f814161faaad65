/*
 * Renders an ad slot at the head of an article's comment section and rebuilds it on every bind of
 * the reused row. bind picks one of three paths from the comment's media object: a layout the
 * holder fills itself from the media's material, a template view that the media draws into a
 * frame, or a fallback layout filled from ModuleMediaConstants.mediaReserve. On the material path
 * a download listener rewrites the action label as the download changes state. That listener adds
 * and removes a cancel click handler through insertDownloadCancelListener and
 * recycleDownloadCancelListener, which share the insertDownloadListener flag so each handler
 * change runs once per state.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.view.View
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobDetailCommentHeaderBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.youth.media.gromore.GMListFlowMedia
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * The holder keeps no media reference between binds, so each bind must set every view it uses,
 * because the row may still show values from an earlier article.
 */
class DetailCommentHeaderHolder(private val binding: MobDetailCommentHeaderBinding) : QuickViewHolder(binding.root) {

    /**
     * Tag for YouthLogger, taken from the runtime class name.
     */
    private val classTarget = DetailCommentHeaderHolder::class.java.simpleName

    /**
     * Adapter position from the latest bind; it stays -1 until bind has run once.
     */
    var bindPosition = -1

    /**
     * Lazy, so the resource is loaded on first use and then shared by every later bind of this
     * holder.
     */
    private val examineDrawable by lazy {
        itemView.context.resources.getDrawable(R.drawable.mob_icon_video_feed_media_link)
    }

    private val downloadDrawable by lazy {
        itemView.context.resources.getDrawable(R.drawable.mob_icon_video_feed_media_download)
    }

    fun bind(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        this.bindPosition = position
        // The else branch of checkMaterialReadType hides this container, so a reused row must show
        // it again first.
        binding.clDetailCommentHeaderContainer.visibility = View.VISIBLE
        // Drops clickability left by an earlier bind's cancel handler;
        // insertDownloadCancelListener makes it clickable again through setOnClickListener.
        binding.tvDetailCommentHeaderAction.isClickable = false
        // Passing either check sends the row to the media's own read type, and failing both uses
        // the reserve fallback.
        if (article.articleComment.checkMobListFlowMediaValid()) {
            article.articleComment.showDefaultMedia = false
            article.articleComment.mobListFlowMedia?.checkMaterialReadType(context, article, position, articleClickListener)
        } else if (article.articleComment.checkMobListFlowMediaInitial()) {
            article.articleComment.showDefaultMedia = false
            article.articleComment.mobListFlowMedia?.checkMaterialReadType(context, article, position, articleClickListener)
        } else {
            article.articleComment.showDefaultMedia = true
            refreshDefaultMaterialView(context, article, position, articleClickListener)
        }
    }

    /**
     * Chooses the renderer by listFlowReadType; any type other than material or template hides the
     * whole header.
     */
    private fun MobListFlowMedia.checkMaterialReadType(
        context: Context,
        data: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        when (listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> {
                refreshMaterialView(context, this, data, position, articleClickListener)
            }

            MobListFlowReadType.TYPE_TEMPLATE -> {
                refreshMaterialTemplate(this, data, position, articleClickListener)
            }

            else -> {
                data.showDefaultMedia = true
                binding.clDetailCommentHeaderContainer.visibility = View.GONE
            }
        }
    }

    private fun refreshMaterialView(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        data: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // Only one of the two frames may be visible: the material frame here, the template frame
        // in refreshMaterialTemplate.
        binding.flDetailCommentHeaderTemplate.visibility = View.GONE
        binding.flDetailCommentHeaderMaterial.visibility = View.VISIBLE

        binding.ivDetailCommentHeaderPicture.apply {
            // With an empty image string no load runs, so the picture view keeps whatever it
            // showed before.
            if (mobListFlowMedia.image.isNotEmpty()) {
                ImageLoaderHelper.get().loadTopRoundCorner(this, mobListFlowMedia.image, 8f.dp2px, true)
            }
        }

        binding.ivDetailCommentHeaderPlatform.apply {
            // A platform name outside these four cases leaves the icon unchanged.
            when (mobListFlowMedia.platformName) {
                "KS" -> {
                    setImageResource(R.drawable.youth_icon_ks_logo)
                }

                "CSJ" -> {
                    setImageResource(R.drawable.youth_icon_csj_logo)
                }

                "BQT" -> {
                    setImageResource(R.drawable.youth_icon_bqt_logo)
                }

                "YLH" -> {
                    setImageResource(R.drawable.youth_icon_adx_logo)
                }
            }
        }

        binding.tvDetailCommentHeaderCompany.apply {
            val appName: String? = mobListFlowMedia.appName
            // Falls back to checkShortString over title and description when appName is null or
            // empty.
            text = if (appName.isNullOrEmpty()) {
                checkShortString(mobListFlowMedia.title, mobListFlowMedia.description)
            } else {
                appName
            }
        }

        // Download ads get the download drawable, and every other action type gets the examine
        // drawable.
        if (mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            binding.tvDetailCommentHeaderAction.text = "立即下载"
            binding.tvDetailCommentHeaderAction.setCompoundDrawablesWithIntrinsicBounds(downloadDrawable, null, null, null)
        } else {
            binding.tvDetailCommentHeaderAction.text = "立即查看"
            binding.tvDetailCommentHeaderAction.setCompoundDrawablesWithIntrinsicBounds(examineDrawable, null, null, null)
        }

        // The false argument and the popup come from showDeletePopupWindow, which is declared
        // outside this class.
        binding.ivDetailCommentHeaderDelete.setOnClickListener {
            showDeletePopupWindow(
                context, itemView, binding.ivDetailCommentHeaderDelete, position, data, false, articleClickListener
            )
        }

        mobListFlowMedia.apply {
            // Each bind adds a new listener object, and its callbacks write into this holder's
            // binding, whichever article the row shows at that time.
            insertMediaDownloadListener(object : MobMediaDownloadListener {
                override fun downloadIdle() {
                    YouthLogger.e(classTarget, "自渲染广告等待下载")
                    recycleDownloadCancelListener()
                    binding.tvDetailCommentHeaderAction.text = "立即下载"
                }

                override fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    YouthLogger.e(
                        classTarget, "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                    )
                    // downloadActive can fire many times, and the flag inside
                    // insertDownloadCancelListener keeps the handler from being set again on every
                    // progress tick.
                    insertDownloadCancelListener(this@apply)
                    // Integer percent, with the multiplication done before the division: 512 of
                    // 2048 bytes gives 51200 / 2048 = 25, shown as "25%". A total of zero or less
                    // skips the division and shows fixed text.
                    val url = if (totalBytes <= 0) "下载中" else "${((currBytes * 100) / totalBytes).toInt()}%"
                    binding.tvDetailCommentHeaderAction.text = url
                }

                override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    YouthLogger.e(
                        classTarget, "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                    )
                    // Paused, failed and idle all clear the cancel state and restore the same
                    // label the download branch sets at first.
                    recycleDownloadCancelListener()
                    binding.tvDetailCommentHeaderAction.text = "立即下载"
                }

                override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    YouthLogger.e(
                        classTarget, "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName"
                    )
                    recycleDownloadCancelListener()
                    binding.tvDetailCommentHeaderAction.text = "立即下载"
                }

                override fun downloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                    YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
                    recycleDownloadCancelListener()
                    // Finished and installed change only the label. The cancel state is cleared by
                    // the finished callback, and the installed callback leaves it as it is.
                    binding.tvDetailCommentHeaderAction.text = "立即安装"
                }

                override fun appInstalled(fileName: String?, appName: String?) {
                    YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                    binding.tvDetailCommentHeaderAction.text = "立即打开"
                }
            })
        }

        // Empties the logo container so that it starts clear each bind; the show callback below
        // fills it in through setPlatformIcon.
        binding.materialPlatformContainer.removeAllViews()
        // Runs when the media reports it was shown; a missing slot config passes an empty platform
        // string.
        mobListFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.flDetailCommentHeaderMaterial,
                binding.materialPlatformContainer,
                binding.ivDetailCommentHeaderPlatform,
                mobListFlowMedia.mobSlotConfig?.actualSlotPlatform ?: ""
            )
        }

        // For this media type a MediationViewBinder maps layout ids to roles. Title and
        // description both point at the company text view, and the logo container is fixed at 16dp
        // square.
        if (mobListFlowMedia.listFlowMedia is GMListFlowMedia) {
            val mediationViewBinder: MediationViewBinder = MediationViewBinder.Builder(R.layout.mob_detail_comment_header)
                .titleId(R.id.tv_detail_comment_header_company)
                .descriptionTextId(R.id.tv_detail_comment_header_company)
                .mainImageId(R.id.iv_detail_comment_header_picture)
                .callToActionId(R.id.cl_detail_comment_header_info)
                .sourceId(R.id.iv_detail_comment_header_platform)
                .logoLayoutId(R.id.materialPlatformContainer).also {
                    if (mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO && mobListFlowMedia.platformName == "GM") {
                    }
                }.build()
            binding.materialPlatformContainer.layoutParams.also {
                it.width = dp2px(16)
                it.height = dp2px(16)
            }
            (mobListFlowMedia.listFlowMedia as GMListFlowMedia).setViewBinder(mediationViewBinder)
        } else {
            // Other media restore wrap_content, which undoes the 16dp size a previous bind of this
            // reused holder may have set.
            binding.materialPlatformContainer.layoutParams.also {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Registers the material frame as the container and the material layout as the clickable
        // view; the null and the empty list are the call's remaining arguments.
        mobListFlowMedia.registerMaterialInteraction(
            binding.flDetailCommentHeaderMaterial, null, arrayListOf(binding.clDetailCommentHeaderMaterial), ArrayList()
        )
    }

    private fun refreshMaterialTemplate(
        mobListFlowMedia: MobListFlowMedia,
        data: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        binding.flDetailCommentHeaderTemplate.visibility = View.VISIBLE
        binding.flDetailCommentHeaderMaterial.visibility = View.GONE
        // Removes the template view from an earlier bind before the media draws into the frame
        // again.
        binding.flDetailCommentHeaderTemplate.removeAllViews()

        // Closing the template ad deletes the row through the click listener, with a null view and
        // this bind's position.
        mobListFlowMedia.setMediaCloseListener {
            articleClickListener?.delete(null, position, data)
        }

        mobListFlowMedia.registerTemplateInteraction(itemView.findViewById(R.id.fl_detail_comment_header_template))
    }

    /**
     * Fallback when the comment has no usable media. Every value comes from the shared
     * mediaReserve object, so all rows on this path show the same content.
     */
    private fun refreshDefaultMaterialView(
        context: Context,
        data: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        binding.flDetailCommentHeaderTemplate.visibility = View.GONE
        binding.flDetailCommentHeaderMaterial.visibility = View.VISIBLE

        binding.ivDetailCommentHeaderPicture.apply {
            // Same empty-string guard as the material path: nothing loads and the previous image
            // stays.
            if (ModuleMediaConstants.mediaReserve.imageUrl.isNotEmpty()) {
                ImageLoaderHelper.get().loadTopRoundCorner(this, ModuleMediaConstants.mediaReserve.imageUrl, 8f.dp2px, true)
            }
        }

        binding.ivDetailCommentHeaderPlatform.setImageResource(R.drawable.youth_icon_adx_logo)

        binding.tvDetailCommentHeaderCompany.apply {
            val appName: String? = ModuleMediaConstants.mediaReserve.appName
            text = if (appName.isNullOrEmpty()) {
                checkShortString(ModuleMediaConstants.mediaReserve.title, ModuleMediaConstants.mediaReserve.description)
            } else {
                appName
            }
        }

        // The fallback always shows the examine label and drawable, because it has no download
        // state.
        binding.tvDetailCommentHeaderAction.text = "立即查看"
        binding.tvDetailCommentHeaderAction.setCompoundDrawablesWithIntrinsicBounds(examineDrawable, null, null, null)

        binding.ivDetailCommentHeaderDelete.setOnClickListener {
            showDeletePopupWindow(
                context, itemView, binding.ivDetailCommentHeaderDelete, position, data, false, articleClickListener
            )
        }

        // Only the material layout is registered for interaction; no download listener is attached
        // on this path.
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(binding.clDetailCommentHeaderMaterial))
    }

    /**
     * True while the action label holds a cancel handler; shared by the insert and recycle methods
     * below.
     */
    private var insertDownloadListener = false

    /**
     * 插入下载取消事件
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // Returns early if the handler is already set, so repeated progress callbacks do not
        // replace it.
        if (insertDownloadListener) {
            return
        }
        insertDownloadListener = true
        binding.tvDetailCommentHeaderAction.setOnClickListener {
            handleMediaCancelDownload(mobListFlowMedia)
        }
    }

    /**
     *  回收下载取消事件
     */
    fun recycleDownloadCancelListener() {
        // Returns early if no handler was set, which makes repeated idle, paused or failed
        // callbacks cost nothing.
        if (!insertDownloadListener) {
            return
        }
        insertDownloadListener = false
        // Only clickability is turned off; the handler object stays attached until a later
        // setOnClickListener replaces it.
        binding.tvDetailCommentHeaderAction.isClickable = false
    }

}
