/*
 * Turns a server-given action string into navigation through NavHelper.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import com.blankj.utilcode.util.ActivityUtils

/**
 * Android helpers of the app.
 */
object AndroidUtils {

    /**
     * Starts what a server-given action names: a web address opens in the web page, anything else
     * is read as a navigation (NavInfo JSON). Needs an activity: the context's, else the top one.
     */
    @JvmStatic
    fun handleStartUpAction(context: Context?, action: String?) {
        // TextUtils.isEmpty is true for null as well, so action is non-null after this line.
        if (TextUtils.isEmpty(action)) return
        // With no activity from the context or the top of the stack, the action is dropped.
        val activity = context as? Activity ?: ActivityUtils.getTopActivity() ?: return
        // Only these two prefixes count as web addresses; any other text goes to
        // JsonUtils.fromJson as NavInfo.
        if (action!!.startsWith("http://") || action.startsWith("https://")) {
            NavHelper.toWeb(activity, action)
            return
        }
        NavHelper.nav(activity, JsonUtils.fromJson(action, NavInfo::class.java))
    }
}
