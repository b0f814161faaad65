/*
 * Static state shared between the home screen and its feed lists. The home screen registers one
 * ArticleFeedFragmentListener through setListener, and the lists call it as they scroll.
 * getReadTimeData runs read reward requests whose subscriptions all sit in one shared
 * CompositeDisposable. onDestroy clears both the listener and the requests, so later scroll
 * callers find a null listener and pending requests deliver nothing.
 */
package cn.callerio.news.ui.homearticle.fragment;

import cn.callerio.news.model.HomeTask;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * What the home screen shares with its feed lists: the listener the lists tell about their
 * scrolling (the home screen hides and shows its tips with it), and the home screen's read
 * reward data (v17/Article/readReward.json).
 */
public class HomeFragmentModel {

    /**
     * The home screen, told by the recommend list.
     */
    public interface ArticleFeedFragmentListener {
        /** Whether the article feed view is showing. */
        void getStatus(boolean status);

        void onScrollStateChanged(int newState);

        void onScrolled(int dy);
    }

    public interface HomeModelRequestListener<T> {
        void onSuccess(T data);

        void onErr(Throwable throwable);
    }

    /** The home screen's listener; null while there is none. */
    public static ArticleFeedFragmentListener mListener;

    /**
     * Shared by every getReadTimeData call; clear() disposes them all but leaves the container
     * usable for the next request.
     */
    private static final CompositeDisposable sDisposables = new CompositeDisposable();

    public static void setListener(ArticleFeedFragmentListener listener) {
        mListener = listener;
    }

    /**
     * Loads the read reward task of the home screen; the listener gets it on the main thread.
     */
    public static void getReadTimeData(HomeModelRequestListener<HomeTask> listener) {
        sDisposables.add(ApiService.getInstance().readReward()
                .compose(RxSchedulers.io_main())
                .subscribe(response -> {
                    // With a null listener the request still runs, but its result is dropped on
                    // both the success and the failure path.
                    if (listener == null) {
                        return;
                    }
                    // A reply without items counts as a failure, and the server's message becomes
                    // the exception's text.
                    if (response.items != null) {
                        listener.onSuccess(response.items);
                    } else {
                        listener.onErr(new IllegalStateException(response.message));
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onErr(throwable);
                    }
                }));
    }

    /**
     * The home screen is gone: drops its listener and its requests.
     */
    public static void onDestroy() {
        mListener = null;
        sDisposables.clear();
    }
}
