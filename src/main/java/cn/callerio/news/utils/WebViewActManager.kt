/*
 * Keeps up to five open article activities in the order they opened; adding a sixth finishes the
 * oldest. Activities must be removed when they go away, or the list keeps holding them.
 */
package cn.callerio.news.utils

import android.app.Activity

/**
 * The article screens (each holding a web page) that are open: reading from one article into the
 * next stacks them, and past [MAX_ARTICLE_COUNT] the oldest one is closed to free its page.
 */
object WebViewActManager {

    private const val MAX_ARTICLE_COUNT = 5

    private val articles = mutableListOf<Activity>()

    @JvmStatic
    fun addArticle(activity: Activity) {
        // Adding an activity that is already listed keeps its one entry and its place in the
        // order.
        if (articles.contains(activity)) return
        articles.add(activity)
        while (articles.size > MAX_ARTICLE_COUNT) {
            val oldest = articles.removeAt(0)
            // An activity that is already finishing is only dropped from the list, not finished a
            // second time.
            if (!oldest.isFinishing) oldest.finish()
        }
    }

    @JvmStatic
    fun removeArticle(activity: Activity) {
        articles.remove(activity)
    }
}
