/*
 * onDetach clears the container, which disposes its requests but keeps it usable, while onAttach
 * replaces it only if it was fully disposed. Attach and detach can therefore alternate any number
 * of times.
 */
package cn.callerio.news.model

import io.reactivex.disposables.CompositeDisposable

/**
 * A model held by [ZqModel]: attached when first loaded, detached when unregistered. Requests a
 * model starts go into [compositeDisposable] and are disposed on detach.
 */
abstract class BaseModel {
    var compositeDisposable = CompositeDisposable()
        private set

    open fun onAttach() {
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
    }

    open fun onDetach() {
        compositeDisposable.clear()
    }
}
