package cn.callerio.news.model.config

/**
 * The home screen's style config; backspace_refresh_config 1 refreshes the feed when its tab is
 * tapped again.
 */
data class HomeStyleConfig(var backspace_refresh_config: Int = 0)
