/*
 * Watches for apps to become installed after each package name is linked to a task object.
 * insertPackageInsertInfo records the pair in packageInstallInfo, stamps the time and restarts a
 * check posted through YouthThreadUtils 5 seconds later. Each check asks YouthPackageUtils whether
 * every recorded package is installed. It passes a found MarketTask, PromoteMediaValueData or
 * MediaAssistData to the matching callback, plus a report for the first two, then drops the entry.
 * Polling repeats while entries remain, until ten minutes pass after the latest registration.
 */
package cn.callerio.news.mob.helper

import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.module.assist.MediaAssistData
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueData
import cn.callerio.news.mob.module.promote.manager.PromoteMediaValueManager
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

object ModulePackageInstallHelper {

    private val classTarget = ModulePackageInstallHelper::class.java.simpleName

    /**
     * Ignores a null or empty package name or null data. Registering the same package again
     * replaces its earlier task, and every call restarts the ten-minute window.
     */
    fun insertPackageInsertInfo(packageName: String?, relationalData: Any?) {
        if (packageName.isNullOrEmpty() || relationalData == null) {
            return
        }
        packageInstallInfo[packageName] = relationalData
        insertInstallInfoTime = System.currentTimeMillis()
        // Cancelling first leaves only one pending check, so a burst of registrations moves the
        // next check to 5 seconds after the latest one instead of stacking checks.
        removePackageInstallCheckRunnable()
        insertPackageInstallCheckRunnable()
    }

    private fun insertPackageInstallCheckRunnable() {
        // Stop polling once ten minutes have passed since the last package was registered
        if (System.currentTimeMillis() - insertInstallInfoTime >= 10 * 60 * 1000) {
            YouthLogger.e(
                classTarget, "距离最后一次插入应用包名已过去10分钟: TaskCount=${packageInstallInfo.size}"
            )
            return
        }
        YouthThreadUtils.runOnUiThreadDelayed(
            packageInstallRunnable, 5000
        )
    }

    private fun removePackageInstallCheckRunnable() {
        YouthThreadUtils.removeOnUiThreadCallbacks(packageInstallRunnable)
    }

    /**
     * With one package registered at t=0 and never installed, checks run about every 5 seconds
     * until the elapsed time reaches 600000 ms and the reschedule is refused.
     */
    private val packageInstallRunnable = Runnable {
        YouthLogger.e(classTarget, "通过应用包名监测应用安装: TaskCount=${packageInstallInfo.size}")
        handlePackageInstallCheckAction()
        if (packageInstallInfo.isNotEmpty()) {
            insertPackageInstallCheckRunnable()
        }
    }

    private fun handlePackageInstallCheckAction() {
        installedPackageNames.clear()
        if (packageInstallInfo.isNotEmpty()) {
            for (entry in packageInstallInfo.entries) {
                if (entry.key.isNotEmpty()) {
                    if (YouthPackageUtils.checkApplicationInstalled(
                            entry.key
                        )
                    ) {
                        installedPackageNames.add(entry.key)
                        // A value of any other type still counts as installed and is removed, but
                        // triggers no callback.
                        when (entry.value) {
                            is MarketTask -> {
                                (entry.value as MarketTask).run {
                                    marketTaskInstallCallback?.invoke(this)
                                    reportMarketTaskPackageInstalled(this)
                                }
                            }
                            is PromoteMediaValueData -> {
                                (entry.value as PromoteMediaValueData).run {
                                    promoteMediaInstallCallback?.invoke(this)
                                    reportPromoteMediaDataPackageInstalled(this)
                                }
                            }
                            is MediaAssistData -> {
                                (entry.value as MediaAssistData).run {
                                    assistTaskInstallCallback?.invoke(this)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Installed names are gathered during the scan and removed only after it ends.
        if (installedPackageNames.isNotEmpty()) {
            for (packageName in installedPackageNames) {
                packageInstallInfo.remove(packageName)
            }
        }
    }

    private fun reportMarketTaskPackageInstalled(marketTask: MarketTask) {
        // Both reports can fire for one task: the install report for taskType 1, and partner state
        // 4 whenever taskPartner is not an empty string.
        if (marketTask.taskType == 1) {
            MarketTaskReportManager.reportMarketTaskInstalled(marketTask)
        }
        if (marketTask.taskPartner != "") {
            MarketTaskReportManager.reportPartnerTaskState(marketTask, 4)
        }
    }

    private fun reportPromoteMediaDataPackageInstalled(promoteMediaValueData: PromoteMediaValueData) {
        PromoteMediaValueManager.reportPartnerTaskState(
            promoteMediaValueData,
            "install"
        )
    }

    /**
     * Callbacks are read at check time. A null callback only skips notification; the report is
     * still sent.
     */
    var marketTaskInstallCallback: ((marketTask: MarketTask) -> Unit)? = null

    var promoteMediaInstallCallback: ((promoteMediaValueData: PromoteMediaValueData) -> Unit)? =
            null

    var assistTaskInstallCallback: ((assistTask: MediaAssistData) -> Unit)? = null

    /**
     * Starts at 0 and is refreshed by each registration; the ten-minute cutoff is measured from
     * it.
     */
    private var insertInstallInfoTime: Long = 0

    private val packageInstallInfo: ConcurrentHashMap<String, Any>
            by lazy {
        ConcurrentHashMap<String, Any>()
    }

    /**
     * Scratch set shared by every check and cleared at the start of each pass.
     */
    private val installedPackageNames: CopyOnWriteArraySet<String>
            by lazy {
        CopyOnWriteArraySet<String>()
    }

}
