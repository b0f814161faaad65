package cn.callerio.news.ui.homearticle.articledetail.local.adapter

import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter

/** The article page's list (related articles, comments, ad rows) under the name its ad rows use. */
typealias ArticleDetailLocalAdapter = NewArticleDetailLocalRelateAdapter
