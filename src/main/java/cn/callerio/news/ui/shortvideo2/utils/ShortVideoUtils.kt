/*
 * Allows the treasure box only for a logged-in user, and only when the app config's
 * is_clean_version is not 1.
 */
package cn.callerio.news.ui.shortvideo2.utils

import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.UserUtil

object ShortVideoUtils {

    /** The short-video treasure box is for logged-in users of the app with rewards. */
    @JvmStatic
    fun isCanShow(): Boolean = UserUtil.isLogin() && !AppConfigHelper.isCleanVersion()
}
