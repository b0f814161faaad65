package cn.callerio.news.model.event

import cn.callerio.news.model.Article

/**
 * The home screen shows its bottom bar that suggests sharing this article.
 */
class HomeReadShowEvent(val mItem: Article)
