/*
 * Holds the prefetched task data for two browse screens and the callbacks those screens report to.
 * Each preload guards itself with a requesting flag that is cleared on both success and failure,
 * so repeated calls send only one request. The offer-wall list is handed over and cleared when its
 * screen starts, while the native config stays held for its screen to read. Reward video adapters
 * are kept by hash code in proxyCacheADNRewardAd, and proxyADNRewardAdHashCode selects the current
 * one.
 */
package cn.callerio.news.mob.module.browse.manager

import android.app.Activity
import android.content.Intent
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.common.bean.SpecialMediaExtra
import cn.callerio.news.mob.module.browse.bean.BrowseNativeTaskConfig
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader

/**
 * Browse ads: the app's own "browse and earn" tasks (an offer wall, and a native article list)
 * shown in a reward video's place. The task data is fetched ahead (preload) and kept until a
 * browse screen takes it; the screen reports its result through the reward callbacks.
 */
object BrowseMediaManager {

    private val classTarget = BrowseMediaManager::class.java.simpleName

    /** The browse screens, started by name (BrowseMediaActivity reads its task list extra). */
    private const val BROWSE_MEDIA_ACTIVITY = "cn.callerio.news.mob.module.browse.BrowseMediaActivity"
    private const val BROWSE_NATIVE_MEDIA_ACTIVITY =
        "cn.callerio.news.mob.module.browse.native_.BrowseMediaNativeActivity"
    /**
     * The intent extra key that carries the task list; BrowseTaskList is Serializable so it can
     * travel in an intent.
     */
    private const val BROWSE_TASK_LIST = "BROWSE_TASK_LIST"

    /** The offer-wall tasks fetched for the next browse ad; null until fetched or once taken. */
    @Volatile
    var cachedBrowseTaskList: BrowseTaskList? = null

    /** The native browse articles fetched for the next native browse ad. */
    @Volatile
    var cachedBrowseNativeTaskConfig: BrowseNativeTaskConfig? = null

    /** The browse ad being shown in a reward video's place, if any. */
    var browseSpecialMediaExtra: SpecialMediaExtra? = null
    /**
     * Plays the same role as browseSpecialMediaExtra, for the native screen.
     */
    var nativeBrowseSpecialMediaExtra: SpecialMediaExtra? = null

    /** Told by the browse screens how a browse ended: (plan ids, rewarded, coins asked, coins given). */
    var browseMediaRewardCallback: ((String, Boolean, Int, Int) -> Unit)? = null
    /**
     * Set by showBrowseNativeMediaActivity; it is the native screen's counterpart of
     * browseMediaRewardCallback.
     */
    var browseNativeMediaRewardCallback: ((String, Boolean, Int, Int) -> Unit)? = null

    /** The browse reward video adapters loaded (by hash code), and the one being shown. */
    val proxyCacheADNRewardAd = HashMap<Int, MediationCustomRewardVideoLoader?>()
    var proxyADNRewardAdHashCode = 0

    /**
     * Returns null when nothing is stored under the current hash code.
     */
    fun currentADNRewardAd(): MediationCustomRewardVideoLoader? = proxyCacheADNRewardAd[proxyADNRewardAdHashCode]

    /**
     * Set while a request is in flight, so a second preload returns instead of sending another
     * request.
     */
    @Volatile
    private var browseTaskListRequesting = false

    @Volatile
    private var browseNativeConfigRequesting = false

    /** Fetches the offer-wall tasks unless they are held or being fetched. */
    @JvmStatic
    fun preloadBrowseMediaConfig() {
        // Any non-null list counts as held, whether or not its pages are valid, so it is not
        // fetched again until taken.
        if (cachedBrowseTaskList != null || browseTaskListRequesting) return
        browseTaskListRequesting = true
        // A reply without items leaves the cache null, so the next preload asks again.
        ApiService.getInstance().requestBrowseTaskList()
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = {
                browseTaskListRequesting = false
                cachedBrowseTaskList = it.items
            }, fail = {
                browseTaskListRequesting = false
                YouthLogger.e(classTarget, "看看赚任务获取失败: ${it.message}")
            })
    }

    /** Fetches the native browse articles unless usable ones are held or being fetched. */
    @JvmStatic
    fun preloadBrowseNativeMediaConfig() {
        // Unlike the offer wall, a held config without a positive totalTime does not count, so it
        // is fetched again.
        if (haveCachedBrowseNativeMediaConfig() || browseNativeConfigRequesting) return
        browseNativeConfigRequesting = true
        ApiService.getInstance().requestBrowseNativeConfig()
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = {
                browseNativeConfigRequesting = false
                cachedBrowseNativeTaskConfig = it.items
            }, fail = {
                browseNativeConfigRequesting = false
                YouthLogger.e(classTarget, "原生看看赚任务获取失败: ${it.message}")
            })
    }

    /** The ids of the held offer-wall tasks, comma-separated (the plans a browse ad announces). */
    fun loadCachedBrowseMediaPlanIds(): String = cachedBrowseTaskList?.list?.joinToString(",") { it.id } ?: ""

    /**
     * Only null is checked here; the held list may still be empty.
     */
    @JvmStatic
    fun haveCachedBrowseMediaConfig(): Boolean {
        return cachedBrowseTaskList != null
    }

    @JvmStatic
    fun haveCachedBrowseNativeMediaConfig(): Boolean {
        return cachedBrowseNativeTaskConfig?.checkParamsValidity() == true
    }

    /**
     * Starts the offer-wall screen with the held tasks (they are handed over, so the next browse
     * ad fetches new ones); onAwardSucceed gets how it ended. Nothing starts without tasks.
     */
    fun showBrowseMediaActivity(activity: Activity, onAwardSucceed: (String, Boolean, Int, Int) -> Unit) {
        // Taking the list clears the cache before starting, so the same tasks never open twice.
        // Without a list nothing starts and the callback is not stored.
        val browseTaskList = cachedBrowseTaskList ?: return
        cachedBrowseTaskList = null
        browseMediaRewardCallback = onAwardSucceed
        // The screen is named by a string, so renaming its class breaks this start without any
        // compile error.
        activity.startActivity(
            Intent().setClassName(activity, BROWSE_MEDIA_ACTIVITY)
                .putExtra(BROWSE_TASK_LIST, browseTaskList)
        )
    }

    /**
     * Starts the native browse screen, which reads the held articles itself; onAwardSucceed gets
     * how it ended. Nothing starts without usable articles.
     */
    fun showBrowseNativeMediaActivity(activity: Activity, onAwardSucceed: (String, Boolean, Int, Int) -> Unit) {
        // The cache is not cleared here, so haveCachedBrowseNativeMediaConfig stays true after the
        // screen starts.
        if (!haveCachedBrowseNativeMediaConfig()) return
        browseNativeMediaRewardCallback = onAwardSucceed
        activity.startActivity(Intent().setClassName(activity, BROWSE_NATIVE_MEDIA_ACTIVITY))
    }
}
