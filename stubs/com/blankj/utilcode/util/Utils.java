/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), Utils. Holds the application, which
 * UtilsFileProvider hands over when the app starts (as the library's own provider does; where
 * providers start late, as under Robolectric, the first use takes it from the running app), and
 * keeps the stack of live activities that ActivityUtils reads from then on. Of its public members only the
 * ActivityLifecycleCallbacks class that the app extends is present.
 *
 * The real utilcodex 1.31.1 is not used for the package: its Utils starts only when its
 * UtilsFileProvider (or a Utils.init call, of which the app has none) hands it the application,
 * and Robolectric creates no providers, while a first ActivityUtils call does not start it. Its
 * ActivityUtils then has no stack of its own: it reads the running activities once and keeps
 * them, so the top activity and the activities a quit finishes come out wrong (with it the tests
 * of the short-video egg, the daily withdraw float and home's quit on back fail).
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class Utils {

    private static Application sApp;
    /** Live activities, the top one last. */
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    static final List<ActivityLifecycleCallbacks> CALLBACKS = new ArrayList<>();

    private Utils() {
    }

    /** Callbacks told about every activity of the app; the app overrides what it needs. */
    public static class ActivityLifecycleCallbacks {
        /**
         * The only hook in this stub. The library's class also has hooks for the other lifecycle
         * events, and an app override of any of those has nothing to override here.
         */
        public void onActivityDestroyed(Activity activity) {
        }
    }

    static void init(Application app) {
        if (sApp == app) {
            return;
        }
        // a new application (a new process, or the next test under Robolectric) starts afresh
        sApp = app;
        ACTIVITIES.clear();
        CALLBACKS.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
                // a callback may remove itself while it is told
                for (ActivityLifecycleCallbacks callbacks : new ArrayList<>(CALLBACKS)) {
                    callbacks.onActivityDestroyed(activity);
                }
            }
        });
    }

    private static void toTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }

    /** The running application; if the provider has not handed it over yet, it is taken here. */
    static Application getApp() {
        // The library keeps the first application it gets. This stub asks ActivityThread on every
        // call, so a new running application, such as the next Robolectric test's, replaces the
        // held one and clears the activity stack and callbacks.
        try {
            Application running = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (running != null) {
                init(running);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to start UtilCode with", e);
        }
        return sApp;
    }
}
