// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.bean

import android.view.View

/** How the reserve material binds to the app's views (Kotlin, as the app names the parameter). */
abstract class MobMediaReserveInteraction {

    /** Makes the given views open the reserve material on click; there is none to open. */
    fun registerViewForInteraction(clickableViews: List<View>?) {
    }
}
