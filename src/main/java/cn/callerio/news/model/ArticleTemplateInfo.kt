/*
 * version_code defaults to 0 and url to null when the reply leaves them out.
 */
package cn.callerio.news.model

/**
 * What the server answers to `getArticleTemplate`: the current version of the article page
 * template (the local page article bodies are shown in) and where to download it.
 */
class ArticleTemplateInfo {
    var version_code: Int = 0
    var url: String? = null
}
