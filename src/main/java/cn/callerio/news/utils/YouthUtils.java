/*
 * Starts an activity without crashing when nothing can handle the intent.
 */
package cn.callerio.news.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import cn.callerio.news.basic.utils.logger.YouthLogger;

public class YouthUtils {

    /**
     * Starts the activity; false when there is no context or nothing takes the intent.
     */
    public static boolean safeStartActivity(Context context, Intent intent) {
        // A null argument returns false without logging anything.
        if (context == null || intent == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            YouthLogger.e("YouthUtils", e);
            return false;
        }
    }
}
