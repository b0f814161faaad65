package cn.callerio.news.basic.network.bean

/**
 * A server reply; the reply type itself is [cn.callerio.news.model.BaseResponseModel].
 */
typealias YouthResponse<T> = cn.callerio.news.model.BaseResponseModel<T>
