// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: an assist
// task the ad server offers (try an advertised app or page), as the ad server's task list gives it.
package com.youth.mob.basic.manager.assist.bean

/** One assist task: its ad slot, the app or page it promotes and how it is reached. */
class MobAssistTask(
    var slotId: String = "",
    var slotEcpm: Int = 0,
    var slotType: String = "",
    var slotPlatform: String = "",
    /** DOWNLOAD (install the app), DEEPLINK (open the app) or anything else (browse a page). */
    var linkActionType: String = "",
    var linkActionUrl: String = "",
    var linkUrl: String = "",
    var deepLink: String = "",
    var downloadLink: String = "",
    var downloadAppName: String = "",
    var downloadAppPackage: String = "",
    var creativeTitles: List<String> = emptyList(),
    var creativeDescriptions: List<String> = emptyList(),
    var creativeImages: List<String> = emptyList(),
    var creativeCovers: List<String> = emptyList()
)
