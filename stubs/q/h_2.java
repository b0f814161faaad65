/*
 * Stand-in for the obfuscated RxJava 1 facade q.* (≈ rx.Subscription), wrapping a real
 * rx.Subscription. BaseActivity only returns it, so no members beyond the wrapped value.
 */
package q;

import rx.Subscription;

public class h_2 {
    final Subscription subscription;

    h_2(Subscription subscription) {
        this.subscription = subscription;
    }
}
