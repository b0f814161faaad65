/*
 * Thin wrappers over YouthJsonUtils for single objects and lists, plus getResponseParams, which
 * flattens one JSON object into a map of strings with Gson's JsonParser and no type binding. A
 * value from that map can be passed to getObject, which is fromJson under another name.
 */
package cn.callerio.news.utils

import cn.callerio.news.basic.utils.YouthJsonUtils
import com.google.gson.JsonParser

/**
 * JSON helpers of the screens, on the app's shared Gson ([YouthJsonUtils]).
 */
object JsonUtils {

    @JvmStatic
    fun toJson(any: Any?): String? = YouthJsonUtils.toJson(any)

    /**
     * The object read from the JSON, or null when it can't be read.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = YouthJsonUtils.fromJson(json, type)

    /**
     * The list read from the JSON; empty when there is none or it can't be read, so items can be
     * added to it.
     */
    @JvmStatic
    fun <T> fromJsonList(json: String?, type: Class<T>): MutableList<T> =
        YouthJsonUtils.fromJsonList(json, type) ?: ArrayList()

    /**
     * The object read from one value of [getResponseParams]; null when there is none.
     */
    @JvmStatic
    fun <T> getObject(json: String?, type: Class<T>): T? = fromJson(json, type)

    /**
     * The top-level fields of a JSON object, each as text: strings, numbers and booleans as they
     * read, objects and arrays as their JSON, null as null. Text that is not a JSON object gives
     * no fields.
     */
    @JvmStatic
    fun getResponseParams(json: String?): Map<String, String?> {
        val params = HashMap<String, String?>()
        val element = try {
            // A null input becomes empty text; empty or malformed text ends as an empty map,
            // through the catch or the object check below.
            JsonParser.parseString(json.orEmpty())
        } catch (e: Exception) {
            return params
        }
        if (!element.isJsonObject) {
            return params
        }
        // Only the top level is walked; a nested object stays one JSON string.
        for ((key, value) in element.asJsonObject.entrySet()) {
            params[key] = when {
                // A JSON null becomes a null entry, so its key stays in the map.
                value.isJsonNull -> null
                // asString gives numbers as written and booleans as words, so 3 reads as "3" and
                // true as "true".
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
        }
        return params
    }
}
