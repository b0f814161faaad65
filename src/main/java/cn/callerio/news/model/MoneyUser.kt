/*
 * Carries the balances, limits and rule text that the withdraw pages read. Most of them are
 * nullable, so a missing value must be handled.
 */
package cn.callerio.news.model

/**
 * The user as the withdraw pages show them: balances (coins and their money value), whether a
 * phone is bound, the red packet limit (coins and money) and the page's rule text.
 */
class MoneyUser(
    val money: String?,
    val score: String?,
    val is_bind_phone: Int,
    val red_limit_score: Int?,
    val red_limit_money: String?,
    val rule: String?
) {
    /**
     * True only for exactly 1; 0 means no phone is bound.
     */
    val isBindPhone: Boolean
        get() = is_bind_phone == 1
}
