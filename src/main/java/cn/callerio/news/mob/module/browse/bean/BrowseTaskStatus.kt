package cn.callerio.news.mob.module.browse.bean

/**
 * What the server answers to `reportBrowseTaskPageComplete` (v5/nameless/bannerstatus.json); the app reads no field of it yet.
 */
class BrowseTaskStatus
