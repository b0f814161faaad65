package cn.callerio.news.network

/**
 * The server addresses the app builds its URLs from.
 */
object ZQNetUtils {

    @JvmStatic
    fun getServerUrl(): String = URLConfig.SERVER_URL

    /** The host of the v16 content calls; the same server. */
    @JvmStatic
    fun getServerV16Url(): String = URLConfig.SERVER_URL
}
