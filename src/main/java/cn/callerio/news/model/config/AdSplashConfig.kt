/*
 * Takes its tap target from the NavInfo fields and adds the image URL and the nullable daily
 * count.
 */
package cn.callerio.news.model.config

import cn.callerio.news.service.nav.NavInfo

/**
 * The splash image the server configures (AppAdConfig.ad_splash_conf): the image, how many times
 * a day it may show (0: never), and where tapping it leads (the NavInfo fields).
 */
class AdSplashConfig : NavInfo() {
    var image: String? = null
    var count: Int? = null
}
