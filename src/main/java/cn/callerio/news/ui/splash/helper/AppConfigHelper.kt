/*
 * Holds the home style, app, ad, content and audit configurations. Each field starts as a default
 * instance and is replaced only when a request returns non-null items, so the getters never return
 * null. Flag getters compare one config field with 1, so any other value, defaults included, reads
 * as off. init starts its loads independently, with no order between them. Only a new app config
 * and a changed home style are announced on the sticky bus. Failed loads are printed and keep the
 * earlier values.
 */
package cn.callerio.news.ui.splash.helper

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.config.AppAdConfig
import cn.callerio.news.model.config.AppVersionConfig
import cn.callerio.news.model.config.HomeContentConfig
import cn.callerio.news.model.config.HomeStyleConfig
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.HomeStyleChangeEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * The app's configuration as the screens read it.
 */
object AppConfigHelper {

    /**
     * Replaced only by init's style request, and only when the new config is not equal to the
     * current one. The getter hands out this shared instance.
     */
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

    /**
     * Only httpGetAppConfigVersion replaces this, and each replacement posts
     * AppVersionConfigEvent.
     */
    private var appConfig = AppVersionConfig()

    /**
     * The app config (v15/config/info.json); its defaults until one is loaded.
     */
    @JvmStatic
    fun getConfig(): AppVersionConfig = appConfig

    /**
     * The four ad flag getters below read this field on every call, so they follow a newly loaded
     * ad config at once.
     */
    private var adConfig = AppAdConfig()

    /**
     * The ad config (v15/config/adconfig.json); its defaults until one is loaded.
     */
    @JvmStatic
    fun geAdConfig(): AppAdConfig = adConfig

    /**
     * Whether the splash ad fills the whole screen.
     */
    @JvmStatic
    fun loadShowSplashFullScreen(): Boolean = adConfig.splash_full_screen == 1

    /**
     * Whether web tasks refuse to run behind a WiFi proxy.
     */
    @JvmStatic
    fun limitWebViewProxy(): Boolean = adConfig.limit_webview_proxy == 1

    /** Whether an ad's picture and info rows are kept from counting as its creative (click) area. */
    @JvmStatic
    fun loadRestrictCreativeView(): Boolean = adConfig.restrict_creative_view == 1

    /**
     * Whether only part of the splash ad can be tapped.
     */
    @JvmStatic
    fun loadLimitSplashClickArea(): Boolean = adConfig.splash_limit_click_area == 1

    /**
     * Replaced by init's content request. isNotPlayInList reads it on every call.
     */
    private var newsContentConfig = HomeContentConfig()

    /**
     * The content config (v15/config/content.json); its defaults until one is loaded.
     */
    @JvmStatic
    fun getNewsContentConfig(): HomeContentConfig = newsContentConfig

    /**
     * Whether feed videos are not played inside the list (they open their page instead).
     */
    @JvmStatic
    fun isNotPlayInList(): Boolean = newsContentConfig.is_not_play_in_list == 1

    /**
     * The clean version shows no rewards, tasks or ads.
     */
    @JvmStatic
    fun isCleanVersion(): Boolean = appConfig.is_clean_version == 1

    /**
     * Whether the user has the new task center; the type comes with the user's login data.
     */
    @JvmStatic
    fun isNewTask(): Boolean = YouthSpUtils.taskCenterType.value == 1

    /** The audit config last loaded; null until one is. */
    private var auditConfig: cn.callerio.news.model.AuditConfig? = null

    /**
     * Loads the audit config (v15/config/audit.json) and keeps it.
     */
    @JvmStatic
    fun auditConfig() {
        // A null items payload keeps the earlier audit config. Errors are only printed.
        ApiService.getInstance().auditConfig()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                response.items?.let { auditConfig = it }
            }, { it.printStackTrace() })
    }

    /**
     * Whether the user came through a promotion channel (the user info names one).
     */
    @JvmStatic
    fun isPromoteUser(): Boolean = cn.callerio.news.utils.UserUtil.getUser().checkPromoteChannel()

    /**
     * Loads the app config (posting [AppVersionConfigEvent]) and the content config; with
     * [withStyle] the home style config is loaded again too, and a change of it posts
     * [HomeStyleChangeEvent].
     */
    @JvmStatic
    @JvmOverloads
    fun init(withStyle: Boolean = true) {
        // Passing null means nothing waits for the app config here.
        httpGetAppConfigVersion(null)
        ApiService.getInstance().getAppAdConfig()
            .compose(RxSchedulers.io_io())
            .subscribe({ response ->
                response?.items?.let { adConfig = it }
            }, { it.printStackTrace() })
        ApiService.getInstance().getHomeContentConfig()
            .compose(RxSchedulers.io_io())
            .subscribe({ response ->
                response?.items?.let { newsContentConfig = it }
            }, { it.printStackTrace() })
        // Without the style request the current style stays, so screens already laid out get no
        // HomeStyleChangeEvent.
        if (withStyle) {
            ApiService.getInstance().getHomeStyleConfig()
                .compose(RxSchedulers.io_io())
                .subscribe({ response ->
                    val config = response?.items ?: return@subscribe
                    // Uses HomeStyleConfig's equals, so a reply equal to the current config posts
                    // no event and screens rebuild only on a change.
                    if (config != homeStyleConfig) {
                        homeStyleConfig = config
                        RxStickyBus.getInstance().post(HomeStyleChangeEvent())
                    }
                }, { it.printStackTrace() })
        }
    }

    /**
     * Loads the app config; [after] runs once the request ends, whether it succeeded or not.
     */
    @JvmStatic
    fun httpGetAppConfigVersion(after: Runnable?) {
        // The after callback runs on both the success and error paths, even when items is null, so
        // a caller waiting on it continues once the request ends.
        ApiService.getInstance().getAppConfig()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                response.items?.let {
                    appConfig = it
                    // The event is posted only when a config arrived.
                    RxStickyBus.getInstance().post(AppVersionConfigEvent())
                }
                after?.run()
            }, {
                it.printStackTrace()
                after?.run()
            })
    }
}
