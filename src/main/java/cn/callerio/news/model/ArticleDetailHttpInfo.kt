/*
 * Both fields have defaults, so a reply that omits them leaves content null and support_code 0.
 */
package cn.callerio.news.model

/**
 * What the server answers to `getArticleContent`: the article's body (HTML for the local
 * template) and the lowest template version that body needs.
 */
class ArticleDetailHttpInfo {
    var content: String? = null
    var support_code: Int = 0
}
