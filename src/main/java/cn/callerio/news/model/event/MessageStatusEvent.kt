package cn.callerio.news.model.event

import cn.callerio.news.model.MessageReadBean

/**
 * The unread message counts changed.
 */
class MessageStatusEvent(@JvmField val messageReadBean: MessageReadBean?)
