/*
 * Reads the golden egg stored as JSON in YouthSpUtils.REWARD_RECORD_INFO, parsing it again on
 * every call and only for a logged-in user.
 */
package cn.callerio.news.ui.reward

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * The state of the article reward circle kept between pages.
 */
object RewardViewHelper {

    /** The golden egg of the article circle, as last stored; none for a guest. */
    @JvmStatic
    fun getGoldEggInfo(): RewardGoldEgg? {
        if (!UserUtil.isLogin()) return null
        return YouthJsonUtils.fromJson(YouthSpUtils.REWARD_RECORD_INFO.value, RewardGoldEgg::class.java)
    }
}
