/*
 * Plain holder for the sign-in reply, with the coins given as text rather than a number.
 */
package cn.callerio.news.ui.newtask

/**
 * What the server answers to `newSign` (v17/TaskScoreOptimize/sign.json): the coins the sign-in gave.
 */
class CheckInResult {
    var score: String = ""
}
