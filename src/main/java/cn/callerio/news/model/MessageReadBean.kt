package cn.callerio.news.model

/**
 * Unread counts of the user's messages: replies, messages and notices.
 */
data class MessageReadBean(
    @JvmField var unread_reply: Int = 0,
    @JvmField var unread_message: Int = 0,
    @JvmField var unread_notice: Int = 0
)
