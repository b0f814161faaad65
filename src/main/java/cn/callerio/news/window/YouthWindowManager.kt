/*
 * Lays views over an activity's content frame, keeps them clear of registered obstacle views, and
 * lets a fragment hide or restore every floating view of its activity. One instance, reached
 * through getInstance, registers application-wide activity callbacks when it is created. Resume
 * events go out to the listeners added with addOnWindowLifecycleCallbacks, and destroy events drop
 * that activity's obstacles and hidden flag. Float views, obstacles and hidden activities sit in
 * weak maps keyed by view or activity, so an entry also goes once its key is collected.
 * Positioning is posted to the view, so it is worked out after the next layout pass.
 */
package cn.callerio.news.window

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.basic.application.BaseApplication
import java.util.WeakHashMap

/**
 * Floating windows over the app's screens: views laid over an activity's content. They keep clear
 * of the screen's obstacles (views they must not cover) by moving up above them, and a screen can
 * hide them all while it shows.
 */
class YouthWindowManager private constructor() {

    /**
     * Listeners told of every resumed activity. None is ever removed, and a callback added twice
     * is called twice.
     */
    private val callbacks = mutableListOf<OnWindowLifecycleCallbacks>()

    /** Activity to its obstacles. */
    private val obstacles = WeakHashMap<Activity, MutableList<View>>()

    /** Float views to the visibility asked for them. */
    private val floatViews = WeakHashMap<View, Boolean>()

    /** Activities whose float views are hidden for now. */
    private val hiddenActivities = WeakHashMap<Activity, Boolean>()

    init {
        BaseApplication.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Iterates over a copy, so a callback that adds another listener while it is being
                // called does not disturb the loop.
                callbacks.toList().forEach { it.onResumedIntercept(this@YouthWindowManager, activity) }
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clears the destroyed activity's entries at once instead of waiting for the weak
                // keys to be collected.
                obstacles.remove(activity)
                hiddenActivities.remove(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    fun addOnWindowLifecycleCallbacks(callback: OnWindowLifecycleCallbacks) {
        callbacks.add(callback)
    }

    /**
     * Lays the view over the activity's content (taking it from where it was), shown or hidden as
     * asked, clear of the activity's obstacles.
     */
    fun addFloatWindowView(activity: Activity, view: View, visible: Boolean) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (view.parent !== content) {
            (view.parent as? ViewGroup)?.removeView(view)
            content.addView(view)
        }
        floatViews[view] = visible
        // A view asked to be visible stays GONE while its activity is marked hidden by
        // hideAllWindowView. The wish is kept in floatViews, so restoreAllWindowView can show the
        // view later.
        view.visibility = if (visible && hiddenActivities[activity] != true) View.VISIBLE else View.GONE
        // Posted so the obstacle check runs after the view has been laid out, when
        // getGlobalVisibleRect gives its real place.
        view.post { avoidObstacles(activity, view) }
    }

    /**
     * The views are obstacles of the owner's screen until the owner is destroyed.
     */
    fun addObstaclesView(owner: LifecycleOwner, views: List<View>) {
        // The owner's activity is the owner itself, a fragment's host, or, for any other owner,
        // the first view's context when that is an activity. A fragment not yet attached, or an
        // empty list with another kind of owner, adds nothing.
        val activity = when (owner) {
            is Activity -> owner
            is Fragment -> owner.activity
            else -> views.firstOrNull()?.context as? Activity
        } ?: return
        addObstacles(activity, views)
        // On the owner's ON_DESTROY these views are removed, so a fragment's obstacles go while
        // its activity lives on. The float views are not moved again at that point.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // removeAll drops every occurrence, so a view added twice is gone after one
                // destroy.
                obstacles[activity]?.removeAll(views)
            }
        })
    }

    /**
     * The view is an obstacle of the owner's screen (an activity or a fragment) until the owner
     * is destroyed.
     */
    fun addObstaclesView(owner: LifecycleOwner?, view: View?) {
        if (owner == null || view == null) return
        addObstaclesView(owner, listOf(view))
    }

    private fun addObstacles(activity: Activity, views: List<View>) {
        obstacles.getOrPut(activity) { mutableListOf() }.addAll(views)
        // Each float view whose context is this very activity object is placed again after the new
        // obstacles are added.
        floatViews.keys.filter { it.context === activity }.forEach { view -> view.post { avoidObstacles(activity, view) } }
    }

    /**
     * Hides every float view of the fragment's screen until [restoreAllWindowView].
     */
    fun hideAllWindowView(fragment: Fragment) {
        val activity = fragment.activity ?: return
        hiddenActivities[activity] = true
        // Only visibility changes here. floatViews keeps each view's asked-for visibility for the
        // restore.
        floatViews.keys.filter { it.context === activity }.forEach { it.visibility = View.GONE }
    }

    /**
     * Shows again the float views that [hideAllWindowView] hid (those asked to be visible).
     */
    fun restoreAllWindowView(fragment: Fragment) {
        val activity = fragment.activity ?: return
        hiddenActivities.remove(activity)
        // Only views asked to be visible come back; those added with visible false stay GONE.
        floatViews.filter { it.key.context === activity && it.value }.keys.forEach { it.visibility = View.VISIBLE }
    }

    /**
     * Moves the view up until it covers none of the activity's shown obstacles.
     */
    private fun avoidObstacles(activity: Activity, view: View) {
        // Clears the earlier shift first, so measuring starts from the view's laid-out place and
        // shifts do not pile up over calls.
        view.translationY = 0f
        val viewRect = Rect()
        // A view with no visible part on screen is left where it is.
        if (!view.getGlobalVisibleRect(viewRect)) return
        var shift = 0
        for (obstacle in obstacles[activity].orEmpty()) {
            val obstacleRect = Rect()
            // Obstacles that are not shown, or that have no visible part, are skipped.
            if (!obstacle.isShown || !obstacle.getGlobalVisibleRect(obstacleRect)) continue
            if (Rect.intersects(viewRect, obstacleRect)) {
                // Puts the view's bottom at the obstacle's top. For example, a view from 1500 to
                // 1600 and an obstacle starting at 1550 give a delta of 50, and the rect becomes
                // 1450 to 1550 for the obstacles after it. Obstacles are checked once each, in the
                // order they were added.
                val delta = viewRect.bottom - obstacleRect.top
                shift += delta
                viewRect.offset(0, -delta)
            }
        }
        // A negative translation moves the view up by the total of all deltas.
        view.translationY = -shift.toFloat()
    }

    companion object {
        /**
         * Built on the first getInstance call, which also registers the lifecycle callbacks, so
         * BaseApplication must already be available then.
         */
        private val manager by lazy { YouthWindowManager() }

        @JvmStatic
        fun getInstance(): YouthWindowManager = manager
    }
}
