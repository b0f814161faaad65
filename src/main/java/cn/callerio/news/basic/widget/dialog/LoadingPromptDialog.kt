/*
 * Shows a bare spinner as a modal dialog that the back key cannot close, on a transparent window
 * so only the spinner is visible; whoever shows it must also dismiss it.
 */
package cn.callerio.news.basic.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A plain modal spinner shown while a request (e.g. the WeChat login) is running; the caller
 * dismisses it when the request ends.
 */
class LoadingPromptDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(ProgressBar(activity))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
