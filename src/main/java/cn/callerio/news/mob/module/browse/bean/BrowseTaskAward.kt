package cn.callerio.news.mob.module.browse.bean

/**
 * What the server answers to `reportBrowseNativeTaskCompleted` (v18/feed/adlickend.json); the app reads no field of it yet.
 */
class BrowseTaskAward
