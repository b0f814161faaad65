/*
 * Gathers user-profile values for ad requests into one string-keyed map and hands them out as a
 * JSON list of key/value pairs. The values come from font size, app session time, article read
 * time and each article read. On first use, init restores the last saved article parameters from
 * preferences and seeds the map from them. Each insertArticleRead then updates those parameters,
 * saves them back and pushes the whole map to YouthMobMedia. reportGMUserPolicyLabel separately
 * forwards an ad SDK's policy label to BiPrivateCollect when it changes, at most once a minute.
 */
package cn.callerio.news.mob.helper

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.common.bean.MediaArticleExtra
import cn.callerio.news.mob.common.bean.MediaArticleParams
import cn.callerio.news.mob.common.bean.MediaUserParams
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.service.point.BiPrivateCollect
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.google.common.collect.EvictingQueue
import com.youth.mob.basic.media.IMob
import com.youth.mob.media.YouthMobMedia
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object ModuleMediaParamsHelper {
    private val classTarget = ModuleMediaParamsHelper::class.java.simpleName
    /**
     * Values are mostly strings, but user_key may hold a list; loadUserCharacteristicValue
     * serializes them as stored.
     */
    private val userCharacteristicValues = HashMap<String, Any>() // 设置用户标签值
    private var mediaArticleParams: MediaArticleParams? = null // 近7天阅读内容
    /**
     * Assigned only in init and not restored from storage, so it starts empty on each process
     * start and keeps the five newest categories.
     */
    private var articleCategories: EvictingQueue<String> // 最近5次阅读分类
    private var applicationEnterTime = 0L // 当前进入应用时间
    private var applicationDuration = 0L // 应用运行时长
    private var articleReadDuration = 0L // 文章阅读时长
    private var lastRequestTime = 0L
    // 阅读时间 -> 文章信息，只保留最近10分钟
    private val readArticleCaches: ConcurrentHashMap<Long, MediaArticleExtra> by lazy {
        ConcurrentHashMap<Long, MediaArticleExtra>()
    }

    var fontSize: Int = 0
        get() {
            // Zero means not yet loaded, so the first read takes the size from FontHelper; every
            // read also rewrites font_size in the map.
            if (field == 0) {
                field = FontHelper.getInstance().fontSize
            }
            userCharacteristicValues["font_size"] = "$field"
            return field
        }
        set(value) {
            if (value != field) {
                field = value
                userCharacteristicValues["font_size"] = "$field"
            }
        }

    fun handleApplicationEnter() {
        applicationEnterTime = System.currentTimeMillis()
    }

    fun handleApplicationExit() {
        // Zero means handleApplicationEnter never ran, so nothing is added; otherwise time
        // accumulates, e.g. enter at 1000 and exit at 61000 adds 60000 ms.
        if (applicationEnterTime != 0L) {
            applicationDuration += (System.currentTimeMillis() - applicationEnterTime)
        }
        userCharacteristicValues["online_duration"] = "$applicationDuration"
    }

    @JvmStatic
    fun insertArticleReadDuration(duration: Long) {
        //极端的阅读时长不收集
        if (duration <= 5) return
        // Unlike insertArticleRead, this neither saves the params to preferences nor pushes the
        // map to the SDK.
        articleReadDuration = duration
        mediaArticleParams?.recentReadDuration = duration
        userCharacteristicValues["history_recent_article_read_time"] = "$articleReadDuration"
    }

    @JvmStatic
    fun insertArticleRead(mediaArticleExtra: MediaArticleExtra) {
        // Keyed by insert time in ms, so two reads in the same millisecond keep only the later
        // one. Entries older than 600000 ms are then pruned: inserting at 700000 with an entry at
        // 0 drops it, leaving a count of 1.
        readArticleCaches[System.currentTimeMillis()] = mediaArticleExtra
        val delList = ArrayList<Long>()
        for (date in readArticleCaches.keys) {
            if ((System.currentTimeMillis() - date) > 10 * 60 * 1000) {
                delList.add(date)
            }
        }
        for (date in delList) {
            readArticleCaches.remove(date)
        }
        userCharacteristicValues["ten_minutes_read_count"] = readArticleCaches.size.toString()

        // 关键词
        mediaArticleParams?.keyWord = mediaArticleExtra.keyWord
        // 分类
        mediaArticleParams?.category = mediaArticleExtra.category
        // init always leaves mediaArticleParams non-null, so these ?. writes apply; the elvis
        // fallbacks cover only null fields.
        userCharacteristicValues["content_keyword"] = (mediaArticleParams?.keyWord) ?: ""
        userCharacteristicValues["content_category"] = (mediaArticleParams?.category) ?: ""

        // 最近7天阅读天数
        mediaArticleParams?.lastWeekReadDays = mediaArticleExtra.lastWeekReadDays
        // 最近7天阅读时长
        mediaArticleParams?.lastWeekReadTime = mediaArticleExtra.lastWeekReadTime
        userCharacteristicValues["history_read_day"] =
            "${mediaArticleParams?.lastWeekReadDays ?: 0}"
        userCharacteristicValues["history_read_time"] =
            "${mediaArticleParams?.lastWeekReadTime ?: 0}"

        // 用户标签Key
        mediaArticleParams?.userLabel = mediaArticleExtra.userLabel
        userCharacteristicValues["user_key"] =
            mediaArticleParams?.userLabel ?: arrayListOf<String>()

        // 最近5次阅读分类
        articleCategories.add(mediaArticleExtra.category)
        mediaArticleParams?.recentCategories = articleCategories.toList().toString()
        userCharacteristicValues["history_read_category"] = articleCategories.toList().toString()

        mediaArticleParams?.let {
            YouthSpUtils.recentArticleParams.value = it.toJsonOrEmpty()
        }

        //更新标签
        updateUserCharacteristicValue()
    }

    /**
     * Runs on first access, after the property initializers above it. If no saved params parse, an
     * empty MediaArticleParams is used so later calls always have one to update.
     */
    init {
        if (mediaArticleParams == null) {
            mediaArticleParams = YouthJsonUtils.fromSafeJson<MediaArticleParams>(
                YouthSpUtils.recentArticleParams.value,
                MediaArticleParams::class.java
            )
        }
        if (mediaArticleParams != null) {
            userCharacteristicValues["content_keyword"] = mediaArticleParams?.keyWord ?: "[]"
            userCharacteristicValues["content_category"] = mediaArticleParams?.category ?: ""
            userCharacteristicValues["history_read_day"] =
                "${mediaArticleParams?.lastWeekReadDays ?: 0}"
            userCharacteristicValues["history_read_time"] =
                "${mediaArticleParams?.lastWeekReadTime ?: 0}"
            userCharacteristicValues["user_key"] = mediaArticleParams?.userLabel ?: "[]"
            userCharacteristicValues["history_read_category"] =
                mediaArticleParams?.recentCategories ?: "[]"
            userCharacteristicValues["history_last_read_time"] =
                "${mediaArticleParams?.recentReadDuration ?: 0L}"
        } else {
            mediaArticleParams = MediaArticleParams()
        }
        articleCategories = EvictingQueue.create(5)
    }

    /**
     * 加载用户标签数据
     *
     * @return 用户标签json根式
     */
    @JvmStatic
    fun loadUserCharacteristicValue(): String {
        // Returns an empty string when the config turns sending off or the map is empty; entries
        // follow HashMap order, which is unspecified.
        if (!ModuleMediaConfigHelper.loadSendUserCharacteristicValue()) {
            return ""
        }
        if (userCharacteristicValues.isNotEmpty()) {
            val list = mutableListOf<MediaUserParams>()
            for (value in userCharacteristicValues) {
                list.add(MediaUserParams(value.key, value.value))
            }
            YouthLogger.e(classTarget, list.toJsonOrEmpty())
            return list.toJsonOrEmpty()
        }
        return ""
    }

    private fun updateUserCharacteristicValue() {
        // Only reached after insertArticleRead has filled the map, but the value sent may still be
        // empty when the config disables sending.
        if (userCharacteristicValues.isNotEmpty()) {
            YouthMobMedia.updateUserCharacteristicValue(
                "CSJ", loadUserCharacteristicValue()
            )
        }
    }

    /**
     * 上报GroMore个性化标签
     *
     * @param mob
     */
    @Synchronized
    fun reportGMUserPolicyLabel(mob: IMob) {
        val extraInfo = mob.requestMediaExtraInfo()
        if (extraInfo != null) {
            val policyObj = extraInfo["gm_policy"]
            if (policyObj is JSONObject) {
                val policyJSON = policyObj.toString()
                YouthLogger.d(classTarget, "reportGMUserPolicyLabel -> policyJSON=$policyJSON")
                // The label is saved only once sent, so a change blocked by the one-minute
                // throttle is retried on the next call. lastRequestTime starts at 0, so the first
                // change passes; a change 30 s after a report waits until more than 60000 ms have
                // elapsed.
                if (YouthSpUtils.groMoreUserPolicyLabel.value != policyJSON) {
                    if (System.currentTimeMillis() > lastRequestTime + 1 * 60 * 1000) {
                        BiPrivateCollect.reportEvent("reportGMUserLabel", policyJSON)
                        lastRequestTime = System.currentTimeMillis()
                        YouthSpUtils.groMoreUserPolicyLabel.value = policyJSON
                    }
                }
            } else {
                YouthLogger.d(classTarget, "reportGMUserPolicyLabel policyObj=null")
            }
        } else {
            YouthLogger.d(classTarget, "reportGMUserPolicyLabel extraInfo=null")
        }
    }
}
