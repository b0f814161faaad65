/*
 * Converts dp and sp lengths to whole pixels using the context's display metrics.
 */
package cn.callerio.news.utils.old;

import android.content.Context;

/**
 * Lengths in dp or sp turned into pixels for the context's screen.
 */
public class UnitUtils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds the result: 10dp at density 2.75 is 27.5, which
        // becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity also includes the user's font size setting.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
