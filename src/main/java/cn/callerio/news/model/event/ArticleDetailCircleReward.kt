package cn.callerio.news.model.event

/**
 * The reward circle of an article detail page changed; feeds refresh their reward buttons.
 */
class ArticleDetailCircleReward
