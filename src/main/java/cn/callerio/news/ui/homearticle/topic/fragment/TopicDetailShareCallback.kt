/*
 * Serves as the callback for a topic page share. The success toast shows only while the fragment
 * is still added, because the server's reply can arrive after the page is gone.
 */
package cn.callerio.news.ui.homearticle.topic.fragment

import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.utils.ToastUtils

/**
 * Result of sharing a topic page: tells the user once the share went through, while the page is
 * still open.
 */
class TopicDetailShareCallback(private val fragment: TopicDetailFragment) : ShareCallBack {

    override fun onShareOk(shareInfo: ShareInfo?, response: BaseResponseModel<NavDialogInfo>?) {
        if (fragment.isAdded) {
            ToastUtils.toast("分享成功")
        }
    }
}
