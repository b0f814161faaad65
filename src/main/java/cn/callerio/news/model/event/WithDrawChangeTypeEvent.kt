package cn.callerio.news.model.event

import cn.callerio.news.ui.usercenter.view.MoneyPayModel

/**
 * Another way of withdrawing was picked on the withdraw page; [config] is its way of payment (its
 * notice is shown).
 */
class WithDrawChangeTypeEvent(val config: MoneyPayModel?)
