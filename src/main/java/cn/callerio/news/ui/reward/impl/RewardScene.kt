/*
 * Each kind of scene reads its turn length and saved progress from its own YouthSpUtils
 * preference, so every instance of one kind shares a single stored progress. For example,
 * NewTaskScene.homePage and NewTaskScene.shortVideoPage resume from the same percent. Scenes are
 * fixed instances (Empty, ShortVideoEgg.shortVideoPage, NewTaskScene.homePage and shortVideoPage).
 * Their reward state lives in companion objects and in ShortVideoRewardView.goldEggInfo rather
 * than in each page. Only currentRotateCount and the new-task fields are per instance.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.model.BonusComplete
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.utils.sputils.YouthSpValue

/**
 * What the floating reward circle ([RewardViewV2]) is showing on the current page. A scene keeps
 * its own rotation: one turn lasts [rotateDuration] ms, and the part of the turn already done is
 * stored in [rotatePercent], so the circle goes on where it stopped. At the end of a turn
 * [onProgressComplete] may hold the circle (true), otherwise the turn counts and
 * [dispatchProgressCompleteCallback] asks the [RewardFloatWindowManager] for the reward.
 */
sealed class RewardScene {

    /** One turn of the circle, in ms. */
    abstract val rotateDuration: Long

    /** The part of the current turn already done, 0 to 1, kept across pages and restarts. */
    abstract val rotatePercent: YouthSpValue<Float>

    /** The stored part of the turn, in ms of [rotateDuration]. */
    val rotateProgress: Long
        get() = ((rotatePercent.value ?: 0f) * rotateDuration).toLong()

    /** Turns completed since this scene was created. */
    var currentRotateCount: Int = 0

    /** Whether the circle may turn now. */
    open val canRotating: Boolean
        get() = true

    /**
     * Called when a turn is full. True holds the circle just short of the end (the turn does not
     * count yet), false lets it count.
     */
    open fun onProgressComplete(manager: RewardFloatWindowManager): Boolean = false

    /** Tells the manager that a turn was counted. */
    fun dispatchProgressCompleteCallback(manager: RewardFloatWindowManager) {
        // Today's stored turn count goes up before the manager hears of the turn; a missing stored
        // value counts as 0, so the first turn stores 1.
        YouthSpUtils.REWARD_TODAY_ROTATE_COUNT.value = (YouthSpUtils.REWARD_TODAY_ROTATE_COUNT.value ?: 0) + 1
        // Passes this scene, so the manager can tell which circle finished a turn.
        manager.onSceneRotateComplete(this)
    }

    /** The user tapped the circle. */
    open fun onClick(manager: RewardFloatWindowManager) {
    }

    /** Tells the manager that the circle was tapped. */
    fun dispatchClickCallBack(manager: RewardFloatWindowManager) {
        // Passes this scene; the scene's own onClick decides whether to call this.
        manager.onSceneClick(this)
    }

    /** A page on the home screen's short-video tab, whose own fragment drives the circle. */
    interface IHomeShortVideo

    /** No circle: nothing turns. */
    object Empty : RewardScene() {
        /**
         * Empty still reports the shared reward duration, so rotateProgress stays defined even
         * though the circle never turns.
         */
        override val rotateDuration: Long
            get() = YouthSpUtils.REWARD_TIME_DURATION.value.toLong()

        /**
         * A separate preference, so progress stored while no circle shows leaves the other scenes'
         * saved turns untouched.
         */
        override val rotatePercent: YouthSpValue<Float>
            get() = YouthSpUtils.EMPTY_REWARD_TIME_PERCENT

        override val canRotating: Boolean
            get() = false

        override fun toString(): String = "Empty"
    }

    /**
     * A circle whose reward the user takes by hand: while [canManualReward] is false the circle
     * shows [manualRewardTips] and turns; once it is true the reward waits for a tap.
     */
    abstract class ManualRewardScene : RewardScene() {
        abstract val canManualReward: Boolean
        abstract val manualRewardTips: String?
    }

    /**
     * The golden egg of the short-video page: each full turn of watching lays an egg, which waits
     * (canManualReward) until the user opens it.
     */
    class ShortVideoEgg private constructor(val page: String) : ManualRewardScene(), IHomeShortVideo {

        override val rotateDuration: Long
            get() = YouthSpUtils.REWARD_TIME_DURATION_FOR_SHORT.value.toLong()

        override val rotatePercent: YouthSpValue<Float>
            get() = YouthSpUtils.REWARD_TIME_PERCENT_FOR_SHORT

        /**
         * True only when egg info has been loaded and says an egg waits to be received; with no
         * info yet, it is false.
         */
        override val canManualReward: Boolean
            get() = ShortVideoRewardView.goldEggInfo?.isWaitReceive == true

        /** Today's eggs done over today's eggs, e.g. "2/5"; null before the egg info is known. */
        override val manualRewardTips: String?
            get() = ShortVideoRewardView.goldEggInfo?.let { "${it.completeCount}/${it.completeTotal}" }

        /** The circle stops while an egg waits and when today's eggs are all laid. */
        override val canRotating: Boolean
            get() {
                val goldEggInfo = ShortVideoRewardView.goldEggInfo
                // With no egg waiting and the info not yet loaded, the circle turns. With an egg
                // waiting, it stops. With the info loaded but hasNextGoldEgg false, it also stops.
                return !canManualReward && (goldEggInfo == null || goldEggInfo.hasNextGoldEgg())
            }

        override fun onClick(manager: RewardFloatWindowManager) {
            // A tap opens the egg only while one waits; any other tap is ignored here.
            if (canManualReward) {
                manager.openShortVideoEgg(this)
            }
        }

        /**
         * Names include the page, e.g. ShortVideoEgg(little_video_page).
         */
        override fun toString(): String = "ShortVideoEgg($page)"

        companion object {
            /**
             * A single slot: a new listener replaces the old one, null clears it, and notify does
             * nothing when the slot is empty.
             */
            private var manualChangeRewardUiListener: Runnable? = null

            /**
             * The constructor is private, so this is the only ShortVideoEgg instance.
             */
            val shortVideoPage = ShortVideoEgg("little_video_page")

            /** The circle on screen listens here for the egg's state changing outside it. */
            fun setManualChangeRewardUiListener(listener: Runnable?) {
                manualChangeRewardUiListener = listener
            }

            /** Tells the circle on screen that the egg's state changed. */
            fun notifyManualChangeRewardUi() {
                manualChangeRewardUiListener?.run()
            }
        }
    }

    /**
     * The new-user task circle: each full turn completes a step of the new-user task and pays the
     * reward in [iconBonus] (red cash or coins).
     */
    open class NewTaskScene internal constructor(val page: String) : RewardScene() {

        override val rotateDuration: Long
            get() = YouthSpUtils.NEW_TASK_REWARD_TIME_DURATION.value.toLong()

        override val rotatePercent: YouthSpValue<Float>
            get() = YouthSpUtils.NEW_TASK_REWARD_TIME_PERCENT

        /** The last reward paid by a turn, with its tips, toast and offers. */
        var iconBonus: BonusComplete? = null

        /** Red cash of the last reward. */
        val red: String?
            get() = iconBonus?.red

        /** Coins of the last reward. */
        val score: String?
            get() = iconBonus?.score

        /** A request for the turn's reward is on its way. */
        var requesting: Boolean = false

        /**
         * How long the circle turns after the reward animation, from the reward's auto_duration;
         * null keeps the circle turning as usual.
         */
        val triggerDuration: Long?
            get() = iconBonus?.auto_duration

        /** A full turn waits while its reward is being fetched or is still being shown. */
        override fun onProgressComplete(manager: RewardFloatWindowManager): Boolean {
            // A waiting request holds the circle, and so does receiveReward at 2 or 3. Only with
            // requesting false and receiveReward 0 does the turn count. receiveReward is shared,
            // so a reward showing on one page also holds the other new-task circle.
            return requesting || receiveReward != 0
        }

        override fun toString(): String = "NewTaskScene($page)"

        /**
         * A private subclass whose only change is to mark the short-video instance with
         * IHomeShortVideo; its behaviour is NewTaskScene's.
         */
        private class ShortVideoPage(page: String) : NewTaskScene(page), IHomeShortVideo

        companion object {
            /**
             * 0: nothing to show; 2: a reward arrived and waits for the circle to play it; 3: the
             * circle is playing it (back to 0 at the end of the animation).
             */
            var receiveReward: Int = 0

            /**
             * The home page's new-task circle.
             */
            val homePage: NewTaskScene = NewTaskScene("home_page")

            /**
             * Reads the same duration and progress preferences as homePage, but has its own
             * iconBonus, requesting and turn count.
             */
            val shortVideoPage: NewTaskScene = ShortVideoPage("little_video_page")
        }
    }
}
