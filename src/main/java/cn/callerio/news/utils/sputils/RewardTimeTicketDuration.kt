/*
 * Returns the configured reward_timer_ticket_num multiplied by 1000, reading AppConfigHelper
 * afresh on every invoke.
 */
package cn.callerio.news.utils.sputils

import cn.callerio.news.ui.splash.helper.AppConfigHelper

/**
 * 时间票时长（毫秒）
 */
object RewardTimeTicketDuration : Function0<Int> {
    override fun invoke(): Int {
        return AppConfigHelper.getConfig().reward_timer_ticket_num * 1000
    }
}
