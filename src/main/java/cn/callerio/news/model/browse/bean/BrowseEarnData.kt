package cn.callerio.news.model.browse.bean

/**
 * What the server answers to `requestBrowseEarnRule` (v5/NewRedKanKan/adlickstart.json); the app reads no field of it yet.
 */
class BrowseEarnData
