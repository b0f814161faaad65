package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.ui.splash.helper.AppHomePromptHelper

/**
 * Shows the server's prompt (popup picture) for a screen, once: 1 home, 2 my page, 4 task center.
 * A tap on the picture is reported and closes it.
 */
class HomePromptDialog private constructor(activity: Activity) : Dialog(activity), HomeDialogManager.QueueDialog {

    private var queueActivity: Activity? = null
    private var queueType = 0

    /**
     * The prompt of screen [type] as a dialog of the home screen's queue (HomeDialogManager): it
     * takes the prompt when its turn comes, and is skipped when there is none.
     */
    constructor(type: Int, activity: Activity) : this(activity) {
        queueActivity = activity
        queueType = type
    }

    override fun canShow(): Boolean {
        val activity = queueActivity ?: return true
        if (activity.isFinishing) return false
        val prompt = AppHomePromptHelper.takePrompt(queueType) ?: return false
        val image = ImageView(activity).apply {
            adjustViewBounds = true
            setOnClickListener {
                prompt.report()
                dismiss()
            }
        }
        ImageLoaderHelper.get().load(image, prompt.image)
        setContentView(image)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return true
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: Activity?, type: Int) {
            if (activity == null || activity.isFinishing) {
                return
            }
            val prompt = AppHomePromptHelper.takePrompt(type) ?: return
            val dialog = HomePromptDialog(activity)
            val image = ImageView(activity).apply {
                adjustViewBounds = true
                setOnClickListener {
                    prompt.report()
                    dialog.dismiss()
                }
            }
            ImageLoaderHelper.get().load(image, prompt.image)
            dialog.setContentView(image)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }
    }
}
