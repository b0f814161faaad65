/*
 * Maps the withdraw page reply into the ways of payment with their amounts, the user's balance and
 * the two bound accounts. config may be null or empty, so check it before listing amounts.
 */
package cn.callerio.news.model

/**
 * The withdraw page's data (payMethodList): the amounts offered per way of payment ([config]),
 * the user's balance, and the bound Alipay and WeChat accounts.
 */
class Money(
    val config: MutableList<MoneyItem>?,
    val user: MoneyUser,
    val alipay: RedPacketPayType,
    val wechat: RedPacketPayType,
    /** The WeChat account's name as shown on the page. */
    val wechatName: String?,
    /** The prompt shown when Alipay is picked, if any. */
    val alipay_dialog: AlipayDialogInfo?,
    /** 1 while the user has never withdrawn. */
    val is_first_withdrawal: Int
) {
    /**
     * True only when the flag is exactly 1; 0 or any other value gives false.
     */
    fun isFirstWithdrawal(): Boolean = is_first_withdrawal == 1

    /** Holds the Alipay prompt. */
    class AlipayDialogInfo(val alipay_dialog: NavDialogInfo?)
}
