/*
 * Wraps one target object. Reading a field wraps that field's value as the next target, while
 * writing sets a field on the current target, so chains walk down an object graph.
 */
package cn.callerio.news.basic.utils

import java.lang.reflect.Field

/**
 * Reads and writes fields that a class does not expose: `reflect(obj).field("a").field("b", value)`
 * sets obj.a.b; `reflect(obj).field("a").get<T>()` reads obj.a. A missing field throws.
 */
class YouthReflectUtils private constructor(private val target: Any?) {

    /**
     * The value of the field, to reflect on further.
     */
    fun field(name: String): YouthReflectUtils = YouthReflectUtils(findField(name).get(target))

    /**
     * Sets the field; this object stays the one reflected on.
     */
    fun field(name: String, value: Any?): YouthReflectUtils {
        // Field.set throws IllegalArgumentException when the value does not fit the field's type.
        findField(name).set(target, value)
        return this
    }

    /**
     * The object reflected on.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(): T = target as T

    private fun findField(name: String): Field {
        // A null target has no class to search, so any field lookup on it throws at once.
        var type: Class<*>? = target?.javaClass ?: throw NoSuchFieldException(name)
        while (type != null) {
            try {
                // Declared fields include private ones, and each class up the superclass chain is
                // tried until one declares the name. For example, a parent class's field is found
                // after the child's lookup fails.
                return type.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException(name)
    }

    companion object {
        @JvmStatic
        fun reflect(target: Any?): YouthReflectUtils = YouthReflectUtils(target)
    }
}
