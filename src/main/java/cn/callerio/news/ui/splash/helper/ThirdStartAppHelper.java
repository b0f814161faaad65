/*
 * Routes outside launches (push notifications, WeChat messages and "lehuo" URIs) to in-app pages
 * through one shared instance. loadPushData, loadWechatData and processScheme turn their input
 * into a PushBean held in mPushBean. They then post a sticky event when HomeActivity is already in
 * the stack, or (for push and WeChat) start SplashActivity. dispatchThirdData later consumes the
 * held bean: push asks for WeChat login when needed, and dispatch opens the page for the bean's
 * action and clears it. On a task-root launch that wants a splash ad, a lifecycle callback starts
 * SplashAdActivity afterwards.
 */
package cn.callerio.news.ui.splash.helper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import cn.callerio.news.MyApp;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.listener.WxLoginListener;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.event.ThirdStartAppOnlineMessageEvent;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.nav.NavInfo;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.bean.base.SensorImportParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorPushMessageClickParam;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.third.jpush.bean.PushBean;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.dialog.CommDialog;
import cn.callerio.news.ui.splash.SplashActivity;
import cn.callerio.news.ui.splash.SplashAdActivity;
import cn.callerio.news.ui.splash.SplashEmptyActivity;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.old.JsonUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;

/**
 * @description: 第三方打开逻辑
 */
public class ThirdStartAppHelper {
    /**
     * Pending bean shared by the entry methods and dispatchThirdData; dispatch and clear reset it
     * to null.
     */
    private PushBean mPushBean;

    /**
     * Holder idiom: INSTANCE is created only when getInstance first loads this nested class, and
     * JVM class initialization makes that thread-safe.
     */
    private static class ThirdStartAppHelperHolder {
        private static final ThirdStartAppHelper INSTANCE = new ThirdStartAppHelper();
    }

    public static ThirdStartAppHelper getInstance() {
        return ThirdStartAppHelperHolder.INSTANCE;
    }
    /**
     * Action codes matched against PushBean.action in dispatch; 3 opens the message page.
     */
    public static final int SYSTEM_INFO_TYPE_NEW = 3;
    /**
     * 文章类型
     */
    public static final int ARTICLE_TYPE = 0;
    /**
     * Http类型
     */
    public static final int HTTP = 10;

    /**
     * Only URIs with this scheme are turned into a bean by processScheme; any other scheme is
     * stored but ignored.
     */
    public static final String mZQKDScheme = "lehuo";

    //首页推荐
    public static final int HOME_TAB = 30;
    //视频
    public static final int VIDEO_TAB = 31;
    //hotfeed 页面
    public static final int BIND_LIST = 32;
    //我的
    public static final int MINE_TAB = 33;
    //提现
    public static final int WITHDRAW = 34;

    public static final int TASK_TAB = 35;

    public static final int HUODOND_TAB = 36; //活动中心

    public static final int LIVE_NEW_USER_GUIDE = 37; //新手引导

    /**
     * Last URI passed to processScheme; loadZQKDScheme reads its query parameters from here, so it
     * must be set first.
     */
    private Uri mSplashSchemeData;

    /**
     * Kept so each dispatchThirdData call can remove the previous callback before adding a new
     * one, leaving at most one registered.
     */
    private Utils.ActivityLifecycleCallbacks mLifecycleCallbacks;


    /**
     * A null bean clears the pending one without posting; a non-null bean posts the sticky event
     * only when HomeActivity exists, so a running home page can react.
     */
    public void setPushBean(PushBean pushBean) {
        mPushBean = pushBean;
        if (pushBean != null && ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            RxStickyBus.getInstance().post(new ThirdStartAppOnlineMessageEvent());
        }
    }

    /**
     * Unlike setPushBean, this opens the target page immediately through push.
     */
    public void register(PushBean pushBean, Activity activity) {
        this.mPushBean = pushBean;
        if (pushBean != null) {
            push(activity, pushBean);
        }
    }

    /**
     * @return true 处理了消息，false：不处理
     */
    public boolean dispatchThirdData(Activity activity) {
        // With no pending bean, false tells the caller nothing was handled.
        if (mPushBean == null) {
            return false;
        }
        // Stores the current time under "LEVE_TIME" before any routing.
        SP2Util.putLong("LEVE_TIME", System.currentTimeMillis());
        // Example: action 30 (HOME_TAB) makes opendAdIfNeed true, so a task-root launch opens the
        // page without animation and waits to show the ad; action 33 (MINE_TAB) takes the else
        // branch.
        if (activity.isTaskRoot() && opendAdIfNeed()) {
            push(activity, mPushBean);
            activity.overridePendingTransition(0, 0);
            // Removing the old callback first keeps repeated launches from stacking callbacks.
            ActivityUtils.removeActivityLifecycleCallbacks(mLifecycleCallbacks);
            mLifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity act) {
                    super.onActivityDestroyed(act);
                    YouthLogger.d("ThirdStartAppMessageHelper", "onActivityDestroyed-> activity: " + act);
                    Activity praiseHelperActivity = ActivityUtils.getTopActivity();
                    // Fires when a non-splash activity is destroyed while SplashEmptyActivity is
                    // on top; the callback then removes itself so the ad starts once.
                    if (praiseHelperActivity instanceof SplashEmptyActivity && !(act instanceof SplashActivity)) {
                        ActivityUtils.removeActivityLifecycleCallbacks(this);
                        SplashAdActivity.startSplashAdActivity(praiseHelperActivity);
                    }
                }
            };
            ActivityUtils.addActivityLifecycleCallbacks(mLifecycleCallbacks);
            return true;
        } else {
            // Both branches return true; finishing SplashActivity here keeps it from remaining
            // beneath the opened page.
            push(activity, mPushBean);
            if(activity instanceof SplashActivity){
                activity.finish();
            }
            return true;
        }
    }

    /**
     * 进入第三方我的，任务中心，额外任务区无需开屏广告
     *
     * @return true 需要广告
     */
    private boolean opendAdIfNeed() {
        if (mPushBean == null) {
            return false;
        }
        // True for every action except 31, 33, 35 and 36; for example, article (0) and web (10)
        // actions want the splash ad.
        if (mPushBean.action != VIDEO_TAB
                && mPushBean.action != MINE_TAB
                && mPushBean.action != TASK_TAB
                && mPushBean.action != HUODOND_TAB) {
            return true;
        }
        return false;
    }

    public void clear() {
        mPushBean = null;
    }

    private void push(Activity activity, PushBean pushBean) {

        // Beans that need login and have no session get a dialog; OK runs WeChat login, and
        // success dispatches the same bean.
        if (MyApp.isLogin() || pushBean.isNotLoginRequire()) {
            dispatch(activity, pushBean);
        } else {
            CommDialog.Companion
                    .instance(activity)
                    .setDescText("前往页面，请先登录")
                    .setDescTextCenter()
                    .setOkText("前往")
                    .setCommDialogOkListener(() ->
                            ZqModel.getLoginModel().wxLogin(new WxLoginListener() {
                                @Override
                                public void loginSuccess() {
                                    // The login result may arrive after the activity has closed,
                                    // so nothing is opened or shown then.
                                    if (activity.isFinishing()) {
                                        return;
                                    }
                                    dispatch(activity, pushBean);
                                }

                                @Override
                                public void loginFailed() {
                                    if (activity.isFinishing()) {
                                        return;
                                    }
                                    ToastUtils.toast("微信登录失败，请重试");
                                }
                            })).show();
        }
    }


    /**
     * Dispatches the push action to the matching page.
     */
    final void dispatch(Activity activity, PushBean pushBean) {
        // Unlisted actions open the home tab; 37 deliberately opens nothing but still clears the
        // bean.
        switch (pushBean.action){
            case BIND_LIST:
                NavHelper.nav(activity, NavInfo.getNativeInfo("to_hot_feed_page", ""));

                break;
            case VIDEO_TAB:
                HomeActivity.newInstance(activity, HomeActivity.TabId.SHORT_VIDEO);
                break;
            case SYSTEM_INFO_TYPE_NEW:
                openMyMessageActivity(activity, pushBean);
                break;
            case HTTP:
                openUrl(activity, pushBean);
                break;
            case ARTICLE_TYPE:
                openContentActivity(activity, pushBean);
                break;
            case TASK_TAB:
                HomeActivity.newInstance(activity, HomeActivity.TabId.TASK);
                break;
            case MINE_TAB:
                HomeActivity.newInstance(activity, HomeActivity.TabId.MINE);
                break;
            case WITHDRAW:
                MoreActivity.toWithDraw(activity,null);
                break;
            case HUODOND_TAB:
                HomeActivity.newInstance(activity, HomeActivity.TabId.EXTRA);
                break;
            case LIVE_NEW_USER_GUIDE:
                break;
            default:
                HomeActivity.newInstance(activity, HomeActivity.TabId.HOME);
                break;
        }
        // Clears the stored bean after every case so the same action is not dispatched twice.
        clear();
    }


    private void openContentActivity(Activity mActivity, PushBean pushBean) {
        // content is JSON for an Article; nothing opens when parsing fails or signature is empty.
        // The article is marked read and tagged with the push's scene and message ids.
        Article article = JsonUtil.fromJson(pushBean.content, Article.class);
        if (article != null && !TextUtils.isEmpty(article.signature)) {
            article.is_read = true;
            article.scene_id = pushBean.scene_id;
            article.msg_id = pushBean.msgId;
            ContentCommonActivity.newInstanceForArticle(mActivity, article);
        }
    }

    private void openMyMessageActivity(Activity mActivity, PushBean pushBean) {
        int msgId = 0;
        try {
            // Example: content "42" gives id 42; empty or non-numeric content such as "abc" falls
            // back to 0.
            msgId = !TextUtils.isEmpty(pushBean.content) ? Integer.parseInt(pushBean.content) : 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        NavHelper.toMyMessage(mActivity, msgId);
    }

    private void openUrl(Context activity, PushBean pushBean) {
        // URLUtil.isNetworkUrl accepts only http and https URLs; other content is silently
        // dropped.
        if (!URLUtil.isNetworkUrl(pushBean.content)) {
            return;
        }
        try {
            // The web fragment receives the URL, dialog tips, a hidden "more" option and the scene
            // id as its source.
            Bundle bundle = new Bundle();
            bundle.putString("url",pushBean.content);
            bundle.putParcelable(AppCons.DIALOG_TIPS, pushBean.dialogTips);
            bundle.putBoolean(AppCons.SHOWMORE,false);
            bundle.putString("from", pushBean.scene_id);
            // The Context is cast to Activity; any exception here is printed and swallowed.
            MoreActivity.toActivity((Activity) activity, X5WebViewFragment.class,bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 这个是处理第三方跳转
     */
    public void processScheme(Uri scheme) {
        if(scheme == null){
            return ;
        }
        // Saved before the scheme check because loadZQKDScheme reads the query from this field
        // rather than from a parameter.
        mSplashSchemeData = scheme;
        String schemeScheme = scheme.getScheme();
        if (TextUtils.isEmpty(schemeScheme)) {
            return;
        }

        if (mZQKDScheme.equals(schemeScheme)) {
            loadZQKDScheme(schemeScheme);
        }
    }


    /**
     * 加载微信模式
     */
    public void loadWechatData(Context context, ShowMessageFromWX.Req wxRep) {
        if (wxRep != null && wxRep.message != null) {
            // messageExt is URI-decoded, then parsed with source "outer_push"; a non-empty sensor
            // value is tracked as an import.
            PushBean pushBean = PushBean.getData(Uri.decode(wxRep.message.messageExt), "outer_push");
            setPushBean(pushBean);
            if (pushBean != null && !TextUtils.isEmpty(pushBean.sensor)) {
                // [神策数据统计] 推送消息点击回流
                SensorsUtils.track(new SensorImportParam(pushBean.sensor));
            }
        }
        // If home is running, setPushBean's event delivers the bean; otherwise SplashActivity
        // starts the app.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            return;
        }
        SplashActivity.newInstance(context);
    }

    /**
     * 加载正常推送参数
     *
     * @param context  current page
     * @param pushBean local push bean
     * @param pageName page name
     */
    public void loadPushData(Context context, PushBean pushBean, String pageName) {
        Article article = null;
        // Action 0 is ARTICLE_TYPE; the article is parsed here only for the tracking event.
        if (pushBean.action == 0) {
            article = JsonUtil.fromJson(pushBean.content, Article.class);
        }
        // [神策数据统计] 推送消息点击。
        SensorsUtils.track(new SensorPushMessageClickParam(pushBean.action, pushBean.push_msg_type, pageName, article, pushBean.msg_id));

        setPushBean(pushBean);

        // Same rule as loadWechatData: start SplashActivity only when HomeActivity is absent.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            return;
        }
        SplashActivity.newInstance(context);
    }

    private void loadZQKDScheme(String schemeScheme) {
        try {
            // The sensor is tracked even when the URI carries no action.
            String sensor = mSplashSchemeData.getQueryParameter("sensor");
            if (!TextUtils.isEmpty(sensor)) {
                // [神策数据统计] 第三方端内跳转回流
                SensorsUtils.track(new SensorImportParam(sensor));

            }
            // Without an action no bean is created and nothing is routed.
            String action = mSplashSchemeData.getQueryParameter("action");
            if (TextUtils.isEmpty(action)) {
                return;
            }
            PushBean pushBean = new PushBean();
            pushBean.scheme = schemeScheme;
            pushBean.action = Integer.parseInt(action);
            //content
            String content = mSplashSchemeData.getQueryParameter("content");
            if (!TextUtils.isEmpty(content)) {
                pushBean.content = content;
            }
            // addData runs even when content is missing, with the same "outer_push" source used
            // for WeChat messages.
            pushBean.addData(content, "outer_push");
            setPushBean(pushBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
