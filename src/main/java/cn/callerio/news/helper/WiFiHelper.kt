package cn.callerio.news.helper

/**
 * The device's WiFi connection.
 */
object WiFiHelper {

    /** Whether the connection goes through a proxy (Android sets http.proxyHost for a WiFi proxy). */
    @JvmStatic
    fun checkWiFiProxyState(): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()
}
