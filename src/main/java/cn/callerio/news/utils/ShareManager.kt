/*
 * Every share goes through one lazily built WeChat authorizer from ShareImplFactory. shareAction
 * maps the ShareEnum to the authorizer's share type, shares, and on success goes on to
 * reportShare, which sends the article's details to the server and passes the answer to onShareOk
 * through io_main. A failed share only calls onShareFail and reports nothing.
 */
package cn.callerio.news.utils

import android.app.Activity

import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.share.BaseAuthorize
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.service.share.impl.ShareImplFactory

/**
 * Shares to WeChat and reports article shares to the server.
 */
object ShareManager {

    /**
     * by lazy builds the authorizer on first use and reuses it after; its default mode is
     * synchronized, so first calls that overlap still get one instance.
     */
    private val weChatAuthorize: BaseAuthorize by lazy { ShareImplFactory.weChat() }

    @JvmStatic
    fun getWeChat(): BaseAuthorize = weChatAuthorize

    /**
     * Shares the article to a WeChat chat ([ShareEnum.WEIXIN]) or the timeline; once the share went
     * through it is reported (v6/article/share/put.json) and [onShareOk] gets the server's answer.
     * [onShareFail] is told when the share could not be made. Nothing happens without an activity.
     */
    @JvmStatic
    fun shareAction(
        activity: Activity?,
        article: Article?,
        shareEnum: ShareEnum,
        shareInfo: ShareInfo,
        onShareOk: (ShareInfo, BaseResponseModel<NavDialogInfo>) -> Unit,
        onShareFail: (ShareInfo) -> Unit
    ) {
        activity ?: return
        // WEIXIN maps to 2 and every other value to 1; shareWx also passes 2 for a chat.
        val shareType = if (shareEnum == ShareEnum.WEIXIN) 2 else 1
        getWeChat().share(activity, shareType, shareInfo, {
            reportShare(article, shareEnum, shareInfo, onShareOk)
        }, {
            onShareFail(shareInfo)
        })
    }

    /**
     * Shares to a WeChat chat, with nothing told afterwards.
     */
    @JvmStatic
    fun shareWx(activity: Activity?, shareInfo: ShareInfo) {
        activity ?: return
        getWeChat().share(activity, 2, shareInfo, {}, {})
    }

    /**
     * The cast below is unchecked because of type erasure; a payload of another type would fail
     * only where NavDialogInfo is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reportShare(
        article: Article?,
        shareEnum: ShareEnum,
        shareInfo: ShareInfo,
        onShareOk: (ShareInfo, BaseResponseModel<NavDialogInfo>) -> Unit
    ) {
        // Without an article the share has still been made, but nothing is reported and onShareOk
        // is not called.
        val article = article ?: return
        // A null id or category is sent as empty text; the register flag is 1 only for a user
        // registered today.
        ApiService.getInstance().articleShare(
            article.id ?: "",
            shareEnum.sensorName,
            shareInfo.from,
            if (UserUtil.isTodayRegister()) 1 else 0,
            article.source_type,
            article.catid ?: "",
            article.ctype
        ).compose(RxSchedulers.io_main())
            .subscribe({ response ->
                onShareOk(shareInfo, response as BaseResponseModel<NavDialogInfo>)
            }, { it.printStackTrace() })
    }
}
