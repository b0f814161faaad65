/*
 * Renders one ad card in the video-detail recommendation footer. There are three paths: a
 * list-flow media drawn by hand as "material", a list-flow media injected as a template view, or a
 * fallback built from the static ModuleMediaConstants.mediaReserve data. bind chooses the path and
 * always calls clearViewClickListener first, so a recycled holder starts with no clickable
 * leftovers from its previous item. The download callbacks and the two public listener helpers
 * share one piece of state, the insertDownloadListener flag. It decides whether materialAction
 * currently carries the cancel-download click listener.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobVideoDetailRecommendFooterBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * Suppresses the lint warning for the text built by concatenation and assigned to materialInfo and
 * materialAction.
 */
@SuppressLint("SetTextI18n")
class VideoDetailRecommendFooterHolder(private val binding: MobVideoDetailRecommendFooterBinding) :
    QuickViewHolder(binding.root) {
    /**
     * Tag used by every YouthLogger call in the download callbacks below.
     */
    private val classTarget = VideoDetailRecommendFooterHolder::class.java.simpleName
    /**
     * True while materialAction holds the cancel-download listener. It stops progress callbacks
     * from re-adding the listener on every tick, and it is reset by recycleDownloadCancelListener
     * and by clearViewClickListener.
     */
    private var insertDownloadListener = false

    fun bind(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        // Restores visibility on every bind, because checkMaterialReadType's fallback branch may
        // have hidden the container for an earlier item shown in this recycled holder.
        binding.mediaContainer.visibility = View.VISIBLE
        clearViewClickListener()
        when {
            // The valid and initial checks lead to identical handling; passing either one keeps
            // the article off the reserve fallback.
            article.checkMobListFlowMediaValid() -> {
                article.mobListFlowMedia?.let {
                    checkMaterialReadType(context, it, article, position, articleClickListener)
                }
                article.showDefaultMedia = false
            }

            article.checkMobListFlowMediaInitial() -> {
                article.mobListFlowMedia?.let {
                    checkMaterialReadType(context, it, article, position, articleClickListener)
                }
                article.showDefaultMedia = false
            }

            else -> {
                // Reached only when neither check passes or the article has no usable list-flow
                // media state.
                article.showDefaultMedia = true
                refreshDefaultMaterialView(context, article, position, articleClickListener)
            }
        }
    }

    private fun checkMaterialReadType(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // Dispatches on the read type reported by the media. Only material and template types get
        // drawn.
        when (mobListFlowMedia.getListFlowReadType()) {
            MobListFlowReadType.TYPE_MATERIAL -> refreshMaterialView(
                context,
                mobListFlowMedia,
                article,
                position,
                articleClickListener
            )

            MobListFlowReadType.TYPE_TEMPLATE -> refreshMaterialTemplate(
                mobListFlowMedia,
                article,
                position,
                articleClickListener
            )

            else -> {
                // For any other read type, the whole ad area is hidden and the article is flagged
                // as needing default media.
                article.showDefaultMedia = true
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    private fun refreshMaterialView(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // Material and template containers are mutually exclusive, so each path hides the other
        // one.
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE
        // The title follows the user's global font size setting from FontHelper rather than a
        // fixed size.
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        binding.materialTitle.text =
            checkLongString(mobListFlowMedia.getTitle(), mobListFlowMedia.getDescription())
        // The large image wins over the icon. If both are empty, no load is issued and the picture
        // view keeps whatever it showed before.
        if (mobListFlowMedia.getImage().isNotEmpty()) {
            ImageLoaderHelper
                .get()
                .loadRoundCorner(binding.materialPicture, mobListFlowMedia.getImage(), 4f.dp2px, true)
        } else if (mobListFlowMedia.getIcon().isNotEmpty()) {
            ImageLoaderHelper
                .get()
                .loadRoundCorner(binding.materialPicture, mobListFlowMedia.getIcon(), 4f.dp2px, true)
        }

        //营销挽留
        val marketingWidgetUrl = checkMarketingWidgetUrl(mobListFlowMedia)
        // INVISIBLE rather than GONE keeps the widget's layout space, so the card does not shift
        // when no marketing URL exists.
        if (marketingWidgetUrl.isNullOrEmpty()) {
            binding.materialMarketingWidget.visibility = View.INVISIBLE
        } else {
            binding.materialMarketingWidget.visibility = View.VISIBLE
            ImageLoaderHelper
                .get()
                .loadGif(binding.materialMarketingWidget, marketingWidgetUrl)
        }

        //信息部分
        binding.materialInfo.text = "广告 • ${mobListFlowMedia.getRecommendActionText()}"

        // The platform icon is resolved only once the media reports it was shown. A missing slot
        // config or platform becomes an empty string.
        mobListFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.mediaContainer,
                binding.materialPlatformContainer,
                binding.mobMediaPlatform,
                mobListFlowMedia.getMobSlotConfig()?.getActualSlotPlatform().orEmpty()
            )
        }

        //点击事件
        binding.materialDelete.setOnClickListener {
            // Both non-default paths open the same delete popup, anchored on the delete button.
            showDeletePopupWindow(
                context,
                binding.root,
                binding.materialDelete,
                position,
                article,
                false,
                articleClickListener
            )
        }

        // Maps download states to the action label: active shows progress, paused, failed and idle
        // show download now, finished shows install, and installed shows open. Each callback first
        // makes the label visible if it was GONE.
        mobListFlowMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {
            override fun downloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                // Called on every progress tick, but the flag means the cancel listener is
                // attached only on the first one.
                insertDownloadCancelListener(mobListFlowMedia)
                // Long arithmetic multiplies before dividing. For example, currBytes 500 of
                // totalBytes 2000 gives 500*100/2000 = 25, so the label reads "25%". A totalBytes
                // of zero or less shows the generic in-progress text and avoids division by zero.
                val showKey = if (totalBytes <= 0) "下载中" else "${(currBytes * 100 / totalBytes).toInt()}%"
                if (binding.materialAction.visibility == View.GONE) {
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = showKey
            }

            override fun downloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                // Any non-active state drops the cancel behaviour, so a tap no longer cancels a
                // download that is not running.
                recycleDownloadCancelListener()
                if (binding.materialAction.visibility == View.GONE) {
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = "立即下载"
            }

            override fun downloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                if (binding.materialAction.visibility == View.GONE) {
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = "立即下载"
            }

            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                recycleDownloadCancelListener()
                if (binding.materialAction.visibility == View.GONE) {
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = "立即下载"
            }

            override fun downloadFinished(totalBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                if (binding.materialAction.visibility == View.GONE) {
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = "立即安装"
            }

            override fun appInstalled(fileName: String, appName: String) {
                // Unlike the other terminal states, this callback leaves the cancel-listener flag
                // untouched.
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                if (binding.materialAction.visibility == View.GONE) {
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = "立即打开"
            }
        })

        // Hands the material container and the root view to the media SDK, which then owns click
        // handling for the card.
        mobListFlowMedia.registerMaterialInteraction(
            binding.materialContainer,
            null,
            arrayListOf(binding.materialRoot),
            arrayListOf()
        )
    }

    private fun refreshMaterialTemplate(
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // removeAllViews runs before registering so the template from a previous bind does not
        // stack under the new one.
        binding.templateContainer.visibility = View.VISIBLE
        binding.materialContainer.visibility = View.GONE
        binding.templateContainer.removeAllViews()
        // Closing the template asks the article listener to delete this item at its bound
        // position. With a null listener, closing does nothing here.
        mobListFlowMedia.setMediaCloseListener {
            articleClickListener?.delete(null, position, article)
        }
        mobListFlowMedia.registerTemplateInteraction(binding.templateContainer)
    }

    private fun refreshDefaultMaterialView(
        context: Context,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // Mirrors refreshMaterialView but reads everything from the static reserve media. There is
        // no download tracking and no marketing widget.
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        binding.materialTitle.text =
            checkLongString(ModuleMediaConstants.mediaReserve.title, ModuleMediaConstants.mediaReserve.description)
        if (ModuleMediaConstants.mediaReserve.imageUrl.isNotEmpty()) {
            ImageLoaderHelper
                .get()
                .loadRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.imageUrl, 4f.dp2px, true)
        } else if (ModuleMediaConstants.mediaReserve.iconUrl.isNotEmpty()) {
            ImageLoaderHelper
                .get()
                .loadRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.iconUrl, 4f.dp2px, true)
        }
        //信息部分
        binding.materialInfo.text = "广告 • ${ModuleMediaConstants.mediaReserve.loadActionText()}"
        // The reserve path always shows the bundled logo, instead of resolving the platform icon
        // on show.
        binding.mobMediaPlatform.visibility = View.VISIBLE
        binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_adx_logo)

        //点击事件
        binding.materialDelete.setOnClickListener {
            showDeletePopupWindow(
                context,
                binding.root,
                binding.materialDelete,
                position,
                article,
                false,
                articleClickListener
            )
        }

        //注册互动
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf<View>(binding.materialContainer))
    }

    /**
     * Only turns off clickability and leaves existing listeners attached. Resetting the flag makes
     * the next active download attach a fresh cancel listener bound to the current media.
     */
    private fun clearViewClickListener() {
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        binding.materialAction.isClickable = false
        this.insertDownloadListener = false
    }

    /**
     * 下载中 --> 添加点击事件
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // Idempotent while the flag is set: the listener keeps the media passed on the first call
        // until the flag is cleared. setOnClickListener also makes the view clickable again.
        if (this.insertDownloadListener) {
            return
        }
        this.insertDownloadListener = true
        binding.materialAction.setOnClickListener {
            handleMediaCancelDownload(mobListFlowMedia)
        }
    }


    /**
     * 非下载状态 --> 回收 --> 移除点击事件
     */
    fun recycleDownloadCancelListener() {
        // Only disables clicks. The listener stays attached, and the next
        // insertDownloadCancelListener call re-enables the view through setOnClickListener.
        if (!this.insertDownloadListener) {
            return
        }
        this.insertDownloadListener = false
        binding.materialAction.isClickable = false
    }
}
