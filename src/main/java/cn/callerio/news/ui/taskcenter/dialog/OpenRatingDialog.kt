/*
 * Inflates its layout from DialogOpenRatingBinding and opens the market page of this app's package
 * name. The shown flag is written to preferences as soon as the market button is tapped, before
 * anything opens. onResumeCallBack stays null until a market activity has really started. So a
 * page that invokes it on resume closes the dialog only after the user has been to the market.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogOpenRatingBinding
import cn.callerio.news.model.PositiveReviewPopup
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * Asks the user to rate the app in the app market ([popup] from the withdrawal reply). It is shown
 * once: opening the market marks it shown, and when the user comes back ([onResumeCallBack]) it
 * closes.
 */
class OpenRatingDialog(activity: Activity, private val popup: PositiveReviewPopup?) : BaseDialog(activity) {

    /**
     * Inflated on first access, which is the initDialog call in onCreate.
     */
    private val binding by lazy { DialogOpenRatingBinding.inflate(layoutInflater) }

    /** Called by the page when it resumes; set once the market was opened. */
    var onResumeCallBack: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.rewardCommonClose.setOnClickListener { dismiss() }
        binding.openRating.setOnClickListener { openMarket() }
    }

    private fun openMarket() {
        YouthSpUtils.getOpenRatingDialogShowed().value = true
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
            onResumeCallBack = { dismiss() }
        } catch (e: ActivityNotFoundException) {
            dismiss()
        }
    }

    override fun isSingleIns(): Boolean = true

    companion object {
        @JvmStatic
        fun showDialog(activity: Activity, popup: PositiveReviewPopup?): OpenRatingDialog? {
            if (activity.isFinishing) return null
            return OpenRatingDialog(activity, popup).apply { show() }
        }
    }
}
