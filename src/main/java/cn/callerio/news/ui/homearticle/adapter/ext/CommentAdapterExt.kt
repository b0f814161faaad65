package cn.callerio.news.ui.homearticle.adapter.ext

import cn.callerio.news.model.ArticleComment
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter

/** The list's last top-level comment (row type 45): the next page of comments follows it. */
fun NewArticleDetailLocalRelateAdapter.findLastArticleCommentItem(): ArticleComment? =
    data.indices.lastOrNull { getItemViewType(it) == 45 }?.let { data[it].articleComment }
