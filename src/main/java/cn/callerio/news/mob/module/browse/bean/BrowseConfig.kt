package cn.callerio.news.mob.module.browse.bean

/**
 * What the server answers to `requestBrowseConfigByRid` (v18/feed/rewardView.json): the browse
 * tasks a custom reward video slot wraps, else its native browse task.
 */
class BrowseConfig(
    var browseConfig: BrowseTaskList? = null,
    var browseNativeConfig: BrowseNativeTaskConfig? = null
)
