package cn.callerio.news.model

/**
 * One withdrawal/exchange record: what was exchanged, its state, the time, and, when is_error is
 * "1", the failure message.
 */
data class ExchangeRecords(
    var title: String? = null,
    var tip: String? = null,
    var status: String? = null,
    var time: String? = null,
    var is_error: String? = null,
    var msg: String? = null
)
