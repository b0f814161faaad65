/*
 * Three entry points, each showing WxLoginAgreementDialog and calling the login model's wxLogin
 * with the caller's arguments, but only on the positive button. The dialog shows nothing for a
 * null or finishing activity, so no login starts then either.
 */
package cn.callerio.news.ui.homearticle.helper

import android.app.Activity
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog

/**
 * The confirmation asked before a WeChat login: the user agrees to the user agreement and privacy
 * policy, then the login goes straight to WeChat's authorization.
 */
object LoginDialogHelper {

    /**
     * Asks for the agreement, then logs in; [callBack] gets the login's result (nothing when the
     * user declines).
     */
    @JvmStatic
    fun showLoginDialog(activity: Activity?, callBack: AbLoginCallBack?) {
        WxLoginAgreementDialog.showDialog(activity) {
            // This short form passes empty strings as the scene and the position.
            ZqModel.getLoginModel().wxLogin(callBack, "", "", false)
        }
    }

    /**
     * Asks for the agreement, then logs in, tracking the login under [sceneId] and
     * [loginPosition]; [callBack] gets the login's result (nothing when the user declines).
     */
    @JvmStatic
    fun showLoginDialog(activity: Activity?, callBack: AbLoginCallBack?, sceneId: String?, loginPosition: String?) {
        WxLoginAgreementDialog.showDialog(activity) {
            // The scene and the position reach wxLogin exactly as given, nulls included.
            ZqModel.getLoginModel().wxLogin(callBack, sceneId, loginPosition, false)
        }
    }

    /**
     * Asks for the agreement, then logs in, tracking the login under [sceneId] and
     * [loginPosition].
     */
    @JvmStatic
    fun showUserAgreementDialog(activity: Activity?, sceneId: String?, loginPosition: String?) {
        WxLoginAgreementDialog.showDialog(activity) {
            // Null goes in the callback's place.
            ZqModel.getLoginModel().wxLogin(null, sceneId, loginPosition, false)
        }
    }
}
