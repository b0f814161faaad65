/*
 * Plain holder for the exchange reply, with its balances kept as text. Read message only when
 * status isn't 0.
 */
package cn.callerio.news.ui.newtask

/**
 * What the server answers to `newTaskExchange` (v17/TaskScoreOptimize/exchange.json): status 0 when
 * the coins were exchanged, the cash (red) and coin (score) balances after it, and a message when
 * it failed.
 */
class ExchangeResult {
    var status: Int = 0
    var red: String? = null
    var score: String? = null
    var message: String? = null
}
