/*
 * Immutable pair of money amounts, need_money and total_money, kept as text.
 */
package cn.callerio.news.model

data class Tip(val need_money: String,
               val total_money: String)
