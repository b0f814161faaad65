/*
 * Stand-in for the obfuscated RxJava 1 facade q.* (≈ rx.subjects.BehaviorSubject), an
 * rx.Observable backed by a real BehaviorSubject. Only the members BaseActivity calls are present.
 */
package q.i;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;

public class a_2<T> extends Observable<T> {
    private final BehaviorSubject<T> subject;

    private a_2(final BehaviorSubject<T> subject) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    /**
     * create(). A behavior subject, so a request bound after CREATE still sees CREATE first and
     * RxLifecycle.bindActivity ends it on DESTROY.
     */
    public static <T> a_2<T> g() {
        return new a_2<T>(BehaviorSubject.<T>create());
    }

    /** onNext */
    public void a(T value) {
        subject.onNext(value);
    }
}
