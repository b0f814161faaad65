/*
 * Stand-in for the obfuscated RxJava 1 facade q.* (≈ rx.Observable), backed by the real
 * rx.Observable. Only the members BaseActivity calls are present.
 */
package q;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;

public class b_2 {

    /** OnSubscribe: called for each subscription with a g_2 wrapping the subscriber. */
    public interface a_2 {
        void call(Object subscriber);
    }

    private final Observable<Object> observable;

    private b_2(Observable<Object> observable) {
        this.observable = observable;
    }

    /** create */
    public static b_2 a(final a_2 onSubscribe) {
        return new b_2(Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                onSubscribe.call(new g_2(subscriber));
            }
        }));
    }

    /** subscribeOn */
    public b_2 b(Scheduler scheduler) {
        return new b_2(observable.subscribeOn(scheduler));
    }

    /** compose */
    @SuppressWarnings("unchecked")
    public b_2 a(Observable.Transformer transformer) {
        return new b_2((Observable<Object>) observable.compose(transformer));
    }

    /** observeOn */
    public b_2 a(Scheduler scheduler) {
        return new b_2(observable.observeOn(scheduler));
    }

    /** subscribe */
    public h_2 a(final c_2 observer) {
        return new h_2(observable.subscribe(new Observer<Object>() {
            @Override
            public void onNext(Object o) {
                observer.a(o);
            }

            @Override
            public void onCompleted() {
                observer.a();
            }

            @Override
            public void onError(Throwable e) {
                observer.a(e);
            }
        }));
    }
}
