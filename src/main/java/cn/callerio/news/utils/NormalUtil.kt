/*
 * Runs an opener lambda and turns any Exception it throws into a toast naming the target, so a
 * failed launch does not reach the caller.
 */
package cn.callerio.news.utils

import cn.callerio.news.basic.utils.YouthToastUtils

/**
 * Small helpers of the earn screens.
 */
object NormalUtil {

    /** Opens a mini program (a quick app, a WeChat or Alipay one) through [open]; a failure is told. */
    @JvmStatic
    fun openMiniProgram(name: String, open: () -> Unit) {
        try {
            open()
        } catch (e: Exception) {
            YouthToastUtils.showToast("${name}打开失败，请您稍后再试")
        }
    }
}
