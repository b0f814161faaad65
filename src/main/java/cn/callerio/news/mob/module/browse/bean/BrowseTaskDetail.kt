package cn.callerio.news.mob.module.browse.bean

/**
 * What the server answers to `reportBrowseTaskStart` (v5/nameless/adlickstart.json); the app reads no field of it yet.
 */
class BrowseTaskDetail
