/*
 * Routes one navigation request to a screen. A request that needs login and finds no logged-in
 * user goes to the login page, and nav runs again from the login callback. A web request opens the
 * in-app web view. Any other request is routed by its action string through a switch to a native
 * screen or dialog. An action with no case goes to hold, which appends it to a static list that
 * lasts until destroy. The public helpers such as toWeb and toWithDrawPage are also called on
 * their own, and each does nothing when the activity is null.
 */
package cn.callerio.news.service.nav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.mob.ui.fragment.MobDYShopFragment;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.HotRankActivity;
import cn.callerio.news.ui.homearticle.SearchActivity;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.fragment.ReadScheduleFragment;
import cn.callerio.news.ui.homearticle.helper.HotRankFromType;
import cn.callerio.news.ui.market.MarketActivity;
import cn.callerio.news.ui.newtask.dialog.CheckInDialog;
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity;
import cn.callerio.news.ui.usercenter.activity.UserFollowListActivity;
import cn.callerio.news.ui.usercenter.activity.UserInfoActivity;
import cn.callerio.news.ui.usercenter.fragment.FeedbackFragment;
import cn.callerio.news.ui.usercenter.fragment.MessageFragment;
import cn.callerio.news.ui.usercenter.fragment.MyFavoriteFragment;
import cn.callerio.news.ui.usercenter.fragment.SettingFragment;
import cn.callerio.news.ui.usercenter.fragment.SystemMessageListFragment;
import cn.callerio.news.ui.usercenter.fragment.UserMessageListFragment;
import cn.callerio.news.ui.wqReadTask.WQReadTaskActivity;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.old.JsonUtil;

import com.calsalio.sdk.CalsaLioMainActivity;
import com.calsalio.sdk.TaskOfNews;

/**
 * Opens the screen a navigation names: a web page (jump type "1") or a native screen chosen by its
 * action, after a login when it asks for one (is_login "1"). A navigation whose screen is not part
 * of the app yet is held here, in the order asked, instead of opening anything; destroy() drops
 * the held ones when the app closes.
 */
public class NavHelper {

    private static final String TAG = "NavHelper";

    /**
     * The list is static, so held entries outlive any one activity. It grows only through hold and
     * is emptied only through destroy.
     */
    private static final List<NavInfo> sHeldNavs = new ArrayList<>();

    public static void nav(Activity activity, NavInfo navInfo) {
        // A null activity or navInfo ends the call quietly: no login prompt, nothing opened and
        // nothing held.
        if (activity == null || navInfo == null) {
            return;
        }
        // A navigation that asks for a login goes on once the user has logged in.
        if (navInfo.needLogin() && !MyApp.isLogin()) {
            // Only loginSuccess is overridden, so the navigation resumes only on that callback. It
            // calls nav again with the same activity and navInfo and passes the login check once
            // MyApp.isLogin() reports true.
            ZqModel.getLoginModel().toWxLoginPage(activity, new AbLoginCallBack() {
                @Override
                public void loginSuccess() {
                    nav(activity, navInfo);
                }
            }, "", "nav");
            // Returning here stops the screen from opening before the login as well as after it.
            return;
        }
        // The web check comes before the switch, so a web navigation never reaches its action.
        if (navInfo.isWap()) {
            toWeb(activity, navInfo.title, navInfo.url);
            return;
        }
        // In Java, a switch on a null String throws NullPointerException, so a missing action is
        // replaced by an empty string before the switch.
        String action = navInfo.action == null ? "" : navInfo.action;
        switch (action) {
            case NavInfo.TO_HOME_PAGE:
                HomeActivity.newInstance(activity, HomeActivity.TabId.HOME);
                break;
            case NavInfo.TO_MINE_PAGE:
                HomeActivity.newInstance(activity, HomeActivity.TabId.MINE);
                break;
            // Both video actions open the same short-video tab of the home screen.
            case NavInfo.TO_VIDEO_PAGE:
            case NavInfo.TO_SHORT_VIDEO_PAGE:
                HomeActivity.newInstance(activity, HomeActivity.TabId.SHORT_VIDEO);
                break;
            case NavInfo.TAB_TASK_CENTER:
                gotoTaskCenter(activity);
                break;
            case NavInfo.NEW_TASK_CHECK_IN:
                CheckInDialog.Companion.tryShowDialog(activity, false);
                break;
            // Two action names share the withdraw page.
            case NavInfo.OPEN_WITHDRAW_PAGE:
            case NavInfo.RED_WITH_DRAW:
                toWithDrawPage(activity);
                break;
            case NavInfo.MESSAGE_CENTER:
                toMyMessage(activity, 0);
                break;
            case NavInfo.FEEDBACK:
                MoreActivity.toActivity(activity, FeedbackFragment.class);
                break;
            case NavInfo.COLLECT:
                MoreActivity.toActivity(activity, MyFavoriteFragment.newInstance(0));
                break;
            case NavInfo.USER_SETTING:
                MoreActivity.toActivity(activity, SettingFragment.class);
                break;
            case NavInfo.MY_FOLLOW:
                // Reads the current user twice, for id and nickname, so the list shown is always
                // the user's own follow list.
                UserFollowListActivity.start(activity, UserUtil.getUser().getUserId(), UserUtil.getUser().nickname);
                break;
            case NavInfo.USER_INFO:
                UserInfoActivity.Companion.start(activity);
                break;
            case NavInfo.TO_BIND_PHONE:
                BindPhone1Activity.newIntent(activity, BindPhone1Activity.FROM_WITHDRAW_WEB);
                break;
            case NavInfo.SEARCH_PAGE:
                // param is passed unchanged to the search screen.
                SearchActivity.Companion.start(activity, navInfo.param);
                break;
            case NavInfo.READ_SCHEDULE:
                MoreActivity.toActivity(activity, ReadScheduleFragment.class);
                break;
            case NavInfo.TO_MOB_ONLINE_RETAILERS:
                MoreActivity.toActivity(activity, MobDYShopFragment.class);
                break;
            case NavInfo.TO_HOT_FEED_PAGE:
                HotRankActivity.Companion.start(activity, HotRankFromType.FEED_HOT_DOTS_RANK, 0);
                break;
            case NavInfo.READ_ARTICLE:
            case NavInfo.PUSH_READ_ARTICLE:
                // Here param holds the article as JSON text. If JsonUtil yields null, nothing
                // opens and the navigation is not held either.
                Article article = JsonUtil.fromJson(navInfo.param, Article.class);
                if (article != null) {
                    ContentCommonActivity.newInstanceForArticle(activity, article);
                }
                break;
            // This opens the same web view as the isWap path, but it is reached only for
            // navigations that are not web jumps, by way of their action.
            case NavInfo.TO_WEB_PAGE:
                toWeb(activity, navInfo.title, navInfo.url);
                break;
            case NavInfo.openWQReadTask:
                WQReadTaskActivity.Companion.start(activity);
                break;
            case NavInfo.START_YOUTH_INTEGRAL_WALL:
                MarketActivity.startMarketActivity(activity);
                break;
            case NavInfo.openSdkTaskOfNews:
                openSdkTaskOfNews(activity);
                break;
            default:
                // Any action without a case is kept rather than dropped (see hold).
                hold(navInfo);
        }
    }

    /**
     * The reading SDK inside the news app: registers the news user with it (the SDK app's id and
     * secret are the settings calsalio.appId and calsalio.appSecret, by default the demo app of
     * the SDK's server stand-in) and then opens its home.
     */
    private static void openSdkTaskOfNews(Activity activity) {
        // Both settings are read from JVM system properties on every call, and the defaults apply
        // only when a property is unset. The SDK screen starts only from onSuccess, whatever the
        // response text holds.
        new TaskOfNews().RegisterApp(System.getProperty("calsalio.appId", "calsalio-demo"),
                System.getProperty("calsalio.appSecret", "demo-secret"), UserUtil.getUser().uid,
                DeviceInfoUtils.getCommonDeviceId(), new TaskOfNews.OnTaskInfoReceived() {
                    @Override
                    public void onSuccess(String response) {
                        activity.startActivity(new Intent(activity, CalsaLioMainActivity.class));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failure only shows the network error toast and opens nothing.
                        ToastUtils.showToast(R.string.network_error_msg);
                    }
                });
    }

    /**
     * The same as the three-argument toWeb with an empty title.
     */
    public static void toWeb(Activity activity, String url) {
        toWeb(activity, "", url);
    }

    public static void toWeb(Activity activity, String title, String url) {
        // TextUtils.isEmpty covers both null and "", so callers need not check the url themselves.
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
        // Unlike toWeb, this builds the web fragment's arguments by hand under the keys url and
        // from, so X5WebViewFragment has to read those keys. No title is passed.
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
            // The two title strings and the two fragment classes are paired by index: the first
            // tab is the user's notifications and the second the system notices. The raw Class
            // array is why the unchecked warning is suppressed.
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

    /**
     * After this call, every navigation held so far is gone.
     */
    public static void destroy() {
        sHeldNavs.clear();
    }

    /**
     * Appends duplicates too, in the order nav met them, and logs the navInfo's toString for each
     * one.
     */
    private static void hold(NavInfo navInfo) {
        sHeldNavs.add(navInfo);
        YouthLogger.d(TAG, "held, its screen is not in the app yet: " + navInfo);
    }
}
