/*
 * Plain holder for the reply. MarketViewModel publishes taskTimeout and trialCompatibleInterval
 * only when they are present, which is why both are nullable.
 */
package cn.callerio.news.ui.market.bean

/**
 * What the server answers to `requestMarketTaskList` (v17/IntegralWall/index.json) and to
 * `requestMarketTaskAward` (postReceiveAward.json): the user's coins, the tasks, the seconds a
 * partner's task list stays valid, and the shortest pause (ms) that counts as a trial.
 */
class MarketMain {
    var score: Int = 0
    var tasks: List<MarketTask>? = null
    var taskTimeout: Int? = null
    var trialCompatibleInterval: Int? = null
}
