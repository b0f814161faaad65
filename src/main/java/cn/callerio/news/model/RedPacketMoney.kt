package cn.callerio.news.model

/**
 * The red packet withdraw page's data (getNewUserRedPaymendList): the red packet amounts
 * ([red_list]), the coin amounts for WeChat and Alipay, the welfare amounts, the bound accounts,
 * the user's balance, the page's links and the daily draw task.
 */
class RedPacketMoney(
    val user: MoneyUser?,
    val wechat: RedPacketPayType?,
    val alipay: RedPacketPayType?,
    val red_list: RedList?,
    val wechat_list: List<RedPacketItemPay>?,
    val alipay_list: List<RedPacketItemPay>?,
    val welfare_list: List<RedPacketItemPay>?,
    /** The link shown on the red packet part. */
    val jump_conf: ActiveInfo?,
    /** The link shown on the coin part. */
    val score_jump_conf: ActiveInfo?,
    val luck: DailyWithdrawInfo?,
    private val is_show_guide: Int
) {
    /** 1 when the page's guide is to be shown. */
    fun is_show_guide(): Int = is_show_guide

    /** The red packet amounts, the red packet balance and whether the part is shown. */
    class RedList(val list: List<RedPacketItemPay>?, val red_money: String?, val isShow: Boolean)
}
