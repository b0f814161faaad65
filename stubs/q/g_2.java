/*
 * Stand-in for the obfuscated RxJava 1 facade q.* (≈ rx.Subscriber), wrapping a real
 * rx.Subscriber. Only the members BaseActivity calls are present.
 */
package q;

import rx.Subscriber;

public class g_2 {
    private final Subscriber<? super Object> subscriber;

    g_2(Subscriber<? super Object> subscriber) {
        this.subscriber = subscriber;
    }

    /** onNext */
    public void a(Object value) {
        subscriber.onNext(value);
    }

    /** onCompleted */
    public void a() {
        subscriber.onCompleted();
    }

    /** onError */
    public void a(Throwable throwable) {
        subscriber.onError(throwable);
    }
}
