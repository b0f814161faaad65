/*
 * For a page, first checks a saved show time, then fetches the popups. The first popup with an
 * image goes into a dialog whose only content is that image. A tap closes the dialog, runs the
 * popup's action and reports it. The daily limit is keyed by page name, so each page has its own
 * once-a-day quota.
 */
package cn.callerio.news.ui.homearticle.helper

import android.app.Activity
import android.app.AlertDialog
import android.widget.ImageView
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.AndroidUtils
import cn.callerio.news.utils.SP2Util
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * The server's popup (v6/popup/get2.json) shown over the home screen's tabs: at most once a day
 * for each page, the first popup with an image; a tap starts its action.
 */
object HomeGlobalDialogHelper {

    private const val TAG = "HomeGlobalDialogHelper"

    fun tryShowDialog(activity: Activity?, pageName: String?) {
        if (activity == null || activity.isFinishing) return
        // A null pageName still makes a key, ending in "null", and all such calls share that key.
        val key = "home_global_dialog_time_$pageName"
        if (TimeUtils.isToday(SP2Util.getLong(key))) return
        ApiService.getInstance().popup()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val popup = response.items?.firstOrNull { !it.image.isNullOrEmpty() }
                // The activity is checked again after the reply, since it may have closed
                // meanwhile; nothing is saved then, so the popup can still show later that day.
                if (popup == null || activity.isFinishing || activity.isDestroyed) return@subscribe
                SP2Util.putLong(key, System.currentTimeMillis())
                val image = ImageView(activity)
                image.adjustViewBounds = true
                val dialog = AlertDialog.Builder(activity).setView(image).create()
                // At its own size: the dialog's view gets none before the image comes.
                Glide.with(activity).load(popup.image).override(Target.SIZE_ORIGINAL).into(image)
                image.setOnClickListener {
                    dialog.dismiss()
                    AndroidUtils.handleStartUpAction(activity, popup.action)
                    popup.report()
                }
                dialog.show()
            }, { YouthLogger.e(TAG, "popup failed: $it") })
    }
}
