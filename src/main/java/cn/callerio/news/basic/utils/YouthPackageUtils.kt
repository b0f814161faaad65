/*
 * Builds view or launch intents for other applications and starts them through one helper. The
 * helper adds a new-task flag and turns a missing handler into false; only the store methods start
 * activities directly and let that exception reach the caller. The installer reads its file
 * location from YouthFileUtils, so it must get the same URL the download used.
 */
package cn.callerio.news.basic.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.blankj.utilcode.util.UriUtils

/**
 * Other applications: whether one is installed, opening it, its store page, a deep link, the
 * browser, and installing a downloaded one.
 */
object YouthPackageUtils {

    private const val TAG = "YouthPackageUtils"

    @JvmStatic
    fun checkApplicationInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            // getPackageInfo throws NameNotFoundException for an absent package. On Android 11 and
            // later, an installed package that this app is not allowed to see also counts as
            // absent.
            BaseApplication.getApplication().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Opens the installed application; false when it is not installed or can't be opened.
     */
    @JvmStatic
    fun startApplicationPackageName(context: Context?, packageName: String?): Boolean {
        if (context == null || packageName.isNullOrEmpty()) return false
        // getLaunchIntentForPackage gives null when the package has no launcher entry, and that
        // also returns false.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        return start(context, intent)
    }

    /**
     * Opens the deep link; false when it is empty or nothing handles it.
     */
    @JvmStatic
    fun startApplicationDeepLink(context: Context?, deepLink: String?): Boolean {
        if (context == null || deepLink.isNullOrEmpty()) return false
        return start(context, Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
    }

    /**
     * Opens the application's page in the app store. Throws ActivityNotFoundException when no
     * store is there.
     */
    @JvmStatic
    fun startApplicationMarket(context: Context, packageName: String?) {
        startApplicationMarket(context, null, packageName)
    }

    /**
     * Opens the store link, or without one the application's page in the app store. Throws
     * ActivityNotFoundException when nothing opens it.
     */
    @JvmStatic
    fun startApplicationMarket(context: Context, storeLink: String?, packageName: String?) {
        val uri = if (storeLink.isNullOrEmpty()) "market://details?id=$packageName" else storeLink
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Opens the URL in the device's browser.
     */
    @JvmStatic
    fun openSystemBrowse(context: Context?, url: String?): Boolean {
        if (context == null || url.isNullOrEmpty()) return false
        return start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Starts the system installer on the application downloaded from the URL
     * ([YouthFileUtils.loadApplicationDownloadFile]); false when that file is not there or the
     * installer can't be started.
     */
    @JvmStatic
    fun installDownloadApplication(context: Context?, url: String?): Boolean {
        val file = YouthFileUtils.loadApplicationDownloadFile(url)
        // The URL is mapped to its file first. A missing context, URL or file gives false without
        // starting anything.
        if (context == null || file == null || !file.exists()) return false
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(UriUtils.file2Uri(file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return start(context, intent)
    }

    private fun start(context: Context, intent: Intent): Boolean {
        return try {
            // The new-task flag lets a non-activity context, such as the application, start the
            // activity. Only ActivityNotFoundException is caught, so other failures of
            // startActivity reach the caller.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            YouthLogger.e(TAG, "nothing opens $intent")
            false
        }
    }
}
