package cn.callerio.news.ui.newtask

/**
 * What the server answers to `newSign` (v17/TaskScoreOptimize/sign.json); the app reads no field of it yet.
 */
class CheckInResult
