package cn.callerio.news.model.browse.bean

/**
 * What the server answers to `requestBrowseEarnData` (v5/NewRedKanKan/getList.json); the app reads no field of it yet.
 */
class BrowseEarnTask
