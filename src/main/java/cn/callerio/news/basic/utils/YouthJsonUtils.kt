/*
 * Holds two Gson instances: a plain one for writing and ordinary reading, and a lazily built
 * lenient one whose number adapters turn bad numbers into zero. Every reading method catches
 * failures and gives null. The extension functions all go through toJson.
 */
package cn.callerio.news.basic.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken

/**
 * The app's JSON conversions, on one shared Gson. A text that can't be read gives null.
 */
object YouthJsonUtils {

    @JvmStatic
    val gson: Gson = Gson()

    /**
     * A Gson that reads a number field whose value is empty or not a number as 0, instead of
     * failing the whole object.
     */
    @JvmStatic
    val safeGson: Gson by lazy {
        // Builds one deserializer per number type. A JSON primitive is parsed with the given
        // getter, anything else gives zero, and a parse failure also gives zero.
        fun <T> lenient(parse: (JsonPrimitive) -> T, zero: T) = JsonDeserializer { json, _, _ ->
            try {
                // For example, the string "12" reads as 12, while "" or "abc" read as 0. An object
                // or array where a number is due also reads as 0.
                if (json.isJsonPrimitive) parse(json.asJsonPrimitive) else zero
            } catch (e: NumberFormatException) {
                zero
            }
        }
        val int = lenient({ it.asInt }, 0)
        val long = lenient({ it.asLong }, 0L)
        val float = lenient({ it.asFloat }, 0f)
        val double = lenient({ it.asDouble }, 0.0)
        // Gson picks adapters by exact type, so each primitive and its boxed type are registered
        // separately, such as int and Integer.
        GsonBuilder()
            .registerTypeAdapter(Int::class.java, int).registerTypeAdapter(Int::class.javaObjectType, int)
            .registerTypeAdapter(Long::class.java, long).registerTypeAdapter(Long::class.javaObjectType, long)
            .registerTypeAdapter(Float::class.java, float).registerTypeAdapter(Float::class.javaObjectType, float)
            .registerTypeAdapter(Double::class.java, double).registerTypeAdapter(Double::class.javaObjectType, double)
            .create()
    }

    @JvmStatic
    fun toJson(any: Any?): String? = if (any == null) null else gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? {
        return try {
            // A null text gives null. Malformed JSON throws, and the throw is turned into null
            // here.
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Like [fromJson], read with [safeGson].
     */
    @JvmStatic
    fun <T> fromSafeJson(json: String?, type: Class<T>): T? {
        return try {
            safeGson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> fromJsonList(json: String?, type: Class<T>): MutableList<T>? {
        return try {
            // Elements are read with the plain Gson, not the lenient one. The list Gson builds for
            // the List type is an ArrayList.
            gson.fromJson(json, TypeToken.getParameterized(MutableList::class.java, type).type)
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * This object as JSON; null for null.
 */
fun Any?.toJson(): String? = YouthJsonUtils.toJson(this)

/**
 * A non-null object as JSON, typed non-null (Gson always gives text for an object).
 */
@JvmName("toJsonNotNull")
fun Any.toJson(): String = YouthJsonUtils.toJson(this).orEmpty()

/**
 * This object as JSON; "" for null.
 */
fun Any?.toJsonOrEmpty(): String = YouthJsonUtils.toJson(this).orEmpty()
