/*
 * Fills the prompt message with the preformatted trial time and reward, then wires the two buttons
 * through MarketPromptDialog.bindActions.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.app.Activity
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog

/**
 * Asks a user who leaves an unfinished task to stay: the trial time left and its reward. The
 * listener gets true when the user stays, false when the user leaves.
 */
class MarketDetainPromptDialog(activity: Activity) : BaseDialog(activity) {

    companion object {
        @JvmStatic
        fun create(activity: Activity) = MarketDetainPromptDialog(activity)
    }

    private var actionClickListener: ((Boolean) -> Unit)? = null

    fun setActionClickListener(listener: (Boolean) -> Unit) {
        actionClickListener = listener
    }

    fun showDialog(trialTime: String, rewardValue: String) {
        setContentView(R.layout.dialog_market_detain_prompt)
        // Neither the back key nor an outside tap can close it, so the user has to pick a button.
        setCancelable(false)
        findViewById<TextView>(R.id.market_prompt_message).text = "再试玩${trialTime}即可获得${rewardValue}，确定放弃吗？"
        // The listener is captured at this point, so setActionClickListener must be called before
        // showDialog.
        MarketPromptDialog.bindActions(this, actionClickListener)
        show()
    }
}
