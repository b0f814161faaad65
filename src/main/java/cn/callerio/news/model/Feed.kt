package cn.callerio.news.model

/**
 * What the server answers to `articleRelated`; the app reads no field of it yet.
 */
class Feed
