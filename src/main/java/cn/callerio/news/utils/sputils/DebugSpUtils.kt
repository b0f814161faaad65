/*
 * Declares the debug screen's stored values as YouthSpValue entries in their own preference file.
 * Two helpers fix the file, the type and the empty default for the boolean and string switches.
 */
package cn.callerio.news.utils.sputils

import java.util.UUID

/** The preference file of the debug screen's switches; clearing the app's data keeps it. */
private const val DEBUG_SP_FILE = "youth_debug_sp"

private fun debugBoolean(key: String) =
    YouthSpValue(DEBUG_SP_FILE, key, Boolean::class.javaObjectType, { false }, false)

private fun debugString(key: String) =
    YouthSpValue(DEBUG_SP_FILE, key, String::class.java, { "" }, false)

/**
 * The switches and values set on the debug screen.
 */
object DebugSpUtils {
    val DEBUG_SWITCH = debugBoolean("debug_switch")
    val DEBUG_URL = debugString("debug_url")
    val INTEGRAL_WALL_TEST = debugBoolean("integral_wall_test")
    val DEBUG_ARTICLE_DETAIL_USE_X5 = debugBoolean("debug_article_detail_use_x5")
    val debugMockUid = debugString("debug_mock_uid")
    val DEBUG_SKIP_REQUEST_ENCRYPT = debugBoolean("debug_skip_request_encrypt")
    val DEBUG_ENABLE_PROXY = debugBoolean("debug_enable_proxy")
    val DEBUG_SENSORS = debugBoolean("debug_sensors")
    val DEBUG_WEB_VIEW_PROXY_STATE = debugBoolean("debug_web_view_proxy_state")
    val YOUTH_MOB_MEDIA_DEBUG_MODE = debugBoolean("youth_mob_media_debug_mode")
    val DEBUG_SCREEN_SHOOT = debugBoolean("debug_screen_shoot")
    // The one integer entry here; it defaults to 0.
    val DEBUG_MUSIC_ALBUM_EXPOSURE_THRESHOLD =
        YouthSpValue(DEBUG_SP_FILE, "debug_music_album_exposure_threshold", Int::class.javaObjectType, { 0 }, false)
    // This entry is separate from getTrustedEquipment, which neither reads it nor stores into it.
    val DEBUG_TRUSTED_EQUIPMENT = debugString("debug_trusted_equipment")

    /**
     * A new equipment identity, computed afresh on each call.
     */
    fun getTrustedEquipment(): String = UUID.randomUUID().toString()
}
