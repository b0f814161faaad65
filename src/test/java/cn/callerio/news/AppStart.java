/*
 * Drives Robolectric's recorded activity starts. follow polls the shadow application for the next
 * started Intent, builds that activity through its lifecycle and repeats until the target class
 * appears. closeDialogs dismisses the dialogs shown, in repeated passes.
 */
package cn.callerio.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the screens the app asks for one after the other, as the system would (Robolectric only
 * records them), letting time pass on the main looper for the delays on the way; and closes the
 * dialogs a test leaves.
 */
public final class AppStart {

    private AppStart() {
    }

    /** Starts each screen asked for until one of type target is started, and returns it. */
    public static <T extends Activity> T follow(Class<T> target) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // At most ten hops; a longer chain of screens ends in the AssertionError at the bottom.
        for (int step = 0; step < 10; step++) {
            Intent next = null;
            // Each hop waits up to 60 polls, each idling 250 ms of looper time and sleeping 50 ms:
            // 15 s of looper time and 3 s of real time.
            for (int i = 0; i < 60 && next == null; i++) {
                ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
                next = app.getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(50);
                } else if (next.getComponent() == null) {
                    // An intent without an explicit component can't be built as an activity, so it
                    // is skipped and polling goes on.
                    next = null;
                }
            }
            if (next == null) {
                throw new AssertionError("No screen was asked for before " + target.getSimpleName());
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, resume and visible, so the new screen may itself ask for
            // the next one.
            Activity started = Robolectric.buildActivity(type, next).setup().get();
            if (target.isInstance(started)) {
                return target.cast(started);
            }
        }
        throw new AssertionError(target.getSimpleName() + " was never asked for");
    }

    /**
     * Dismisses the dialogs left showing, and those that wait for them, so the app's one queue of
     * dialogs (DialogManager) holds none of this test's in the next one.
     */
    public static void closeDialogs() {
        // Dismissing one dialog can show the next one waiting, so the pass repeats; ten rounds
        // cover that many dialogs that show one after another.
        for (int round = 0; round < 10; round++) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }
}
