/*
 * A fragment owns one proxy, calls with once its view exists, and forwards its setUserVisibleHint
 * and onHiddenChanged callbacks; each resume of the view lifecycle also triggers a check. Every
 * path ends in tryLazyLoad, which calls lazyLoad at most once, the first time all its conditions
 * hold.
 */
package cn.callerio.news.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Loads a fragment's data only once the fragment is first seen: it is resumed, not hidden, and
 * the page the user looks at. The fragment passes its visibility changes on.
 */
class FragmentLazyLoadProxy {

    /**
     * A fragment whose data is loaded lazily.
     */
    interface IFragmentLazyLoad {
        fun lazyLoad()
    }

    private var fragment: Fragment? = null

    private var userVisible = true

    /**
     * Set before lazyLoad runs, so a trigger coming from inside lazyLoad finds it set and returns.
     */
    private var loaded = false

    /**
     * Called once the fragment's view is created; the first load waits for the fragment to resume.
     */
    fun with(fragment: Fragment) {
        this.fragment = fragment
        // The hint is read again from the fragment, since a hint forwarded before with found no
        // fragment and loaded nothing.
        @Suppress("DEPRECATION")
        userVisible = fragment.userVisibleHint
        // viewLifecycleOwner throws when the fragment has no view yet, which is why with must come
        // after the view is created.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) tryLazyLoad()
        })
    }

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        userVisible = isVisibleToUser
        tryLazyLoad()
    }

    fun onHiddenChanged(hidden: Boolean) {
        // Becoming hidden needs no action; showing again re-checks and loads only if nothing has
        // loaded yet.
        if (!hidden) tryLazyLoad()
    }

    private fun tryLazyLoad() {
        val fragment = fragment ?: return
        if (loaded || !userVisible || fragment.isHidden || !fragment.isResumed) return
        loaded = true
        (fragment as? IFragmentLazyLoad)?.lazyLoad()
    }
}
