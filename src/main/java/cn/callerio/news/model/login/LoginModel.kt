/*
 * Runs WeChat sign-in: the WeChat API handle is created on attach, wxLogin applies its guards
 * (already logged in, no network, optional login dialog), and doLoginAction installs
 * mBindWechatListener before authorization sends the auth request to the WeChat app. When that
 * listener receives an auth code, getUserInfoByWx exchanges it with thirdLogin, and setUserInfo
 * stores the user, notifies mCall and mToWxPageCall, starts background refreshes and posts a
 * sticky LoginEvent. Failures go through loginFailTips or the listener's onFail. logout reverses
 * the stored state and posts LoginOutEvent, and onDetach drops every callback so results arriving
 * later notify nobody.
 */
package cn.callerio.news.model.login

import android.app.Activity
import android.content.Context

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.widget.dialog.LoadingPromptDialog
import cn.callerio.news.config.SPKey
import cn.callerio.news.helper.ReadTimeHelper
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BaseModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.third.mobpush.YouthPushManager
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.AppHomePromptHelper
import cn.callerio.news.ui.splash.helper.SplashDataHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.RxStickyBus
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.LogoutCancelDialog

import com.blankj.utilcode.util.ActivityUtils
import com.component.common.base.BaseActivity
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.component.common.utils.DeviceScreenUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginModel : BaseModel() {
    /**
     * Created in onAttach. A null value or a missing WeChat app makes authorization report failure
     * instead of sending a request.
     */
    private var mApi: IWXAPI? = null
    /**
     * Set by doLoginAction and notified by both setUserInfo and loginFailTips, so it always refers
     * to the most recent wxLogin caller.
     */
    private var mCall: AbLoginCallBack? = null
    /**
     * Set by toWxLoginPage. It is notified alongside mCall, so a login completed by any path also
     * reaches the caller that opened the WeChat login page.
     */
    private var mToWxPageCall: AbLoginCallBack? = null
    private var loadingDialog: LoadingPromptDialog? = null

    /**
     * Replaced on every doLoginAction call. Whatever receives the WeChat auth response is expected
     * to report it through this listener, and it is null before the first login attempt and after
     * onDetach.
     */
    var mBindWechatListener: OnBindWechatListener<SendAuth.Resp>? = null

    override fun onAttach() {
        super.onAttach()
        mApi = WXAPIFactory.createWXAPI(MyApp.getAppContext(), "WECHAT_APP_ID", true)
    }

    /**
     * 微信登录
     *
     * @param callBack
     */
    @JvmOverloads
    fun wxLogin(callBack: AbLoginCallBack? = null, scene_id: String? = "", login_position: String? = "") {
        // Keeps the login-dialog check on. Callers that must go straight to WeChat authorization
        // use the four-argument overload with false.
        wxLogin(callBack, scene_id, login_position, true)
    }

    @JvmOverloads
    fun wxLogin(callBack: AbLoginCallBack? = null, scene_id: String? = "", login_position: String? = "", isNeedCheckDialog: Boolean) {
        // An existing session counts as success, so the callback fires without any WeChat request.
        if (MyApp.isLogin()) {
            SensorsUtils.trackLogin("微信", "否", "用户已经登录", scene_id, login_position)
            callBack?.onSuccess()
            return
        }

        if (!YouthNetworkUtils.isAvailable()) {
            SensorsUtils.trackLogin("微信", "否", "网络不可用", scene_id, login_position)
            ToastUtils.toast(DeviceScreenUtils.getStr(R.string.network_error_msg))
            callBack?.onFail(Throwable(DeviceScreenUtils.getStr(R.string.network_error_msg)))
            return
        }

        // When the check is enabled and the top screen is a BaseActivity, the flow stops here and
        // hands the callback to the login dialog. Authorization happens only when the check is off
        // or the top activity is another type.
        if (isNeedCheckDialog && ActivityUtils.getTopActivity() is BaseActivity) {
            LoginDialogHelper.showLoginDialog(ActivityUtils.getTopActivity() as Activity, callBack)
            return
        }

        val activity: Activity? = ActivityUtils.getTopActivity()
        // The dialog is created once and reused. It is only dismissed, in getUserInfoByWx, if
        // something has shown it.
        if (loadingDialog == null && activity != null) {
            loadingDialog = LoadingPromptDialog(activity)
        }

        doLoginAction(callBack, scene_id, login_position)
    }

    private fun doLoginAction(callBack: AbLoginCallBack?, scene_id: String?, login_position: String?) {
        // The caller is stored before authorization, so a later server result in getUserInfoByWx
        // can still reach it through loginFailTips or setUserInfo.
        mCall = callBack
        mBindWechatListener = object : OnBindWechatListener<SendAuth.Resp> {
            override fun onSuccess(t: SendAuth.Resp) {
                val code: String = t.code
                getUserInfoByWx(code, "login")
            }

            // The caller gets the same generic failure whether or not the user cancelled. The
            // cancel flag only chooses the toast and the tracked reason.
            override fun onFail(cancel: Boolean, t: Throwable?) {
                callBack?.onFail(Throwable("授权失败"))
                if (cancel) {
                    ToastUtils.toast(R.string.auth_cancel)
                    SensorsUtils.trackLogin("微信", "否", "用户取消授权", scene_id, login_position)
                } else {
                    ToastUtils.toast(R.string.auth_fail)
                    SensorsUtils.trackLogin("微信", "否", "授权失败", scene_id, login_position)
                }
            }
        }
        authorization(callBack)
    }

    private fun getUserInfoByWx(code: String, action: String) {
        // Example: a newcomer sends is_newcomer 1, anyone else sends 0.
        val is_newcomer = if (NewcomerGuideHelper.isNewcomer()) 1 else 0
        // The subscription is added to the compositeDisposable inherited from BaseModel as soon as
        // it starts.
        ApiService.instance
                .thirdLogin(
                        "",
                        action,
                        "3",
                        ShareConstants.getWxId(),
                        code,
                        is_newcomer
                )
                .doOnSubscribe { disposable -> compositeDisposable.add(disposable) }
                .youthSubscribe(success = { response ->
                    if (loadingDialog != null && loadingDialog!!.isShowing) {
                        loadingDialog!!.dismiss()
                    }
                    val userInfo = response.items
                    if (userInfo != null) {
                        // After the user is stored, the two red-packet flags from the same
                        // response are saved and a user-info refresh is requested.
                        setUserInfo(userInfo)
                        YouthSpUtils.taskCenterType.value = userInfo.new_red_packet_system
                        YouthSpUtils.IS_RED_PACKET_VERSION.value = userInfo.red_packet_new_user == 1
                        UserCenterHelper.httpGetUserInfoAndPostEvent()
                        // Returning here skips the failure toast below. Only a response without
                        // items falls through to loginFailTips.
                        return@youthSubscribe
                    }
                    loginFailTips("获取个人用户信息失败")
                }, fail = { reason ->
                    if (loadingDialog != null && loadingDialog!!.isShowing) {
                        loadingDialog!!.dismiss()
                    }
                    val activity: Activity? = ActivityUtils.getTopActivity()
                    if (activity != null && !activity.isFinishing) {
                        val errorCode = reason.errorCode
                        // Only error code 200401 opens the LogoutCancelDialog, and only while the
                        // top activity is not finishing. Every failure still ends in
                        // loginFailTips.
                        if (errorCode != null && errorCode == 200401) {
                            LogoutCancelDialog(activity, reason.message).showLogOutDialog()
                        }
                    }
                    loginFailTips("获取个人用户信息失败")
                })
    }

    /**
     * The callers in this class pass no scene or position, so the tracked failure carries the
     * empty defaults.
     */
    private fun loginFailTips(msg: String, scene_id: String? = "", login_position: String? = "") {
        ToastUtils.toast(msg)

        SensorsUtils.trackLogin("微信", "否", msg, scene_id, login_position)

        mCall?.onFail(Throwable(msg))
        mToWxPageCall?.onFail(Throwable(msg))
    }

    @JvmOverloads
    fun setUserInfo(userInfo: UserInfo, scene_id: String? = "", login_position: String? = "") {
        // The test-ticket flag is copied into the shared app config before the user is stored.
        AppConfigHelper.getConfig().is_test_ticket_model = userInfo.is_test_ticket_model
        UserUtil.setUserInfo(userInfo)

        YouthSpUtils.newUserReclaimRed.value = "1" == userInfo.newUserReclaimRed
        ModuleMediaSceneHelper.newUserReclaimRedVideo = userInfo.newUserReclaimRedVideo
        //登录成功回调
        mCall?.onSuccess()
        //跳转至xxx页面回调
        mToWxPageCall?.onSuccess()
        SensorsUtils.trackLogin("微信", "是", "", scene_id, login_position)
        // The persistence and network refreshes run off the main thread, so the callbacks above
        // and the LoginEvent below may fire before they finish.
        RunUtils.runByIOThread {
            //保存用户信息
            PrefernceUtils.setString(102, JsonUtils.toJson(userInfo))
            SplashDataHelper.httpRegisterDeviceID()
            SPKey.addLoginCount()
            //更新个人中心信息
            UserCenterHelper.httpGetUserInfo(null)
            //重新获取消息提示
            AppHomePromptHelper.httpGetHomePrompt()
            //绑定推送标签、别名
            YouthPushManager.instance.bindAliasAndTag()

            NewcomerGuideHelper.requestGuidConfig()

            YouthSpUtils.reloadSkipBind()
        }
        //设置bugly用户
        CrashReport.setUserId(MyApp.getAppContext(), userInfo.uid)

        // Example: active_days 3 or is_newuser 0 marks the login reward, sign guide and hot-share
        // dialog as already handled. A user with active_days 1 and is_newuser 1 leaves those flags
        // unchanged.
        if (userInfo.active_days > 1 || userInfo.is_newuser == 0) {
            YouthSpUtils.SHOWED_LOGIN_REWARD.value = true
            TaskCenterHelper.setShowedSignGuide(true)
            TaskCenterHelper.setAcquireLoginReward(true)
            TaskCenterHelper.setShowedTaskCenterHotShareDialog(true)
        }
        // Posted last, so sticky subscribers see a user whose info is already stored and whose
        // flags are already set.
        RxStickyBus.getInstance().post(LoginEvent())
    }

    /**
     * Stores the user only. No callbacks, tracking, persistence or LoginEvent.
     */
    fun updateUser(userInfo: UserInfo) {
        UserUtil.setUserInfo(userInfo)
    }

    /**
     * 跳转至微信登录页面
     *
     * @param context
     * @param callBack
     */
    @JvmOverloads
    fun toWxLoginPage(
            context: Context?,
            callBack: AbLoginCallBack? = null,
            scene_id: String? = "",
            login_position: String? = ""
    ) {
        // An existing session succeeds immediately, and mToWxPageCall keeps its previous value.
        if (MyApp.isLogin()) {
            callBack?.onSuccess()
            return
        }
        // Stored even when context is null, so a login finished elsewhere still notifies this
        // caller.
        mToWxPageCall = callBack
        if (context != null) {
            LoginByWechatActivity.newIntent(context, null, scene_id, login_position)
        }
    }

    fun logout() {
        UserUtil.clearUserInfo()
        //推出登录后
        YouthSpUtils.SHOP_USER_TOKEN.clear()

        // The stored old score is reset to the string "0" rather than removed.
        SP2Util.putString("USER_OLD_SCORE", "0")
        ReadTimeHelper.getInstance().sendReadTime()

        // The server logout request is not awaited and its result is ignored. Local state is
        // cleared before it is sent.
        ApiService.instance.logout(null).subscribe()
        AppConfigHelper.init(false)
        RxStickyBus.getInstance().post(LoginOutEvent())
    }

    private fun authorization(callBack: AbLoginCallBack?) {
        if (mApi != null && mApi!!.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "login"
            // A millisecond timestamp serves as the transaction id, for example 1700000000000
            // becomes "1700000000000".
            req.transaction = System.currentTimeMillis().toString() + ""
            mApi?.sendReq(req)
            SensorsUtils.track<SensorBaseParam>(SensorBaseParam("wx_login_pull", ""))
        } else {
            // This tracking call always uses empty scene and position, because this method does
            // not receive them.
            SensorsUtils.trackLogin("微信", "否", "微信未安装", "", "")
            callBack?.onFail(Throwable(DeviceScreenUtils.getStr(R.string.wx_no_support)))
            ToastUtils.toast(DeviceScreenUtils.getStr(R.string.wx_no_support))
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing these means later results notify no caller. The listener reference is cleared
        // as well, since its closure captures the callBack given to doLoginAction.
        mCall = null
        mToWxPageCall = null
        mBindWechatListener = null
    }

    /**
     * Callback contract between the WeChat auth response and this model. Failures carry a cancel
     * flag and an optional cause, and success carries the auth response, whose code
     * getUserInfoByWx exchanges.
     */
    interface OnBindWechatListener<T> {
        /**
         * 授权失败
         *
         * @param cancel
         * @param t
         */
        fun onFail(cancel: Boolean, t: Throwable? = null)

        /**
         * 获取授权信息成功
         *
         * @param t
         */
        fun onSuccess(t: T)
    }
}
