package cn.callerio.news.ui.usercenter.view

import cn.callerio.news.model.MoneyUser

/**
 * What a withdraw part of the red packet withdraw page shows: the balance ([money] with its unit
 * [moneyFlag]), its ways to withdraw, whether it is shown, and the user.
 */
class WithDrawViewBean(
    val money: String?,
    val moneyFlag: String?,
    val moneyModels: List<MoneyPayModel>,
    val isShow: Boolean = true,
    val user: MoneyUser
)
