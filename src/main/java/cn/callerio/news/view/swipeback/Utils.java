/*
 * On Android R and later, the public setTranslucent does the work. Earlier versions reach the
 * hidden convertToTranslucent through reflection, passing null for its listener and options. Any
 * failure there is printed and swallowed, and the window stays as it was.
 */
package cn.callerio.news.view.swipeback;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Helpers of the swipe-back screens.
 */
public class Utils {

    /**
     * Only static helpers; no instances.
     */
    private Utils() {
    }

    /**
     * Makes the activity's window translucent, so the screen below shows while it slides away.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
            return;
        }
        try {
            Class<?> listener = null;
            // The listener's nested class is found by name, because its type is needed to look the
            // method up.
            for (Class<?> c : Activity.class.getDeclaredClasses()) {
                if (c.getSimpleName().contains("TranslucentConversionListener")) {
                    listener = c;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", listener, android.app.ActivityOptions.class);
            method.setAccessible(true);
            method.invoke(activity, null, null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
