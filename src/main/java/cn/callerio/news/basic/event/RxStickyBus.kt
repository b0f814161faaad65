/*
 * Wraps one RxJava PublishSubject as a process-wide bus. post stores the event as the latest of
 * its exact runtime class and pushes it to current subscribers, and toObservableSticky replays
 * that stored event ahead of live ones. Every subscription is moved to the main thread and logs
 * its errors, and the lifecycle variants dispose it on ON_DESTROY.
 */
package cn.callerio.news.basic.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.basic.utils.logger.YouthLogger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's event bus. Every posted event is also kept as the latest one of its class, so a
 * sticky subscriber gets it even when it subscribes after the post. Events reach subscribers on
 * the main thread; a subscription bound to a lifecycle ends when that lifecycle is destroyed.
 */
class RxStickyBus private constructor() {

    /**
     * toSerialized lets post be called from several threads while subscribers receive one event at
     * a time.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /**
     * Keyed by exact class and never cleared, so each class keeps its last event for the life of
     * the process.
     */
    private val stickyEvents = ConcurrentHashMap<Class<*>, Any>()

    fun post(event: Any) {
        stickyEvents[event.javaClass] = event
        bus.onNext(event)
    }

    /**
     * Posts the event for sticky subscribers too; the same as [post], which keeps every event as
     * the latest of its class.
     */
    fun postSticky(event: Any) {
        post(event)
    }

    /**
     * Events of the type posted from now on, as long as the returned subscription lives.
     */
    fun <T> toObservable(eventType: Class<T>, onNext: Consumer<T>): Disposable {
        return subscribe(bus.ofType(eventType), onNext)
    }

    /**
     * Events of the type posted from now on, until the lifecycle is destroyed.
     */
    fun <T> toObservable(lifecycle: Lifecycle, eventType: Class<T>, onNext: Consumer<T>): Disposable {
        return bindTo(lifecycle, toObservable(eventType, onNext))
    }

    /**
     * The latest event of the type posted so far, if any, then the ones posted from now on, until
     * the lifecycle is destroyed.
     */
    fun <T> toObservableSticky(lifecycle: Lifecycle, eventType: Class<T>, onNext: Consumer<T>): Disposable {
        val live = bus.ofType(eventType)
        // Looked up by the exact type asked for, while ofType also passes subclasses. A subclass
        // event posted earlier is therefore not replayed to a supertype subscriber, but later ones
        // still reach it.
        val sticky = stickyEvents[eventType]
        val events = if (sticky == null) live else live.startWith(eventType.cast(sticky))
        return bindTo(lifecycle, subscribe(events, onNext))
    }

    private fun <T> subscribe(events: Observable<T>, onNext: Consumer<T>): Disposable {
        // A Consumer that throws ends its subscription. RxJava sends the error to the logging
        // handler, and no further events arrive.
        return events.observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, Consumer { YouthLogger.e(TAG, "event subscriber failed: $it") })
    }

    private fun bindTo(lifecycle: Lifecycle, disposable: Disposable): Disposable {
        // A lifecycle that is already destroyed gets a subscription that is disposed before it is
        // returned.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
            return disposable
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        return disposable
    }

    companion object {
        private const val TAG = "RxStickyBus"

        @get:JvmName("instance")
        val instance: RxStickyBus by lazy { RxStickyBus() }

        @JvmStatic
        fun getInstance(): RxStickyBus = instance
    }
}
