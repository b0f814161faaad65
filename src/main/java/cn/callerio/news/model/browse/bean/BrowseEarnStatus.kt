package cn.callerio.news.model.browse.bean

/**
 * What the server answers to `requestBrowseEarnStatus` (v5/NewRedKanKan/bannerstatus.json); the app reads no field of it yet.
 */
class BrowseEarnStatus
