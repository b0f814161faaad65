package cn.callerio.news.view.dialog

import android.app.Activity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.browse.bean.BrowseEarnState
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.UserUtil

/**
 * The browse red packet dialogs (look at ads, earn a red packet): their server config
 * (V17/UserRed/getDialogConf.json), loaded ahead so a dialog can show at once.
 */
object BrowseRedPacketDialog {

    private const val TAG = "BrowseRedPacketDialog"

    /**
     * The config last loaded; null until one is.
     */
    @JvmStatic
    var browseDialogState: BrowseEarnState? = null
        private set

    /**
     * Loads the dialog config for the current user (logged in or not).
     */
    @JvmStatic
    fun preLoadBrowseDialogData() {
        ApiService.getInstance().requestIsShowBrowseDialog(if (UserUtil.isLogin()) 1 else 0)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                browseDialogState = response.items
            }, { YouthLogger.e(TAG, "preLoadBrowseDialogData failed: $it") })
    }

    /** The states (the place asking: 2 browse-earn event, 4 after login, 5 sign refresh) already offered the dialog in this run. */
    private val offeredStates = HashSet<Int>()

    /**
     * Whether the dialog was already offered for [state] in this run.
     */
    @JvmStatic
    fun getState(state: Int): Boolean = offeredStates.contains(state)

    /**
     * Offers the browse red packet entry ([BrowseEarnEnterDialog]) for [state], once per state and
     * run, when its config is loaded; it opens the browse page of the config (or the default one).
     * True when shown.
     */
    @JvmStatic
    fun showBrowseDialog(activity: Activity, state: Int): Boolean {
        if (offeredStates.contains(state) || activity.isFinishing) return false
        val config = browseDialogState ?: return false
        offeredStates.add(state)
        BrowseEarnEnterDialog(activity, state, 0, config).showDialog()
        return true
    }

    /** Whether the new task center already offered its browse dialog in this run. */
    private var newTaskRoi10Offered = false

    /**
     * On the new task center: offers the browse-ten-ads red packet dialog, once per run, when the
     * browse config is loaded.
     */
    @JvmStatic
    fun showNewTaskRoi10Dialog(activity: Activity?) {
        if (activity == null || activity.isFinishing || newTaskRoi10Offered) return
        if (!cn.callerio.news.ui.splash.helper.AppConfigHelper.isNewTask() || browseDialogState == null) return
        newTaskRoi10Offered = true
        cn.callerio.news.ui.home.mob.SimpleRoi10EnterDialog(activity).show()
    }
}
