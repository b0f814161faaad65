package cn.callerio.news.mob.module.wap.bean

import java.io.Serializable

/**
 * A page to browse for coins (WapBoostActivity): its address and user agent, who opened it, the
 * coins and times it pays, and its rule.
 */
data class WapBoostConfig(
    var wapUrl: String? = null,
    var wapUa: String? = null,
    var wapFrom: String? = null,
    var wapRewardAmount: Int = 0,
    var wapRewardCount: Int = 0,
    var wapBoostRule: WapBoostRule = WapBoostRule()
) : Serializable {

    fun checkParamsValidity(): Boolean = !wapUrl.isNullOrEmpty() && wapBoostRule.stayTime > 0
}
