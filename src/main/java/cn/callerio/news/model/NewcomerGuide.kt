package cn.callerio.news.model

/**
 * The newcomer guide config (newcomerGuideConfig) that the new-user withdraw dialog shows.
 */
class NewcomerGuide
