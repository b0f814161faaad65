/*
 * A fragment base that records its own lifecycle events in a subject and runs HTTP calls through
 * RxJava, tied to that lifecycle. onCreate builds the shared OkHttp client. request wraps
 * HttpUtil.request in an Observable that runs on the IO scheduler and is cut off by the lifecycle
 * transformer. It delivers the string result or the error to a ResponseCallback on the main
 * thread. Each lifecycle override pushes its matching FragmentEvent, which lets bindToLifecycle
 * pick the event that ends a stream.
 */
package app.http;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.net.HttpUtil;
import app.net.ResponseCallback;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class HttpFragment extends Fragment implements FragmentLifecycleProvider {

    public OkHttpClient okHttpClient;

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a request bound after
     * CREATE still knows the current state.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // The client is created in onCreate, so request must not run before onCreate, or
        // RequestOnSubscribe hands a null client to HttpUtil.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 统一的网络请求方法
     */
    public Subscription request(String url, String method, HashMap<String, String> params,
            ResponseCallback responseCallback) {
        // The order matters. subscribeOn moves the blocking call onto IO, compose ends the stream
        // at the lifecycle end event, and observeOn comes last so that the callback runs on the
        // main thread. The caller can cancel through the returned Subscription.
        return Observable.create(new RequestOnSubscribe(url, method, params))
                .subscribeOn(Schedulers.io())
                .compose(this.<Object>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(responseCallback));
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycle pairs the latest event with its closing event, so a request started after
        // CREATE_VIEW is ended at DESTROY_VIEW.
        return RxLifecycle.bindFragment(lifecycleSubject);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onDestroy() {
        // The event is emitted before super so that bound requests are cut off before the fragment
        // tears down.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    /**
     * onCompleted is empty because the single value arrives through onNext.
     */
    public class ResponseObserver implements Observer<Object> {

        public ResponseCallback callback;

        public ResponseObserver(ResponseCallback callback) {
            this.callback = callback;
        }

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
            // The cast holds because RequestOnSubscribe only emits what HttpUtil.request returns.
            String response = (String) o;
            callback.onSuccess(response);
        }
    }

    /**
     * Runs on the subscribing thread, which is IO because of subscribeOn. It emits one value and
     * then completes, or it emits one error.
     */
    public class RequestOnSubscribe implements Observable.OnSubscribe {

        public String url;
        public HashMap<String, String> params;
        public String method;

        public RequestOnSubscribe(String url, String method, HashMap<String, String> params) {
            this.url = url;
            this.params = params;
            this.method = method;
        }

        @Override
        public void call(Object o) {
            Subscriber subscriber = (Subscriber) o;
            try {
                subscriber.onNext(HttpUtil.request(okHttpClient, url, method, params));
                subscriber.onCompleted();
            } catch (Exception e) {
                // An exception from the request becomes onError, so it reaches callback.onFailure
                // and does not escape on the IO thread.
                subscriber.onError(e);
            }
        }

    }
}
