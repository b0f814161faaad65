/*
 * Holds withdraw data as one immutable record: text fields, a status code, two nullable
 * payment-item lists and a nullable pay-type binding.
 */
package cn.callerio.news.model

data class NewWithDrawData(val mini: String,
                           val red: String,
                           val balance_url: String,
                           val rule_url: String,
                           val status: Int,
                           val mini_payment: List<NewWithDrawItem>?,
                           val red_payment: List<NewWithDrawItem>?,
                           val wechat: RedPacketPayType?)
