package cn.callerio.news.model.browse.bean

import cn.callerio.news.service.nav.NavInfo

/**
 * The browse-reward entry dialog: where its button leads (jump_params_ad); without it the
 * default browse page opens.
 */
data class BrowseEarnState(var jump_params_ad: NavInfo? = null)
