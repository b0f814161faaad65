/*
 * Sends POST requests to a set of third-app endpoints and hands each raw string response to an
 * OnTaskInfoReceived callback. RegisterApp stores the credentials in static AppConfig fields and
 * builds the shared static okHttpClient through initHttpUtil, the only place this class builds it.
 * Every request goes through requestServerAync: HttpRequestOnSubscribe runs HttpUtil.request on an
 * io thread, and ResultSubscriber delivers the result or error on the main thread to a
 * ResponseCallback. That callback then forwards to the caller. Registration also parses
 * weiXinYueDuSeconds and posts a RegisterConfigEvent on the default EventBus.
 */
package com.calsalio.sdk;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import app.net.AppConfig;
import app.net.HttpUtil;
import app.net.ResponseCallback;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class TaskOfNews {

    private String TAG = "TaskOfNews";

    /**
     * Static, so every instance shares it; it is rebuilt on each RegisterApp call.
     */
    public static OkHttpClient okHttpClient;

    /**
     * Both methods are reached on the main thread because of observeOn in requestServerAync.
     */
    public interface OnTaskInfoReceived {
        void onSuccess(String response);

        void onFailure(Throwable t);
    }

    /**
     * Sends an empty parameter map; a null callback is allowed and simply skipped.
     */
    public void getDayTaskInfo(OnTaskInfoReceived callback) {
        HashMap<String, String> params = new HashMap<>();
        requestServerAync("api/web/third-app/third-app-day-task-data-v3", "post", params,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callback != null) callback.onFailure(throwable);
                    }
                });
    }

    /**
     * Logs the request parameters and the raw response before forwarding the result unchanged.
     */
    public void getVideoTypeTask(OnTaskInfoReceived callback) {
        HashMap<String, String> params = new HashMap<>();
        requestServerAync("api/web/third-app/third-app-le-huo-video-type-get-article", "post", params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "================== API Response ==================");
                Log.d(TAG, "Request params: " + new Gson().toJson(params));
                Log.d(TAG, "Raw response: " + result);
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "获取视频类型任务失败: " + throwable.getMessage());
                if (callback != null) callback.onFailure(throwable);
            }
        });
    }

    /**
     * Same flow as the other getters, with success and failure logged under one tag.
     */
    public void getUserReadInfo(OnTaskInfoReceived callback) {
        HashMap<String, String> params = new HashMap<>();
        requestServerAync("api/web/third-app/third-app-le-huo-auto-jump-user-read-info", "post", params,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d(TAG, "user_read_info_v2 onSuccess: " + result);
                        if (callback != null) callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Log.e(TAG, "user_read_info_v2 onFailure: " + throwable.getMessage());
                        if (callback != null) callback.onFailure(throwable);
                    }
                });
    }

    /**
     * Nothing in this class emits on this subject, so the lifecycle binding does not end any
     * request early.
     */
    private final PublishSubject<Lifecycle.Event> lifecycleSubject =
            PublishSubject.create();

    private final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject);
    }

    private void initHttpUtil() {
        // A new client with a 10 s connect and 20 s read timeout replaces the shared one.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        okHttpClient = builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();
    }

    public void RegisterApp(String AppId, String AppSecret, String UserIdentity, String uuid, OnTaskInfoReceived callback) {
        // Static config is set before the register request is sent.
        AppConfig.userIdentity = UserIdentity;
        AppConfig.appSecret = AppSecret;
        AppConfig.appId = AppId;
        AppConfig.uuid = uuid;
        initHttpUtil();
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", AppId);
        params.put("appSecret", AppSecret);
        params.put("userIdentity", UserIdentity);
        // Concatenation turns a null uuid into the string "null" instead of a null map value.
        params.put("uuid", "" + uuid);
        requestServerAync("api/web/third-app/third-app-register-v3", "post", params,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d(TAG, "注册RegisterApp onSuccess: " + result);

                        // 解析注册接口返回的数据，提取weiXinYueDuSeconds字段
                        try {
                            // Each outcome posts a RegisterConfigEvent. A missing field, a JSON
                            // parse failure or a request failure uses 2. For example,
                            // {"weiXinYueDuSeconds":"abc"} makes getInt throw, so the value
                            // becomes 2.
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.has("weiXinYueDuSeconds")) {
                                int yueduSeconds = jsonObject.getInt("weiXinYueDuSeconds");

                                Log.d(TAG, "从注册接口获取到微信阅读时长配置: " + yueduSeconds + "秒");

                                // 发送EventBus事件
                                EventBus.getDefault().post(new RegisterConfigEvent(yueduSeconds));
                            } else {
                                Log.w(TAG, "注册接口返回的数据中没有weiXinYueDuSeconds字段");

                                // 发送默认配置事件
                                EventBus.getDefault().post(new RegisterConfigEvent(2));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "解析注册接口返回数据失败: " + e.getMessage());

                            // 发送默认配置事件
                            EventBus.getDefault().post(new RegisterConfigEvent(2));
                        }

                        // The caller gets the raw result after the event is posted, whether or not
                        // parsing worked.
                        if (callback != null) callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Log.e(TAG, "RegisterApp onFailed: " + throwable.getMessage());

                        // 失败时发送默认配置事件
                        EventBus.getDefault().post(new RegisterConfigEvent(2));

                        if (callback != null) callback.onFailure(throwable);
                    }
                });
    }

    /**
     * Callers here drop the returned Subscription, so a request cannot be cancelled once started.
     */
    private Subscription requestServerAync(String url, String method, HashMap<String, String> params, ResponseCallback responseCallback) {
        return Observable.create(new HttpRequestOnSubscribe(url, method, params))
                .subscribeOn(Schedulers.io()) //请求在io线程执行
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new ResultSubscriber(responseCallback));
    }


    public class HttpRequestOnSubscribe implements Observable.OnSubscribe {
        public HashMap<String, String> params;
        public String method;
        public String url;

        public HttpRequestOnSubscribe(String url, String method, HashMap<String, String> params) {
            super();
            this.url = url;
            this.params = params;
            this.method = method;
        }

        /**
         * Emits a single value and then completes, or emits a single error. The parameter is a raw
         * Object because OnSubscribe is used without a type.
         */
        @Override
        public void call(Object o) {
            Subscriber responseSubscriber = (Subscriber) o;
            try {
                responseSubscriber.onNext(HttpUtil.request(okHttpClient, url, method, params));
                responseSubscriber.onCompleted();
            } catch (Exception e) {
                responseSubscriber.onError(e);
            }
        }
    }

    /**
     * onCompleted does nothing because the value arrives through onNext; callback must be
     * non-null.
     */
    public class ResultSubscriber implements Observer {
        public ResponseCallback callback;

        @Override
        public void onError(Throwable e) {
            callback.onFailure(e);
            e.printStackTrace();
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(Object o) {
            // The cast throws if the emitted value is not a String.
            String s = (String) o;
            callback.onSuccess(s);
        }

        public ResultSubscriber(ResponseCallback callback) {
            this.callback = callback;
        }
    }
}
