/*
 * Read-task ad settings with defaults; only ecpm is reassignable from Kotlin.
 */
package cn.callerio.news.model

class WQReadTaskADNConfig {

    var ecpm: Double = 0.0
    /**
     * url   :
     * times : 3
     */

    val url: String = ""
    val times: Int = 3
    val need_time: Int = 8
    val user_status: Int = 1
}
