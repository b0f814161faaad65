/*
 * Owns the floating reward circle that is added to an activity's content view. It finds that
 * circle again by its tag and remembers the last shown one only weakly. Pages call
 * checkRewardVisibleStatus first, then startProgress and pauseProgress with the same scene object,
 * because those checks compare scenes by identity. A finished turn leads to a request on the io
 * scheduler whose result is applied on the main thread: new-task bonuses go onto the scene, and
 * golden eggs go into ShortVideoRewardView.goldEggInfo. The enable flags read the app config on
 * every access.
 */
package cn.callerio.news.ui.reward

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireDialog
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.reward.impl.RewardViewV2
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

/**
 * The floating reward circle ([RewardViewV2]) that sits over the content of the home screens. A
 * page tells it which [RewardScene] to show ([checkRewardVisibleStatus], null hides it) and when
 * to turn ([startProgress], [pauseProgress]); the manager fetches the rewards the turns earn.
 */
object RewardFloatWindowManager {

    /**
     * Also serves as the view tag that marks the circle inside an activity's content, besides
     * being the log tag.
     */
    private const val TAG = "RewardFloatWindowManager"

    /**
     * Held weakly so the singleton does not keep a finished activity's view alive. It points at
     * the circle last shown by checkRewardVisibleStatus, in whichever activity that was.
     */
    private var rewardViewReference: WeakReference<RewardViewV2>? = null

    /**
     * Held through the SoftReference the caller supplies; passing null clears it.
     */
    private var acceptRewardTipsIntercept: SoftReference<AcceptRewardTipsIntercept>? = null

    /** The new-user task circle replaces the other circles while the new task center is on. */
    val enableNewTaskRewardWindow: Boolean
        get() = !AppConfigHelper.isCleanVersion() && AppConfigHelper.isNewTask()

    /** The short-video page shows its golden egg in the floating circle. */
    val enableEggRewardWindow: Boolean
        get() = !AppConfigHelper.isCleanVersion() && AppConfigHelper.getConfig().enable_egg_reward_window == 1

    /** The article pages show their red-packet reward in the floating circle. */
    val enableRedRewardWindow: Boolean
        get() = !AppConfigHelper.isCleanVersion() && AppConfigHelper.getConfig().enable_red_reward_window == 1

    /**
     * Null when no circle was shown yet or the view has been collected, which is why every caller
     * below checks it first.
     */
    private val rewardView: RewardViewV2?
        get() = rewardViewReference?.get()

    /** The scene of the circle on screen, or null when no circle is shown. */
    fun getRewardScene(): RewardScene? {
        val view = rewardView ?: return null
        // A circle that is detached or not VISIBLE counts as absent, and so does one showing the
        // Empty scene.
        if (view.parent == null || view.visibility != View.VISIBLE) return null
        return view.rewardScene.takeIf { it !is RewardScene.Empty }
    }

    /**
     * Shows the circle of [scene] over the activity's content, or hides the circle when [scene]
     * is null. The circle of an activity is created once and kept.
     */
    @SuppressLint("ResourceType")
    fun checkRewardVisibleStatus(activity: Activity, scene: RewardScene?) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The tag finds the circle this manager added earlier, so one activity never gets a second
        // circle.
        var view = content.findViewWithTag<RewardViewV2>(TAG)
        if (scene == null) {
            // Hiding pauses the progress first so a hidden circle stops counting. The view stays
            // in the content for the next scene.
            view?.let {
                it.pauseProgress()
                it.visibility = View.GONE
            }
            return
        }
        if (view == null) {
            view = RewardViewV2(activity)
            view.tag = TAG
            content.addView(view)
        }
        view.visibility = View.VISIBLE
        view.targetRewardScene = scene
        view.rewardScene = scene
        // Stored after every show, so startProgress and pauseProgress act on the most recently
        // shown circle.
        rewardViewReference = WeakReference(view)
        YouthLogger.d(TAG, "checkRewardVisibleStatus: $scene")
    }

    /** Lets the circle of [scene] turn, when that circle is the one on screen. */
    fun startProgress(scene: RewardScene): Boolean {
        val view = rewardView ?: return false
        // Identity check: a scene object other than the one shown gets false, and the circle keeps
        // its state.
        if (view.rewardScene !== scene) return false
        return view.startProgress()
    }

    /** Stops the circle on screen; with a [scene], only when it is that scene's circle. */
    fun pauseProgress(scene: RewardScene?) {
        val view = rewardView ?: return
        // A null scene pauses whatever circle is shown; a non-null scene must be the very object
        // on screen.
        if (scene != null && view.rewardScene !== scene) return
        view.pauseProgress()
    }

    /** Starts the new-user task circle of a guest from the beginning of a turn. */
    fun initReadContent() {
        // Resets the stored progress fraction to 0 and the turn count of both the home and
        // short-video new-task scenes to 0.
        YouthSpUtils.NEW_TASK_REWARD_TIME_PERCENT.value = 0f
        RewardScene.NewTaskScene.homePage.currentRotateCount = 0
        RewardScene.NewTaskScene.shortVideoPage.currentRotateCount = 0
    }

    /**
     * Plays the circle's reward tip again when a reward is waiting to be shown (after the home
     * screen comes back).
     */
    fun tryShowRewardUpgradeTips() {
        val view = rewardView ?: return
        if (view.parent == null) return
        // Only the new-task scene has an iconBonus to take a tip from; circles of other scenes
        // return here.
        val scene = view.rewardScene as? RewardScene.NewTaskScene ?: return
        view.tryPlayCountTimerAnimation(scene.iconBonus?.circle_tip)
    }

    /** Whether an article page is the one on screen (float windows then ask for reading, not swiping). */
    var currentInArticlePage = false

    /** Opens the tip of the new-user task circle on screen with the red packet held ([totalRed] yuan). */
    fun tryPlayWithdrawTipsAnimation(totalRed: String) {
        val view = rewardView ?: return
        if (view.parent == null || view.rewardScene !is RewardScene.NewTaskScene) return
        // Builds a CircleTip locally with the amount put into the cash text. For example, totalRed
        // "0.3" gives a text ending in 0.3元.
        view.tryPlayCountTimerAnimation(BonusComplete.CircleTip("1", "我的现金${totalRed}元"))
    }

    /** A page that shows reward tips itself (the task center) instead of the circle. */
    fun setAcceptRewardTipsIntercept(intercept: SoftReference<AcceptRewardTipsIntercept>?) {
        acceptRewardTipsIntercept = intercept
    }

    /** A turn of [scene] was counted: fetches what it earns. */
    fun onSceneRotateComplete(scene: RewardScene) {
        when (scene) {
            is RewardScene.NewTaskScene -> requestNewTaskBonus(scene)
            is RewardScene.ShortVideoEgg -> requestShortVideoEgg(scene)
            else -> Unit
        }
    }

    /** The circle of [scene] was tapped. */
    fun onSceneClick(scene: RewardScene) {
        // Only a tracking event is sent. Each of the two scenes has its own element id and name,
        // and other scenes send nothing.
        when (scene) {
            is RewardScene.ShortVideoEgg ->
                SensorsUtils.trackElementClickEvent(scene.page, "circle_egg_icon", "转圈金蛋")
            is RewardScene.NewTaskScene ->
                SensorsUtils.trackElementClickEvent(scene.page, "new_user_task_withdrawal_reward_circle_window", "新任务奖励圈悬浮窗")
            else -> Unit
        }
    }

    @SuppressLint("CheckResult")
    private fun requestNewTaskBonus(scene: RewardScene.NewTaskScene) {
        // The flag on the scene drops turns that complete while a request is in flight, so each
        // scene runs one bonus request at a time.
        if (scene.requesting) return
        scene.requesting = true
        ApiService.getInstance().bonusComplete()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                scene.requesting = false
                // A response without items ends here and leaves the scene unchanged. The flag was
                // already cleared, so the next turn can ask again.
                val bonus = response.items ?: return@subscribe
                scene.iconBonus = bonus
                // receiveReward is a shared companion value and is set to 2 whichever new-task
                // scene earned the bonus.
                RewardScene.NewTaskScene.receiveReward = 2
                // The circle plays the reward on its next refresh.
                if (rewardView?.rewardScene === scene) {
                    // Pauses only when this scene is still the one on screen; otherwise the bonus
                    // just stays stored on the scene.
                    rewardView?.pauseProgress()
                }
            }, {
                // An error only clears the flag and logs, so the next completed turn retries.
                scene.requesting = false
                YouthLogger.e(TAG, "bonusComplete: ${it.message}")
            })
    }

    @SuppressLint("CheckResult")
    private fun requestShortVideoEgg(scene: RewardScene.ShortVideoEgg) {
        ApiService.getInstance().smallVideoGoldenEggCircle("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any successful response, whatever its body, marks an egg as waiting. The stored
                // egg, or a new one when there is none, gets isWaitReceive and is stored back, and
                // then the egg scene is told to redraw.
                val goldEggInfo = ShortVideoRewardView.goldEggInfo ?: RewardGoldEgg()
                goldEggInfo.isWaitReceive = true
                ShortVideoRewardView.goldEggInfo = goldEggInfo
                RewardScene.ShortVideoEgg.notifyManualChangeRewardUi()
            }, {
                YouthLogger.e(TAG, "smallVideoGoldenEggCircle: ${it.message}")
            })
    }

    /** Opens the waiting egg of [scene]: asks what it holds and shows the acquire dialog. */
    @SuppressLint("CheckResult")
    fun openShortVideoEgg(scene: RewardScene.ShortVideoEgg) {
        // The dialog needs the top resumed activity at the time of the call; when there is none,
        // no request is made.
        val activity = YouthAppUtils.getTopResumedActivity() ?: return
        ApiService.getInstance().rewardGoldEggOpen(null, "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val timerReward = response.items?.timer_reward ?: return@subscribe
                // Copies the reward fields one by one into a fresh RewardGoldEgg, the type the
                // acquire dialog takes.
                val rewardGoldEgg = RewardGoldEgg()
                rewardGoldEgg.type = timerReward.type
                rewardGoldEgg.score = timerReward.score
                rewardGoldEgg.scoreLabel = timerReward.scoreLabel
                rewardGoldEgg.title = timerReward.title
                rewardGoldEgg.desc = timerReward.desc
                rewardGoldEgg.mediaSceneConfig = timerReward.mediaSceneConfig
                // The activity may have finished while the request ran, so it is checked again
                // before showing.
                if (!activity.isFinishing) {
                    RewardGoldEggAcquireDialog(activity, rewardGoldEgg, null, null, "1").show()
                }
            }, {
                YouthLogger.e(TAG, "rewardGoldEggOpen($scene): ${it.message}")
            })
    }

    /** What opening a box of the new-user task gave: whether it was empty and whether all are open. */
    class OpenNewTaskBoxResult(
        val isBoxEmpty: Boolean,
        val isAllBoxHasOpen: Boolean,
        val taskBoxData: cn.callerio.news.model.ShortVideoBox?
    )
}
