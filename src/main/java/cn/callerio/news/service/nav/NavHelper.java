package cn.callerio.news.service.nav;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.basic.utils.logger.YouthLogger;

/**
 * Opens the screen a navigation names: a web page (jump type "1") or a native screen chosen by its
 * action. A navigation whose screen is not part of the app yet is held here, in the order asked,
 * instead of opening anything; destroy() drops the held ones when the app closes.
 */
public class NavHelper {

    private static final String TAG = "NavHelper";

    private static final List<NavInfo> sHeldNavs = new ArrayList<>();

    public static void nav(Activity activity, NavInfo navInfo) {
        if (activity == null || navInfo == null) {
            return;
        }
        hold(navInfo);
    }

    public static void toWeb(Activity activity, String url) {
        toWeb(activity, "", url);
    }

    public static void toWeb(Activity activity, String title, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        hold(NavInfo.getWapInfo(url, title, null));
    }

    /**
     * A web page opened from another page; from names that page.
     */
    public static void toWebFrom(Activity activity, String url, String from) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        NavInfo navInfo = NavInfo.getWapInfo(url, "", null);
        navInfo.fromType = from;
        hold(navInfo);
    }

    public static void toWithDrawPage(Activity activity) {
        if (activity != null) {
            hold(NavInfo.getNativeInfo(NavInfo.OPEN_WITHDRAW_PAGE));
        }
    }

    public static void gotoTaskCenter(Activity activity) {
        if (activity != null) {
            hold(NavInfo.getNativeInfo(NavInfo.TAB_TASK_CENTER));
        }
    }

    /**
     * The message center, at the message with the given id.
     */
    public static void toMyMessage(Activity activity, int msgId) {
        if (activity != null) {
            hold(NavInfo.getNativeInfo(NavInfo.MESSAGE_CENTER, String.valueOf(msgId)));
        }
    }

    public static void toLittleVideoTab(Activity activity) {
        if (activity != null) {
            hold(NavInfo.getNativeInfo(NavInfo.TO_VIDEO_PAGE));
        }
    }

    public static void destroy() {
        sHeldNavs.clear();
    }

    private static void hold(NavInfo navInfo) {
        sHeldNavs.add(navInfo);
        YouthLogger.d(TAG, "held, its screen is not in the app yet: " + navInfo);
    }
}
