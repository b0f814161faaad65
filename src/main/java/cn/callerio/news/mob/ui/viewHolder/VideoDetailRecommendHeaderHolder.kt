/*
 * Binds one list row that shows a list-flow ad above the video detail recommendations, choosing
 * between an SDK self-rendered layout, an SDK template view, or a fallback reserve ad from
 * ModuleMediaConstants. bind decides the source from the Article's media state and records the
 * choice in article.showDefaultMedia. checkMaterialReadType then routes by read type to
 * refreshMaterialView or refreshMaterialTemplate, while refreshDefaultMaterialView renders the
 * fallback. Views are reused across binds, so each path resets the visibility and click state it
 * depends on. Download callbacks update the button label and toggle a cancel click handler through
 * the shared insertDownloadListener flag.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.content.Intent
import android.view.View
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobVideoDetailRecommendHeaderBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * Holder instances are reused by the list, so all view state and the insertDownloadListener flag
 * carry over from the previous bind unless a path resets them.
 */
class VideoDetailRecommendHeaderHolder(private val binding: MobVideoDetailRecommendHeaderBinding) :
    QuickViewHolder(binding.root) {

    /**
     * Log tag for the download callbacks, taken from the simple class name.
     */
    private val classTarget = VideoDetailRecommendHeaderHolder::class.java.simpleName
    /**
     * True while materialDownload carries the cancel-download click handler.
     * insertDownloadCancelListener sets it and recycleDownloadCancelListener clears it, so the
     * handler is attached only once per active download.
     */
    private var insertDownloadListener = false

    /**
     * Valid and initialized media take the same SDK path and set showDefaultMedia to false;
     * anything else sets it to true and renders the reserve ad. The SDK path can still set it to
     * true later if the read type matches neither branch.
     */
    fun bind(
        context: Context,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {

        // Reset to visible because an earlier bind on this holder may have hidden the container
        // for an unmatched read type.
        binding.mediaContainer.visibility = View.VISIBLE
        // Drops clickability left from the previous item before any path registers its own
        // clickable views.
        clearViewClickListener()
        // If mobListFlowMedia is null here, let skips rendering, but showDefaultMedia is still set
        // to false.
        if (article.checkMobListFlowMediaValid()) {
            //  自渲染广告、模板广告 拉取成功
            article.mobListFlowMedia?.let {
                //  检查广告类型
                checkMaterialReadType(
                    context, it, article, position, articleClickListener
                )
            }
            //  不使用补位广告
            article.showDefaultMedia = false

        } else if (article.checkMobListFlowMediaInitial()) {
            //  自渲染广告、模板广告已初始化
            article.mobListFlowMedia?.let {
                //  检查广告类型
                checkMaterialReadType(
                    context, it, article, position, articleClickListener
                )
            }
            //  不使用补位广告
            article.showDefaultMedia = false

        } else {
            //  加载补位广告
            article.showDefaultMedia = true
            //  补位广告显示
            refreshDefaultMaterialView(context, article, position, articleClickListener)
        }
    }

    /**
     *  检查材料的读取类型
     *  1、读取自渲染广告填充到页面上
     *  2、读取模板广告填充到页面上
     */
    private fun checkMaterialReadType(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        //  判断材料的读取类型
        when (mobListFlowMedia.listFlowReadType) {
            //  读取自渲染广告填充到页面上
            MobListFlowReadType.TYPE_MATERIAL -> {
                //  自渲染广告显示
                refreshMaterialView(context, mobListFlowMedia, article, position, articleClickListener)
            }

            //  读取模板广告填充到页面上
            MobListFlowReadType.TYPE_TEMPLATE -> {
                //  模板广告显示
                refreshMaterialTemplate(mobListFlowMedia, article, position, articleClickListener)
            }

            //  读取类型不匹配
            else -> {
                //  加载补位广告
                article.showDefaultMedia = true
                //  隐藏广告容器
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    /**
     *  自渲染广告显示
     */
    private fun refreshMaterialView(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {

        //  隐藏 模板广告容器 显示 自渲染广告容器
        binding.templateContainer.visibility = View.GONE
        // The self-rendered path shares materialContainer with the reserve ad, so the template
        // container must be hidden.
        binding.materialContainer.visibility = View.VISIBLE
        //  赋值广告标题
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        // The title comes from checkLongString over the ad title and description, and its text
        // size follows the app-wide font setting read just above.
        binding.materialTitle.text =
            checkLongString(mobListFlowMedia.title, mobListFlowMedia.description)

        // The cover image is requested only when the URL is non-empty, with 6dp corners converted
        // to pixels by dp2px.
        if (mobListFlowMedia.image.isNotEmpty()) {
            //  广告封面
            ImageLoaderHelper.get()
                .loadRoundCorner(binding.materialPicture, mobListFlowMedia.image, 6f.dp2px, true)
        }

        //  广告营销组件不为空就展示
        val marketingWidgetUrl = checkMarketingWidgetUrl(mobListFlowMedia)
        // INVISIBLE keeps the widget's layout space, so the surrounding layout does not shift
        // between ads with and without a widget.
        if (marketingWidgetUrl.isNullOrEmpty()) {
            //  营销组件默认隐藏
            binding.materialMarketingWidget.visibility = View.INVISIBLE
        } else {
            //  营销组件，加载浮层gif动图
            binding.materialMarketingWidget.visibility = View.VISIBLE
            // The widget URL is loaded as an animated GIF.
            ImageLoaderHelper.get().loadGif(binding.materialMarketingWidget, marketingWidgetUrl)
        }


        // Views handed to the SDK as clickable in registerMaterialInteraction. It stays empty on
        // the info layout, so in that case only the separate list holding materialRoot carries
        // views.
        val register = arrayListOf<View>()
        //  根据数据集合判断广告的类型为 下载类型还是信息类型
        val isDownload =
            mobListFlowMedia.appName.isNullOrEmpty() || mobListFlowMedia.publisher.isNullOrEmpty() || mobListFlowMedia.privacyLink.isNullOrEmpty() || mobListFlowMedia.permissionLink.isNullOrEmpty()
        // isDownload is true when any one of appName, publisher, privacyLink or permissionLink is
        // null or empty, and that case shows the info layout. Only an ad with all four fields
        // filled reaches the download layout. For example, an ad with appName and publisher but no
        // privacyLink shows the info layout.
        if (isDownload) {
            //  信息广告
            //  显示 信息广告容器 隐藏 下载广告容器
            binding.materialInfo.visibility = View.VISIBLE
            binding.materialDownloadInfo.visibility = View.GONE
            //  赋值 广告公司名称
            val appName = mobListFlowMedia.appName
            // Falls back to checkShortString over title and description when there is no app name.
            if (appName.isNullOrEmpty()) {
                //  标题赋值处理
                binding.materialCompany.text =
                    checkShortString(mobListFlowMedia.title, mobListFlowMedia.description)
            } else {
                //  使用公司名称展示
                binding.materialCompany.text = mobListFlowMedia.appName
            }
        } else {
            //  下载类型广告
            binding.materialInfo.visibility = View.GONE
            // In the download layout, the title, picture and download info row become SDK click
            // targets.
            binding.materialDownloadInfo.visibility = View.VISIBLE
            //  注册可点击控件
            register.add(binding.materialTitle)
            register.add(binding.materialPicture)
            register.add(binding.materialDownloadInfo)
            //  显示下载所需字段
            binding.materialPublisher.text = "开发者:" + mobListFlowMedia.publisher
            // An empty link clears the text so a recycled row does not keep an earlier label. The
            // click listener is set only when a link exists.
            if (mobListFlowMedia.privacyLink.isNullOrEmpty()) {
                binding.materialArgument.text = ""
            } else {
                binding.materialArgument.text = "隐私协议"
                binding.materialArgument.setOnClickListener {
                    // Opens the link in MobWebViewActivity. NEW_TASK is set because the context
                    // passed in is not guaranteed to be an Activity, and starting an activity from
                    // a non-Activity context requires that flag.
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.privacyLink)
                    context.startActivity(intent)
                }
            }

            if (mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                binding.materialPermission.text = ""
            } else {
                binding.materialPermission.text = "应用权限"
                // The listener rereads permissionLink at click time and does nothing if it is
                // empty.
                binding.materialPermission.setOnClickListener {
                    if (!mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                        //  使用WebView
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.permissionLink)
                        context.startActivity(intent)
                    }
                }
            }

            // The version label gets a "v" prefix only when a version name exists.
            if (mobListFlowMedia.versionName.isNullOrEmpty()) {
                binding.materialVersion.text = ""
            } else {
                binding.materialVersion.text = "版本号:v" + mobListFlowMedia.versionName
            }
        }
        // Both delete buttons get the same handler with the bound position and article, whichever
        // layout is visible.
        binding.materialInfoDelete.setOnClickListener {
            showDeletePopupWindow(
                context, binding.root, binding.materialInfoDelete, position, article, false,articleClickListener
            )
        }
        binding.materialDownloadDelete.setOnClickListener {
            showDeletePopupWindow(
                context, binding.root, binding.materialDownloadDelete, position, article, false,articleClickListener
            )
        }

        //  资源材料回调
        mobListFlowMedia.setMediaShowListener {
            //  媒体来源显示
            binding.run {
                // The platform badge is set only once the SDK reports the ad as shown. It uses
                // actualSlotPlatform, or an empty string when there is no slot config.
                ModuleMediaCommonHelper.setPlatformIcon(
                    mediaContainer,
                    materialPlatformContainer,
                    mobMediaPlatform,
                    mobListFlowMedia.mobSlotConfig?.actualSlotPlatform ?: ""
                )
            }
        }

        //  资源材料下载回调
        mobListFlowMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {
            // Idle, paused and failed all detach cancel handling and reset the label to the
            // download prompt, so a tap no longer routes to handleMediaCancelDownload.
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                recycleDownloadCancelListener()
                binding.materialDownload.text = "立即下载"
            }

            override fun downloadActive(
                TotalBytes: Long,
                CurrBytes: Long,
                Filename: String,
                AppName: String
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载中: TotalBytes=" + TotalBytes + ", CurrentBytes=" + CurrBytes + ", FileName=" + Filename + ", AppName=" + AppName
                )
                binding.run {
                    // Called on every progress callback; the flag makes only the first call attach
                    // a listener.
                    insertDownloadCancelListener(mobListFlowMedia)
                    // The percentage uses Long math before the Int conversion. For example,
                    // CurrBytes 2,500,000 of TotalBytes 10,000,000 gives 250,000,000 / 10,000,000
                    // = 25 and shows "25%". A total of zero or less shows the plain downloading
                    // label instead of dividing by zero.
                    materialDownload.text =
                        if (TotalBytes <= 0) "下载中" else "${(CurrBytes * 100 / TotalBytes).toInt()}%"
                }
            }

            override fun downloadPaused(
                TotalBytes: Long,
                CurrBytes: Long,
                FileName: String,
                AppName: String
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载暂停: TotalBytes=" + TotalBytes + ", CurrentBytes=" + CurrBytes + ", FileName=" + FileName + ", AppName=" + AppName
                )
                recycleDownloadCancelListener()
                binding.materialDownload.text = "立即下载"
            }

            override fun downloadFailed(
                TotalBytes: Long,
                CurrBytes: Long,
                FileName: String,
                AppName: String
            ) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载失败: TotalBytes=" + TotalBytes + ", CurrentBytes=" + CurrBytes + ", FileName=" + FileName + ", AppName=" + AppName
                )
                recycleDownloadCancelListener()
                binding.materialDownload.text = "立即下载"
            }

            // Finished also detaches cancel handling and switches the label to the install prompt.
            override fun downloadFinished(TotalBytes: Long, Filename: String, AppName: String) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告下载完成: TotalBytes=" + TotalBytes + ", FileName=" + Filename + ", AppName=" + AppName
                )
                recycleDownloadCancelListener()
                binding.materialDownload.text = "立即安装"
            }

            override fun appInstalled(filename: String, appName: String) {
                YouthLogger.e(
                    classTarget,
                    "自渲染广告安装完成: FileName=" + filename + ", AppName=" + appName
                )
                // Installation only changes the label to the open prompt and leaves the flag as
                // the previous callback set it.
                binding.materialDownload.text = "立即打开"
            }
        })

        //  将页面渲染好的广告、控件和交互动作注册进SDK
        mobListFlowMedia.registerMaterialInteraction(
            binding.materialContainer, null, arrayListOf(binding.materialRoot), register
        )
    }


    /**
     *  模板广告显示
     */
    private fun refreshMaterialTemplate(
        mobListFlowMedia: MobListFlowMedia,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {
        //  显示 模板广告容器 隐藏 自渲染广告容器
        binding.templateContainer.visibility = View.VISIBLE
        // The template path hides the self-rendered container and fills templateContainer instead.
        binding.materialContainer.visibility = View.GONE


        // Removes the view left by a previous bind before the SDK adds the new template to the
        // container.
        binding.templateContainer.removeAllViews()

        //  模板广告关闭回调
        mobListFlowMedia.setMediaCloseListener {
            // Closing the template asks the list listener to delete this row at the position
            // captured at bind time. Nothing happens when no listener was given.
            articleClickListener?.delete(position, article)
        }

        //  将模板广告的布局传入模板广告容器，并进行交互动作的注册
        mobListFlowMedia.registerTemplateInteraction(binding.templateContainer)
    }

    /**
     *  补位广告显示
     */
    private fun refreshDefaultMaterialView(
        context: Context,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ) {

        //  隐藏 模板广告容器 显示 自渲染广告容器
        binding.templateContainer.visibility = View.GONE
        // The reserve ad reuses the self-rendered layout, filled with values from
        // ModuleMediaConstants.mediaReserve.
        binding.materialContainer.visibility = View.VISIBLE
        //  赋值广告标题
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        binding.materialTitle.text =
            checkLongString(ModuleMediaConstants.mediaReserve.title, ModuleMediaConstants.mediaReserve.description)

        // Same empty-URL guard as the SDK path, but the image loads through loadTopRoundCorner.
        if (ModuleMediaConstants.mediaReserve.imageUrl.isNotEmpty()) {
            //  广告封面
            ImageLoaderHelper.get()
                .loadTopRoundCorner(binding.materialPicture, ModuleMediaConstants.mediaReserve.imageUrl, 6f.dp2px, true)
        }

        //  显示 信息广告容器 隐藏 下载广告容器
        binding.materialInfo.visibility = View.VISIBLE
        // The reserve ad always uses the info layout, so no download listeners or download delete
        // handler are set here.
        binding.materialDownloadInfo.visibility = View.GONE
        if (ModuleMediaConstants.mediaReserve.appName.isNullOrEmpty()) {
            //  标题赋值处理
            binding.materialCompany.text =
                checkShortString(ModuleMediaConstants.mediaReserve.title, ModuleMediaConstants.mediaReserve.description)
        } else {
            //  使用公司名称展示
            binding.materialCompany.text = ModuleMediaConstants.mediaReserve.appName
        }

        // Only the info delete button is wired for the reserve ad.
        binding.materialInfoDelete.setOnClickListener {
            showDeletePopupWindow(
                context, binding.root, binding.materialInfoDelete, position, article, false,articleClickListener
            )
        }


        //  隐藏媒体标签
        binding.mobMediaPlatform.visibility = View.GONE

        //  将页面渲染好的广告、控件和交互动作注册进SDK
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(arrayListOf(binding.materialContainer))
    }


    /**
     * Sets each ad view non-clickable. Listeners already attached stay on the views, and on
     * Android setting a new OnClickListener later makes a view clickable again.
     */
    private fun clearViewClickListener() {
        binding.run {
            //  广告容器
            materialContainer.isClickable = false
            //  模板广告容器
            templateContainer.isClickable = false
            //  自渲染广告Root布局
            materialRoot.isClickable = false
            //  广告标题
            materialTitle.isClickable = false
            //  广告图片
            materialPicture.isClickable = false
            //  下载广告容器
            materialDownloadInfo.isClickable = false
            //  下载进度
            materialDownload.isClickable = false
        }
    }

    /**
     * Attaches the cancel handler to the download button once; repeated calls return early while
     * the flag is set.
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        if (insertDownloadListener) return
        insertDownloadListener = true
        binding.materialDownload.setOnClickListener {
            handleMediaCancelDownload(mobListFlowMedia)
        }
    }

    /**
     * Clears the flag and makes the button non-clickable. The listener object itself stays
     * attached until the next insertDownloadCancelListener replaces it.
     */
    fun recycleDownloadCancelListener() {
        if (!insertDownloadListener) return
        insertDownloadListener = false
        binding.materialDownload.isClickable = false
    }
}
