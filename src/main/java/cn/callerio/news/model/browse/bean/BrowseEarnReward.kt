package cn.callerio.news.model.browse.bean

/**
 * What the server answers to `requestBrowseEarnReward` (v5/NewRedKanKan/adlickend.json); the app reads no field of it yet.
 */
class BrowseEarnReward
