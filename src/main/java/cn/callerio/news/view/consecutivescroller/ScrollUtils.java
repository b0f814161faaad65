package cn.callerio.news.view.consecutivescroller;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Reads a view's vertical scroll measures (offset, range, extent), which View keeps protected.
 */
public class ScrollUtils {

    public static int computeVerticalScrollOffset(View view) {
        return call(view, "computeVerticalScrollOffset");
    }

    public static int computeVerticalScrollRange(View view) {
        return call(view, "computeVerticalScrollRange");
    }

    public static int computeVerticalScrollExtent(View view) {
        return call(view, "computeVerticalScrollExtent");
    }

    private static int call(View view, String name) {
        try {
            Method method = View.class.getDeclaredMethod(name);
            method.setAccessible(true);
            return (int) method.invoke(view);
        } catch (Exception e) {
            return 0;
        }
    }
}
