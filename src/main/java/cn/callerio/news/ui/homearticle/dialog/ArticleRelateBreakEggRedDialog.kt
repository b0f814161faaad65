/*
 * Builds a small dialog in code with a golden-egg label and a close label. One tap on the egg asks
 * the server for the packet through red_packet_188. When the answer carries a score and an alert,
 * the egg closes and an ArticleRelateRedDialog opens. That dialog gets the ad position id and
 * scene id from the feed response. Any other outcome hands control straight back to onFinish.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.Article
import cn.callerio.news.model.FeedRedPackageResponse
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils

/**
 * The golden egg of an article's related list, when the server answers it with a dialog (a
 * dialog_type other than 0): the reader breaks it and the red packet it holds opens
 * ([ArticleRelateRedDialog]). The egg's row leaves the list when that is over.
 */
class ArticleRelateBreakEggRedDialog(
    private val activity: Activity,
    private val article: Article?,
    private val response: FeedRedPackageResponse
) {

    /** Shows the egg; [onFinish] runs once the egg and its red packet are done with. */
    fun show(onFinish: Runnable?) {
        if (activity.isFinishing) return
        val dialog = Dialog(activity)
        // Set on the first tap so repeated taps send no second request while one is pending.
        var broken = false
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(dp2px(24), dp2px(20), dp2px(24), dp2px(16))
        }
        root.addView(TextView(activity).apply {
            text = "砸金蛋"
            textSize = 20f
            setTextColor(Color.parseColor("#FE3019"))
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, dp2px(14))
            setOnClickListener {
                if (broken) return@setOnClickListener
                broken = true
                ApiService.getInstance().red_packet_188()
                    .compose(RxSchedulers.io_main())
                    .subscribe({ result ->
                        dialog.setOnDismissListener(null)
                        // The dismiss listener was cleared just above, so this close does not run
                        // onFinish. It runs later, either from the red packet dialog's close or in
                        // the else branch.
                        dialog.dismiss()
                        val items = result.items
                        // A success flag alone is not enough: the red packet dialog needs both the
                        // score and the alert text. Otherwise the flow just ends.
                        if (result.success && items?.score != null && items.alert != null) {
                            ArticleRelateRedDialog(activity).showDialog(
                                items.score!!, items.alert!!,
                                response.youthMediaConfig?.media_list_flow_position_id,
                                response.youthMediaConfig?.media_scene_id, onFinish
                            )
                        } else {
                            onFinish?.run()
                        }
                    }, { e ->
                        broken = false
                        // broken was reset above, so the egg stays open and another tap retries.
                        // Only YouthResponseException errors show their message; any other error
                        // fails without a word.
                        if (e is YouthResponseException) ToastUtils.toast(e.message)
                    })
            }
        })
        root.addView(TextView(activity).apply {
            text = "关闭"
            textSize = 14f
            setTextColor(Color.parseColor("#999999"))
            gravity = Gravity.CENTER
            setOnClickListener { dialog.dismiss() }
        })
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Closing the egg with its close label or by back runs onFinish, as long as no successful
        // answer has cleared this listener.
        dialog.setOnDismissListener { onFinish?.run() }
        dialog.show()
    }
}
