package cn.callerio.news.ui.usercenter.view

import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.model.RedPacketPayType

/**
 * One way to withdraw on the red packet withdraw page: the account it pays to, the amounts it
 * offers, and where it comes from ([fromType] 1 red packet, 2 WeChat coins, 3 Alipay coins,
 * 4 welfare).
 */
class MoneyPayModel(
    val payType: RedPacketPayType,
    val payList: List<RedPacketItemPay>,
    val fromType: Int
)
