/*
 * Callbacks the bottom bar fires, one per control: comment, collect, share, WeChat share, timeline
 * share and comment dialog.
 */
package cn.callerio.news.ui.homearticle.view

/**
 * Clicks on the article detail page's bottom bar ([ArticleDetailBottomShareView]).
 */
interface OnArticleBottomShareListener {
    fun onCommentClick()

    fun onCollectClick()

    fun onShareClick()

    fun onShareWechatClick()

    fun onShareTimelineClick()

    fun onCommentDialogClick()
}
