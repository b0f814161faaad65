package cn.callerio.news.ui.newtask

/**
 * What the server answers to `newTaskExchange` (v17/TaskScoreOptimize/exchange.json); the app reads no field of it yet.
 */
class ExchangeResult
