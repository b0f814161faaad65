/*
 * Home-screen style flags from the server. The fold count is private with a default of 3 and
 * reaches callers only through its getter.
 */
package cn.callerio.news.model.config

/**
 * The home screen's style config; backspace_refresh_config 1 refreshes the feed when its tab is
 * tapped again; android_thumb_adapter 0 gives the feed's small thumbnails the 226 by 154 size;
 * task_tab_daily_task_fold_count is how many daily tasks the folded task list shows.
 */
data class HomeStyleConfig(var backspace_refresh_config: Int = 0, var android_thumb_adapter: Int? = null) {
    /**
     * Three daily tasks show while folded unless the server sends another count.
     */
    private var task_tab_daily_task_fold_count: Int = 3

    /** The short-video page's hint to guests to log in (HTML); null keeps the layout's text. */
    var short_video_unlogin_tip: String? = null

    /** Least time, in milliseconds, between two prompts for the phone state permission. */
    var read_phone_permission_time: Long = 0L

    fun getTask_tab_daily_task_fold_count(): Int = task_tab_daily_task_fold_count
}
