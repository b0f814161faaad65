package cn.callerio.news.basic.network.exception

/**
 * A reply the server marked as failed (success false): carries its error code and message, and
 * any extra data of the failure (null when none was given). A failure that never got such a reply
 * (no network, a broken body) comes with error code -1.
 */
class YouthResponseException @JvmOverloads constructor(
    val errorCode: Int,
    message: String?,
    cause: Throwable? = null,
    val extra: String? = null
) : RuntimeException(message, cause)
