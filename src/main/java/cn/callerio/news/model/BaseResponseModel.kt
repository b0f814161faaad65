/*
 * Subclasses add their own fields; CommentResponse, for example, adds comments. Java callers read
 * the fields directly through @JvmField or use the three getters, which just return them.
 */
package cn.callerio.news.model

/**
 * The server's reply envelope: whether the call succeeded, its error code and message, the data
 * (items) and whether more pages follow. Gson fills items by reflection. Its type is the type
 * argument as given (not made nullable), as the screens read it like a Java field: a reply without
 * data leaves it null, so callers that can get such replies check it.
 */
open class BaseResponseModel<T> {
    @JvmField var success = false
    @JvmField var error_code = 0
    @JvmField var message: String? = null
    @Suppress("UNCHECKED_CAST")
    @JvmField val items: T = null as T
    /** Feed replies: the content category of the page. */
    @JvmField var content_category: String? = null
    @JvmField var has_next = false
    /** Feed replies: the server's time of the reply, in milliseconds (as text). */
    @JvmField var server_time: String? = null
    /** Coins the call earned the user (a feedback message, a store review); 0 when none. */
    var score: Int = 0

    fun getItems(): T = items

    fun isSuccess(): Boolean = success

    fun hasNext(): Boolean = has_next
}
