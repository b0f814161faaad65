// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.media.type.listFlow

import android.view.View
import android.view.ViewGroup
import com.youth.mob.media.MobMediaBase
import com.youth.mob.media.MobPlaceholder

/** How a list-flow ad binds to the app's views (Kotlin, as the app names these parameters). */
abstract class MobListFlowInteraction(positionId: String) : MobMediaBase(positionId) {

    /** Binds the ad to the app's views: the placeholder goes into the container, a tap on a click view is a click. */
    fun registerMaterialInteraction(
        interactionView: ViewGroup?,
        videoContainerView: ViewGroup?,
        clickedViewList: List<View>?,
        creativeViewList: List<View>?
    ) {
        registerTemplateInteraction(interactionView)
        clickedViewList?.forEach { view -> view.setOnClickListener { reportClick() } }
    }

    /** Puts the template ad's view (the placeholder) into the container. */
    fun registerTemplateInteraction(container: ViewGroup?) {
        if (mobSlotConfig == null || isReleased) return
        MobPlaceholder.showIn(container, this)
    }
}
