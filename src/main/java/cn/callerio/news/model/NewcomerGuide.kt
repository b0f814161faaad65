package cn.callerio.news.model

/**
 * The newcomer guide config (newcomerGuideConfig) that the new-user withdraw dialog shows: the red
 * packet being paid out.
 */
class NewcomerGuide(val redPacketConfig: RedPacketItemPay? = null)
