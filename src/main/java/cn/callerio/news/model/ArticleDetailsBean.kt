/*
 * The only field is nullable, so readers must check fire_share before showing the badge.
 */
package cn.callerio.news.model

/**
 * What the server answers to `getAddtionalData` (v17/Article/getAddtionalData.json): the reading
 * task badge of the article page (fire_share), null when there is none.
 */
class ArticleDetailsBean {
    var fire_share: HomeTask? = null
}
