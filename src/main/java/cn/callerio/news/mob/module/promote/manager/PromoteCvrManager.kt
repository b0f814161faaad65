/*
 * Keeps state for conversion promotion: the ads the user clicked, and the progress of an app
 * trial. Each click is pushed to the front of a concurrent deque with its timestamp. Clicks older
 * than the configured life, counted in seconds, are then trimmed from the back. A shown promotion
 * removes its ad from the deque by identity, and a rewarded trial raises its slot's count in
 * MobMediaPromotionHelper. initialization separately clears a stored trial timestamp once it is
 * older than the same life.
 */
package cn.callerio.news.mob.module.promote.manager

import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.youth.mob.basic.manager.promotion.MobMediaPromotionHelper
import com.youth.mob.basic.media.IMob
import com.youth.mob.media.type.interstitial.MobInterstitialMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * Conversion (CVR) promotion: remembers the ads the user clicked, so a trial of the advertised
 * app can be rewarded, and the state of a trial in progress.
 */
object PromoteCvrManager {

    /** -1 none, 0 started (the user left to try the app), 1 timing. */
    var taskTrialState: Int = -1

    /** elapsedRealtime when the trial started; 0 when none. */
    var trialStartTime: Long = 0L

    /** Run when an activity resumes, i.e. when the user comes back from a trial; null when none. */
    var activityOnResumeAction: (() -> Unit)? = null

    /** Clicked ads with the time (ms) they were clicked, newest first. */
    private val clickedMedia = ConcurrentLinkedDeque<Pair<Long, Any>>()

    /**
     * Drops a trial left from an earlier run once it is older than the configured cache life
     * (loadPromoteCvrLifeCacheTime seconds).
     */
    @JvmStatic
    fun initialization() {
        // The stored value is an epoch-millisecond time, and 0 means no cached trial, so the age
        // check is skipped for 0.
        val cacheTime = YouthSpUtils.promoteCvrTaskCacheTime.value
        // Example: a life of 3600 s gives 3,600,000 ms, so a value stored two hours ago (7,200,000
        // ms old) is reset to 0.
        if (cacheTime > 0L &&
            System.currentTimeMillis() - cacheTime > ModuleMediaConfigHelper.loadPromoteCvrLifeCacheTime() * 1000L
        ) {
            YouthSpUtils.promoteCvrTaskCacheTime.value = 0L
        }
    }

    fun offerMedia(media: MobMixedMedia) {
        offer(media)
    }

    fun offerClickedInterstitialMedia(media: MobInterstitialMedia) {
        offer(media)
    }

    fun offerClickedListFlowMedia(media: MobListFlowMedia) {
        offer(media)
    }

    /**
     * All three public offer methods end here, so each kind of ad shares one deque and one expiry
     * rule.
     */
    private fun offer(media: Any) {
        val now = System.currentTimeMillis()
        // Newest entries go to the head, so the tail always holds the oldest click and trimming
        // only has to look at the tail.
        clickedMedia.offerFirst(now to media)
        // Clicks older than the cache life are of no use for a trial.
        val lifeMillis = ModuleMediaConfigHelper.loadPromoteCvrLifeCacheTime() * 1000L
        // The loop stops at the first tail entry that is still inside the life. Example: with a
        // 600 s life, a click 700 s old is polled and a click 500 s old stops the loop.
        while (true) {
            val last = clickedMedia.peekLast() ?: break
            if (now - last.first <= lifeMillis) break
            clickedMedia.pollLast()
        }
    }

    /** The promotion dialog of [media] is shown: the ad is offered no more. */
    fun saveCVRShow(media: IMob) {
        // The match uses reference identity (===), so only the exact ad object that was offered is
        // removed; any duplicate entries of it go as well.
        clickedMedia.removeIf { it.second === media }
    }

    /** The trial of [media] was rewarded: it counts against its slot's daily promotion limit. */
    fun saveCVRComplete(media: IMob) {
        // An ad without a slot config is not counted at all.
        val slotId = media.mobSlotConfig?.slotId ?: return
        // Map.merge puts 1 for a slot not yet present and otherwise adds 1 to its count.
        MobMediaPromotionHelper.promotionCvrCountCache.merge(slotId, 1, Int::plus)
    }

    /**
     * Empties only the click deque; the trial fields and the stored cache time are left as they
     * are.
     */
    fun clearCvrCache() {
        clickedMedia.clear()
    }
}
