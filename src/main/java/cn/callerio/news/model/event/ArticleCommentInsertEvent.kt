package cn.callerio.news.model.event

import cn.callerio.news.model.ArticleComment

/**
 * A comment was posted: childComment (a reply) under parentComment, or parentComment itself when
 * childComment is null.
 */
class ArticleCommentInsertEvent(val parentComment: ArticleComment, val childComment: ArticleComment?)
