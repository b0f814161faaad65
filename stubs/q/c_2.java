/*
 * Stand-in for the obfuscated RxJava 1 facade q.* (≈ rx.Observer). Only the members BaseActivity
 * uses are present.
 */
package q;

public interface c_2 {
    /** onCompleted */
    void a();

    /** onNext */
    void a(Object value);

    /** onError */
    void a(Throwable throwable);
}
