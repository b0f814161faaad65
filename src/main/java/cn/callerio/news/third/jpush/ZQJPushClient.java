package cn.callerio.news.third.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.UserUtil;
import cn.jpush.android.api.JPushInterface;

/**
 * The JPush client: starts the push service and tells the server which registration id belongs to
 * the user (v17/JiGuang/registerIdBind.json).
 */
public class ZQJPushClient {

    private static final String TAG = "ZQJPushClient";

    private static volatile ZQJPushClient sInstance;

    public static ZQJPushClient getInstance() {
        if (sInstance == null) {
            synchronized (ZQJPushClient.class) {
                if (sInstance == null) {
                    sInstance = new ZQJPushClient();
                }
            }
        }
        return sInstance;
    }

    private ZQJPushClient() {
    }

    public void init() {
        Context context = BaseApplication.getApplication();
        JPushInterface.init(context);
        String registrationId = JPushInterface.getRegistrationID(context);
        if (TextUtils.isEmpty(registrationId)) {
            YouthLogger.d(TAG, "no registration id yet");
            return;
        }
        ApiService.getInstance().registerIdBindJiGuang(UserUtil.getUser().getUserId(), registrationId)
                .compose(RxSchedulers.io_io())
                .subscribe(result -> YouthLogger.d(TAG, "registration id bound"),
                        throwable -> YouthLogger.e(TAG, "bind failed: " + throwable));
    }
}
