/*
 * Shows the install notice. Its single button only dismisses the dialog, leaving the next step to
 * whatever dismiss listener the caller set.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.app.Activity
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog

/**
 * Tells the user that the app has downloaded and is installed next; closing it (its button)
 * goes on to the install (the caller's dismiss listener).
 */
class MarketInstallPromptDialog(activity: Activity) : BaseDialog(activity) {

    companion object {
        @JvmStatic
        fun create(activity: Activity) = MarketInstallPromptDialog(activity)
    }

    fun showDialog() {
        setContentView(R.layout.dialog_market_install_prompt)
        // Any other dismissal reaches that listener too, since Dialog fires it on every dismiss.
        findViewById<android.view.View>(R.id.market_prompt_positive).setOnClickListener { dismiss() }
        show()
    }
}
