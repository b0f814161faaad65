package cn.callerio.news.model.event

import cn.callerio.news.model.ArticleComment

/**
 * A comment was deleted: childComment (a reply) under parentComment, or parentComment itself
 * when childComment is null.
 */
class ArticleCommentDeleteEvent(val parentComment: ArticleComment, val childComment: ArticleComment?)
