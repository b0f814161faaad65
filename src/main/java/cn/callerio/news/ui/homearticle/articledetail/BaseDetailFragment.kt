/*
 * Gives detail fragments a reading reward circle and a set of hooks. Once the view exists, the
 * circle is found in the layout and wired to callbacks. When it fills, the server is asked for a
 * reward and the answer is shown; after the "+N" the circle is reset for the next turn. Subclasses
 * drive the circle through initCircleProgress, startCircleProgress and showRewardView, and learn
 * of fills and rewards through the open hooks. The circle pauses in onPause and is destroyed in
 * releaseResource.
 */
package cn.callerio.news.ui.homearticle.articledetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.RewardBean
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.reward.RewardScoreView
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.dialog.RedPacketDialog

import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the detail fragments that [ContentCommonActivity] hosts: the article shown, the reading
 * reward circle (the layout's reward_view), and what the host asks of the page (how far it was
 * read) when it reports the exit.
 */
abstract class BaseDetailFragment : BaseFragment() {

    /** The article shown; set by the fragment from its arguments. */
    var mArticle: Article? = null

    /** The fragment's subscriptions, disposed with it (the same as [getCompositeDisposable]). */
    @JvmField
    protected val mCompositeDisposable: CompositeDisposable = compositeDisposable

    /**
     * Null before onViewCreated, after releaseResource, or when the layout has no reward_view.
     * Every use goes through ?., so in these cases nothing happens.
     */
    private var rewardView: RewardScoreView? = null

    /** The reading circle filled before (on this page). */
    private var recordTurnedFull = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rewardView = view.findViewById(R.id.reward_view)
        // onComplete and onEnd form the cycle: the circle fills, a reward is requested, the "+N"
        // plays, the circle resets and starts filling again.
        rewardView?.mListener = object : RewardScoreView.RewardCallback {
            override fun onComplete() = requestReadReward()

            // the "+N" went by: the next turn of the circle waits for more reading
            override fun onEnd() {
                rewardView?.initProgress()
            }

            override fun onClick() {
            }

            override fun onTopTipsClick() {
            }
        }
    }

    /** The reader left the page: the reading circle stops until the reader is back. */
    override fun onPause() {
        super.onPause()
        rewardView?.pause()
    }

    /**
     * The circle filled, i.e. the article was read for the circle's time: a signed-in reader gets
     * the reading reward, shown as "+N" in the circle and added to the balance; a guest sees that
     * signing in is needed.
     */
    private fun requestReadReward() {
        // With no article yet, nothing happens, and the first-fill hook is not called either.
        val article = mArticle ?: return
        // The hook fires once per fragment instance. It runs before the sign-in check, so it fires
        // for a guest too.
        if (!recordTurnedFull) {
            recordTurnedFull = true
            onFirstRecordTurnFull()
        }
        if (!MyApp.isLogin()) {
            // A guest sends no request; the circle shows its signed-out full state instead.
            rewardView?.showNotLoginFullState(true)
            return
        }
        // The subscription joins the fragment's disposable, so an answer that arrives after
        // disposal is not delivered.
        compositeDisposable.add(ApiService.getInstance().reward(article.id, "1")
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val bean = response.items ?: return@subscribe
                val score = bean.timer_reward?.score
                rewardView?.playRewardPlusAnimation(score)
                // The balance comes from the cached user, and a missing or non-numeric score
                // counts as 0. For example, a cached "120" plus a reward of "30" gives 150, while
                // a reward of "abc" adds 0.
                val balance = UserUtil.getUser().score?.toIntOrNull() ?: 0
                UserCenterHelper.updateUserAccount(null, balance + (score?.toIntOrNull() ?: 0))
                onRewardOk(bean)
            }, { it.printStackTrace() }))
    }

    /** Height of the content still below the reader, in pixels; 0 before it is loaded. */
    open fun getCurWebViewHeight(): Int = 0

    /** Height of the whole content, in pixels; 0 before it is loaded. */
    open fun getWebViewHeight(): Int = 0

    /** Whether this page is an article list rather than one article's detail. */
    open fun isList(): Boolean = false

    /** Whether the reader unfolded the rest of a folded article. */
    open fun isOpenLookMore(): Boolean = false

    /**
     * Destroys the circle and drops the reference, so later calls such as onPause or
     * startCircleProgress do nothing.
     */
    public override fun releaseResource() {
        rewardView?.destroy()
        rewardView = null
    }

    /** Sets up the reading reward circle in its article style; [type] 1 is an article. */
    fun initCircleProgress(type: Int) {
        // Any type other than 1 gets the plain progress style.
        if (type == 1) {
            rewardView?.initArticle()
        } else {
            rewardView?.initProgress()
        }
    }

    /** The article's settings of the reading circle, as the server sent them with its config. */
    protected var circleConfig: String? = null

    fun initCircleInfo(circleConfig: String?) {
        // Only stored here; subclasses read it through circleConfig.
        this.circleConfig = circleConfig
    }

    /** Runs the reading circle (the reader is reading). */
    fun startCircleProgress() {
        rewardView?.start()
    }

    fun showRewardView(show: Boolean) {
        rewardView?.show(show)
    }

    /** Told when the reading circle fills for the first time. */
    open fun onFirstRecordTurnFull() {
    }

    /** Told when a reading reward was granted. */
    open fun onRewardOk(bean: RewardBean) {
    }

    /** Shows the view, then takes it away (GONE) after [seconds]. */
    fun showViewWithHide(view: ImageView?, seconds: Int) {
        view ?: return
        view.visibility = View.VISIBLE
        // Seconds become milliseconds, so 3 becomes 3000. The hide runs on the main thread.
        RunUtils.runByMainThreadDelayed({ view.visibility = View.GONE }, seconds * 1000L)
    }

    /** Caps how fast a fling scrolls the list, in pixels per second. */
    fun setMaxFlingVelocity(recyclerView: RecyclerView?, velocity: Int) {
        recyclerView ?: return
        try {
            // The private field is written by reflection. If the field is missing or cannot be
            // set, the exception is printed and the list keeps its own fling cap.
            val field = RecyclerView::class.java.getDeclaredField("mMaxFlingVelocity")
            field.isAccessible = true
            field.setInt(recyclerView, velocity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs [action] for a click on [view], except a repeated click that comes too fast; [sceneId]
     * and [position] name the click (the article's scene and the place on the page).
     */
    fun checkClick(view: View?, action: Runnable, sceneId: String?, position: String?) {
        // NClick decides what counts as too fast for this view; a click it rejects is dropped
        // without running the action.
        if (NClick.isFastClick(view)) return
        action.run()
    }

    /**
     * A share of the article went through and the server took it: the dialog its answer brings
     * (e.g. the share reward) is shown, leading where it says.
     */
    fun onShareOk2(config: ArticleDetailConfigInfo?, article: Article?, shareInfo: ShareInfo?, response: BaseResponseModel<NavDialogInfo>?) {
        // Nothing is shown unless the answer has items with a non-empty title and the fragment is
        // still attached to an activity.
        val dialog = response?.items ?: return
        if (dialog.title.isNullOrEmpty()) return
        val activity = activity ?: return
        RedPacketDialog(activity).showDialog(dialog)
    }
}
