/*
 * Shows a reading-task screen whose state comes from the server config fetched through
 * ApiService.wechatReadConfig. Each onResume re-requests the config, and a successful reply is
 * stored in readTaskConfig and rendered by initView. initView fills the counters and the
 * horizontal reward list, then either starts a countdown that keeps the action button disabled or
 * enables the button. It also compares the claimed-reward sum with the previous load and, when the
 * sum has grown, slides in a coin notification from the top. A CountDownTimer shared by
 * initTaskRecycleView, initView and startCountDown re-requests the config when it finishes, so the
 * screen refreshes when the next round opens.
 */
package cn.callerio.news.ui.wqReadTask

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.immersionbar.ImmersionBar
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.databinding.ActivityWqReadTaskBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.model.WQReadTaskConfig
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverError
import cn.callerio.news.network.model.YouthObserverSuccess
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.old.YouthDateUtils

class WQReadTaskActivity : BaseActivity() {

    private val binding: ActivityWqReadTaskBinding by lazy {
        ActivityWqReadTaskBinding.inflate(layoutInflater)
    }

    private val wqReadTaskAdapter: WQReadTaskAdapter by lazy {
        WQReadTaskAdapter(this)
    }

    /**
     * 上一轮累积收益
     */
    private var preTotalRewardScore: Int = 0

    /**
     * 是否是第一次初始化
     */
    private var isFirstInit = true
    /**
     * Holds the latest successful config; it is replaced on every successful requestConfig and is
     * read by initView and checkParamsLegal.
     */
    private var readTaskConfig: WQReadTaskConfig? = null

    /**
     * 下一轮的时间倒计时
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Raw screen Y recorded on ACTION_DOWN of the notification, used as the origin for measuring
     * an upward swipe.
     */
    private var downY = 0f
    /**
     * Upward swipe distance, in raw pixels, beyond which the notification is hidden.
     */
    private val dismissThreshold = 50


    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WQReadTaskActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        setContentView(binding.root)
        initNotifyView()
        binding.marketHeardBack.setOnClickListener {
            finish()
        }
        initTaskRecycleView()

        binding.marketLoading.setOnErrorClickListener {
            requestConfig()
        }
    }


    private fun onNotifyClick(view: View) {
        showNoifyAnim()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initNotifyView() {
        // Returning true on ACTION_DOWN is what makes the view keep receiving the following MOVE
        // events of the same gesture.
        binding.notification.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    // rawY grows downward, so an upward swipe gives a negative delta; for example,
                    // a down at 400 and a move at 340 gives -60, which is past -50 and hides the
                    // view.
                    val deltaY = event.rawY - downY
                    if (deltaY < -dismissThreshold) {
                        // 如果向上滑动的距离超过dismissThreshold，则收起
                        binding.notification.visibility = View.GONE
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }
    }


    private fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_FC2842).statusBarDarkFont(false).init()
    }


    /**
     * 单轮金币收益大于0时显示入账提示
     */
    private fun showWithdrawSuccessNotifyDialog(currentRewardScore: Int) {
        if (currentRewardScore > 0) {
            showNoifyAnim()
        }
    }


    /**
     * Called on every onResume, on a retry from the error view, on a button tap when the config
     * has no url, and when the countdown finishes; every call shows the loading state first.
     */
    private fun requestConfig() {
        showLoading()
        ApiService.getInstance().wechatReadConfig()
            .compose(RxSchedulers.io_main<BaseResponseModel<WQReadTaskConfig>>())
            .youthSubscribe(
                error = YouthObserverError {
                    hideLoading()
                    binding.marketLoading.showError()
                },
                success = YouthObserverSuccess<BaseResponseModel<WQReadTaskConfig>> {
                    hideLoading()
                    // Only the items payload is kept; initView shows the error view if it is null.
                    readTaskConfig = it.items
                    initView()
                }
            )
    }

    /**
     * 参数是否合法
     */
    private fun checkParamsLegal():Boolean{
        if (readTaskConfig == null )return false
        val button = readTaskConfig?.getButton()
        if ((button?.next_time ?:0 )>0) return false

        if (!readTaskConfig?.url.isNotNullOrEmpty() ) return false

        return true

    }

    private fun initView() {
        if (readTaskConfig == null) {
            binding.marketLoading.showError()
            // Stops any running countdown so its onFinish cannot trigger another request while the
            // error view is shown.
            countDownTimer?.cancel()
            return
        }
        val data = readTaskConfig ?: return
        binding.subTitleText.text = "${StringUtils.fromHtmlSafe(data.every_reward)}"
        binding.gameRuleText.text = "${StringUtils.fromHtmlSafe(data.bottom_msg)}"
        binding.currentTitle.text = "${data.title}"
        binding.remainTimesText.text = "${data.remain_times}"
        binding.readTimesText.text = "${data.read_times}"
        binding.todayScoreText.text = "${data.total_score}"

        //下一轮时间
        val nextTimes = data.getButton()?.next_time ?:0
        // A positive next_time means the next round has not opened yet, so the button stays
        // disabled until the timer runs out and reloads the config.
        if (nextTimes > 0) {
            startCountDown(nextTimes)
            binding.handImage.visibility = View.GONE
        } else {
            binding.actionBtn.text = data.getButton()?.title ?: "开始阅读领金币"
            binding.actionBtn.isClickable = true
            binding.actionBtn.alpha = 1f
            // Cancels the placeholder or earlier countdown so its ticks cannot overwrite the
            // button title set just above.
            countDownTimer?.cancel()
            binding.handImage.visibility = View.VISIBLE
            binding.handImage.translationY = 0f
            binding.handImage.translationX = 0f
            val animator = AnimUtils.showGuideHeadAnim(binding.handImage, 10, true)
            animators.add(animator)
        }

        // With a url, the tap opens WQWebViewActivity with that url; without one, it only reloads
        // the config.
        binding.actionBtn.setOnClickListener {
            if (data.url.isNotNullOrEmpty()) {
                val intent = Intent(BaseApplication.getApplication(), MobWebViewActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Youth_Url", data.url)
                WQWebViewActivity.start(this, data.url, true)
            } else {
                requestConfig()
            }
        }

        wqReadTaskAdapter.setNewInstance(data.getRed()?.toMutableList())
        // Scroll target for the reward list: the index of the first item whose status is 0, or 6
        // if no item has status 0.
        var stayPosition = 6
        data.getRed()?.let { list ->
            for (i in 0.until(list.size)) {
                if (list[i].status == 0) {
                    stayPosition = i
                    break
                }
            }

            // Sums the score of the items with status 1 only; every other status adds 0.
            val rewardTotalScore = list.sumOf {
                if (it.status == 1) {
                    return@sumOf it.score
                }
                return@sumOf 0
            }

            // The first load only records the baseline; later loads show the notice when the sum
            // has grown, e.g. 30 before and 50 now gives 20.
            if (!isFirstInit) {
                val currentRewardScore = rewardTotalScore - preTotalRewardScore
                YouthLogger.e("wqread", "currentRewardScore = $currentRewardScore; rewardTotalScore=$rewardTotalScore ; preTotalRewardScore=$preTotalRewardScore")
                showWithdrawSuccessNotifyDialog(currentRewardScore)
            }
            preTotalRewardScore = rewardTotalScore
            isFirstInit = false
        }

        // Posted so the layout manager scrolls after the new adapter data has been laid out.
        binding.recyclerViewHorizontal.post {
            // Steps back one slot so the previous item stays in view: index 3 scrolls to 2, index
            // 1 stays at 1, and the default 6 becomes 5.
            if (stayPosition > 1) {
                stayPosition -= 1
            }
            (binding.recyclerViewHorizontal.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                stayPosition, dp2px(10)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, which is how rewards earned in the web view are
        // picked up and compared with preTotalRewardScore.
        requestConfig()
    }

    private fun initTaskRecycleView() {
        binding.recyclerViewHorizontal.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = wqReadTaskAdapter
        }
        // Starts a one-hour countdown that keeps the button disabled before any config has
        // arrived; initView later cancels or replaces it.
        startCountDown(3600)
    }

    private fun showNoifyAnim() {
        AndroidSound.getInstance().play(R.raw.snd_pushs_coins)
        val str = "<b><font color='#FF4D3F'>金币奖励</font></b>已入账，可提现到微信"
        binding.notificationText.text = StringUtils.fromHtmlSafe(str)
        // INVISIBLE, unlike GONE, still takes part in layout, so the view is measured before the
        // block below reads measuredHeight.
        binding.notification.visibility = View.INVISIBLE
        runMainThread {
            var dis = binding.notification.measuredHeight
            // Moves the view fully above the screen: its own height plus the status bar plus 4 dp.
            dis += YouthResUtils.getStatusHeight() + dp2px(4)
            binding.notification.translationY = -dis.toFloat()
            binding.notification.visibility = View.VISIBLE
            val animatorDown = ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y, -dis.toFloat(), 0f)
            animatorDown.duration = 400L
            animatorDown.interpolator = DecelerateInterpolator()

            val animator = ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y, 0f)
            animator.duration = 2_000L

            val animatorUp = ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y, 0f, -dis.toFloat())
            animatorUp.duration = 400L
            animatorUp.interpolator = AccelerateInterpolator()

            val animSet = AnimatorSet()
            // Runs 400 ms sliding down, a 2000 ms hold at 0, and 400 ms sliding back up, for 2.8 s
            // in all.
            animSet.playSequentially(animatorDown, animator, animatorUp)
            animSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Hidden again at the end so it no longer takes space or receives touches
                    // until the next notice.
                    binding.notification.visibility = View.GONE
                }


                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            animSet.start()
            animators.add(animSet)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops later onTick or onFinish calls from updating views or
        // starting requests after the activity is destroyed.
        countDownTimer?.cancel()
    }

    /**
     * countDown is in seconds; for example, 90 gives a 90000 ms timer that ticks once per second.
     */
    private fun startCountDown(countDown: Int) {
        binding.actionBtn.isClickable = false
        binding.actionBtn.alpha = 0.68f
        // Only one timer may run at a time, because two timers would write to the same button
        // text.
        countDownTimer?.cancel()
        // 总时长countDown秒
        val totalTime = 1000L * countDown
        // 每次间隔1秒
        val time = 1000L
        // 1000即1秒
        countDownTimer = object : CountDownTimer(totalTime, time) {
            override fun onTick(millisUntilFinished: Long) {
                // 每次间隔触发的操作
                binding.actionBtn.text = "${YouthDateUtils.getDurationDateStr(millisUntilFinished / 1000)}开启下一轮"
            }

            // Re-enables the button and reloads the config, which then decides whether a new round
            // can start.
            override fun onFinish() {
                binding.actionBtn.isClickable = true
                binding.actionBtn.alpha = 1f
                requestConfig()
            }
        }.start()
    }
}
