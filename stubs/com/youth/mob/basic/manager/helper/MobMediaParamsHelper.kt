// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.manager.helper

import android.app.ActivityThread
import android.content.res.Resources

/** The device and app values the SDK's requests carry. */
object MobMediaParamsHelper {
    val deviceScreenWidth: Int get() = Resources.getSystem().displayMetrics.widthPixels
    val deviceScreenHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels
    val deviceDensityDpi: Int get() = Resources.getSystem().displayMetrics.densityDpi

    /** 1 on HarmonyOS; this stand-in runs on Android only, so no Harmony, HMS or OPPO core versions. */
    const val harmonySystem = 0
    const val harmonySystemVersion = ""
    const val hmsCoreVersion = ""
    const val oppoCoreVersion = ""

    val deviceUserAgent: String get() = System.getProperty("http.agent").orEmpty()

    val partnerPackageName: String get() = ActivityThread.currentApplication().packageName

    val partnerVersionName: String
        get() = ActivityThread.currentApplication().let {
            it.packageManager.getPackageInfo(it.packageName, 0).versionName.orEmpty()
        }
}
