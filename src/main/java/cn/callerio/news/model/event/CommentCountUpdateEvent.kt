package cn.callerio.news.model.event

/** The article's comment count changed (a comment list was loaded, written to or cut). */
class CommentCountUpdateEvent(val articleId: String?, val count: Int)
