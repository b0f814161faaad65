/*
 * Runs when login succeeds after a subscribe tap. requestFavorite flips the topic's current
 * subscription, so this either subscribes or unsubscribes.
 */
package cn.callerio.news.ui.homearticle.topic.fragment

import cn.callerio.news.model.Article
import cn.callerio.news.model.login.AbLoginCallBack

/**
 * After the login asked for by a subscribe tap: subscribes to (or unsubscribes from) the topic.
 */
class ArticleObserveLoginCallBack(
    private val fragment: TopicDetailFragment,
    private val article: Article
) : AbLoginCallBack() {

    override fun onSuccess() {
        // If the fragment is no longer added, nothing is sent.
        if (fragment.isAdded) {
            fragment.viewModel.requestFavorite(article)
        }
    }
}
