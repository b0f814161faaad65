/*
 * Holds stored values that belong to the device, kept apart in their own preference file.
 */
package cn.callerio.news.utils.sputils

/** The preference file of the device's own values; logging out and clearing the app's values keep it. */
private const val DEVICE_SP_FILE = "youth_device_sp"

/**
 * Values that belong to the device rather than to an account.
 */
object YouthSpDeviceUtils {

    val deviceId = YouthSpValue(DEVICE_SP_FILE, "device_id", String::class.java, { "" }, false)

    private val FORBIDDEN_LOGIN = YouthSpValue(DEVICE_SP_FILE, "forbidden_login", Boolean::class.javaObjectType, { false }, false)

    /**
     * Returns the stored entry itself, not its current value, so callers read and write through
     * it; the default is false.
     */
    fun getForbiddenLogin() = FORBIDDEN_LOGIN
}
