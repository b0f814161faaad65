package cn.callerio.news.basic.config

/**
 * Extra parameters added to every API request; none are set by default.
 */
class YouthApiExtraParams
