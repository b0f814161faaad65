package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * An author followed or unfollowed from an article: [action] says which, [look_from] where the
 * article was opened from, [catname] its channel.
 */
class SensorUserFollowParam(
    val user_id: String?,
    val user_name: String?,
    val action: String?,
    val look_from: String?,
    val catname: String?,
) : SensorBaseParam("UserFollow")
