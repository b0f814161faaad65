/*
 * Chooses which platform logo an ad view shows, from the code of the platform that served the
 * slot.
 */
package cn.callerio.news.mob.common

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.callerio.news.R

/**
 * Helpers shared by the views that show ads.
 */
object ModuleMediaCommonHelper {

    /**
     * Shows the logo of the platform that served the ad. GroMore ("GM") puts its own logo into
     * the platform container, so only the container is shown then; any other unknown platform
     * gets the generic logo.
     *
     * @param mediaContainer the ad's whole view
     * @param platformContainer the container for a platform-supplied logo
     * @param platformView the logo image
     * @param platformName the platform that served the ad (slot config's actualSlotPlatform)
     */
    @JvmStatic
    fun setPlatformIcon(
        mediaContainer: View,
        platformContainer: ViewGroup,
        platformView: ImageView,
        platformName: String
    ) {
        if (platformName == "GM") {
            platformView.visibility = View.GONE
            platformContainer.visibility = View.VISIBLE
            return
        }
        // The image is made visible first, because a view last used for a GM ad has it hidden. The
        // container's visibility is changed on the GM path only.
        platformView.visibility = View.VISIBLE
        // The match is exact and case-sensitive, so "ks" falls to else and shows the generic logo.
        when (platformName) {
            "KS" -> platformView.setImageResource(R.drawable.youth_icon_ks_logo)
            "CSJ" -> platformView.setImageResource(R.drawable.youth_icon_csj_logo)
            "BQT" -> platformView.setImageResource(R.drawable.youth_icon_bqt_logo)
            "YLH" -> platformView.setImageResource(R.drawable.youth_icon_ylh_logo)
            else -> platformView.setImageResource(R.drawable.youth_icon_adx_logo)
        }
    }
}
