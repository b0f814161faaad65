package cn.callerio.news.basic.utils

/**
 * The string helpers are [cn.callerio.news.utils.StringUtils].
 */
typealias StringUtils = cn.callerio.news.utils.StringUtils
