/*
 * These getters give fallbacks for missing scene fields. Keeping them as functions means every
 * caller reads them from one place.
 */
package cn.callerio.news.mob.extension

/*
 * What a scene's ids and names fall back to when its MediaSceneConfig lacks them: the app has no
 * configured fallback scene or interstitial position, so each is empty.
 */

fun defaultInterstitialMediaPositionId(): String = ""

fun defaultMediaSceneId(): String = ""

fun defaultMediaSceneName(): String = ""

fun defaultPositionSceneId(): String = ""

fun defaultPositionSceneName(): String = ""
