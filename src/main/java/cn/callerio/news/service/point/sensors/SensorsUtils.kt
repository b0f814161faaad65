/*
 * Every public method ends in one of the track overloads, and each of these builds a JSONObject
 * and passes it to SensorsDataAPI.sharedInstance().track. Param objects are turned into JSON text
 * by YouthJsonUtils and parsed again by the String overload, which logs and drops the event when
 * the text is not a JSON object. Keyword-style events use the private vararg overload, which
 * leaves out null values. Page view and exit events accept any object but are sent only when it
 * implements one of the page tracker interfaces.
 */
package cn.callerio.news.service.point.sensors

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * The app's analytics: every event is handed to the SensorsData SDK, under its name, with its
 * fields as properties.
 */
object SensorsUtils {

    private const val TAG = "SensorsUtils"

    /**
     * Hands the event to analytics; its non-null fields become the properties.
     */
    @JvmStatic
    fun <T : SensorBaseParam> track(param: T?) {
        // A null param sends nothing.
        param ?: return
        // Goes through JSON text so that param objects share the parsing and error handling of the
        // String overload.
        track(param.eventName, YouthJsonUtils.toJson(param))
    }

    /**
     * Hands an event with properties given as a JSON object text to analytics.
     */
    @JvmStatic
    fun track(eventName: String, properties: String?) {
        val json = try {
            // Null or empty text gives an event with no properties instead of a parse error.
            if (properties.isNullOrEmpty()) JSONObject() else JSONObject(properties)
        } catch (e: JSONException) {
            // JSONObject throws on malformed text and also on a JSON array such as "[1]". Either
            // way the event is logged and not tracked.
            YouthLogger.e(TAG, "$eventName: properties are not a JSON object: $properties")
            return
        }
        SensorsDataAPI.sharedInstance().track(eventName, json)
    }

    private fun track(eventName: String, vararg properties: Pair<String, Any?>) {
        val json = JSONObject()
        for ((key, value) in properties) {
            // Null values are left out, so a login with a null failReason carries no fail_reason
            // key.
            if (value != null) json.put(key, value)
        }
        SensorsDataAPI.sharedInstance().track(eventName, json)
    }

    @JvmStatic
    @JvmOverloads
    fun trackElementClickEvent(page: String?, elementName: String?, elementTitle: String?, status: String? = null, extra: String? = null) {
        // elementName and elementTitle fill the param's eleId and eleContent. popName stays null,
        // so page_name is page.
        track(SensorElementClickParam(page, elementName, elementTitle, status, extra))
    }

    @JvmStatic
    @JvmOverloads
    fun trackElementShowEvent(page: String?, elementName: String?, elementTitle: String?, status: String? = null) {
        track(SensorElementShowParam(page, elementName, elementTitle, status))
    }

    /** A pop-up shown, tracked with its id, title and state. */
    @JvmStatic
    fun trackShowEventByPop(popId: String?, popTitle: String?, status: String?) {
        // popId fills popName, and popType, page and the remaining fields keep the param's
        // defaults.
        track(SensorPopWindowParam(popName = popId, popTitle = popTitle, popStatus = status))
    }

    /** A tap on an element of a pop-up. */
    @JvmStatic
    fun trackElementClickEventByPop(popId: String?, elementId: String?, elementName: String?) {
        track(SensorPopWindowElementClickParam(pop_id = popId, pop_element_id = elementId, pop_element_name = elementName))
    }

    /**
     * A login tried: the way ("微信"), "是" or "否" for success, the reason of a failure, and where
     * it was started.
     */
    @JvmStatic
    fun trackLogin(loginType: String?, success: String?, failReason: String?, sceneId: String?, loginPosition: String?) {
        // Any null argument is dropped by the vararg overload rather than sent as a JSON null.
        track("Login", "login_type" to loginType, "is_success" to success, "fail_reason" to failReason,
            "scene_id" to sceneId, "login_position" to loginPosition)
    }

    @JvmStatic
    fun trackArticleShowEvent(article: Article?) {
        article ?: return
        // The spread operator passes the array's pairs as the vararg.
        track("ArticleShow", *articleProperties(article))
    }

    @JvmStatic
    fun trackArticleClickEvent(article: Article?) {
        article ?: return
        track("ArticleClick", *articleProperties(article))
    }

    /**
     * Shared by the show and click events, so both carry the same four keys. Each null field is
     * left out.
     */
    private fun articleProperties(article: Article) = arrayOf<Pair<String, Any?>>(
        "article_id" to article.id, "article_title" to article.title, "article_catid" to article.catid,
        "article_type" to article.article_type)

    /**
     * A page shown: an activity or fragment that names itself to analytics
     * ([IActivitySensorsTrackerListener], [IFragmentSensorsTrackerListener]); others are not
     * tracked.
     */
    @JvmStatic
    fun trackAppViewEvent(page: Any?) {
        // Returns early when pageOf yields null, which happens for a null page or any object that
        // implements neither interface.
        val (name, title) = pageOf(page) ?: return
        track("AppViewScreen", "page_name" to name, "page_title" to title)
    }

    /**
     * A page left; tracked like [trackAppViewEvent].
     */
    @JvmStatic
    fun trackExitPageEvent(page: Any?) {
        val (name, title) = pageOf(page) ?: return
        track("ExitPage", "page_name" to name, "page_title" to title)
    }

    private fun pageOf(page: Any?): Pair<String?, String?>? = when (page) {
        is IActivitySensorsTrackerListener -> page.getSensorsPageName() to page.getSensorsPageTitle()
        is IFragmentSensorsTrackerListener -> page.getSensorsPageName() to page.getSensorsPageTitle()
        else -> null
    }

    /**
     * Time spent in a module, in milliseconds as text.
     */
    @JvmStatic
    fun trackModuleDurationEvent(moduleName: String?, duration: String?) {
        // The duration is sent as text, not as a number.
        track("ModuleDuration", "module_name" to moduleName, "duration" to duration)
    }

    /**
     * Time spent on a key page, from the moment given (milliseconds) until now.
     */
    @JvmStatic
    fun reportKeyModuleDuration(pageName: String?, startTimeMillis: Long) {
        // A start time 1500 ms ago sends "1500"; a start time in the future gives a negative
        // value.
        trackModuleDurationEvent(pageName, (System.currentTimeMillis() - startTimeMillis).toString())
    }
}
