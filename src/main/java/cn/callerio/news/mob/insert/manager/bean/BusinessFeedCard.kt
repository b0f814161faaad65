package cn.callerio.news.mob.insert.manager.bean

import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.model.mob.bean.MediaSceneConfig

/**
 * The business feed card's task (requestBusinessFeedCard): the boosted page it offers first, the
 * browse tasks next, else the ad scene of its mixed ad, and the reward actions its awards are
 * claimed with.
 */
data class BusinessFeedCard(
    var wapBoostConfig: WapBoostConfig? = null,
    var browseTaskList: BrowseTaskList? = null,
    var mediaSceneConfig: MediaSceneConfig? = null,
    var browseRewardAction: String? = null,
    var cardRewardAction: String? = null,
    var cardAction: String? = null
)
