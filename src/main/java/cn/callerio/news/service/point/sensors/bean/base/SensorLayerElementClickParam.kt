package cn.callerio.news.service.point.sensors.bean.base

/**
 * An element of a guide layer tapped: the layer, the element's name and title, and the page.
 */
class SensorLayerElementClickParam(
    val layer_name: String?,
    val element_name: String?,
    val element_title: String?,
    page: String?
) : SensorBaseParam("LayerElementClick", page)
