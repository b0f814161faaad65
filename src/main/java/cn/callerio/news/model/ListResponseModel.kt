package cn.callerio.news.model

/**
 * A reply whose data (items) is one page of a list.
 *
 * Kotlin, like the envelope it extends, so that Kotlin callers see getItems() as the envelope
 * declares it.
 */
open class ListResponseModel<T> : BaseResponseModel<T>()
