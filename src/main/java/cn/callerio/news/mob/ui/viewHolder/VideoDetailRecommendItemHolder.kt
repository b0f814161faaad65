/*
 * Binds one list-flow ad entry into a reusable list row and records on the article whether the
 * reserve fallback was shown. bind first resets the row, then routes the entry to material
 * rendering, template rendering, or the shared ModuleMediaConstants.mediaReserve fallback. For
 * material ads, a download listener changes materialAction's text as the download goes through
 * idle, active, paused, failed, finished and installed states. boundMedia makes callbacks from a
 * media bound earlier to this same holder do nothing. insertDownloadListener pairs
 * insertDownloadCancelListener with recycleDownloadCancelListener, so the cancel-download click
 * handler is set only once while a download is active.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobVideoDetailRecommendItemBinding
import cn.callerio.news.extensions.getDp2px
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
 * Introduce：视频详情推荐列表AdapterViewHolder
 */
class VideoDetailRecommendItemHolder(private val binding: MobVideoDetailRecommendItemBinding) :
    QuickViewHolder(binding.root) {

    /**
     * Used as the log tag in every download callback below.
     */
    private val classTarget: String = VideoDetailRecommendItemHolder::class.java.simpleName

    /**
     * True only after insertDownloadCancelListener has set the cancel click handler on
     * materialAction, and until recycleDownloadCancelListener runs or bind resets it. It stops
     * repeated progress callbacks from setting the listener again.
     */
    private var insertDownloadListener: Boolean = false

    /**
     * The media this row currently shows. Every download callback compares its own media to this
     * by reference and returns early on a mismatch, so a listener attached during an earlier bind
     * cannot change a row that now shows another ad.
     */
    private var boundMedia: MobListFlowMedia? = null

    /**
     * 渲染视图中的列表流媒体
     */
    fun bind(
        context: Context,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // 每次渲染UI的时候，都要重新显示广告容器
        binding.mediaContainer.visibility = View.VISIBLE
        // The reset happens before any branch. A reused holder therefore ignores stale download
        // callbacks even when this bind ends in the fallback path.
        boundMedia = null
        insertDownloadListener = false
        // Clears clickability left over from the previous bind. Views that get a new click
        // listener in this bind become clickable again.
        clearViewClickListener()
        // 检查缓存内容中是否存在可以渲染的有效视图对象
        if (article.checkMobListFlowMediaValid()) {
            // Valid cached media is rendered according to its read type. If the property is null,
            // run is skipped and only mediaContainer visibility has been reset.
            val mobListFlowMedia: MobListFlowMedia? = article.mobListFlowMedia
            mobListFlowMedia?.run {
                checkMaterialReadType(context, this, article, position, articleClickListener)
            }
            article.showDefaultMedia = false
            return
        }
        // 检查列表流媒体是否处于初始状态
        if (article.checkMobListFlowMediaInitial()) {
            // Media that is still in its initial state goes through the same read-type rendering
            // as valid media.
            val mobListFlowMedia: MobListFlowMedia? = article.mobListFlowMedia
            mobListFlowMedia?.run {
                checkMaterialReadType(context, this, article, position, articleClickListener)
            }
            article.showDefaultMedia = false
            return
        }

        // 广告内容无效，显示默认的自渲染广告位
        article.showDefaultMedia = true
        // Used when neither check passes: the row shows the shared reserve content instead of a
        // live ad.
        refreshDefaultMaterialView(context, article, position, articleClickListener)
    }

    private fun checkMaterialReadType(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // Chooses the rendering by read type. The else branch hides the whole mediaContainer, and
        // the next bind makes it visible again.
        when (mobListFlowMedia.listFlowReadType) {
            // 渲染素材广告
            MobListFlowReadType.TYPE_MATERIAL -> {
                refreshMaterialView(context, mobListFlowMedia, article, position, articleClickListener)
            }
            // 渲染模板广告
            MobListFlowReadType.TYPE_TEMPLATE -> {
                refreshMaterialTemplate(mobListFlowMedia, article, position, articleClickListener)
            }
            // 不支持的渲染方式
            else -> {
                // 展示默认自渲染广告位
                article.showDefaultMedia = true
                // 隐藏广告的ViewGroup
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    // 刷新渲染素材广告视图
    private fun refreshMaterialView(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // 隐藏模板广告视图
        binding.templateContainer.visibility = View.GONE
        // 显示素材广告视图
        binding.materialContainer.visibility = View.VISIBLE
        // 渲染广告标题
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        // Text size is re-applied from FontHelper on every bind. Below, the image takes priority
        // over the icon, and either one is loaded with 4dp rounded corners.
        binding.materialTitle.text = checkLongString(mobListFlowMedia.title, mobListFlowMedia.description)
        // 渲染媒体图标和图片
        if (mobListFlowMedia.image.isNotEmpty()) {
            // 请求广告图片对象
            ImageLoaderHelper.get().loadRoundCorner(
                binding.materialPicture,
                mobListFlowMedia.image,
                getDp2px(4.0f),
                allRound = true
            )
        } else if (mobListFlowMedia.icon.isNotEmpty()) {
            // 请求广告图标对象
            ImageLoaderHelper.get().loadRoundCorner(
                binding.materialPicture,
                mobListFlowMedia.icon,
                getDp2px(4.0f),
                allRound = true
            )
        }
        // 渲染营销组件
        val materialMarketingWidget: String? = checkMarketingWidgetUrl(mobListFlowMedia)
        if (materialMarketingWidget.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the widget's space in the layout, so the row's
            // layout does not shift when there is no widget URL.
            binding.materialMarketingWidget.visibility = View.INVISIBLE
        } else {
            binding.materialMarketingWidget.visibility = View.VISIBLE
            // A non-empty widget URL is loaded through the GIF loader.
            ImageLoaderHelper.get().loadGif(binding.materialMarketingWidget, materialMarketingWidget)
        }
        // 渲染按钮文案
        binding.materialInfo.text = "广告 • ${mobListFlowMedia.recommendActionText}"
        // 设置平台类型小标签
        mobListFlowMedia.setMediaShowListener {
            // The platform badge is set only when the media reports that it was shown. It falls
            // back to an empty platform string when mobSlotConfig is null.
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.mediaContainer,
                binding.materialPlatformContainer,
                binding.mobMediaPlatform,
                mobListFlowMedia.mobSlotConfig?.actualSlotPlatform ?: ""
            )
        }
        // 点击删除按钮弹出删除窗口
        binding.materialDelete.setOnClickListener {
            // The false argument marks this as a non-template ad, matching the named
            // isTemplateMedia argument in the fallback path.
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
        // 设置下载资源回调监听
        boundMedia = mobListFlowMedia
        // boundMedia is assigned just before the listener is attached, so this listener's identity
        // checks match the current media until the holder is bound again.
        mobListFlowMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {

            /**
             * 等待下载
             */
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                // The log line runs even for stale callbacks. The guard only protects the views.
                if (boundMedia !== mobListFlowMedia) return
                // 拦截重复注册
                recycleDownloadCancelListener()
                // 释放下载View的占位宽度
                if (binding.materialAction.visibility == View.GONE) {
                    // Restores the button's width if it had been removed from the layout, before
                    // its text is shown.
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = "立即下载"
            }

            /**
             * 下载中
             * @param totalBytes File Total Size
             * @param currBytes File Loaded Total
             * @param fileName File Name
             * @param appName App Name
             */
            override fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                // The first progress callback sets the cancel handler. Later ones return early
                // inside insertDownloadCancelListener because the flag is already set.
                if (boundMedia !== mobListFlowMedia) return
                // 插入重复注册
                insertDownloadCancelListener(mobListFlowMedia)
                // Multiplying before dividing keeps integer precision. For example, currBytes
                // 500000 and totalBytes 2000000 give 50000000 / 2000000 = 50, shown as "50%". A
                // total of zero or less shows a plain in-progress label, which avoids dividing by
                // zero.
                val downloadCurrent: String = if (totalBytes <= 0L) {
                    "下载中"
                } else {
                    "${(currBytes * 100 / totalBytes).toInt()}%"
                }
                // 释放下载View的占位宽度
                if (binding.materialAction.visibility == View.GONE) {
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = downloadCurrent
            }

            /**
             * 下载暂停
             * @param totalBytes File Total Size
             * @param currBytes File Loaded Total
             * @param fileName File Name
             * @param appName App Name
             */
            override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                // A paused download gives up the cancel handler and shows the same download prompt
                // as the idle state.
                if (boundMedia !== mobListFlowMedia) return
                // 拦截重复注册
                recycleDownloadCancelListener()
                // 释放下载View的占位宽度
                if (binding.materialAction.visibility == View.GONE) {
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = "立即下载"
            }

            /**
             * 下载失败
             * @param totalBytes File Total Size
             * @param currBytes File Loaded Total
             * @param fileName File Name
             * @param appName App Name
             */
            override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                // A failed download resets the row the same way as a pause, so a later active
                // callback can set the cancel handler again.
                if (boundMedia !== mobListFlowMedia) return
                // 拦截重复注册
                recycleDownloadCancelListener()
                // 释放下载View的占位宽度
                if (binding.materialAction.visibility == View.GONE) {
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = "立即下载"
            }

            /**
             * 下载结束
             * @param totalBytes File Total Size
             * @param fileName File Name
             * @param appName App Name
             */
            override fun downloadFinished(totalBytes: Long, fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
                // A finished download clears the cancel handler and switches the label to an
                // install prompt.
                if (boundMedia !== mobListFlowMedia) return
                // 拦截重复注册
                recycleDownloadCancelListener()
                // 释放下载View的占位宽度
                if (binding.materialAction.visibility == View.GONE) {
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = "立即安装"
            }

            /**
             * 安装完成
             * @param fileName File Name
             * @param appName App Name
             */
            override fun appInstalled(fileName: String, appName: String) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                // Unlike the other terminal states, this callback does not call
                // recycleDownloadCancelListener. It only changes the label to an open prompt.
                if (boundMedia !== mobListFlowMedia) return
                // 释放下载View的占位宽度
                if (binding.materialAction.visibility == View.GONE) {
                    binding.materialAction.visibility = View.VISIBLE
                }
                binding.materialAction.text = "立即打开"
            }
        })
        // 设置广告曝光监听
        mobListFlowMedia.registerMaterialInteraction(
            binding.materialContainer,
            null,
            arrayListOf(binding.materialRoot),
            arrayListOf()
        )
    }

    // 刷新渲染模板广告视图
    private fun refreshMaterialTemplate(
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // 显示模板广告视图
        binding.templateContainer.visibility = View.VISIBLE
        // 隐藏素材广告视图
        binding.materialContainer.visibility = View.GONE
        // 清理模板对象，模板对象不能重复添加到组件视图中
        binding.templateContainer.removeAllViews()
        // 添加广告关闭事件回调
        mobListFlowMedia.setMediaCloseListener {
            // The template's own close action deletes the row through the list listener. It passes
            // a null view and the position captured when this row was bound.
            articleClickListener?.delete(null, position, article)
        }
        // 设置广告曝光监听
        mobListFlowMedia.registerTemplateInteraction(container = binding.templateContainer)
    }

    // 刷新默认类型自渲染广告位
    private fun refreshDefaultMaterialView(
        context: Context,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        // 隐藏模板广告视图
        binding.templateContainer.visibility = View.GONE
        // 显示素材广告视图
        binding.materialContainer.visibility = View.VISIBLE
        // 渲染广告标题
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        // The fallback reads every field from the single shared mediaReserve object, so every
        // fallback row shows the same content.
        binding.materialTitle.text = checkLongString(
            ModuleMediaConstants.mediaReserve.title,
            ModuleMediaConstants.mediaReserve.description
        )
        // 渲染媒体图标和图片
        if (ModuleMediaConstants.mediaReserve.imageUrl.isNotEmpty()) {
            // 请求广告图片对象
            ImageLoaderHelper.get().loadRoundCorner(
                binding.materialPicture,
                ModuleMediaConstants.mediaReserve.imageUrl,
                getDp2px(4.0f),
                allRound = true
            )
        } else if (ModuleMediaConstants.mediaReserve.iconUrl.isNotEmpty()) {
            // 请求广告图标对象
            ImageLoaderHelper.get().loadRoundCorner(
                binding.materialPicture,
                ModuleMediaConstants.mediaReserve.iconUrl,
                getDp2px(4.0f),
                allRound = true
            )
        }
        // 渲染按钮文案
        binding.materialInfo.text = "广告 • ${ModuleMediaConstants.mediaReserve.loadActionText()}"
        // 设置平台类型小标签
        binding.mobMediaPlatform.visibility = View.VISIBLE
        // The fallback always shows a fixed platform logo instead of the slot-based icon from
        // ModuleMediaCommonHelper.
        binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_adx_logo)
        // 点击删除按钮弹出删除窗口
        binding.materialDelete.setOnClickListener {
            // Same delete popup as the material path, so fallback rows can also be removed by the
            // user.
            showDeletePopupWindow(
                context,
                binding.root,
                binding.materialDelete,
                position,
                article,
                isTemplateMedia = false,
                articleClickListener
            )
        }
        // 设置广告曝光监听
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(
            arrayListOf(
                binding.materialContainer
            )
        )
    }

    /**
     * Called at the start of every bind. Only clickability is reset here; click listeners set in
     * an earlier bind stay attached until they are replaced.
     */
    private fun clearViewClickListener() {
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        binding.materialAction.isClickable = false
    }

    /**
     * 插入新的检查广告取消下载回调方法
     * @param mobListFlowMedia MobListFlowMedia 当前广告数据
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // Makes the call idempotent while a download is active, so a burst of progress callbacks
        // sets the listener once.
        if (insertDownloadListener) {
            return
        }
        insertDownloadListener = true
        // Setting a click listener also makes materialAction clickable again, which undoes
        // recycleDownloadCancelListener and clearViewClickListener.
        binding.materialAction.setOnClickListener {
            handleMediaCancelDownload(mobListFlowMedia)
        }
    }

    /**
     * 结束下载事件监听回调
     */
    fun recycleDownloadCancelListener() {
        // Does nothing unless a cancel handler was set, so idle, paused, failed and finished
        // callbacks can all call it freely.
        if (!insertDownloadListener) {
            return
        }
        insertDownloadListener = false
        // Only clickability is turned off. The listener stays attached, and the next
        // insertDownloadCancelListener call replaces it.
        binding.materialAction.isClickable = false
    }
}
