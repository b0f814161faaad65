package cn.callerio.news.mob.module.browse.bean

/**
 * What the server answers to `requestBrowseConfigByRid` (v18/feed/rewardView.json); the app reads no field of it yet.
 */
class BrowseConfig
