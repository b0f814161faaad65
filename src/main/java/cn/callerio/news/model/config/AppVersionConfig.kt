/*
 * A parsed server config whose fields are read across the app; most are 0/1 int flags with
 * defaults that apply when a key is missing. A few JvmField flags also get is_ reader functions,
 * and isSevenDaysRegister derives a flag from register_time. The nested ReadRedConfig and the
 * separate TaskCenterPopup class describe sub-objects of the same answer.
 */
package cn.callerio.news.model.config

import cn.callerio.news.model.HomePopup
import cn.callerio.news.model.ThirdShareConfig

/**
 * What the server answers to `getAppConfig` (v15/config/info.json). Flags are 1 for on, 0 for off.
 */
class AppVersionConfig {

    /** 1: the screens are drawn in grey (mourning days). */
    @JvmField
    var is_gray_style: Int = 0

    /** 1: the clean version, without rewards, tasks or ads. */
    @JvmField
    var is_clean_version: Int = 0

    /** Registration time of the user, in seconds. */
    var register_time: Long = 0L

    /** Channel ids whose feed requests are retried when they fail. */
    var filter_retry_catid: List<String>? = null

    /** The home screen's login guide text; empty when no guide is shown. */
    var login_guide_text: String? = null

    /** The hot share entry of the home screen. */
    var home_hot_share: HomePopup? = null

    /** Whether the home screen shows the read duration view. */
    var show_read_duration_view: Boolean = false

    /** 1: the home feed's bottom share bar has its second style. */
    var home_bottom_share_style: Int = 0

    /** How the share bar under feed articles shares (the share way reported with it). */
    var article_feed_bottom_shar_way: String? = null

    /** 1: comments are open (the article page shows its comment button and input). */
    var comment_status: Int = 0

    /** 1: the article page's share button plays no animation. */
    @JvmField
    var is_bsg: Int = 0

    /** The task center's hot-share popup. */
    var task_center_popup: TaskCenterPopup? = null

    /** How many times a day the task center may announce a balance change. */
    var task_account_change_count: Int = 0

    /** Seconds between two balance-change announcements of the task center. */
    var task_account_change_interval: Int = 0

    /** 1: the task center's daily boxes give their reward through the ECPM box dialog. */
    var task_box_reward_use_ecpm: Int = 0

    /** 1: the short-video page shows its own coin reward circle (timer). */
    var enable_short_video_score_timer: Int = 0

    /** Seconds of a reward time ticket: a turn of the reading reward circle. */
    var reward_timer_ticket_num: Int = 60

    /** How many times a day the home reward circle may be started. */
    var remainTimesCanStart: Int = 0

    /** 1: the user registered today. */
    @JvmField
    var is_today_reg: Int = 0

    /** Lowest eCPM of the cached reward ad at which the short-video egg opens by itself. */
    var small_video_auto_click_min_ecpm: Float = 0f

    /** Seconds between two eggs the short-video page opens by itself. */
    var small_video_auto_click_time_interval: Int = 0

    /** 1: the short-video page shows its golden egg in the floating reward circle. */
    var enable_egg_reward_window: Int = 0

    /** 1: the article pages show their red-packet reward in the floating reward circle. */
    var enable_red_reward_window: Int = 0

    /** The red-packet reward circle of the reading pages. */
    var read_red: ReadRedConfig = ReadRedConfig()

    /**
     * The red-packet reward circle: its head guide shows while today's turns are at most
     * today_reward_tips_condition.
     */
    class ReadRedConfig {
        // With the default 0, the guide shows only while no turn has been taken today.
        var today_reward_tips_condition: Int = 0
    }

    /**
     * Returns the flag as is, so callers compare it with 1 themselves; Java can also read the
     * JvmField directly.
     */
    fun is_today_reg(): Int = is_today_reg

    /**
     * The same raw reader, for is_gray_style.
     */
    fun is_gray_style(): Int = is_gray_style

    /**
     * The same raw reader, for is_bsg.
     */
    fun is_bsg(): Int = is_bsg

    /**
     * Whether the user registered less than seven days ago.
     */
    fun isSevenDaysRegister(): Boolean {
        // Zero or a negative value means the time is unknown, which counts as not newly
        // registered.
        if (register_time <= 0L) return false
        // register_time is in seconds and is scaled to milliseconds. For example, a registration 3
        // days ago gives 259,200,000 ms, which is below the week of 604,800,000 ms, so the result
        // is true. A registration time in the future gives a negative difference, which also
        // yields true.
        return System.currentTimeMillis() - register_time * 1000L < 7L * 24 * 60 * 60 * 1000
    }

    /** 1: the user is in the test ticket model (set from the login answer). */
    var is_test_ticket_model: Int = 0

    /** The page of the user's own withdraw records. */
    var self_record: String? = null

    /** The page opened after a successful withdrawal when its answer names none. */
    var withdraw_success_record: String? = null

    /** Which WeChat app withdrawals go through; 2: the one configured in [withdraw_gongmao_id]. */
    var withdraw_index: Int = 0

    /** The WeChat app id withdrawals use when [withdraw_index] is 2. */
    var withdraw_gongmao_id: String? = null

    /** The reward text of the WeChat login page. */
    var login_guide_profit: String? = null

    /** How many times a day the article pages open the share panel by themselves after reading. */
    var auto_share_guide_num: Int = 0

    /** How chat ("third_way") and timeline ("third_way_pyq") shares are sent: "1" by the system share, "2"/"3" by an app of [third_way_share_conf], else the SDK. */
    var third_way: String? = null
    /**
     * Takes the same values as third_way, applied to timeline shares.
     */
    var third_way_pyq: String? = null

    /** The apps shares may go through instead of the SDK. */
    var third_way_share_conf: List<ThirdShareConfig>? = null

    /** Where a search goes: 2 the web search of [search_tou_tiao_wap], 1 that of [search_sou_gou_wap] (unless searched in the app), else the app's search results; the word follows the address. */
    var search_by_wap: Int = 0
    /**
     * The base address for search_by_wap 2; the search word is appended to it.
     */
    var search_tou_tiao_wap: String? = null
    /**
     * The base address for search_by_wap 1.
     */
    var search_sou_gou_wap: String? = null
}

/**
 * The task center's hot-share popup: shown when is_show is 1; tapping it starts its action.
 */
class TaskCenterPopup {
    /**
     * A JvmField, so Java reads is_show directly; is_show() returns the same int.
     */
    @JvmField
    var is_show: Int = 0
    /**
     * The popup's picture; action and url below describe what a tap starts.
     */
    var image: String? = null
    var action: String? = null
    var url: String? = null

    fun is_show(): Int = is_show
}
