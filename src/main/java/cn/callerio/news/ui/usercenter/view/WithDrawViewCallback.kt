package cn.callerio.news.ui.usercenter.view

import cn.callerio.news.model.RedPacketItemPay

/**
 * What a withdraw part of the red packet withdraw page tells its page.
 */
interface WithDrawViewCallback {
    /** An amount was picked. */
    fun onItemClick(currentSelectMoney: MoneyPayModel, currentSelectItem: RedPacketItemPay)

    /** Binding an account ended; the page reloads. */
    fun onTiredWithDrawBind()

    /** Binding an account is about to start (the page should not reload on return). */
    fun onBindPerpare()

    /** An amount was tapped, by its id. */
    fun onItemClick(id: String?) {
    }

    /** The rule of an amount is to be shown. */
    fun onItemRuleShow(title: String?, des: String?) {
    }
}
