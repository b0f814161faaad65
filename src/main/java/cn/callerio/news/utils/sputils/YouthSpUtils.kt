/*
 * Declares the app's stored values as YouthSpValue entries in one preference file, grouped by
 * screen, through typed helpers that fix each type and default. Most entries are fields created
 * once. A few functions build an entry on each call from a key with an id inside:
 * channelRefreshCache("12") reads the key channel_refresh_12, and a null id gives
 * channel_refresh_null. The per-day counts are the entries passed daily = true. clearAll wipes the
 * whole file at once, including those per-id keys.
 */
package cn.callerio.news.utils.sputils

/** The preference file of the app's own values; logging out clears it. */
internal const val YOUTH_SP_FILE = "youth_sp"

/**
 * Only int values can be daily; every other helper passes false. What persists is the key string,
 * not the field name. Renaming a field keeps its value, changing its key loses the value, and two
 * fields with the same key share storage.
 */
private fun intValue(key: String, default: Int = 0, daily: Boolean = false) =
    YouthSpValue(YOUTH_SP_FILE, key, Int::class.javaObjectType, { default }, daily)

private fun longValue(key: String, default: Long = 0L) =
    YouthSpValue(YOUTH_SP_FILE, key, Long::class.javaObjectType, { default }, false)

private fun floatValue(key: String, default: Float = 0f) =
    YouthSpValue(YOUTH_SP_FILE, key, Float::class.javaObjectType, { default }, false)

private fun booleanValue(key: String, default: Boolean = false) =
    YouthSpValue(YOUTH_SP_FILE, key, Boolean::class.javaObjectType, { default }, false)

private fun stringValue(key: String, default: String = "") =
    YouthSpValue(YOUTH_SP_FILE, key, String::class.java, { default }, false)

/**
 * Clears every value of [YouthSpUtils] (the device values of [YouthSpDeviceUtils] stay).
 */
fun clearAll() {
    // apply() writes the cleared file in the background and returns at once. The debug and device
    // preference files are left untouched.
    cn.callerio.news.basic.application.BaseApplication.getApplication()
        .getSharedPreferences(YOUTH_SP_FILE, android.content.Context.MODE_PRIVATE)
        .edit().clear().apply()
}

/**
 * The app's stored values, each under its own key with its default.
 */
object YouthSpUtils {

    // Accounts and login
    val teenMode = booleanValue("teen_mode")
    /**
     * Defaults to an empty string, like every stringValue without its own default.
     */
    val teenModePassword = stringValue("teen_mode_password")
    val taskCenterType = intValue("task_center_type")
    val IS_RED_PACKET_VERSION = booleanValue("is_red_packet_version")
    val newUserReclaimRed = booleanValue("new_user_reclaim_red")
    val SHOWED_LOGIN_REWARD = booleanValue("showed_login_reward")
    val SHOP_USER_TOKEN = stringValue("shop_user_token")
    val DEVICE_DEFAULT_UID = stringValue("device_default_uid")
    val taskLoginShowCount = intValue("task_login_show_count")
    val taskLoginShowTime = longValue("task_login_show_time")
    val showedSignGuide = booleanValue("showed_sign_guide")
    val acquireLoginReward = booleanValue("acquire_login_reward")
    val showedTaskCenterHotShareDialog = booleanValue("showed_task_center_hot_share_dialog")
    /**
     * The private entries are reached through getters that return the entry object itself, such as
     * isShowHomeLogin and getIS_REPORT_ACTIVE. isSkipBind instead returns the stored Boolean.
     */
    private val SHOW_HOME_LOGIN = booleanValue("show_home_login")
    private val IS_REPORT_ACTIVE = booleanValue("is_report_active")
    private val SKIP_BIND = booleanValue("skip_bind")

    fun isShowHomeLogin() = SHOW_HOME_LOGIN

    fun getIS_REPORT_ACTIVE() = IS_REPORT_ACTIVE

    /** Whether binding a phone before withdrawing may be skipped. */
    fun isSkipBind(): Boolean = SKIP_BIND.value

    /**
     * A new login starts without the previous account's choice to skip binding.
     */
    fun reloadSkipBind() {
        SKIP_BIND.clear()
    }

    // Splash
    val splashAdShowCount = intValue("splash_ad_show_count")
    val splashAdShowTime = longValue("splash_ad_show_time")

    // Reward circles
    val REWARD_TIME_PERCENT = floatValue("reward_time_percent")
    /**
     * The default comes from RewardTimeTicketDuration instead of a fixed-value lambda.
     */
    val REWARD_TIME_DURATION = YouthSpValue(YOUTH_SP_FILE, "reward_time_duration", Int::class.javaObjectType, RewardTimeTicketDuration, false)
    val NEW_TASK_REWARD_TIME_PERCENT = floatValue("new_task_reward_time_percent")
    /**
     * Defaults to 30 * 1000 = 30000 rather than 0.
     */
    val NEW_TASK_REWARD_TIME_DURATION = intValue("new_task_reward_time_duration", 30 * 1000)
    val EMPTY_REWARD_TIME_PERCENT = floatValue("empty_reward_time_percent")
    /**
     * Defaults to 60 * 1000 = 60000.
     */
    val REWARD_TIME_DURATION_FOR_SHORT = intValue("reward_time_duration_for_short", 60 * 1000)
    val REWARD_TIME_PERCENT_FOR_SHORT = floatValue("reward_time_percent_for_short")
    val DY_SHOP_REWARD_TIME_PERCENT = floatValue("dy_shop_reward_time_percent")
    val REWARD_SHORT_VIDEO_RECORD_INFO = stringValue("reward_short_video_record_info")
    val REWARD_RECORD_INFO = stringValue("reward_record_info")
    val HOME_PAGE_READ_GUIDE_SHOWED = booleanValue("home_page_read_guide_showed")
    val NEWCOMER_ARTICLE_READ_MASK_GUIDE_SHOWED = booleanValue("newcomer_article_read_mask_guide_showed")
    val NEWCOMER_READER_TIPS_SHOWED = booleanValue("newcomer_reader_tips_showed")
    val NEWCOMER_SHARE_GUIDE_SHOWED = booleanValue("newcomer_share_guide_showed")
    /**
     * The key leaves out the "today" in the field name, and only the key is stored; the same holds
     * for REWARD_TODAY_ROTATE_COUNT and the ad show counts below.
     */
    val REWARD_EGG_TODAY_TIPS_COUNT = intValue("reward_egg_tips_count", daily = true)
    val REWARD_TODAY_ROTATE_COUNT = intValue("reward_rotate_count", daily = true)
    val withdrawCountDownTimer = longValue("withdraw_count_down_timer")

    // Task center
    val IS_VISIT_TASK = booleanValue("is_visit_task")
    val NEW_TASK_MONEY_TIP_COUNT = intValue("new_task_money_tip_count")
    val NEW_TASK_WITHDRAW_TIP_COUNT = intValue("new_task_withdraw_tip_count")
    /**
     * A daily count, unlike the two tip counts above it.
     */
    val NEW_TASK_HOME_CHECK_IN_COUNT = intValue("new_task_home_check_in_count", daily = true)
    val showedHomeNewRedFirst = booleanValue("showed_home_new_red_first")
    val promoteMediaCompletedCount = intValue("promote_media_completed_count", daily = true)
    val IS_SHOW_WITHDRAW_GUIDE = booleanValue("is_show_withdraw_guide")
    val taskCenterScoreCache = intValue("task_center_score_cache")
    val taskCenterRedPacketCache = intValue("task_center_red_packet_cache")
    val taskCenterReadScoreCache = intValue("task_center_read_score_cache")
    val taskCenterReadRedPacketCache = intValue("task_center_read_red_packet_cache")
    val taskCenterMoneyChangePromptCount = intValue("task_center_money_change_prompt_count")
    /**
     * A YouthSpTimestamp, so callers get updateTimestamp, isToday and differentMillisOrNull on it.
     */
    val taskCenterMoneyChangePromptTime = YouthSpTimestamp(YOUTH_SP_FILE, "task_center_money_change_prompt_time")
    val thaw200YuanGuideDialogUserShowed = booleanValue("thaw_200_yuan_guide_dialog_user_showed")
    private val OPEN_RATING_DIALOG_SHOWED = booleanValue("open_rating_dialog_showed")

    fun getOpenRatingDialogShowed() = OPEN_RATING_DIALOG_SHOWED

    // Home feed
    val HOME_READ_CLOSE_DATE = YouthSpTimestamp(YOUTH_SP_FILE, "home_read_close_date")
    val feedInteractiveItem = stringValue("feed_interactive_item")
    val showedArticleReadGuide = booleanValue("showed_article_read_guide")
    private val FEED_HOTS_CHANNEL_LIST = stringValue("feed_hots_channel_list")

    /**
     * Returns the entry object, as the other getters of private entries do.
     */
    fun getFeedHotsChannelList() = FEED_HOTS_CHANNEL_LIST

    /**
     * When the channel's list was last refreshed.
     */
    fun channelRefreshCache(catId: String?) = longValue("channel_refresh_$catId")

    // Ads and promotions
    val isAdvertisingCompliance = booleanValue("is_advertising_compliance")
    val MODULE_MEDIA_CONFIG_CACHE = stringValue("module_media_config_cache")
    val recentArticleParams = stringValue("recent_article_params")
    val groMoreUserPolicyLabel = stringValue("gro_more_user_policy_label")
    /**
     * Defaults to true, as showMarketGuide does; the rest of the booleans here default to false.
     */
    val businessFeedCardInsertState = booleanValue("business_feed_card_insert_state", true)
    val BROWSE_MEDIA_SHOW_COUNT_TODAY = intValue("browse_media_show_count", daily = true)
    val MARKET_MEDIA_SHOW_COUNT_TODAY = intValue("market_media_show_count", daily = true)
    val BROWSE_NATIVE_MEDIA_SHOW_COUNT_TODAY = intValue("browse_native_media_show_count", daily = true)
    val showMarketGuide = booleanValue("show_market_guide", true)
    val promoteCvrTaskCache = stringValue("promote_cvr_task_cache")
    val promoteCvrTaskCacheTime = longValue("promote_cvr_task_cache_time")
    val promoteCvrTaskCacheRewardAction = stringValue("promote_cvr_task_cache_reward_action")
    val promoteCvrTaskCacheNeedTrialTime = intValue("promote_cvr_task_cache_need_trial_time")
    val simpleMobRoi10NewUserShowed = booleanValue("simple_mob_roi10_new_user_showed")
    /**
     * Another YouthSpTimestamp, written with updateTimestamp and checked with isToday.
     */
    val completeRoi10TaskDate = YouthSpTimestamp(YOUTH_SP_FILE, "complete_roi10_task_date")
    val showBrowseRedPacketDialog = booleanValue("show_browse_red_packet_dialog")
    val showedNewTaskRoi10Dialog = booleanValue("showed_new_task_roi10_dialog")
    val showedRoi10GuideDialog = booleanValue("showed_roi10_guide_dialog")

    /** Times the scene's ad was shown today. */
    fun getSpecificSceneShowTimesToday(scene: String?) = intValue("specific_scene_show_times_$scene", daily = true)

    /** When the scene's ad was last requested (seconds). */
    fun getSpecificSceneLastRequestTime(scene: String?) = longValue("specific_scene_last_request_time_$scene")

    /** Times the app-start interstitial was shown today. */
    fun getAppStartTimerInterstitialShowTimes() = intValue("app_start_timer_interstitial_show_times", daily = true)
}
