package cn.callerio.news.mob.insert.manager.bean

import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.model.mob.bean.MediaSceneConfig

/**
 * The business feed card's task (requestBusinessFeedCard): the browse tasks it offers, else the
 * ad scene of its mixed ad, and the reward actions its awards are claimed with.
 */
data class BusinessFeedCard(
    var browseTaskList: BrowseTaskList? = null,
    var mediaSceneConfig: MediaSceneConfig? = null,
    var browseRewardAction: String? = null,
    var cardRewardAction: String? = null,
    var cardAction: String? = null
)
