// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.constants

import com.youth.mob.media.YouthMobMedia

/** The SDK's settings and the device and user values the app hands it (YouthMobMedia keeps them). */
object MobMediaConstants {
    /** Whether the SDK talks to the ad server's test hosts. */
    var testMode = false

    /**
     * The ad server's address: the system property mob.server.url; by default the news stand-in,
     * which serves the ad server's calls too (stubs/news-server).
     */
    val serverUrl: String = System.getProperty("mob.server.url")
        ?: System.getProperty("news.server.url", "http://127.0.0.1:18090")

    val partnerUserId: String? get() = YouthMobMedia.getUserId()
    val deviceOaid: String? get() = YouthMobMedia.getOaid()
    val deviceImei: String? get() = YouthMobMedia.getImei()
    val deviceAndroidId: String? get() = YouthMobMedia.getAndroidId()

    /** No vendor id is handed to the SDK. */
    val deviceVaid: String? = null
}
