package cn.callerio.news.mob.config.bean

import cn.callerio.news.model.YouthMediaConfig

/**
 * What the server answers to `specificSceneConfig` (v15/config/scene_config.json): the ad a
 * specific scene shows (showType "interstitial" or "reward_video", from youthMediaConfig), at most
 * dayLimitTimes a day ("0" no cap) and limitTimeInterval seconds apart.
 */
class SpecificSceneConfig(
    var dayLimitTimes: String? = null,
    var limitTimeInterval: String? = null,
    var showType: String? = null,
    var youthMediaConfig: YouthMediaConfig? = null
)
