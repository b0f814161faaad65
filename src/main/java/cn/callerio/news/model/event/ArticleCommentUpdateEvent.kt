package cn.callerio.news.model.event

import cn.callerio.news.model.ArticleComment

/**
 * A comment changed elsewhere (for example its praise); lists showing it take the new data.
 */
class ArticleCommentUpdateEvent(val articleComment: ArticleComment)
