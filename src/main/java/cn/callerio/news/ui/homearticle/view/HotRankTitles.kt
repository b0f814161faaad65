package cn.callerio.news.ui.homearticle.view

import cn.callerio.news.R
import cn.callerio.news.utils.UiUtil

/**
 * The hot rank's tab titles, in tab order (the search's hot rank shows the same lists).
 */
internal fun loadTitleArray(): Array<String> = UiUtil.getStringArray(R.array.search_hot_rank_titles)
