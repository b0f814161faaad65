/*
 * Wraps the user-info and user-center requests. httpGetUserInfo stores a fetched profile through
 * UserUtil.setUserInfo before calling its callback. The event variants build on it and post
 * InitUserDataEvent only for a non-null profile. The cancelable variant keeps its last Disposable,
 * so a newer call disposes the older request before starting its own. updateUserAccount edits the
 * stored user locally, with no request, and announces the coin total.
 */
package cn.callerio.news.ui.splash.helper

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.model.event.UserAccountChangeEvent
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.UserUtil
import io.reactivex.disposables.Disposable

/**
 * The logged-in user's profile and balances as the server knows them: fetches them, keeps them in
 * [UserUtil], and tells the screens (InitUserDataEvent, UserAccountChangeEvent).
 */
object UserCenterHelper {

    /** The user center entries last fetched; empty until fetched. */
    @JvmStatic
    var userCenterList: List<UserCenterItemInfo> = emptyList()
        private set

    /**
     * Only the cancelable variant sets this; the other calls run independently of it.
     */
    private var cancelableUserInfoRequest: Disposable? = null

    /**
     * Fetches the user center entries (they differ for guests and logged-in users) and hands them
     * to [callback].
     */
    @JvmStatic
    fun getUserCenterList(callback: ((List<UserCenterItemInfo>) -> Unit)? = null) {
        // Sends 1 for a logged-in user and 0 otherwise, decided when the call is made.
        ApiService.getInstance()
            .userCenterEntrance(if (UserUtil.isLogin()) 1 else 0)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                userCenterList = response?.items?.filterNotNull() ?: emptyList()
                // By this point null entries are dropped and a null response has become an empty
                // list. On error, neither the list nor the callback is touched.
                callback?.invoke(userCenterList)
            }, { it.printStackTrace() })
    }

    /**
     * Fetches the user's profile, stores it, then hands it to [callback] (null on failure).
     */
    @JvmStatic
    fun httpGetUserInfo(callback: ((UserInfo?) -> Unit)?): Disposable =
        ApiService.getInstance()
            .getUserInfo()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val userInfo = response?.items
                if (userInfo != null) {
                    UserUtil.setUserInfo(userInfo)
                }
                // The callback also runs with null when items is null, the same as on the failure
                // path.
                callback?.invoke(userInfo)
            }, {
                it.printStackTrace()
                callback?.invoke(null)
            })

    /**
     * Fetches and stores the user's profile, then posts InitUserDataEvent so the screens show it.
     */
    @JvmStatic
    fun httpGetUserInfoAndPostEvent() {
        httpGetUserInfo { userInfo ->
            if (userInfo != null) {
                RxStickyBus.getInstance().post(InitUserDataEvent())
            }
        }
    }

    /**
     * Like [httpGetUserInfoAndPostEvent], but a request still running from an earlier call is
     * cancelled first, so only the latest answer is applied.
     */
    @JvmStatic
    fun httpGetUserInfoAndPostEventCancelable() {
        // Disposing the old subscription drops its answer, so a slow earlier reply cannot
        // overwrite the newer profile.
        cancelableUserInfoRequest?.dispose()
        cancelableUserInfoRequest = httpGetUserInfo { userInfo ->
            if (userInfo != null) {
                RxStickyBus.getInstance().post(InitUserDataEvent())
            }
        }
    }

    /**
     * A reward changed the balances: stores the new red packet total and coin total (null leaves
     * that one as it is) and posts UserAccountChangeEvent with the coin total.
     */
    @JvmStatic
    fun updateUserAccount(totalRed: Int?, totalScore: Int?) {
        // Guests keep no balances here: nothing is stored or posted.
        if (!UserUtil.isLogin()) {
            return
        }
        val user = UserUtil.getUser()
        if (totalRed != null) {
            user.red_packet = totalRed
        }
        if (totalScore != null) {
            // Example: totalScore 1200 stores "1200" and posts 1200.
            user.score = totalScore.toString()
        }
        UserUtil.setUserInfo(user)
        // With totalScore null, the posted value is the stored score parsed as a number. A missing
        // or non-numeric score posts 0.
        RxStickyBus.getInstance().post(UserAccountChangeEvent(totalScore ?: (user.score?.toIntOrNull() ?: 0)))
    }
}
