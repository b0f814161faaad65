/*
 * Owns at most one loading dialog at a time, together with a timer that closes it.
 * showMediaLoadingView replaces any earlier dialog and arms the timer, and dismissLoadingDialog
 * disarms the timer and forgets the dialog. A back-key cancel and the timer both route through
 * invokeLoadingViewClose to handleCancelMediaRequest. Subclasses read mediaRequestCanceled to drop
 * late replies and reset it when they start a new request.
 */
package cn.callerio.news.mob.loader.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.mob.config.ModuleMediaConfigHelper

/**
 * Shared by the ad loaders: the loading view shown while an ad is requested, and cancelling. The
 * user can close the loading view (back key), and it closes itself after the configured
 * loadRewardLoadingDialogCloseTime seconds; either way the request counts as cancelled and a reply
 * arriving later is dropped.
 */
open class ModuleMediaLoaderBase {

    private val loaderTarget = ModuleMediaLoaderBase::class.java.simpleName

    /** Set when the request was cancelled; a later reply is then released instead of used. */
    var mediaRequestCanceled: Boolean = false

    /** Called when a request is cancelled (loading view closed or handleCancelMediaRequest). */
    var mediaLoadCancelCallback: (() -> Unit)? = null

    private var mediaLoadingDialog: Dialog? = null

    /**
     * Kept as one instance so that removeOnUiThreadCallbacks in dismissLoadingDialog can find and
     * remove the pending timeout.
     */
    private val loadingCloseRunnable = Runnable {
        YouthLogger.e(loaderTarget, "广告加载窗超时自动关闭")
        invokeLoadingViewClose()
    }

    /**
     * Shows the loading view over the activity the context belongs to (nothing is shown for a
     * context that is not a live activity).
     */
    fun showMediaLoadingView(context: Context) {
        runMainThread {
            // A context that is not an activity, or an activity already finishing or destroyed,
            // gets no dialog and no timer.
            val activity = context as? Activity ?: return@runMainThread
            if (activity.isFinishing || activity.isDestroyed) return@runMainThread
            // Dismissing first keeps exactly one dialog and one timer. Without it, showing twice
            // would leave the first dialog with no reference to close it.
            dismissLoadingDialog()
            mediaLoadingDialog = Dialog(activity, R.style.MyDialog).apply {
                setContentView(ProgressBar(activity))
                setCanceledOnTouchOutside(false)
                setOnCancelListener { invokeLoadingViewClose() }
                show()
            }
            // The configured seconds become milliseconds: a value of 5 closes the view after 5000
            // ms.
            YouthThreadUtils.runOnUiThreadDelayed(
                loadingCloseRunnable,
                ModuleMediaConfigHelper.loadRewardLoadingDialogCloseTime() * 1000L
            )
        }
    }

    fun hideMediaLoadingView() {
        runMainThread {
            dismissLoadingDialog()
        }
    }

    private fun dismissLoadingDialog() {
        // The timer is removed first, so a dismissed view cannot still cancel the request later.
        YouthThreadUtils.removeOnUiThreadCallbacks(loadingCloseRunnable)
        val dialog = mediaLoadingDialog
        mediaLoadingDialog = null
        try {
            // The cancel listener is detached before dismissing, so this dialog no longer reports
            // cancels. Exceptions while dismissing are only printed.
            dialog?.setOnCancelListener(null)
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The loading view was closed (by the user or its timeout): the request is cancelled.
     */
    open fun invokeLoadingViewClose() {
        // This is open so a subclass can add to the close; the base only cancels.
        handleCancelMediaRequest()
    }

    /**
     * Cancels the request in flight: the loading view is hidden, a later reply is dropped, and
     * mediaLoadCancelCallback is told.
     */
    fun handleCancelMediaRequest() {
        mediaRequestCanceled = true
        hideMediaLoadingView()
        mediaLoadCancelCallback?.invoke()
    }
}
