package cn.callerio.news.network

/**
 * Where the app's server is: the one setting is the system property news.server.url (no
 * trailing slash); by default the backend stand-in on this machine (stubs/news-server).
 */
object URLConfig {

    @JvmField
    val SERVER_URL: String = System.getProperty("news.server.url", "http://127.0.0.1:18090")

    /** The base that ApiService's relative paths resolve against. */
    @JvmField
    val BASE_URL: String = "$SERVER_URL/"
}
