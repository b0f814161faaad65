/*
 * Checks whether a comment is still under review. Only type 0 comments can be under review, so the
 * title rows (39) and the empty rows (43) never count.
 */
package cn.callerio.news.ui.homearticle.topic.utils

import android.text.TextUtils
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.utils.ToastUtils

object TopicUtils {

    /**
     * Whether the comment is still under review: the server gives a comment its id once it has
     * been reviewed, so a comment without one (shown right after posting) can't be replied to yet;
     * the user is told so. A null comment is not under review.
     */
    @JvmStatic
    fun checkIsAuditing(comment: ArticleComment?): Boolean {
        if (comment != null && comment.type == 0 && TextUtils.isEmpty(comment.id)) {
            ToastUtils.toast("评论审核中，暂不能回复")
            return true
        }
        return false
    }
}
