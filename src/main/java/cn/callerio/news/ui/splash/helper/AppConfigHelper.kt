package cn.callerio.news.ui.splash.helper

import cn.callerio.news.model.config.HomeStyleConfig
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * The app's configuration as the screens read it.
 */
object AppConfigHelper {

    private var homeStyleConfig = HomeStyleConfig()

    /**
     * The home page style; its defaults until a configuration is loaded.
     */
    @JvmStatic
    fun getHomeStyleConfig(): HomeStyleConfig = homeStyleConfig

    /**
     * Whether ads follow the compliance rules (their own ad positions); the debug screen switches
     * it.
     */
    @JvmStatic
    fun isAdvertisingCompliance(): Boolean = YouthSpUtils.isAdvertisingCompliance.value
}
