/*
 * Keeps the signed-in user and the install channel as lazily loaded static caches, and gates
 * actions behind login. getUser fills userInfo from preference slot 102 on first use, and
 * setUserInfo and clearUserInfo replace that cache and write it back to the same slot. The check
 * methods read login state through isLogin; they run a Runnable at once when logged in, or else
 * start a WeChat login or show a login dialog and run it from the callback's onSuccess. getChannel
 * resolves the channel from the stored value, then HumeSDK, then ChannelHelper, then a fixed
 * default, and caches it in mChannel.
 */
package cn.callerio.news.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.service.db.YouthDb;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper;
import cn.callerio.news.utils.old.JsonUtil;
import cn.callerio.news.utils.sputils.DebugSpUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.utils.sputils.YouthSpUtilsKt;

import com.bytedance.hume.readapk.HumeSDK;
import com.channel.reader.util.ChannelHelper;
import com.component.common.base.BaseActivity;
import com.component.common.core.control.preference.preference.PrefernceUtils;
import com.youth.mob.media.YouthMobMedia;

public class UserUtil {

    private static final String TAG = "UserUtil";

    /**
     * Logged in means either the WeChat or the phone binding status equals 1, so the empty
     * UserInfo that getUser returns when nothing is stored counts as logged out.
     */
    public static boolean isLogin() {
        return getUser().wx_status == 1 || getUser().phone_status == 1;
    }

    public static boolean isSign() {
        return isLogin() && getUser().isSign();
    }

    public static boolean isTodayRegister() {
        return isLogin() && getUser().isTodayRegister();
    }

    /**
     * Never returns null: with no cached or stored user it returns a fresh empty UserInfo without
     * caching it, so the next call reads the preference again. When a debug mock uid is set, every
     * call replaces the cache with a mock user bound to both WeChat and phone, so isLogin then
     * returns true.
     */
    public static UserInfo getUser() {
        if (userInfo == null) {
            String userData = PrefernceUtils.getString(102);
            if (!TextUtils.isEmpty(userData)) {
                userInfo = JsonUtil.fromJson(userData, UserInfo.class);
            }
        }
        if (!TextUtils.isEmpty(DebugSpUtils.INSTANCE.getDebugMockUid().getValue())) {
            userInfo = new UserInfo();
            userInfo.nickname = "测试";
            userInfo.uid = DebugSpUtils.INSTANCE.getDebugMockUid().getValue();
            userInfo.wx_status = 1;
            userInfo.phone_status = 1;
        }

        if (userInfo == null) {
            return new UserInfo();
        }
        return userInfo;
    }

    /**
     * Process-wide cache shared by getUser, setUserInfo and clearUserInfo; it starts null and is
     * filled on first read or save.
     */
    private static UserInfo userInfo;


    /**
     * 保存用户数据
     */
    public static void setUserInfo(UserInfo newUserInfo) {
        //如果lastUserInfo被判定为新用户，则新用户同样保留新用户状态
        UserInfo lastUserInfo = userInfo;
        // These flags only ratchet up: if the previous user had is_newuser or new_user_guide at 1,
        // the incoming object is changed to keep 1 even when it arrived with 0. When the cache is
        // still null, the incoming values are kept as they are.
        if (lastUserInfo != null) {
            if (lastUserInfo.is_newuser == 1) {
                newUserInfo.is_newuser = 1;
            }
            if (lastUserInfo.new_user_guide == 1) {
                newUserInfo.new_user_guide = 1;
            }
        }

        // The cache is updated first, then the ad SDK gets the uid and launch channel, and the
        // JSON is persisted last so a later cold start's getUser loads this same user.
        userInfo = newUserInfo;
        YouthLogger.d(TAG, "setUserInfo: lastUserInfo:" + lastUserInfo + " newUserInfo:" + newUserInfo);
        //设置用户id
        YouthMobMedia.INSTANCE.insertUserId(userInfo.uid);
        //设置登录渠道
        YouthMobMedia.INSTANCE.insertLaunchUser(userInfo.checkPromoteChannel());
        PrefernceUtils.setString(102, JsonUtils.toJson(userInfo));
    }

    /**
     * 清空用户数据
     */
    public static void clearUserInfo() {
        //用户登出的时候，用户id改为设备id
        String deviceDefaultUid = YouthSpUtils.INSTANCE.getDEVICE_DEFAULT_UID().getValue();
        // Falls back to the current user's id when no device default uid is stored; with no cached
        // user either, the uid ends up null.
        if (TextUtils.isEmpty(deviceDefaultUid)) {
            deviceDefaultUid = userInfo == null ? null : userInfo.getUserId();
        }
        userInfo = null;
        userInfo = new UserInfo();
        // Rather than leaving nothing, it caches and persists a UserInfo that holds only the uid,
        // so isLogin turns false while a uid is still kept.
        userInfo.uid = deviceDefaultUid;
        PrefernceUtils.setString(102, JsonUtils.toJson(userInfo));
    }

    //获取是否是新会员
    public static boolean isNewMember() {
        UserInfo user = getUser();
        if (user == null) {
            return false;
        }
        // A user whose is_newred is 0 counts as a new member.
        return getUser().is_newred == 0;
    }

    /**
     * Wipes both preference stores and the local database; any exception is printed and swallowed,
     * so callers get no signal. The static userInfo and mChannel caches are not reset here.
     */
    public static void clearAppData() {
        try {
            YouthSpUtilsKt.clearAll();
            PrefernceUtils.clearAll();
            YouthDb.deleteDatabase(MyApp.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isSelf(String mUserId) {
        // Calls equals on the current user's id, so a null mUserId gives false.
        return getUser().getUserId().equals(mUserId);
    }

    /**
     * The NClick debounce comes before the login check, so a fast repeat tap neither runs the
     * action nor starts a login. After a WeChat login, only the onSuccess override runs the same
     * runnable.
     */
    public static void checkIsLogin(Runnable runnable) {
        if (NClick.isNotFastClick()) {
            if (UserUtil.isLogin()) {
                runnable.run();
            } else {
                ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        runnable.run();
                    }
                });
            }
        }
    }

    /**
     * Here the debounce covers only the login attempt: when already logged in, the runnable runs
     * on every call, even rapid repeats.
     */
    public static void checkIsLoginNoFast(Runnable runnable) {
        if (UserUtil.isLogin()) {
            runnable.run();
        } else {
            if (NClick.isNotFastClick()) {
                ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        runnable.run();
                    }
                });
            }
        }
    }

    /**
     * Same flow as the one-argument form, but adPos and type are passed on to wxLogin.
     */
    public static void checkIsLogin(Runnable runnable, String adPos, String type) {
        if (NClick.isNotFastClick()) {
            if (UserUtil.isLogin()) {
                runnable.run();
            } else {
                ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        runnable.run();
                    }
                }, adPos, type);
            }
        }
    }

    //通用，首次登录后跳转taskcenter
    public static void checkLoginGoTaskCenter(Activity activity, Runnable runnable, String posId, String type) {
        // Opens the WeChat login page without checking the current login state. On success, a
        // stored LOGIN_COUNT of 0, or none stored, sends the user to the task center instead of
        // running the runnable; otherwise the runnable runs if it is non-null.
        ZqModel.getLoginModel().toWxLoginPage(activity, new AbLoginCallBack() {
            @Override
            public void onSuccess() {
                if (SP2Util.getInt("LOGIN_COUNT", 0) == 0) {
                    NavHelper.gotoTaskCenter(activity);
                } else if (runnable != null) {
                    runnable.run();
                }
            }
        }, posId, type);
    }

    //未登录时弹框登录，登录成功后执行runnable
    public static void checkLoginDialogGoTaskCenter(Activity activity, Runnable runnable, String posId, String type) {
        // isToTaskCenter is false, so the LOGIN_COUNT check never redirects from this entry point
        // and a successful login runs the runnable.
        checkLoginDialogGoTaskCenterInternal(activity, runnable, false, posId, type);
    }

    private static void checkLoginDialogGoTaskCenterInternal(Activity activity, Runnable runnable, boolean isToTaskCenter, String posId, String type) {
        if (UserUtil.isLogin()) {
            if (runnable != null) {
                runnable.run();
            }
        } else {
            // Casts activity to BaseActivity, so any other Activity passed in throws
            // ClassCastException when the user is not logged in.
            LoginDialogHelper.INSTANCE.showLoginDialog((BaseActivity) activity, new AbLoginCallBack() {
                @Override
                public void onSuccess() {
                    if (SP2Util.getInt("LOGIN_COUNT", 0) == 0 && isToTaskCenter) {
                        NavHelper.gotoTaskCenter(activity);
                    } else if (runnable != null) {
                        runnable.run();
                    }
                }
            }, posId, type);
        }
    }

    /**
     * An empty or null value means unresolved, so getChannel falls through to initUserChannel.
     */
    private static String mChannel;

    //获取渠道
    public static String getChannel() {
        if (!TextUtils.isEmpty(mChannel)) {
            return mChannel;
        }
        return initUserChannel();
    }

    //更新渠道
    public static void restChannel(String channel) {
        // Empty values and repeats of the cached channel are ignored, so the store is written only
        // when the channel changes; the saved value is then found first by initUserChannel.
        if (!TextUtils.isEmpty(channel) && !channel.equals(mChannel)) {
            mChannel = channel;
            SP2Util.putString("user_channel", channel);
        }
    }

    private static String initUserChannel() {
        // The first non-empty source wins: saved user_channel, HumeSDK, ChannelHelper, then the
        // literal default. Only the saved value comes from SP2Util; the others are cached in
        // memory but not written back, so each new process repeats the lookup.
        mChannel = SP2Util.getString("user_channel");
        if (!TextUtils.isEmpty(mChannel)) {
            return mChannel;
        }
        //HumeSDK
        if (TextUtils.isEmpty(mChannel)) {
            mChannel = HumeSDK.getChannel(MyApp.getAppContext());
        }

        if (TextUtils.isEmpty(mChannel)) {
            // Any Throwable from ChannelHelper, Errors included, is printed and leaves mChannel
            // empty, so the default below applies.
            try {
                mChannel = ChannelHelper.getChannel(BaseApplication.getApplication());
                Log.i(TAG, "get channel is:" + mChannel);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(mChannel)) {
            mChannel = "c1001";//默认渠道
        }
        return mChannel;
    }
}
