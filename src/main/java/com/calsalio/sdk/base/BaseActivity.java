/*
 * Gives activities background HTTP posts and a shared loading dialog. onCreate emits CREATE and
 * builds the OkHttp client with 10 s connect and 20 s read timeouts. postRequest runs an
 * HttpRequest on the io scheduler, binds it to lifecycleSubject and delivers the result or error
 * on the main thread. It needs onCreate to have run first, because the client is only assigned
 * there.
 */
package com.calsalio.sdk.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;
import com.calsalio.sdk.R;

import app.net.HttpUtil;
import app.net.ResponseCallback;
import app.ui.ProgressDialog2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class BaseActivity extends AppCompatActivity {
    public OkHttpClient httpClient;
    public ProgressDialog2 loadingDialog;
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so
     * RxLifecycle.bindActivity sees the current state even when a request binds late.
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Returns the Subscription so a caller can cancel the request before it finishes.
     */
    public Subscription postRequest(String url, String body, HashMap<String, String> params, ResponseCallback responseCallback) {
        return Observable
                .create(new HttpRequest(url, body, params))
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallback(responseCallback));
    }

    public class HttpRequest implements Observable.OnSubscribe {
        public String url;
        public String body;
        public HashMap<String, String> params;

        public HttpRequest(String url, String body, HashMap<String, String> params) {
            this.url = url;
            this.params = params;
            this.body = body;
        }

        @Override
        public void call(Object t) {
            Subscriber subscriber = (Subscriber) t;
            try {
                // This blocking call runs on an io thread because of subscribeOn in postRequest,
                // and any exception it throws reaches the caller as onFailure.
                String response = HttpUtil.request(httpClient, url, body, params);
                subscriber.onNext(response);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }
    }

    public class RequestCallback implements Observer {
        public ResponseCallback callback;

        public RequestCallback(ResponseCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(Object o) {
            String s = (String) o;
            callback.onSuccess(s);
        }

        @Override
        public void onError(Throwable throwable) {
            // The caller is told first and the trace is logged after. onCompleted is empty, so
            // success is signalled only through onNext.
            callback.onFailure(throwable);
            throwable.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);

        // 初始化OkHttp客户端
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public ProgressDialog2 showLoadingDialog(String message) {
        if (isFinishing() || isDestroyed()) {
            Log.w("BaseActivity", "Activity已销毁或正在销毁，跳过显示Dialog");
            return null;
        }
        
        try {
            // The dialog is built once and reused, and it can't be cancelled, so only
            // dismissLoadingDialog closes it.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog2(this, R.style.MyDialogStyle, "");
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            
            // If the dialog is already up, the new message is ignored. A null or empty message
            // falls back to the default text.
            if (!loadingDialog.isShowing()) {
                final String loadingText = TextUtils.isEmpty(message) ? "正在加载..." : message;
                
                // 在UI线程中显示Dialog
                runOnUiThread(new Runnable() {
                    // The state is checked again because runOnUiThread posts the Runnable when it
                    // is called off the UI thread, and the activity may finish before the Runnable
                    // runs.
                    @Override
                    public void run() {
                        // 再次检查Activity状态
                        if (!isFinishing() && !isDestroyed()) {
                            try {
                                // 更新加载view中的内容
                                TextView tvMessage = loadingDialog.findViewById(R.id.tv_message);
                                tvMessage.setText(loadingText);
                                loadingDialog.show();
                            } catch (Exception e) {
                                Log.e("BaseActivity", "显示Dialog时发生异常: " + e.getMessage(), e);
                            }
                        } else {
                            Log.w("BaseActivity", "UI线程中检测到Activity已销毁，跳过显示Dialog");
                        }
                    }
                });
            }
            // This may return before the Runnable has run, so the dialog may not be showing yet.
            return loadingDialog;
        } catch (Exception e) {
            Log.e("BaseActivity", "创建或显示Dialog时发生异常: " + e.getMessage(), e);
            return null;
        }
    }

    public void dismissLoadingDialog() {
        try {
            // 检查并隐藏Dialog
            if (loadingDialog != null && loadingDialog.isShowing()) {
                // 使用try-catch确保即使发生异常也不会崩溃
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            // 捕获所有异常
            Log.e("BaseActivity", "隐藏Dialog时发生异常: " + e.getMessage(), e);
        }
    }

    @Override
    public void onDestroy() {
        // DESTROY is emitted before super.onDestroy so that bound requests end before teardown,
        // and the dialog is dismissed so its window does not outlive the activity.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        dismissLoadingDialog();
        super.onDestroy();
    }
}
