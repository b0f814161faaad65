/*
 * Carries one withdrawable amount with its server flags, plus a local mark for the picked amount.
 * isCanWithDraw and isMoneyCanChangeCoin turn can_withdraw and score into yes/no answers.
 */
package cn.callerio.news.model

/**
 * An amount offered on the red packet withdraw page: the money ([money_sub]) or coins ([score])
 * it takes, whether it can be withdrawn now, and otherwise why not ([notice], [msg]) or the task
 * that unlocks it ([condition]).
 */
class RedPacketItemPay(
    val id: String?,
    val money_sub: String?,
    val score: String?,
    val title: String?,
    val des: String?,
    val can_withdraw: Int,
    val notice: String?,
    val msg: String?,
    val condition: String?
) {
    /** Whether this amount is the one picked. */
    var isSelected: Boolean = false

    /**
     * True only when can_withdraw is exactly 1.
     */
    val isCanWithDraw: Boolean
        get() = can_withdraw == 1

    /**
     * Whether this amount, in coins, fits within [redLimitScore], so it can be taken as coins.
     */
    fun isMoneyCanChangeCoin(redLimitScore: Int): Boolean {
        // score must parse as a whole number, so null, "1.5" or text give false. Example: score
        // "300" with a limit of 500 lies in 1..500, so true. A score of "0", or a limit of 0 (an
        // empty range), gives false.
        val coins = score?.toIntOrNull() ?: return false
        return coins in 1..redLimitScore
    }
}
