/*
 * A stateless helper whose one companion method builds and shows a new ShareDialog on each call.
 */
package cn.callerio.news.ui.shortvideo

import android.app.Activity

import cn.callerio.news.model.Article
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.dialog.ShareDialog

/**
 * Opens the share panel for a piece of content.
 */
class ShortVideoShareUtil {

    companion object {
        /**
         * Shows the share panel ([ShareDialog]) with its [actionType] actions; nothing without a
         * live activity.
         */
        fun openShareDialog(activity: Activity?, shareInfo: ShareInfo?, article: Article?, actionType: Int) {
            // A finishing or destroyed activity is skipped, since a dialog cannot be shown on a
            // window that is going away.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            ShareDialog(activity).setShareInfo(shareInfo, article, actionType).show()
        }
    }
}
