/*
 * Renames constructor arguments into property fields: eleId becomes element_name, eleContent
 * becomes element_title, and page_name takes page, or popName when page is null.
 */
package cn.callerio.news.service.point.sensors.bean.base

/**
 * A tap on an element of a page, or of a pop-up (popName, which then stands as the page): the
 * element's id (eleId) and text (eleContent).
 */
class SensorElementClickParam @JvmOverloads constructor(
    page: String? = null,
    eleId: String? = null,
    eleContent: String? = null,
    val element_status: String? = null,
    val element_extra: String? = null,
    popName: String? = null,
) : SensorBaseParam("ElementClick", page ?: popName) {
    val element_name: String? = eleId
    val element_title: String? = eleContent
}
