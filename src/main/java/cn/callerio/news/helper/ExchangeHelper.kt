/*
 * Runs WeChat authorization to bind an account. init creates the API client, which bindWx needs.
 * bindWx installs a listener on the shared login model before sending the request, so the code or
 * the failure arrives through that listener. Without init, or without WeChat installed, bindWx
 * shows a toast and calls back null at once.
 */
package cn.callerio.news.helper

import android.app.Activity
import cn.callerio.news.R
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.LoginModel
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.utils.ToastUtils
import com.component.common.utils.DeviceScreenUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Binds a WeChat account for withdrawing: asks WeChat for an authorization code, which the caller
 * sends to the server. The answer comes back through the login model's WeChat listener.
 */
class ExchangeHelper {
    private var api: IWXAPI? = null

    fun init(activity: Activity?) {
        // A null activity leaves the client unset, so bindWx reports null.
        val context = activity ?: return
        api = WXAPIFactory.createWXAPI(context, ShareConstants.getWxId(), true)
    }

    /**
     * Asks WeChat for a code; [callback] gets the code, or null when WeChat is missing, the user
     * cancelled or the authorization failed.
     */
    fun bindWx(callback: (Any?) -> Unit) {
        val api = api
        if (api == null || !api.isWXAppInstalled) {
            ToastUtils.toast(DeviceScreenUtils.getStr(R.string.wx_no_support))
            callback(null)
            return
        }
        // The listener is replaced on every call, so only the latest bindWx callback can receive
        // an answer.
        ZqModel.getLoginModel().mBindWechatListener = object : LoginModel.OnBindWechatListener<SendAuth.Resp> {
            override fun onSuccess(t: SendAuth.Resp) {
                callback(t.code)
            }

            override fun onFail(cancel: Boolean, t: Throwable?) {
                callback(null)
            }
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "bind"
        // The time makes each request's transaction distinct.
        req.transaction = System.currentTimeMillis().toString()
        api.sendReq(req)
    }
}
