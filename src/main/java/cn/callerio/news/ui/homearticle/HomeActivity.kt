/*
 * Runs the app's main screen: one activity with a bottom tab bar that swaps tab fragments in a
 * single container, hiding the previous fragment rather than removing it. The companion's static
 * starters put a TabId extra on an intent and start the activity with CLEAR_TOP. Both onCreate
 * (through initData) and onNewIntent pass that extra through checkTab to switchTab. switchTab logs
 * how long the previous tab was shown, restyles the bar, reuses or creates the fragment found by
 * its class-name tag, and commits a transaction whose commit callback refreshes reward, dialog and
 * withdraw state. Login, logout, message and config events arrive as RxStickyBus subscriptions
 * bound to the lifecycle. The back key tries fragment back handling, then a return to the home
 * tab, then the exit dialogs, and finally a two-press exit.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.GetPermissionActivity
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginInvalidEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentMainBinding
import cn.callerio.news.helper.ReadTimeHelper
import cn.callerio.news.helper.RegisterUserHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.module.assist.MediaAssistManager
import cn.callerio.news.mob.module.billing.manager.CommonBillingHelper
import cn.callerio.news.mob.ui.service.MainProcessService
import cn.callerio.news.model.Version
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.ExitDramaDetailEvent
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.HomeStyleChangeEvent
import cn.callerio.news.model.event.MessageStatusEvent
import cn.callerio.news.model.event.ShowFirstLoginEvent
import cn.callerio.news.model.event.ThirdStartAppOnlineMessageEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.TimeReportUtil
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.third.jpush.ZQJPushClient
import cn.callerio.news.third.mobpush.YouthPushManager
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.homearticle.fragment.HomeFragment
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp
import cn.callerio.news.ui.homearticle.helper.HomeGlobalDialogHelper
import cn.callerio.news.ui.newtask.TaskCenterNewFragment
import cn.callerio.news.ui.newtask.dialog.CheckInDialog
import cn.callerio.news.ui.newtask.dialog.HomeNewRedFirstDialog
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment
import cn.callerio.news.ui.splash.GrayUtil
import cn.callerio.news.ui.splash.helper.AppChannelHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.splash.helper.SplashDataHelper
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ServerUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.YouthUtils
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.utils.sputils.YouthSpDeviceUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.BrowseRedPacketDialog
import cn.callerio.news.view.dialog.UpdateDialog

import com.baidu.mobads.sdk.api.SplashAd
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.liulishuo.filedownloader.FileDownloader
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.youth.mob.basic.helper.runMainThreadDelay

import java.io.Serializable

/**
 * Also receives network changes; the listener is registered in initListener and removed in
 * onDestroy before super.onDestroy runs.
 */
class HomeActivity : GetPermissionActivity(), YouthNetworkUtils.OnNetworkStatusChangedListener {

    // 控制权限申请先后顺序
    companion object {
        const val isGetPermissionFirst = false

        const val TAG = "HomeActivity"
        /**
         * Lives in the companion, so it outlasts any single instance: once delayInit has run in
         * this process, HomeActivity instances created later skip SplashDataHelper.delayInit.
         */
        var isDelayInit = false

        /**
         * When the caller is already a HomeActivity, only the tab changes in place and no intent
         * is started. Every other caller gets a fresh intent with the resolved TabId, and a null
         * position resolves to HOME.
         */
        @JvmOverloads
        @JvmStatic
        fun newInstance(activity: Activity?, position: TabId? = null) {
            var pos = position ?: TabId.HOME

            if (position == null) {
                pos = if (AppConfigHelper.isCleanVersion()) TabId.HOME else TabId.HOME
                // 青少年模式下，直接跳转到首页
                if (YouthSpUtils.teenMode.value) {
                    pos = TabId.HOME
                }
            }

            // Returning here also skips TimeReportUtil.startHome, which only the private overload
            // calls.
            if (activity is HomeActivity) {
                activity.switchTab(pos)
                return
            }
            val intent = Intent(activity, HomeActivity::class.java)
            // TabId is Serializable so it can travel as an extra; checkTab reads it back with
            // getSerializableExtra.
            intent.putExtra("tabPosition", pos)
            newInstance(activity, intent)
        }

        /**
         * 目标为 home 的pushActivity
         */
        @JvmStatic
        fun startHomePageFragment(
            activity: Activity?,
            catid: String
        ) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("tabPosition", TabId.HOME)
            // The category id rides along as "channel_id", next to a HOME tab extra.
            intent.putExtra("channel_id", catid)
            newInstance(activity, intent)
        }

        /**
         * 目标为 任务 的pushActivity
         */
        @JvmStatic
        fun startTaskCenterFragment(
            activity: Activity?,
            browseEarnRewardAmount: Float
        ) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("tabPosition", TabId.TASK)
            // The amount is stored as a Float extra under "browseEarnReward", next to a TASK tab
            // extra.
            intent.putExtra("browseEarnReward", browseEarnRewardAmount)
            newInstance(activity, intent)
        }

        private fun newInstance(
            act: Activity?,
            intent: Intent
        ) {
            // This runs before the null check, so the home start time is reported even when no
            // activity can be started.
            TimeReportUtil.startHome();
            if (act == null) return
            // Assigning flags, rather than adding one with addFlags, drops any flags already on
            // the intent.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            YouthUtils.safeStartActivity(act, intent)
            // Passing 0 for both animations suppresses the transition between the caller and this
            // screen.
            act.overridePendingTransition(0, 0)
        }

        /**
         * Static handle to the latest created instance; onCreate sets it and onDestroy sets it
         * back to null.
         */
        var gHomeActivity:HomeActivity? = null
    }

    /**
     * Built in the field initializer with this activity; initData, onBackPressed and the login and
     * exit events call it later.
     */
    private val exitHelp = HomeExitHelp.createHomeExitHelp(this);

    /**
     * Lazy, so the layout is inflated on first access, which is setContentView in onCreate; every
     * later binding access uses that same inflation.
     */
    private val binding by lazy { FragmentMainBinding.inflate(layoutInflater) }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * on the home tab always show the toast.
     */
    private var mExitTime:Long = 0
    /**
     * Null until the first switchTab; trackModuleDuration and onTabClick receive it as the
     * previous tab before it is overwritten.
     */
    private var currentTabId: TabId? = null

    private var welfareTabText: TextView? = null
    private var dramaTabText: TextView? = null
    private var mineTabText: TextView? = null
    /**
     * The fragment now shown; showFragment replaces it and hides the old one in the same
     * transaction.
     */
    private var currentFragment: Fragment? = null
    /**
     * Login state seen in onCreate; showFragment's commit callback sets it once a logout-to-login
     * change is seen.
     */
    private var isLogin = false

    private var mMineTabPoint: View? = null

    private var mBottomTabGroup: View? = null
    private var mBottomTabLine: View? = null
    /**
     * Navigation bar colour captured in onCreate; startLottieAnim restores it when leaving the
     * dark short-video style.
     */
    private var originNavColor: Int? = null


    fun trySwitchTab(position: TabId) {
        switchTab(position)
    }


    /**
     * Intents sent to an instance that already exists arrive here; the new intent is not stored
     * with setIntent, so getIntent still returns the one that created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkTab(intent)
    }

    /**
     * Each subscription is bound to lifecycle, so it needs no manual disposal.
     * HomeStyleChangeEvent alone uses the sticky variant.
     */
    override fun onRegisterEvent() {
        RxStickyBus.getInstance().let {
            it.toObservable(lifecycle, LoginEvent::class.java, ::onLoginEvent)
            it.toObservable(lifecycle, LoginOutEvent::class.java, ::onLoginOutEvent)
            it.toObservable(
                lifecycle,
                ThirdStartAppOnlineMessageEvent::class.java,
                ::onThirdOnlineMessage
            )
            it.toObservable(
                lifecycle,
                HomeExitEvent::class.java,
                ::onSignExitChangeEvent
            )
            it.toObservable(
                lifecycle,
                MessageStatusEvent::class.java,
                ::resfreshMessageStatus
            )
            it.toObservableSticky(
                lifecycle,
                HomeStyleChangeEvent::class.java,
                ::updateHomeTabEvent
            )
            it.toObservable(
                lifecycle,
                ShowFirstLoginEvent::class.java
            ) {
                HomeNewRedFirstDialog.tryShowDialog(this)
            }
            it.toObservable(lifecycle,ExitDramaDetailEvent::class.java){
                ModuleMediaSceneHelper.requestSpecificMob(this,"exit_drama_detail")
            }
        }

        // getUserType writes taskCenterType after a logout; this observer then rechecks the reward
        // float window for the current fragment's scene.
        YouthSpUtils.taskCenterType.addObserver(lifecycle){
            RewardFloatWindowManager.checkRewardVisibleStatus(activity,getCurrentRewardScene())
        }
    }

    private fun updateHomeTabEvent(event: HomeStyleChangeEvent) {
        initTabData()
    }

    /**
     * A deep-link Uri is parsed as push data and handed to ThirdStartAppHelper. A missing tab
     * extra, or one that is not a TabId, switches to HOME, so any non-null intent moves the screen
     * to a tab. dealPushResponse runs even for a null intent.
     */
    private fun checkTab(intent: Intent?) {
        YouthLogger.d("ztd", "ztd mob home push intent :" + (intent?.toString() ?: ""))
        if (intent != null) {
            intent.data?.let {
                val register = YouthPushManager.getPushData(it)
                YouthLogger.d("ztd", "home get intent :: $register")
                ThirdStartAppHelper.getInstance().register(register, this)
            }
            val serializableExtra = intent.getSerializableExtra("tabPosition")
            val position = if (serializableExtra is TabId) serializableExtra
                else null
            switchTab(position?:TabId.HOME)
        }
        YouthPushManager.getInstance().dealPushResponse(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The forbidden-login flag guards this handler: the first invalid-login event sets it,
        // logs out and relaunches, and later events find it true and do nothing.
        RxStickyBus.getInstance().toObservableSticky(lifecycle, LoginInvalidEvent::class.java) {
            if (!YouthSpDeviceUtils.getForbiddenLogin().value) {
                YouthSpDeviceUtils.getForbiddenLogin().value = true;
                ZqModel.getLoginModel().logout()
                AppUtils.relaunchApp(true);
            }
        }

        // Grey style covers the whole window; switchTab clears it for non-home tabs and sets it
        // again for home.
        if (AppConfigHelper.getConfig().is_gray_style() == 1) {
            GrayUtil.setActivityGrey(window)
        }
        // The window feature has to be requested before setContentView adds content, and the
        // request can throw, so the call is wrapped.
        try {
            requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(binding.getRoot())
        SplashAd.registerEnterTransition(this, 16, 160, HomeSplashFocusAdListener())
        ModuleMediaConstants.forceInsertPreloadActivity(this)
        // Set before initView and initData so that code running during the first tab switch can
        // reach this instance through the companion.
        gHomeActivity = this;
        // initView must run first because checkMineTab, reached from initData, writes to
        // mineTabText; initData's checkTab then does the first switchTab, and initListener wires
        // the tab clicks afterwards.
        initView()
        initData()
        initListener()
        originNavColor = window.navigationBarColor
        isLogin = MyApp.isLogin()
        // isShowHomeLogin is cleared right after the WeChat login page opens, so the page opens at
        // most once per setting of that flag.
        if (!MyApp.isLogin() && YouthSpUtils.isShowHomeLogin().value){ //达到登录条件后弹出登录页
            ZqModel.getLoginModel()
                .toWxLoginPage(mAct, null, "home_feed", "")
            YouthSpUtils.isShowHomeLogin().value=false
        }

        // Billing view setup waits 6.5 s and the assist-task check waits 2 s, both posted to the
        // main thread.
        binding.hideBillingView.postDelayed({
            CommonBillingHelper.initialBillingView(this,binding.hideBillingView)
        },6500)

        runMainThreadDelay(2000) {
            MediaAssistManager.checkAvailableAssistTask()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        RewardFloatWindowManager.tryShowRewardUpgradeTips()
    }

    /**
     * Tab visibility is recomputed on every resume because teen mode and the clean-version config
     * can change while the screen is away. Teen mode hides welfare and short video; otherwise
     * welfare shows only outside the clean version, and the clean version hides the whole bottom
     * bar.
     */
    override fun onResume() {
        super.onResume()
        this.delayInit()
        ModuleMediaSceneHelper.homeActivityStart = true
        ModuleMediaSceneHelper.humanVerifyCheck(this)
        if (YouthSpUtils.teenMode.value) {
            binding.rlTabWelfare.visibility = View.GONE
            binding.rlTabShortVideo.visibility = View.GONE
        } else {
            binding.rlTabWelfare.visibility =
                if (!AppConfigHelper.isCleanVersion()) View.VISIBLE else View.GONE
        }
        binding.bottomTabGroup.visibility = if (AppConfigHelper.isCleanVersion()) View.GONE else View.VISIBLE
        CheckInDialog.tryShowDialog(this, true)
        TaskCenterHelper.showLoginDialog(activity)
    }

    /**
     * Guarded by the companion flag, so SplashDataHelper.delayInit runs once per process however
     * often onResume fires.
     */
    private fun delayInit() {
        if (isDelayInit) return
        isDelayInit = true
        SplashDataHelper.delayInit()
    }

    private fun initView() {
        mMineTabPoint = findViewById(R.id.mine_tab_point)
        mBottomTabGroup = findViewById(R.id.bottom_tab_group)
        mBottomTabLine = findViewById(R.id.bottom_tab_line)
        welfareTabText = findViewById(R.id.welfareTabText)
        mineTabText = findViewById(R.id.mineTabText)
    }


    /**
     * checkTab performs the first tab switch, so by the time the exit, X5 and activity-report
     * steps run, a fragment transaction has already been committed.
     */
    private fun initData() {
        initTabData()
        checkTab(intent)
        initTaskGuide()
        initUpdateVersionAndPush()

        exitHelp.httpGetExitData();
        // X5 WebView setup waits for the user agreement; onLoginEvent runs it later when the
        // agreement had not been accepted yet.
        if (LauncherHelper.isPassUserAgreement()) {
            LauncherHelper.initX5Webview();
        }
        RegisterUserHelper.checkUserIdIsEmpty {
            LauncherHelper.isPassUserAgreement()
            // IS_REPORT_ACTIVE makes the active-user report go out once; the flag is set right
            // after the report call.
            if (!YouthSpUtils.getIS_REPORT_ACTIVE().value) {
                ServerUtils.appCountActive(true)
                YouthSpUtils.getIS_REPORT_ACTIVE().value = true
            }
        }
    }

    /**
     * isActFinish stops the tab label update when the sticky style event reaches an activity that
     * is finishing.
     */
    private fun initTabData() {
        if (isActFinish) return
        checkMineTab()
    }

    /**
     * Fetches the login response and stores new_red_packet_system in taskCenterType, which
     * triggers the observer registered in onRegisterEvent.
     */
    private fun getUserType() {  //顺便获取用户类型标识
        ApiService.getInstance().userLogin().subscribe {
            if (it?.items != null) {
                YouthSpUtils.taskCenterType.value =
                    it.items.new_red_packet_system
            }
        }
    }

    private fun checkMineTab() {
        mineTabText?.text = if (MyApp.isLogin()) "我的" else "未登录"
    }

    /**
     * Puts every tab in the unselected state; the select methods then restyle one tab. In dark
     * mode the normal icons go INVISIBLE, which keeps their layout space, and the black variants
     * show; the short-video label switches to tab_short_select so it reads on the dark bar.
     */
    fun resetUnSelectedTab(isBlack: Boolean) {
        binding.lavHome.isSelected = false
        binding.lavHome.visibility = if (isBlack) View.INVISIBLE else View.VISIBLE
        binding.lavHomeBlack.visibility = if (isBlack) View.VISIBLE else View.INVISIBLE
        binding.homeTabText.setTextColor(YouthResUtils.getColorStateList(R.color.tab_text))

        binding.lavShortVideo.isSelected = false
        binding.lavShortVideo.visibility = if (isBlack) View.INVISIBLE else View.VISIBLE
        binding.lavShortVideoBlack.visibility = if (isBlack) View.VISIBLE else View.INVISIBLE
        binding.shortVideoTabText.setTextColor(
            YouthResUtils.getColorStateList(
                if (isBlack) {
                    R.color.tab_short_select
                } else {
                    R.color.tab_text
                }
            )
        )

        binding.lavWelfare.isSelected = false
        binding.lavWelfare.visibility = if (isBlack) View.INVISIBLE else View.VISIBLE
        binding.lavWelfareBlack.visibility = if (isBlack) View.VISIBLE else View.INVISIBLE
        welfareTabText?.setTextColor(YouthResUtils.getColorStateList(R.color.tab_text))

        binding.lavMine.isSelected = false
        binding.lavMine.visibility = if (isBlack) View.INVISIBLE else View.VISIBLE
        binding.lavMineBlack.visibility = if (isBlack) View.VISIBLE else View.INVISIBLE
        mineTabText?.setTextColor(YouthResUtils.getColorStateList(R.color.tab_text))
    }

    private fun initListener() {
        binding.llTabHome.setOnClickListener { switchTab(TabId.HOME) }
        binding.rlTabWelfare.setOnClickListener { switchTab(TabId.TASK) }
        binding.rlTabShortVideo.setOnClickListener { switchTab(TabId.SHORT_VIDEO) }
        binding.rlTabMine.setOnClickListener { switchTab(TabId.MINE) }
        YouthNetworkUtils.registerNetworkStatusChangedListener(this)
    }

    /**
     * The update check runs once now and again on every AppVersionConfigEvent; JPush setup runs on
     * the IO thread so it stays off the main thread.
     */
    private fun initUpdateVersionAndPush() {
        mCompositeDisposable.add(
            RxStickyBus.getInstance().toObservable(
                lifecycle, AppVersionConfigEvent::class.java
            ) { checkUpdate() })
        checkUpdate()
        RunUtils.runByIOThread { ZQJPushClient.getInstance().init() }
    }

    /**
     * super is not called and the bundle is emptied, so no fragment state is saved; after a
     * recreation findFragmentByTag finds nothing and each tab builds a fresh fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 清空状态，不交给父类保存
        outState.clear()
    }

    override fun onDestroy() {
        YouthNetworkUtils.unregisterNetworkStatusChangedListener(this)
        super.onDestroy()
        ModuleMediaSceneHelper.homeActivityStart = false
        CommonBillingHelper.destroyAllBillingManager()
        gHomeActivity = null
        ZqModel.detachAll()
    }

    /**
     * The analytics flush is synchronous on the calling thread, while the read-time upload and
     * save run on the IO thread. Any exception is caught so super.finish always runs.
     */
    override fun finish() {
        try {
            SensorsDataAPI.sharedInstance().flushSync()
            NavHelper.destroy()
            RunUtils.runByIOThread {
                ReadTimeHelper.getInstance().sendReadTime()
                ReadTimeHelper.getInstance().saveReadTimeRecord()
            }
            Glide.get(applicationContext).clearMemory()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        super.finish()
    }

    /**
     * The first isDialogCanShow check avoids a network call when no dialog could appear. Results
     * arrive on an IO thread, so showUpdateDialog moves to the UI thread. Bookkeeping is keyed by
     * update url: a new url always shows the dialog and resets count to 1. For a repeated url,
     * popup_num caps the count (-1 means no cap) and space_day sets the minimum days between
     * dialogs. The count goes up on every check of that url, shown or not. Example with popup_num
     * 3 and space_day 1: the dialog shows on day 0 (count 1); a second check that day is held back
     * (count 2); it shows on day 1 (count 3); it is held back from then on.
     */
    private fun checkUpdate() {
        if (!UpdateDialog.isDialogCanShow()) {
            return
        }
        val subscribe = ApiService.getInstance().update()
            .compose(RxSchedulers.io_io())
            .subscribe({ response ->
                val version = response.items
                if (!UpdateDialog.isDialogCanShow() || version == null) return@subscribe
                SP2Util.putString("update_id", version.id)
                if (version.url == SP2Util.getString("current_update_url")) {
                    val count = SP2Util.getInt("update_dialog_show_times")
                    val time = SP2Util.getLong("update_dialog_show_time")
                    if ((count < version.popup_num || version.popup_num == -1) &&
                        YouthDateUtils.differentDays(
                            time,
                            System.currentTimeMillis()
                        ) >= version.space_day || version.space_day == -1
                    ) {
                        showUpdateDialog(response.items)
                        // The timestamp is set only when the dialog is offered, so space_day is
                        // counted from the last dialog shown.
                        SP2Util.putLong("update_dialog_show_time", System.currentTimeMillis())
                    }
                    SP2Util.putInt("update_dialog_show_times", count + 1)
                } else {
                    showUpdateDialog(response.items)
                    SP2Util.putString("current_update_url", version.url)
                    SP2Util.putInt("update_dialog_show_times", 1)
                    SP2Util.putLong("update_dialog_show_time", System.currentTimeMillis())
                }
            }) { obj: Throwable -> obj.printStackTrace() }
        compositeDisposable.add(subscribe)
    }

    /**
     * isDialogCanShow is checked again on the UI thread because the state can change between the
     * network callback and this post.
     */
    private fun showUpdateDialog(version: Version?) {
        runOnUiThread {
            if (!UpdateDialog.isDialogCanShow() || version == null) return@runOnUiThread
            val dialog = UpdateDialog.newInstance(version)
            dialog?.show()
        }
    }


    /**
     * trackModuleDuration runs first so it still sees the previous tab and fragment. Grey style is
     * cleared for every tab and set again only in the home branch, which also takes EXTRA.
     * onTabClick goes to the newly shown fragment, because showFragment has already replaced
     * currentFragment; notSwitchTab set to true skips that call.
     */
    @JvmOverloads
    fun switchTab(position: TabId, notSwitchTab: Boolean = false) {
        trackModuleDuration(currentTabId, position)
        if (AppConfigHelper.getConfig().is_gray_style() == 1) {
            GrayUtil.setActivityNormal(window)
        }
        if (position == TabId.TASK) {
            selectTaskTab()
        } else if (position == TabId.MINE) {
            selectMineTab()
        } else if (position == TabId.SHORT_VIDEO) {
            selectShortVideoTab()
        } else {
            if (AppConfigHelper.getConfig().is_gray_style() == 1) {
                GrayUtil.setActivityGrey(window)
            }
            selectHomeTab()
        }
        if (!notSwitchTab) {
            notifyEnterFragment(currentFragment, position, currentTabId)
        }
        currentTabId = position
    }

    /**
     * Reuses the fragment already added under its class-name tag, so the tab keeps its state
     * between visits.
     */
    private fun selectMineTab() {
        startLottieAnim(false)
        binding.lavMine.visibility = View.VISIBLE
        binding.lavMine.isSelected = true
        binding.lavMineBlack.visibility = View.GONE
        binding.mineTabText.setTextColor(YouthResUtils.getColorStateList(R.color.tab_select))
        val tag = UserCenterFragment::class.java.name
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = UserCenterFragment.newInstance()
        }
        showFragment(fragment, tag)
    }

    /**
     * The clean version has no task tab, so it falls through to home while currentTabId still
     * records TASK.
     */
    private fun selectTaskTab() {
        if (AppConfigHelper.isCleanVersion()) {
            selectHomeTab()
            return
        }
        startLottieAnim(false)
        binding.welfareTabText.setTextColor(YouthResUtils.getColorStateList(R.color.tab_select))
        binding.lavWelfare.visibility = View.VISIBLE
        binding.lavWelfare.isSelected = true
        binding.lavWelfareBlack.visibility = View.GONE
        val tag = TaskCenterNewFragment::class.java.name
        YouthLogger.d(TAG, "isNewTask():" + isNewTask())
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null || (fragment is TaskCenterNewFragment) != isNewTask()) {
            // The type isNewTask names, kept under the TaskCenterNewFragment tag either way; one of
            // the other type (the type changed with a login or logout) gives way to a new one.
            fragment = if (isNewTask()) TaskCenterNewFragment.newInstance() else TaskCenterFragment.newInstance()
        }
        showFragment(fragment, tag)
    }

    private fun isNewTask():Boolean{
        return AppConfigHelper.isNewTask()
    }

    /**
     * The short-video tab uses the dark bar style; its icon stays unselected and only its label
     * colour changes.
     */
    private fun selectShortVideoTab() {
        startLottieAnim(true)

        var fragment = supportFragmentManager.findFragmentByTag(
            ShortVideoFragment::class.java.name
        )
        if (fragment == null) {
            fragment = ShortVideoFragment.newInstance()
        }
        showFragment(fragment, ShortVideoFragment::class.java.name)
    }

    private fun selectHomeTab() {
        startLottieAnim(false)
        binding.lavHome.visibility = View.VISIBLE
        binding.lavHome.isSelected = true
        binding.lavHomeBlack.visibility = View.GONE
        binding.homeTabText.setTextColor(YouthResUtils.getColorStateList(R.color.tab_select))
        val tag = HomeFragment::class.java.name
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = HomeFragment.newInstance()
        }
        showFragment(fragment, tag)
    }


    /**
     * When the new fragment has the same class as the current one, the method returns before any
     * transaction, so the commit callbacks below do not run either. The hidden fragment is capped
     * at STARTED and the shown one is raised to RESUMED, so only the visible tab is resumed. A
     * fragment not yet added is added under its tag so that later lookups find it.
     */
    private fun showFragment(fragment: Fragment?, tag: String?) {
        if (fragment == null) return
        // 新旧 fragment 控制在同一类，保持不刷新 fragment
        if (currentFragment != null && currentFragment!!.javaClass == fragment.javaClass) return
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (currentFragment != null && currentFragment?.fragmentManager === fragmentManager) {
            transaction.setMaxLifecycle(currentFragment!!, Lifecycle.State.STARTED)
            transaction.hide(currentFragment!!)
        }
        currentFragment = fragment
        if (fragment.isAdded) {
            transaction.setMaxLifecycle(fragment!!, Lifecycle.State.RESUMED)
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fragment_container, fragment, tag)
        }

        // These steps run after the commit, when the new fragment is attached. A change from
        // logged out to logged in since the last check refetches the app config and passes
        // runRewardWindow as its callback; every other case runs runRewardWindow at once.
        transaction.runOnCommit {
            if (!isLogin && MyApp.isLogin() != isLogin) {
                isLogin = MyApp.isLogin()
                AppConfigHelper.httpGetAppConfigVersion(runRewardWindow)
            } else {
                runRewardWindow.run()
            }
            if (fragment is HomeBaseFragment) {
                HomeGlobalDialogHelper.tryShowDialog(activity,fragment.getSensorsPageName())
            }
            DailyWithdrawManager.checkRewardVisibleStatus(this)
        }
        // Allowing state loss lets tab switches triggered by events run after onSaveInstanceState,
        // which saves no fragment state anyway.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Only the home and short-video fragments supply a scene; the clean version and other tabs
     * give null.
     */
    fun getCurrentRewardScene(): RewardScene? {
        if (AppConfigHelper.isCleanVersion()) {
            return null
        }
        val currentFragment = currentFragment
        return if (currentFragment is HomeFragment) {
            currentFragment.currentRewardScene();
        } else if (currentFragment is ShortVideoFragment){
            currentFragment.currentRewardScene()
        } else null
    }


    fun currentInHomeFragment(): Boolean {
        return currentFragment is HomeFragment
    }

    fun currentInTaskFragment(): Boolean {
        val fragment = currentFragment
        return fragment is TaskCenterFragment || fragment is TaskCenterNewFragment
    }

    /**
     * Switches the bottom bar between the dark short-video style and the light style, resets all
     * tabs to unselected, and sets or restores the navigation bar colour.
     */
    private fun startLottieAnim(isBlack: Boolean) {
        mBottomTabGroup?.setBackgroundResource(
            if (isBlack)
                R.color.color_161616
            else
                R.color.white
        )
        mBottomTabLine?.setBackgroundResource(
            if (isBlack)
                R.color.color_444444
            else
                R.color.line
        )
        resetUnSelectedTab(isBlack)
        if (isBlack) {
            window.navigationBarColor = YouthResUtils.getColor(R.color.color_161616)
        } else {
            originNavColor?.let {
                window.navigationBarColor = it
            }
        }
    }


    /**
     * Gives the label stored for duration tracking: null gives "我的", a fragment that is not a
     * HomeBaseFragment gives "小视频", and any other fragment supplies its own name.
     */
    private fun getFragmentName(fragmentIndex: Fragment?): String {
        val fragment = fragmentIndex
            ?: return "我的"

        if (fragment !is HomeBaseFragment) {
            return "小视频"
        }
        return fragment.getFragmentName()
    }

    private fun notifyEnterFragment(fragment: Fragment?, curPos: TabId, lastPos: TabId?) {
        if (fragment is HomeBaseFragment) {
            fragment.onTabClick(curPos, lastPos)
        }
    }

    private fun notifyFragment(fragment: Fragment?, curPos: TabId, lastPos: TabId?) {
        if (fragment is HomeBaseFragment) {
            fragment.onTabClick(curPos, lastPos)
        }
    }

    /**
     * A public var, so callers can replace it; showFragment reads it when each commit runs.
     * Short-video scenes skip the float-window check, and a null scene shows the reward upgrade
     * tips.
     */
    var runRewardWindow = Runnable {
        val currentRewardScene = getCurrentRewardScene()
        if (currentRewardScene !is RewardScene.IHomeShortVideo) {
            RewardFloatWindowManager.checkRewardVisibleStatus(this, currentRewardScene)
        }
        if (currentRewardScene == null) {
            RewardFloatWindowManager.tryShowRewardUpgradeTips()
        }
    }

    private fun initTaskGuide() {
        if (MyApp.isLogin() && MyApp.getLoginUser().isSign) {
        }
    }

    /**
     * The name of the fragment being left is saved even when the tab does not change. On a change,
     * the time since home_page_time is reported and that time is reset; for example, a stored
     * 10000 and a current time of 70000 report "60000". Both values live in SP2Util, so the first
     * report in a session counts from a time saved earlier.
     */
    fun trackModuleDuration(mCurrentPosition: TabId?, position: TabId) {
        SP2Util.putString("home_page_name", getFragmentName(currentFragment))
        if (mCurrentPosition == position) return
        SensorsUtils.trackModuleDurationEvent(
            SP2Util.getString("home_page_name"),
            (System.currentTimeMillis() - SP2Util.getLong("home_page_time")).toString()
        )
        SP2Util.putLong("home_page_time", System.currentTimeMillis())
    }

    /**
     * The current fragment handles back first, then any tab other than home returns to home, then
     * the forced-quit ad and the retention dialog get a chance, and only after that does the
     * two-press exit apply.
     */
    override fun onBackPressed() {
        if (currentFragment is HomeFragment) {
            if ((currentFragment as HomeFragment).tryBackPressed()) return
        }
        if (currentFragment is ShortVideoFragment) {
            if ((currentFragment as ShortVideoFragment).tryBackPressed()) return
        }
        if (currentTabId != TabId.HOME) {
            switchTab(TabId.HOME)
            notifyEnterFragment(currentFragment, TabId.HOME, TabId.HOME)
            return
        }
        if (exitHelp.checkShowQuitForceAd()) {
            return;
        }

        if (exitHelp.checkIsShowWelfareDrawDialog()) { //挽留弹窗
            return;
        }

        //在首页退出应用，弹出退出提示
        val currentTime = System.currentTimeMillis()
        // Presses more than 2 s apart only show the toast: a first press at 10000 followed by one
        // at 11500 closes every activity, but a second press at 12500 shows the toast again.
        if (currentTime - mExitTime > 2000) {
            ToastUtils.showToast(getString(R.string.click_exit))
            mExitTime = System.currentTimeMillis()
            if (CommonBillingHelper.checkSpecialBillingFailed()){
                MainProcessService.finishSpecialActivity()
            }
        } else {
            try {
                FileDownloader.getImpl().pauseAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ActivityUtils.finishAllActivities()
        }
    }

    /**
     * Login can come before the user agreement has been accepted, so the deferred launcher setup
     * and X5 WebView setup run here in that case. The permission check waits 1 s and targets
     * whatever activity is on top at that moment.
     */
    private fun onLoginEvent(event: LoginEvent) {
        Log.e("HomeActivity", "onLoginEvent:" + LauncherHelper.isPassUserAgreement())
        if (!LauncherHelper.isPassUserAgreement()) {
            PrefernceUtils.setBoolean(0,true)
            LauncherHelper.delayInit(true)
            LauncherHelper.initX5Webview()
        }
        initTaskGuide()
        checkMineTab()
        AppConfigHelper.init(false)
        exitHelp.httpGetExitData();
        DailyWithdrawManager.fetchConfig(this);
        BrowseRedPacketDialog.preLoadBrowseDialogData()

        RunUtils.runByMainThreadDelayed({
            if (ActivityUtils.getTopActivity() is GetPermissionActivity) {
                val activity = ActivityUtils.getTopActivity() as GetPermissionActivity?
                activity?.checkPhoneStatePermission()
            }
        }, 1000)

        //登录后任务中心类型变化时重新切换
        if (isNewTask() && currentFragment is TaskCenterFragment){
            selectTaskTab()
        } else if (!isNewTask() && currentFragment is TaskCenterNewFragment){
            selectTaskTab()
        }
        HomeNewRedFirstDialog.tryShowDialog(this)
    }

    /**
     * The task data is cleared and the user type fetched again, because after a logout the
     * task-center type and the tab label can differ.
     */
    private fun onLoginOutEvent(event: LoginOutEvent) {
        checkMineTab()
        TaskCenterHelper.clearTaskInfo() //清除任务中心数据
        BrowseRedPacketDialog.preLoadBrowseDialogData() //请求浏览广告数据
        getUserType() //退出后用于不同场景的界面更换标志
    }

    private fun onThirdOnlineMessage(event: ThirdStartAppOnlineMessageEvent) {
        ThirdStartAppHelper.getInstance().dispatchThirdData(this)
    }

    /**
     * The mine-tab red dot shows when any of the reply, message or notice counters is positive; a
     * null event or null bean changes nothing.
     */
    private fun resfreshMessageStatus(event: MessageStatusEvent?) {
        val messageReadBean = event?.messageReadBean ?: return
        val hasMessage = messageReadBean.unread_reply > 0 || messageReadBean.unread_message > 0 || messageReadBean.unread_notice > 0
        YouthLogger.e(TAG, "我的tab是否显示红点了？： $hasMessage")
        mMineTabPoint?.let {
            mMineTabPoint?.visibility = if (!hasMessage) View.GONE else View.VISIBLE
        }
    }

    /**
     * Refreshing runs only for a real connection while the current fragment is a HomeBaseFragment,
     * so reconnecting on other tabs skips the config refresh.
     */
    override fun onConnected(networkType: YouthNetworkUtils.NetworkType?) {
        if (!YouthNetworkUtils.isConnected()) {
            return;
        }

        val currentFragment = currentFragment
        if (currentFragment == null || currentFragment !is HomeBaseFragment) {
            return
        }

        currentFragment.notifyNetChange()
        AppConfigHelper.init();
        AppChannelHelper.init()
        DailyWithdrawManager.fetchConfig(this);
        BrowseRedPacketDialog.preLoadBrowseDialogData()
    }

    /**
     * Any HomeExitEvent refetches the exit dialog data that onBackPressed later checks.
     */
    fun onSignExitChangeEvent(event: HomeExitEvent?) {
        exitHelp.httpGetExitData();
    }
    override fun onDisconnected() {}


    /**
     * Serializable so a tab can be passed as an intent extra; switchTab sends EXTRA, like HOME, to
     * the home fragment.
     */
    enum class TabId : Serializable {
        HOME, TASK, MINE, EXTRA, SHORT_VIDEO
    }
}
