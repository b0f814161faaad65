/*
 * The addresses are computed once, when URLConfig is first used. Later changes to the system
 * properties do not reach SERVER_URL, BASE_URL or the page addresses, while hotListServer reads
 * its property on every call.
 */
package cn.callerio.news.network

/**
 * Where the app's server is: the one setting is the system property news.server.url (no
 * trailing slash); by default the backend stand-in on this machine (stubs/news-server).
 */
object URLConfig {

    /**
     * Every other address here is built from this value. BASE_URL adds the "/" that Retrofit needs
     * before resolving relative paths.
     */
    @JvmField
    val SERVER_URL: String = System.getProperty("news.server.url", "http://127.0.0.1:18090")

    /** The base that ApiService's relative paths resolve against. */
    @JvmField
    val BASE_URL: String = "$SERVER_URL/"

    /**
     * The hot lists' server that ApiService names (v15/Article/hot_lists.json); the system
     * property news.hot.url (with a trailing slash) points its calls at another, e.g. the stand-in.
     */
    const val HOT_LIST_SERVER = "https://api.news.example/"

    /** The address a call to [HOT_LIST_SERVER] goes to. */
    @JvmStatic
    fun hotListServer(): String = System.getProperty("news.hot.url", HOT_LIST_SERVER)

    /** The user agreement page, served by the app's server. */
    @JvmField
    val USER_PROTOCOL: String = "${SERVER_URL}/html/app/agreement.html"

    /** The privacy policy page (隐私, "yinsi"), served by the app's server. */
    @JvmField
    val YIN_SE: String = "${SERVER_URL}/html/app/privacy.html"
}
