package cn.callerio.news.mob.constants.bean

import java.io.Serializable

/**
 * The reserve ads of the ad module config (for video and list-flow ads).
 */
class VideoMediaReserve : Serializable
