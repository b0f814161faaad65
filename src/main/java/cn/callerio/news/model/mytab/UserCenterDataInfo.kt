/*
 * Keeps the header texts in private fields and exposes them only through read-only getters.
 */
package cn.callerio.news.model.mytab

/**
 * The balances shown on the user center header (texts may hold HTML).
 */
data class UserCenterDataInfo(
    private var cash_balance: String? = null,
    private var mini_cash: String? = null,
    private var label: String? = null
) {
    fun getCashBalance(): String? = cash_balance

    fun getMiniCash(): String? = mini_cash

    fun getLabel(): String? = label
}
