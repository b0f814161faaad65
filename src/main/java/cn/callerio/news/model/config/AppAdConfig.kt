package cn.callerio.news.model.config

/**
 * What the server answers to `getAppAdConfig` (v15/config/adconfig.json).
 */
class AppAdConfig {

    /** The configured splash image and where tapping it leads; null when none is configured. */
    var ad_splash_conf: AdSplashConfig? = null

    /** 1: web page ads open in the web page fragment of their own process. */
    var web_ad_use_alone_process: Int = 0

    /** How fast a fling may scroll the related list of an article page (a rate of the fling speed). */
    var article_relate_fling_rate: Float? = null

    /** 1: the splash ad fills the whole screen; otherwise it leaves the bottom area free. */
    var splash_full_screen: Int = 1

    /** 1: web tasks (browse pages) refuse to run while a WiFi proxy is set. */
    var limit_webview_proxy: Int = 0

    /** 1: an ad's picture and info rows are not registered as its creative (click) views. */
    var restrict_creative_view: Int = 0

    /** 1: only part of the splash ad can be tapped. */
    var splash_limit_click_area: Int = 0

    /** Seconds in the background after which a return to the app shows the splash ad again. */
    var live_app_check: Int = 30
}
