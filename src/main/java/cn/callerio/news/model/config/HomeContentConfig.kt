/*
 * The server's content config for feed, share and withdraw settings, with defaults that apply when
 * a key is missing. share_image_list and hot_feed_page are created empty at construction, so
 * readers start with non-null objects.
 */
package cn.callerio.news.model.config

import cn.callerio.news.model.HomeBannerConfigBean
import cn.callerio.news.service.share.ShareInfo

/**
 * What the server answers to `getHomeContentConfig` (v15/config/content.json).
 */
class HomeContentConfig {

    /** The reasons of the dislike/report menu of feed rows. */
    var report_data: List<ReportReason>? = null

    /** The promotion banner over a channel's feed. */
    var channel_promote_conf: HomeBannerConfigBean? = null

    /** 1: feed videos are not played inside the list. */
    var is_not_play_in_list: Int = 0

    /** Where the province and city lists of the profile's address picker are. */
    var area_url: String? = null

    /** 1: the withdraw pages show the exchange; 0: they show the withdraw notice instead. */
    @JvmField
    var is_withdraw_exchange_show: Int = 0

    /**
     * Returns the raw int; the JvmField also lets Java read the field directly.
     */
    fun is_withdraw_exchange_show(): Int = is_withdraw_exchange_show

    /** The video feed's settings, as the server sends them. */
    var video_feed_conf: Any? = null

    /** 1: timeline shares are sent as a video. */
    var share_as_video: Int = 0

    /** Thumbnails a share without its own picks from. */
    var share_image_list: ArrayList<String> = ArrayList()

    /** What the hot rank page shares (its title bar fills in a title and picture left empty). */
    var hot_feed_page: ShareInfo = ShareInfo()

    /** Seconds a share must last (away in WeChat) to count as made. */
    var share_interval_time: Int = 0
}
