package cn.callerio.news.service.point.sensors.bean.base

/**
 * A guide layer (mask) shown: its name, title and page.
 */
class SensorLayerWindowParam(
    val layer_name: String?,
    val layer_title: String?,
    page: String?
) : SensorBaseParam("LayerWindow", page)
