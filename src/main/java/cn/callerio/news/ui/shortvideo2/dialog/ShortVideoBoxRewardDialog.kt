/*
 * Builds a small dialog in code: a padded white vertical column holding a title, an open button
 * and a close button, over a transparent window. Tapping open dismisses the dialog and then calls
 * the open-box endpoint with fromType. A successful reply with a non-empty score posts a
 * TaskCenterRewardDialogEvent on the sticky bus for the screen that shows rewards. Any other reply
 * shows the server's message as a toast, and a network error is only logged.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.event.TaskCenterRewardDialogEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService

/**
 * Opens a ready treasure box ([box], countdown over). [fromType] is where the box sits (1: the
 * task center). Opening claims the box reward; the reward is then announced (a box reward, type
 * 2, after which the box state reloads).
 */
class ShortVideoBoxRewardDialog(
    context: Context,
    private val box: ShortVideoBox,
    private val fromType: Int
) : Dialog(context) {

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setBackgroundColor(Color.WHITE)
        // dp2px turns 20 dp into pixels for the screen's density. The open button uses half of
        // this padding above and below.
        val padding = 20.dp2px()
        root.setPadding(padding, padding, padding, padding)

        val titleView = TextView(context)
        titleView.textSize = 17f
        titleView.text = "宝箱可以打开了"
        root.addView(titleView)

        val open = TextView(context)
        open.textSize = 15f
        open.gravity = Gravity.CENTER
        open.setPadding(padding, padding / 2, padding, padding / 2)
        open.text = "开宝箱领金币"
        open.setOnClickListener {
            // The dialog closes before the request starts, so the reply is handled after the
            // dialog has left the screen.
            dismiss()
            openBox()
        }
        root.addView(open)

        val close = TextView(context)
        close.text = "关闭"
        close.setOnClickListener { dismiss() }
        root.addView(close)

        setContentView(root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun openBox() {
        ApiService.getInstance()
            .openShortVideoBox(fromType)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val score = response.items?.score
                // Both checks must pass. A success flag with a null or empty score, or a score on
                // a failed reply, goes to the toast.
                if (response.isSuccess() && !score.isNullOrEmpty()) {
                    RxStickyBus.getInstance().post(TaskCenterRewardDialogEvent(2, score, "0", false))
                } else {
                    YouthToastUtils.showToast(response.message)
                }
            }, {
                YouthLogger.e("ShortVideoBoxRewardDialog", it)
            })
    }
}
