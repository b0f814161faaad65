/*
 * Binds page tracking to a lifecycle once: the page JSON text is built at registration and reused
 * for every resume and pause.
 */
package cn.callerio.news.service.point.sensors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.json.JSONObject

/** Page analytics for screens that name their page themselves. */
object SensorsUtilsExt {

    /** Tracks the page (name, title) as viewed while it resumes and as left while it pauses. */
    fun registerTrack(lifecycle: Lifecycle, pageName: String, pageTitle: String) {
        val page = JSONObject().put("page_name", pageName).put("page_title", pageTitle).toString()
        // The observer is not removed here and lives as long as the lifecycle keeps it, so calling
        // registerTrack twice on one lifecycle sends every event twice.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> SensorsUtils.track("AppViewScreen", page)
                Lifecycle.Event.ON_PAUSE -> SensorsUtils.track("ExitPage", page)
                else -> Unit
            }
        })
    }
}
