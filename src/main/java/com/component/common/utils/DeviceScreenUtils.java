/*
 * Static shortcuts to the application's resources, plus the screen size read once when the class
 * is first used. The colour and drawable getters pass straight on to YouthResUtils.
 */
package com.component.common.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.utils.YouthResUtils;

/**
 * The app's resources and the screen's size in pixels.
 */
public class DeviceScreenUtils {

    /** Screen width in pixels. */
    public static int mDeviceWidth;
    /** Screen height in pixels. */
    public static int mDeviceHeight;

    static {
        // Read once, when the class loads. This class does not read them again, for example after
        // a rotation.
        DisplayMetrics metrics = getAppResource().getDisplayMetrics();
        mDeviceWidth = metrics.widthPixels;
        mDeviceHeight = metrics.heightPixels;
    }

    public static Resources getAppResource() {
        return BaseApplication.getApplication().getResources();
    }

    /**
     * The string, with the arguments put into its placeholders.
     */
    public static String getStr(int stringRes, Object... args) {
        // With no arguments the plain string is returned, so a string that contains % is not
        // treated as a format.
        return args.length == 0 ? getAppResource().getString(stringRes) : getAppResource().getString(stringRes, args);
    }

    public static int getResourcesColor(int colorRes) {
        return YouthResUtils.getColor(colorRes);
    }

    public static Drawable getDrawable2(int drawableRes) {
        return YouthResUtils.getDrawable(drawableRes);
    }

    public static float getDimension(int dimenRes) {
        return getAppResource().getDimension(dimenRes);
    }
}
