/*
 * Stand-in for the obfuscated RxJava 1 facade q.* (≈ rx.schedulers.Schedulers). Only the member
 * BaseActivity calls is present.
 */
package q.h;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class a_2 {
    /** io() */
    public static Scheduler b() {
        return Schedulers.io();
    }
}
