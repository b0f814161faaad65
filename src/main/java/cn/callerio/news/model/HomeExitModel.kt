package cn.callerio.news.model

/**
 * What the server answers to `getHomeExit` (v17/User/quitNotice.json); the app reads no field of it yet.
 */
class HomeExitModel
