/*
 * Having a single method lets a lambda stand for it.
 */
package cn.callerio.news.network.model

/**
 * Success callback of a server call made with youthSubscribe: gets each reply.
 */
fun interface YouthObserverSuccess<T> {
    fun onSuccess(t: T)
}
