/*
 * Mutable holder for one market task as the server sends it. The whole object is serialized back
 * to JSON for every report and server call, so each field here travels with those calls.
 */
package cn.callerio.news.ui.market.bean

/**
 * A task of the market (integral wall): an app to download, install and try (taskType 1), a quick
 * app (2), a WeChat mini program (3), a page to browse (4) or an Alipay mini program (5), for
 * taskTrialTime seconds, paying taskTrialAwardAmount coins. taskCompleteStatus: 0 open, 1 tried
 * (the reward may be claimed), 2 reward claimed. trialTime: the seconds tried so far.
 */
class MarketTask {
    var taskId: String? = null
    /**
     * Only type 1 goes through the download buttons; every other type shows the trial button
     * unless the task is already tried or claimed.
     */
    var taskType: Int = 1
    var taskPartner: String = ""
    var taskTrialTime: Long = 0L
    var taskTrialAwardAmount: Int = 0
    /**
     * The button is chosen from this value before anything else.
     */
    var taskCompleteStatus: Int = 0
    var trialTime: Long = 0L
    var trialState: Boolean = false
    var appName: String? = null
    var appPackageName: String? = null
    var appDownloadUrl: String? = null
    var appDeepLink: String? = null
    var taskQuickAppPath: String? = null
    var taskMiniProgramId: String? = null
    var taskMiniProgramPath: String? = null
    var taskAliPayMiniProgramPath: String? = null
    var taskBrowseLandingPage: String = ""
    var taskBrowseSupportX5: Boolean = false
    var taskBrowseStandard: Int = 0
    var taskBrowseCheckInterval: Int = 0
    var taskBrowseTimesTotalCount: Int = 0
    var taskBrowseTimesCompleteCount: Int = 0
}
