/*
 * REWARD_TASK_AWARD_UNIT is built once, when the object is first used, and every caller of the
 * helper shares it.
 */
package com.youth.market.helper

import cn.callerio.news.utils.sputils.YouthSpValue

/**
 * The market SDK's kept values: the unit of its task rewards (金币 until one is stored).
 */
object MarketPreferenceHelper {
    val REWARD_TASK_AWARD_UNIT = YouthSpValue("youth_market_sp", "reward_task_award_unit", String::class.java, { "金币" }, false)
}
