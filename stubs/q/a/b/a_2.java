/*
 * Stand-in for the obfuscated RxAndroid 1 facade q.* (≈ rx.android.schedulers.AndroidSchedulers).
 * Only the member BaseActivity calls is present.
 */
package q.a.b;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class a_2 {
    /** mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
