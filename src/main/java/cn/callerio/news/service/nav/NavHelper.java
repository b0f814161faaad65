package cn.callerio.news.service.nav;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.usercenter.fragment.MessageFragment;
import cn.callerio.news.ui.usercenter.fragment.MyFavoriteFragment;
import cn.callerio.news.ui.usercenter.fragment.SystemMessageListFragment;
import cn.callerio.news.ui.usercenter.fragment.UserMessageListFragment;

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
        if (NavInfo.MESSAGE_CENTER.equals(navInfo.action)) {
            toMyMessage(activity, 0);
            return;
        }
        if (NavInfo.COLLECT.equals(navInfo.action)) {
            MoreActivity.toActivity(activity, MyFavoriteFragment.newInstance(0));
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
        MoreActivity.toInnerWebView(activity, title, url);
    }

    /**
     * A web page opened from another page; from names that page.
     */
    public static void toWebFrom(Activity activity, String url, String from) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("from", from);
        MoreActivity.toActivity(activity, X5WebViewFragment.class, bundle);
    }

    public static void toWithDrawPage(Activity activity) {
        if (activity != null) {
            MoreActivity.toWithDraw(activity, null);
        }
    }

    public static void gotoTaskCenter(Activity activity) {
        if (activity != null) {
            HomeActivity.Companion.newInstance(activity, HomeActivity.TabId.TASK);
        }
    }

    /**
     * The message center: the user's notifications and the system notices. msgId names the
     * message that led here.
     */
    @SuppressWarnings("unchecked")
    public static void toMyMessage(Activity activity, int msgId) {
        if (activity != null) {
            MoreActivity.toActivity(activity, MessageFragment.newInstance(R.string.my_message,
                    new String[]{activity.getString(R.string.message_inform), activity.getString(R.string.message_notice)},
                    new Class[]{UserMessageListFragment.class, SystemMessageListFragment.class}, 0));
        }
    }

    public static void toLittleVideoTab(Activity activity) {
        if (activity != null) {
            MoreActivity.toLittleVideo(activity, null);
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
