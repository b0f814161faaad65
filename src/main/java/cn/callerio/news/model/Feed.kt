package cn.callerio.news.model

/**
 * What the server answers to `articleRelated`: one related article row, read as an [Article].
 */
class Feed : Article()
