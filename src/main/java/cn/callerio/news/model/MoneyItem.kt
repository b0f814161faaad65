/*
 * Describes a single way of payment on the withdraw page, with its amounts.
 */
package cn.callerio.news.model

/**
 * One way of payment on the withdraw page: [type] 1 Alipay, 2 WeChat, 3 phone credit; [status] 1
 * while its account is not bound; the amounts offered, and a notice shown under them.
 */
class MoneyItem(
    val type: Int,
    val status: Int,
    val notice: String?,
    val moneyList: List<MoneyItemValue>
) {
    /**
     * Only type 1 gives true; WeChat (2) and phone credit (3) give false.
     */
    val isAlipay: Boolean
        get() = type == 1
}
