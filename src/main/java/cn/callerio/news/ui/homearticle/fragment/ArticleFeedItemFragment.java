/*
 * Shows one news channel's article list in a RecyclerView, filling it from in-memory preloads, the
 * disk cache or paged network requests, and keeps ad slots, exposure tracking and detail
 * preloading in step with scrolling. Data flows from loadFirstData, loadRecentData or
 * startLoadMoreData into loadNetWork, whose responses pass through convertData and then reach
 * either setAdapter, which builds the adapter on first data, or addArticleData, which replaces the
 * list on refresh or appends on load-more. The isDataLoading and isLoadMoreData flags keep
 * requests from overlapping, and loadComplete clears them when a request ends. Lifecycle hooks
 * register and remove the list-flow ad callback, and onDestroyView cancels posted runnables and
 * releases the adapter.
 */
package cn.callerio.news.ui.homearticle.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.imageload.YouthSlowHelper;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.extensions.SizeExtensionKt;
import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.helper.FeedCacheHelper;
import cn.callerio.news.helper.RegisterUserHelper;
import cn.callerio.news.listener.OnArticleFeedRefreshListener;
import cn.callerio.news.listener.OperatListener;
import cn.callerio.news.mob.cache.ModuleMediaCacheManager;
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.insert.ModuleMediaInsertHelper;
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.ChannelItem;
import cn.callerio.news.model.LastArticleConfig;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.config.HomeStyleConfig;
import cn.callerio.news.model.event.ArticleDetailCircleReward;
import cn.callerio.news.model.event.ArticleReadGuidEvent;
import cn.callerio.news.model.event.FontSizeChangeEvent;
import cn.callerio.news.model.event.ListLoadCompleteEvent;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.network.RxSubscriber;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.network.api.OnResponseCallback;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.bean.base.SensorLayerElementClickParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorLayerWindowParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorRefreshParam;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter;
import cn.callerio.news.ui.homearticle.articledetail.BaseDetailFragment;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticlePreDataHelper;
import cn.callerio.news.ui.homearticle.dialog.ArticleTopicCardPopup;
import cn.callerio.news.ui.homearticle.dialog.StaticVariable;
import cn.callerio.news.ui.homearticle.guide.HomeArticleReadGuide;
import cn.callerio.news.ui.homearticle.helper.ArticleCacheManager;
import cn.callerio.news.ui.homearticle.helper.ArticleTopHelper;
import cn.callerio.news.ui.homearticle.topic.fragment.TopicDetailFragment;
import cn.callerio.news.ui.reward.RewardFloatWindowManager;
import cn.callerio.news.ui.reward.impl.RewardScene;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity;
import cn.callerio.news.utils.AndroidSound;
import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.utils.ArticleUtils;
import cn.callerio.news.utils.DateCacheUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.view.ArticleFeedItemAnimator;
import cn.callerio.news.view.MultipleStatusView;
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.guide.GuideFeature;
import cn.callerio.news.view.guide.model.GuidePage;
import cn.callerio.news.view.recyclerview.DividerItemDecoration;

import com.blankj.utilcode.util.ConvertUtils;
import com.component.common.utils.DeviceScreenUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Feed page for one channel and sub-channel. It receives numeric operation codes from its host
 * through OperatListener and reports refresh hints and finishes to an OnArticleFeedRefreshListener
 * set by setRefreshListener.
 */
public class ArticleFeedItemFragment extends BaseDetailFragment implements OperatListener {

    private static final String TAG = "ArticleFeedFragment";
    /**
     * Host listener for refresh hints, refresh finish and auto-refresh requests; it may be null,
     * and every use is guarded by a null check plus isVisible().
     */
    private OnArticleFeedRefreshListener callback;
    private String catId;
    private MultipleStatusView mStatusView;
    private String catName;
    private String itemCatId;
    private String itemCatName;
    private RecyclerView mRecyclerView;
    private ArticleFeedAdapter articleFeedAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Cached only by checkIsLoadMoreData from the RecyclerView on first scroll; setAdapter keeps
     * its own manager in linearLayoutManager, and the two refer to the same object once the
     * adapter is in place.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Holds the article_type 6 entry pulled out of the latest network page by convertData; it is
     * reset to null at the start of each conversion, so a page without one leaves nothing to
     * reinsert.
     */
    private Article mRedPackageItem = null;
    /**
     * Index in the server list where the type 6 entry was found; 12 is only the starting value
     * until convertData records a real one.
     */
    private int mRedPackageItemPosition = 12;
    private LastArticleConfig config;
    /**
     * Last refresh timestamp for this channel; 0 means not loaded yet, so loadFirstData reads it
     * again, and loadCacheData resets it to 0 for the same reason.
     */
    private long topTimeMillis = 0;

    private boolean mIsHandRefresh = false;
    private boolean isLoadFirstData = true;
    private static final int USER_SCROLL_REFRESH = 0;
    private static final int LIST_RECENT_REFRESH = 2;
    private static final int TAB_CLICK_REFRESH = 1;
    private static final int AUTO_REFRESH_FROM_BACK = 3;
    private static final int AUTO_LOGIN_FROM_BACK = 4;
    /**
     * Holds one of the refresh-source constants above; autoRefresh stores its cause here and
     * onRefresh logs it before overwriting it with USER_SCROLL_REFRESH.
     */
    private int mRefreshFrom;


    /**
     * The three runnables are posted on the RecyclerView with a delay and kept here so that
     * onDestroyView can remove them before the view is gone.
     */
    private Runnable mOtherAction;
    private Runnable mReferenceAction;
    private Runnable mMoreAction;
    /**
     * Set in onAttach and used only for the elapsed-time log lines in later lifecycle steps.
     */
    private long time;
    /**
     * True while the list is idle; ad refreshes from the media callback and after login are only
     * pushed when the list is not scrolling.
     */
    private boolean recycleViewQuiescentState = true;

    /**
     * Ad position ids this fragment accepts media callbacks for, filled in onActivityCreated from
     * the configured feed insert position id when it is not empty.
     */
    private final HashSet<String> articleFeedPositionIds = new HashSet<>();
    /**
     * Page counters are static, so all instances of this fragment share them. loadNetWork sends
     * mRefreshPage and then decrements it, and sends mMorePage and then increments it: the first
     * refresh sends 0 and the next -1, the first load-more sends 1 and the next 2.
     */
    public static int mRefreshPage = 0;
    public static int mMorePage = 1;

    /**
     * Stores both channel ids as strings; the first ChannelItem supplies catId and catName, the
     * second supplies the sub-channel itemCatId and itemCatName, and neither argument may be null.
     */
    public static ArticleFeedItemFragment newInstance(ChannelItem itemCatId, ChannelItem itemCatChild) {
        ArticleFeedItemFragment articleFeedFragment = new ArticleFeedItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catId", String.valueOf(itemCatId.id));
        bundle.putString("catName", itemCatId.name);
        bundle.putString("itemCatId", String.valueOf(itemCatChild.id));
        bundle.putString("itemCatName", itemCatChild.name);
        articleFeedFragment.setArguments(bundle);
        return articleFeedFragment;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        time = System.currentTimeMillis();
        super.onAttach(context);

        YouthLogger.d(TAG, "onAttach 消耗时间  -->" + (System.currentTimeMillis() - time));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The observer is added before super.onCreate, so resume and pause of this fragment also
        // resume and pause the adapter and add or remove the list-flow media callback; before the
        // adapter exists these events are ignored.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                if (articleFeedAdapter != null) {
                    articleFeedAdapter.handleHostActivityResume();
                    insertMobListFlowRequestCallback();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if (articleFeedAdapter != null) {
                    articleFeedAdapter.handleHostActivityPause();
                    removeMobListFlowRequestCallback();
                }
            }
        });

        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            catId = bundle.getString("catId");
            catName = bundle.getString("catName");
            // itemCatId defaults to "0", which the cache code treats as no sub-channel and falls
            // back to catId.
            itemCatId = bundle.getString("itemCatId", "0");
            itemCatName = bundle.getString("itemCatName");
        }

        // Channel flags come from catId alone: "0" turns on the recommend-only features, and
        // "20030" turns on the hot-rank header and its list request.
        isRecommendChannel = "0".equals(catId);
        isHotsChannel = "20030".equals(catId);
        // Registered here as well as on resume, because the lifecycle observer skips registration
        // while the adapter is still null.
        insertMobListFlowRequestCallback();
        // Starts reading the refresh time and the last-article config on the database thread so
        // loadFirstData and loadFirstNetData may find them ready.
        preLoadData();
        YouthLogger.d(TAG, "onCreate preLoadData 消耗时间  -->" + (System.currentTimeMillis() - time));
    }

    private boolean isHotsChannel;
    private boolean isRecommendChannel;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_feed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mStatusView = (MultipleStatusView) view.findViewById(R.id.status_view);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        YouthLogger.d(TAG, "onViewCreated 消耗时间2 -->" + catId + "|" + (System.currentTimeMillis() - time));
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tapping the empty or no-network views retries the first network load directly, bypassing
        // the cache checks in loadFirstData.
        mStatusView.setOnEmptyClickListener(view -> loadFirstNetData());
        mStatusView.setOnNoNetworkClickListener(view -> loadFirstNetData());

        String insertFeedPositionId = ModuleMediaConfigHelper.loadArticleFeedInsertPositionId();
        if (!TextUtils.isEmpty(insertFeedPositionId)) {
            articleFeedPositionIds.add(insertFeedPositionId);
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                YouthLogger.d("MediaPreload", "onScrollStateChanged newState -->" + newState);
                // Records idleness before anything else so callbacks running on other threads see
                // the current scroll state.
                recycleViewQuiescentState = newState == RecyclerView.SCROLL_STATE_IDLE;
                if (articleFeedAdapter != null) {
                    articleFeedAdapter.insertScrollState(newState);
                }
                if (isRecommendChannel && HomeFragmentModel.mListener != null) {
                    HomeFragmentModel.mListener.onScrollStateChanged(newState);
                }
                // Only when scrolling stops does the fragment refresh visible ad slots on an IO
                // thread, preload article details and report exposures, which keeps that work out
                // of the fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (articleFeedAdapter != null) {
                        YouthThreadUtils.executeByIo(ArticleFeedItemFragment.this::checkMobListFlowMediaNotify);
                    }
                    preArticleDetailData();
                    reportArticleExposure();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (RewardFloatWindowManager.INSTANCE.getEnableNewTaskRewardWindow()) {
                    RewardFloatWindowManager.INSTANCE.startProgress(RewardScene.NewTaskScene.Companion.getHomePage());
                }
                YouthLogger.d("MediaPreload", "onScrolled -->" + dy);
                if (articleFeedAdapter != null) {
                    // Ad media binds only while the per-event scroll distance is at most the
                    // configured speed; for example with a limit of 40, dy 25 allows binding and
                    // dy 60 stops it.
                    articleFeedAdapter.bindMediaStatus = Math.abs(dy) <= ModuleMediaConfigHelper.loadArticleFeedBindScrollSpeed();
                    // Direction is -1 when scrolling toward the top and 1 otherwise, which
                    // includes dy of 0.
                    articleFeedAdapter.insertScrollOrientation(dy < 0 ? -1 : 1);
                }
                if (isRecommendChannel && HomeFragmentModel.mListener != null) {
                    HomeFragmentModel.mListener.onScrolled(dy);
                }
                // Load-more checking runs on every scroll event; the method itself ignores upward
                // scrolls and calls made while a request is running.
                checkIsLoadMoreData(recyclerView, dy);
            }
        });
        // First data load; onResume calls the same method again, and it returns at once after data
        // has been shown.
        loadFirstData();
        initHomeFragment(getParentFragment());
    }

    private HomeFragment homeFragment = null;
    private int homeGetMaxTimes = 5;
    private int homeGetTimes = 0;

    /**
     * Walks up the parent fragments until it finds a HomeFragment. homeGetTimes is only ever
     * incremented, so across all calls at most five fragments are visited, null ones included, and
     * no lookup happens after that budget is used.
     */
    private void initHomeFragment(Fragment fragment) {
        if (homeGetTimes >= homeGetMaxTimes) {
            return;
        }
        homeGetTimes++;
        if (fragment == null) {
            return;
        }
        if (fragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) fragment;
        } else {
            initHomeFragment(fragment.getParentFragment());
        }
    }

    @Override
    public void initStatusBar() {

    }

    /**
     * Entry for a pull-to-refresh from the host; it marks the refresh as manual and requests items
     * newer than the current top of the list.
     */
    public void onRefresh() {
        mIsHandRefresh = true;
        YouthLogger.d(TAG, "onRefresh -->" + mRefreshFrom);
        mRefreshFrom = USER_SCROLL_REFRESH;
        loadRecentData();
    }

    @Override
    public void onStart() {
        super.onStart();
        YouthLogger.e(TAG, "onStart 消耗时间  -->" + (System.currentTimeMillis() - time));

    }

    @Override
    public boolean isList() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        YouthLogger.d(TAG, "onPause");
        if (articleFeedAdapter != null)
            articleFeedAdapter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        YouthLogger.d(TAG, "article feed onResume: " + articleFeedAdapter + "==" + AppConfigHelper.isNotPlayInList());
        // Repeating the first load on resume lets a fragment that has not shown data yet, for
        // example one that was offline, try again; after data has been shown the call does
        // nothing.
        loadFirstData();
        if (AppConfigHelper.isNotPlayInList()) {
        }
    }

    @Override
    public void onDestroyView() {
        // The posted runnables touch the RecyclerView and adapter, so they are removed here before
        // the view is torn down.
        if (mRecyclerView != null) {
            if (mReferenceAction != null)
                mRecyclerView.removeCallbacks(mReferenceAction);
            if (mOtherAction != null)
                mRecyclerView.removeCallbacks(mOtherAction);
            if (mMoreAction != null)
                mRecyclerView.removeCallbacks(mMoreAction);
            mRecyclerView.clearOnScrollListeners();
        }
        // The adapter records its state, drops the click listener and is destroyed; setting the
        // field to null makes later callbacks that check it do nothing.
        if (articleFeedAdapter != null) {
            articleFeedAdapter.recordArticle();
            articleFeedAdapter.setOnArticleClickListener(null);
            articleFeedAdapter.destroy();
            articleFeedAdapter = null;
        }
        ZqModel.getLoginModel().onDetach();
        super.onDestroyView();
    }

    /**
     * Refresh for newer items. With no network it waits 250 ms, shows the no-network hint and ends
     * the refresh through loadComplete(true) so the host indicator stops. It needs an existing
     * adapter for the top time and first id; without one no request is sent.
     */
    private void loadRecentData() {
        if (!YouthNetworkUtils.isAvailable()) {
            mRecyclerView.postDelayed(mOtherAction = () -> {
                if (!isDetached()) {
                    toastMsg(DeviceScreenUtils.getStr(R.string.no_network_info));
                    loadComplete(true);
                }
            }, 250);
            return;
        }

        if (isRecommendChannel) {
            // The recommend channel also refreshes its pinned articles, and the hot channel stores
            // the hot-rank list in preferences as JSON, which setAdapter and addArticleData later
            // check before adding the hot-rank header.
            ArticleTopHelper.httpGetTopArticle();
        } else if (isHotsChannel) {
            Disposable disposable = ApiService.getInstance().hotRankList(3, 12)
                    .subscribe(model -> {
                        String list = YouthJsonUtils.INSTANCE.toJson(model.getItems());
                        YouthSpUtils.INSTANCE.getFeedHotsChannelList().setValue(list);
                    });
            getCompositeDisposable().add(disposable);
        }

        if (articleFeedAdapter != null) {
            // 请求最新
            loadNetWork(catId, articleFeedAdapter.getTopTime(), -1, articleFeedAdapter.getFirstId(), null);
        }

    }

    /**
     * 检查条目是否溢出屏幕
     * 加载更多数据
     */
    private void checkIsLoadMoreData(@NonNull final RecyclerView recyclerView, final int dy) {
        // Upward scrolls (negative dy) never trigger loading, and neither does anything while a
        // request is already running.
        if (dy < 0 || isDataLoading)
            return;
        if (layoutManager == null)
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        int childCount = recyclerView.getChildCount();
        int itemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // On a slow network, more data is preloaded into the feed cache once fewer than 10 items
        // remain below the first visible one.
        if (YouthSlowHelper.isSlowNet && itemCount - firstVisibleItemPosition < 10) {
            FeedCacheHelper.slowNetPreloadData(catId);
        }
        // Load more when the items from the first visible one to the end fit within the on-screen
        // children plus two. Example: 20 items, first visible 12 and 7 children gives 8 <= 9, so
        // loading starts; with first visible 10 it is 10 > 9 and nothing happens.
        if (itemCount - firstVisibleItemPosition <= childCount + 2 && articleFeedAdapter != null && isLoadMoreData) {
            List<String> filterRetyCatid = AppConfigHelper.getConfig().getFilter_retry_catid();
            // For channels in the filter_retry_catid list, when every item already fits on screen
            // (itemCount equals childCount) the footer switches to type 2 and no request is made.
            if (filterRetyCatid != null && !filterRetyCatid.isEmpty() && filterRetyCatid.contains(catId)) {
                if (itemCount == childCount) {
                    articleFeedAdapter.setFootType(2);
                    return;
                }
            }
            // Cleared before posting so further scroll events cannot queue a second load;
            // addArticleData or loadMoreComplete sets it back.
            isLoadMoreData = false;
            recyclerView.post(this::startLoadMoreData);
        }
    }

    /**
     * True from the start of loadNetWork until loadComplete; it keeps refresh and load-more
     * requests from overlapping.
     */
    private boolean isDataLoading;


    /**
     * Hints are only passed on while the fragment is visible, so background channels stay silent.
     */
    private void toastMsg(String msg) {
        if (callback != null && isVisible()) {
            callback.onRefreshHint(msg);
        }
    }

    private boolean isLoadMoreData = true;

    /**
     * Appends the next page. A non-empty list preloaded in FeedCacheHelper.mCacheMoreData for this
     * channel is used first and removed from the map so it is shown once; otherwise the adapter's
     * last time and last id start a load-more request.
     */
    private void startLoadMoreData() {
        if (articleFeedAdapter == null)
            return;

        if (YouthNetworkUtils.isAvailable()) {
            // Footer type 1 is shown while loading; addArticleData sets it back to 0 after data
            // arrives.
            articleFeedAdapter.setFootType(1);
            if (FeedCacheHelper.mCacheMoreData.containsKey(catId)) {
                ArrayList<Article> list = FeedCacheHelper.mCacheMoreData.get(catId);
                if (!list.isEmpty() && articleFeedAdapter != null) {
                    FeedCacheHelper.mCacheMoreData.remove(catId);
                    addArticleData(list, catId, false);
                    YouthLogger.d("FeedCacheHelper", "加载更多展示预加载数据");
                    return;
                }
            }
            // 请求更多
            loadNetWork(catId, -1, articleFeedAdapter.getLastTime(), null, articleFeedAdapter.getLastId());
        } else {
            // Offline: loadComplete(false) re-enables loading after the one-second delay in
            // loadMoreComplete, and footer type 3 is shown.
            loadComplete(false);
            articleFeedAdapter.setFootType(3);
        }
    }


    /**
     * Requests a page of articles and routes the result. The mode is load-more only when topTime
     * is -1 and lastTime is not; every other combination is a refresh. Example: loadRecentData
     * passes (topTime, -1), a refresh; startLoadMoreData passes (-1, lastTime), a load-more.
     */
    private void loadNetWork(final String catid, final long topTime, final long lastTime, String firstId, String lastId) {
        YouthLogger.d(TAG, "有网络，isDataLoading:" + isDataLoading);
        if (isDataLoading)
            return;

        isDataLoading = true;

        // The full-screen loading state is used only when nothing is on screen yet; otherwise
        // refresh and footer indicators show progress.
        if (null == articleFeedAdapter || articleFeedAdapter.getCount() == 0) {
            mStatusView.showLoading();
        }
        boolean isRefresh = false;
        if ((-1L) == topTime && (-1L) != lastTime) {
            isRefresh = false;
        } else {
            isRefresh = true;
        }
        ApiService api = ApiService.Companion.getInstance();
        final boolean finalIsRefresh = isRefresh;
        // The second argument is 0 for a refresh and 1 for a load-more, and the time and id follow
        // the mode: top time with first id, or last time with last id. The page argument is the
        // post-decremented or post-incremented static counter.
        api.getArticleList(ZQNetUtils.getFeedUrl(), catid, finalIsRefresh ? 0 : 1,
                        finalIsRefresh ? topTime : lastTime,
                        finalIsRefresh ? firstId : lastId, "1453", finalIsRefresh ? mRefreshPage-- : mMorePage++, itemCatId)
                .doFinally(() -> loadComplete(finalIsRefresh))
                .doOnSubscribe(disposable -> getCompositeDisposable().add(disposable))
                .doOnNext(model -> {
                    // The recommend channel asks for the topic popup after each refreshed page
                    // arrives, whatever it contains.
                    if (finalIsRefresh && isRecommendChannel) {
                        requestTopicArticle();
                    }
                })
                .subscribe(new BlockingBaseObserver<BaseResponseModel<ArrayList<Article>>>() {
                    @Override
                    public void onNext(BaseResponseModel<ArrayList<Article>> model) {
                        isLoadFirstData = false;
                        model.getItems();
                        long gRequestTime = CtHelper.parseLong(model.server_time);
                        // Uses the server time when it parses to a positive value and otherwise
                        // falls back to the device clock.
                        StaticVariable.gRequestArticleListTime = gRequestTime > 0 ? gRequestTime : System.currentTimeMillis();
                        ArrayList<Article> items = model.getItems();

                        // An empty refresh shows the empty view only when nothing is on screen; an
                        // empty load-more sets footer type 2 and leaves isLoadMoreData false, so
                        // scrolling does not request again until loadMoreComplete re-enables it.
                        if (items.isEmpty()) {
                            if (finalIsRefresh) {
                                if (articleFeedAdapter == null || articleFeedAdapter.isEmpty())
                                    mStatusView.showEmpty();
                            } else {
                                articleFeedAdapter.setFootType(2);
                            }
                        } else {
                            convertData(model, catid, finalIsRefresh);
                        }

                        SensorsUtils.track(new SensorRefreshParam(finalIsRefresh, catid));
                    }

                    @Override
                    public void onError(Throwable e) {
                        YouthLogger.e(TAG, "Feed流数据加载失败 -->");
                        // A failed refresh keeps existing content and shows the no-network view
                        // only over an empty list; a failed load-more sets footer type 4, whose
                        // reload click calls startLoadMoreData.
                        if (finalIsRefresh) {
                            if (articleFeedAdapter == null || articleFeedAdapter.isEmpty())
                                mStatusView.showNoNetwork();
                        } else {
                            articleFeedAdapter.setFootType(4);
                        }
                    }
                });
    }

    /**
     * Normalises a server page before display: it stamps channel and position data on each
     * article, pulls out the type 6 entry, drops type 10 entries in the clean version, caches
     * refresh pages and then hands the list to setAdapter or addArticleData.
     */
    private void convertData(BaseResponseModel<ArrayList<Article>> model, String catid, boolean isRefresh) {
        mRedPackageItem = null;
        YouthLogger.d(TAG, "convertData start");
        ArrayList<Article> articleList = ArticleUtils.initArticleType(model.getItems());
        Iterator<Article> iterator = articleList.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Article article = iterator.next();
            // Channel label priority: the pinned label for scene "placed_top", then the recommend
            // label in the recommend channel, then the article's own catname, then this fragment's
            // catName.
            article.content_channel = "placed_top".equals(article.scene_id) ? "置顶" :
                    isRecommendChannel ? "推荐" : (!TextUtils.isEmpty(article.catname) ? article.catname : catName);
            // Positions count server order from 0 and are assigned before removals, so a removed
            // entry still uses up its index.
            article.statisticsPosition = position++;
            article.thirdCategory = model.content_category;
            article.catid = catid;
            article.a = catid;
            article.second_channel_id = itemCatId;
            article.behot_time = YouthDateUtils.getHotTime(article.behot_time);

            if (article.article_type == 6) {
                mRedPackageItem = article;
                article.title = "" + 99;
                article.id = "" + 99;
                // position has already been incremented, so position - 1 is this entry's index in
                // the server list; initRedPackageItem later reinserts the entry near that index.
                mRedPackageItemPosition = position - 1;
                iterator.remove();
            }
            if (article.article_type == 10 && AppConfigHelper.isCleanVersion()) {
                iterator.remove();
            }
        }

        if (isRefresh) {
            // Only refresh pages are cached, keyed by the sub-channel id unless it is "0" or null;
            // loadCacheData reads with the same key rule.
            String id = (itemCatId != null && !itemCatId.equals("0")) ? itemCatId : catid;
            ArticleCacheManager.saveArticleFeedCache(id, articleList);
        }
        if (articleFeedAdapter == null) {
            // Without an adapter the list is always shown as a refresh, which also shows the
            // update-count hint; an empty list after filtering shows the empty view instead.
            if (!articleList.isEmpty())
                setAdapter(articleList, true);
            else
                mStatusView.showEmpty();
        } else if (!articleList.isEmpty()) {
            addArticleData(articleList, catid, isRefresh);
        }
    }

    /**
     * Marks only the first entry that is not top-fixed, and only in the recommend channel, with
     * the result of checkArticleShowRewardHint.
     */
    private void setArticleBottomRewardGuide(List<Article> articles) {
        YouthLogger.d("setArticleBottomRewardGuide", "fun running");
        if (isRecommendChannel && articles != null && articles.size() > 0) {
            for (int i = 0; i < articles.size(); i++) {
                if (!articles.get(i).isTopFixed()) {
                    //第一笔非【置顶】数据，显示激励模块
                    articles.get(i).show_reward_guide = checkArticleShowRewardHint();
                    break;
                }
            }
        }

    }

    /**
     * Requires all three of: the recommend channel, the seven-day-registration flag from the app
     * config, and the date-based display check for key "article_detail_reward_times".
     */
    private boolean checkArticleShowRewardHint() {
        YouthLogger.d("setArticleBottomRewardGuide", "checkArticleShowRewardHint:" + AppConfigHelper.getConfig().isSevenDaysRegister());
        return isRecommendChannel && AppConfigHelper.getConfig().isSevenDaysRegister() &&
                DateCacheUtils.Companion.checkIsDateShow("article_detail_reward_times", "1");


    }

    /**
     * Builds the adapter on the first data. The size is taken before the hot-rank header, ad slots
     * or interactive items are added, so the update hint counts only the converted articles.
     */
    private void setAdapter(ArrayList<Article> articleList, boolean isRefresh) {
        if (mStatusView.isLoadingStatus()) {
            mStatusView.showContent();
        }
        int size = articleList.size();
        // 初始化置顶文章
        if (isRecommendChannel) {
            // Decorations are applied in this order: pinned articles, reward hint, the type 6
            // entry, ad slots, then the interactive item placed after the second ad slot, so ad
            // slots must already be in the list for the interactive item to find its place.
            ArticleTopHelper.initTopArticle(articleList, articleFeedAdapter);
        }

        setArticleBottomRewardGuide(articleList);
        if (isRecommendChannel) {
            initRedPackageItem(articleList);
        }
        // 列表流广告
        ModuleMediaInsertHelper.insertArticleFeedMediaPositionConfig(articleList);
        //互动item
        if (isRecommendChannel) {
            intersArticleFeedInteractiveItem(articleList);
        }
        //热点item
        if (isHotsChannel && YouthSpUtils.INSTANCE.getFeedHotsChannelList().getExist()) {
            //添加热点排行
            articleList.add(0, new Article(94));
        }

        // The adapter is created only here; later pages go through addArticleData, which requires
        // this adapter to exist.
        articleFeedAdapter = new ArticleFeedAdapter(mAct, articleList, 0, catId);
        // A 15 is passed to ConvertUtils.dp2px for the divider inset on both sides. The
        // InsetDrawable below applies the same value as left and right insets.
        int inset = ConvertUtils.dp2px(15.0F);
        // The decoration gets the divider drawable plus a fixed set of integers that it receives
        // along with the vertical orientation.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mAct, LinearLayoutManager.VERTICAL, new HashSet<Integer>(Arrays.asList(
                9, 31, 102, 104, 105, 110)));

        Drawable drawable = DeviceScreenUtils.getDrawable2(R.drawable.divider);
        itemDecoration.setDrawable(new InsetDrawable(drawable, inset, 0, inset, 0));

        mRecyclerView.addItemDecoration(itemDecoration);

        linearLayoutManager = new LinearLayoutManager(mAct);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        ArticleFeedItemAnimator animator = new ArticleFeedItemAnimator();
        // Change animations are turned off so notifyItemChanged calls from ad refreshes redraw a
        // row without a fade.
        animator.setSupportsChangeAnimations(false);
        mRecyclerView.setItemAnimator(animator);


        mRecyclerView.setAdapter(articleFeedAdapter);
        articleFeedAdapter.setOnClickReloadListener(view -> ArticleFeedItemFragment.this.startLoadMoreData());
        articleFeedAdapter.resumeAd();
        articleFeedAdapter.insertLayoutManager(linearLayoutManager);
        // The adapter's own refresh request becomes an auto refresh tagged LIST_RECENT_REFRESH.
        articleFeedAdapter.setOnRefreshListener(() -> autoRefresh(LIST_RECENT_REFRESH));

        articleFeedAdapter.setOnUserClickListener((article, pos) -> {
            if (article != null)
                UserHomeActivity.start(requireContext(), article.account_id, article.source_type, article.scene_id);
        });
        articleFeedAdapter.setOnArticleClickListener(new OnArticleClickListener() {
            @Override
            public void onArticleClick(View view, Article article, int position) {

                // NClick rejects rapid repeated taps before any navigation starts.
                if (!NClick.isNotFastClick())
                    return;
                if (article.isTopic()) {
                    SensorsUtils.trackArticleClickEvent(article);
                    TopicDetailFragment.startActivity(requireContext(), article.id, article.scene_id);
                } else if (article.isActive()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(AppCons.WEBVIEW_TITLE, article.title);
                    bundle.putString("url", article.url);
                    MoreActivity.toActivity(getActivity(), X5WebViewFragment.class, bundle);
                } else if (article.flag == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString(AppCons.WEBVIEW_TITLE, article.title);
                    bundle.putString("url", article.url);
                    bundle.putString(AppCons.WEBVIEW_THUMB, article.thumb);
                    MoreActivity.toActivity(getActivity(), WebViewAdFragment.class, bundle);
                    ApiService.Companion.getInstance().ads_read(article.id).subscribe(new RxSubscriber());
                } else {
                    // article_type 3 opens the plain web view only when a URL is present;
                    // otherwise the tap does nothing.
                    if (3 == article.article_type) {
                        if (!TextUtils.isEmpty(article.url)) {
                            Bundle bundle = new Bundle();
                            bundle.putString(AppCons.WEBVIEW_TITLE, article.title);
                            bundle.putString("url", article.url);
                            MoreActivity.toActivity(getActivity(), X5WebViewFragment.class, bundle);
                        }
                    } else if (article.article_type == 0 || 2 == article.article_type || 8 == article.article_type) {
                        article.catid = catId;
                        if (!"placed_top".equals(article.scene_id)) {
                            article.scene_id = "feed_news_home";
                        }
                        if (article.isVideo()) {
                            ContentCommonActivity.newInstanceForVideo(getActivity(), article, false, null, false, 0);
                        } else {
                            ContentCommonActivity.newInstanceForArticle(getActivity(), article);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString(AppCons.WEBVIEW_TITLE, article.title);
                        bundle.putString("url", article.url);
                        bundle.putString(AppCons.WEBVIEW_THUMB, article.thumb);
                        MoreActivity.toActivity(getActivity(), WebViewAdFragment.class, bundle);
                    }
                }
            }

            @Override
            public void delete(View view, int position, Article article, int reportType, int reportContext, String second_channel_id, String scene_id) {
                // Removes the row locally at once and sends the not-interested report without
                // waiting for or handling its result.
                ToastUtils.toast(R.string.dismiss_info);
                YouthLogger.d(TAG, "delete-> position: " + position);
                articleFeedAdapter.removeAt(position);
                SensorsUtils.track(new SensorNotInterestedParam(article, second_channel_id, scene_id));

                ApiService.Companion.getInstance().report(article.id, reportType, reportContext, article.source_type, article.ctype).subscribe();
            }
        });
        articleFeedAdapter.setOnLuckyBagClickListener(this::getLuckyBag);
        // Only a refresh shows the count hint and stores the channel's refresh time; the cache
        // path passes false and skips both.
        if (isRefresh) {
            toastMsg(DeviceScreenUtils.getStr(R.string.update_item, size));
            ArticleUtils.updataRefreshTime(catId);
        }

        // After the first list is displayed, other modules are told and several ad and media
        // configs are preloaded for later screens.
        RxStickyBus.getInstance().post(new ListLoadCompleteEvent(false));
        preArticleDetailData();
        ModuleMediaConfigHelper.handleModuleListFlowPreloadList("ArticleDetailSpecialListFlow");
        BrowseMediaManager.INSTANCE.preloadBrowseMediaConfig();
        BrowseMediaManager.INSTANCE.preloadBrowseNativeMediaConfig();
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("TaskCenterReward");
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("SmallVideoReward");
    }

    /**
     * A refresh replaces the whole list: the same decorations as setAdapter are applied, media
     * held by existing ad slots is recycled, and then the adapter is cleared and refilled. A
     * load-more only adds ad slots, appends, re-enables load-more and resets the footer to type 0.
     */
    private void addArticleData(ArrayList<Article> articleList, String catid, boolean isRefresh) {
        int size = articleList.size();
        if (isRefresh) {// 头部更新
            // 初始化置顶文章
            if (isRecommendChannel) {
                ArticleTopHelper.initTopArticle(articleList, articleFeedAdapter);
            }
            setArticleBottomRewardGuide(articleList);
            if (isRecommendChannel)
                initRedPackageItem(articleList);
            // 列表流广告
            handleDestroyMobListFlowMedia();
            ModuleMediaInsertHelper.insertArticleFeedMediaPositionConfig(articleList);

            //互动item
            if (isRecommendChannel) {
                intersArticleFeedInteractiveItem(articleList);
            }
            //热点item
            if (isHotsChannel && YouthSpUtils.INSTANCE.getFeedHotsChannelList().getExist()) {
                //添加热点排行
                articleList.add(0, new Article(94));
            }

            articleFeedAdapter.clear();
            articleFeedAdapter.addHeaderData(articleList);

            toastMsg(DeviceScreenUtils.getStr(R.string.update_item, size));
            ArticleUtils.updataRefreshTime(catid);
        } else {// 底部加载
            ModuleMediaInsertHelper.insertArticleFeedMediaPositionConfig(articleList);
            articleFeedAdapter.addFootData(articleList);
            isLoadMoreData = true;
            articleFeedAdapter.setFootType(0);
        }
        preArticleDetailData();
        // Exposure reporting is delayed slightly so the new rows are laid out before visible
        // positions are read.
        getCompositeDisposable().add(RunUtils.runByRxSingleDelayedThread(this::reportArticleExposure, 1));
    }


    /**
     * 互动item添加
     */
    private void intersArticleFeedInteractiveItem(ArrayList<Article> articleList) {
        // The interactive item is read from preferences as JSON; when none is stored, nothing is
        // added.
        Article feedInteractiveItem = JsonUtils.fromJson(YouthSpUtils.INSTANCE.getFeedInteractiveItem().getValue(), Article.class);
        if (feedInteractiveItem == null) {
            return;
        }
        //不管添加成功与否，直接消耗
        YouthSpUtils.INSTANCE.getFeedInteractiveItem().clear();
        int positionCount = 0;
        for (int i = 0; i < articleList.size(); i++) {
            Article article = articleList.get(i);
            // Inserts right after the second entry that has a positionId. Example: positionIds at
            // indices 2 and 5; index 2 raises the count to 1, and at index 5 the item is inserted
            // at 6, or appended when 5 is the last index.
            if (positionCount == 1 && !TextUtils.isEmpty(article.positionId)) {
                //互动item
                feedInteractiveItem.item_type = 96;
                feedInteractiveItem.scene_id = "home_feed";
                feedInteractiveItem.content_channel = "互动榜";
                if (i + 1 == articleList.size()) {
                    articleList.add(feedInteractiveItem);
                } else {
                    articleList.add(i + 1, feedInteractiveItem);
                }
                break;
            }
            if (!TextUtils.isEmpty(article.positionId)) {
                positionCount++;
            }
        }
    }

    /**
     * Clears the loading flag first, then finishes whichever mode ended; it runs after every
     * request, whether it succeeded, failed or was skipped for lack of network.
     */
    private void loadComplete(boolean isRefresh) {
        isDataLoading = false;
        if (isRefresh) {
            refreshComplete();
        } else {
            loadMoreComplete();
        }
    }

    /**
     * Tells the host the refresh finished only when visible, and leaves the loading view if it is
     * still showing.
     */
    private void refreshComplete() {
        if (callback != null && isVisible()) {
            callback.onRefreshFinish();
        }
        if (mStatusView.isLoadingStatus()) {
            mStatusView.showContent();
        }
        if (mIsHandRefresh) {
            mIsHandRefresh = false;
        }
    }

    /**
     * Load-more is re-enabled one second later rather than at once, so a request that just ended
     * cannot be followed immediately by another from the same scroll.
     */
    private void loadMoreComplete() {
        mRecyclerView.postDelayed(mMoreAction = () -> isLoadMoreData = true, 1000L);
    }

    @Override
    public void onOperate(int code, Bundle bundle) {
        // Operation codes from the host: 2 and 6 check whether an auto refresh is due while
        // visible, 3 always auto-refreshes when an adapter exists, 4 reports exposures after a
        // delay, and 5 auto-refreshes only when the home style config has backspace_refresh_config
        // equal to 1.
        switch (code) {
            case 2:
                if (articleFeedAdapter != null && isVisible()) {
                    checkAutoRefreshList();
                }
                break;
            case 3:
                if (articleFeedAdapter != null) {
                    autoRefresh(TAB_CLICK_REFRESH);
                }
                break;
            case 4:
                getCompositeDisposable().add(RunUtils.runByRxSingleDelayedThread(this::reportArticleExposure, 3));
                break;
            case 5:
                HomeStyleConfig config = AppConfigHelper.getHomeStyleConfig();
                if (config != null && config.getBackspace_refresh_config() == 1
                        && articleFeedAdapter != null && isVisible())
                    autoRefresh(TAB_CLICK_REFRESH);
                break;
            case 6:
                if (articleFeedAdapter != null && isVisible() && getView() != null) {
                    checkAutoRefreshList();
                }
                break;
        }
    }

    /**
     * Stores the refresh cause, stops any fling and jumps to the top, then asks the host to start
     * its refresh with the given parameters; this method sends no request itself.
     */
    private void autoRefresh(int isAutoRefresh) {
        mRefreshFrom = isAutoRefresh;
        mRecyclerView.stopScroll();
        if (linearLayoutManager != null) linearLayoutManager.scrollToPosition(0);
        if (callback != null && isVisible()) {
            callback.OnAutoRefresh(0, 250, 1.0f, false);
        }
    }

    public void setRefreshListener(OnArticleFeedRefreshListener callback) {
        this.callback = callback;
    }

    /**
     * Removes every type 6 entry already in the adapter without notifying it, then inserts the
     * latest one at its recorded index, capped at the list size. Example: recorded index 12 with 8
     * articles inserts at 8, the end.
     */
    private void initRedPackageItem(ArrayList<Article> articleFeedData) {
        if (articleFeedAdapter != null && articleFeedAdapter.getItems() != null) {
            List<Article> articleList = new ArrayList<>();
            for (Article article : articleFeedAdapter.getItems()) {
                if (6 == article.article_type) {
                    articleList.add(article);
                }
            }
            articleFeedAdapter.removeAllNotNotify(articleList);
        }
        if (mRedPackageItem != null) {
            articleFeedData.add(Math.min(mRedPackageItemPosition, articleFeedData.size()), mRedPackageItem);
        }
    }

    //领取福袋奖励
    private void getLuckyBag(String luckyBagId) {
        // A logged-out user is sent to login first and the claim is retried after a successful
        // login.
        if (!MyApp.isLogin()) {
            ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                @Override
                public void onSuccess() {
                    ArticleFeedItemFragment.this.getLuckyBag(luckyBagId);
                }
            });
        } else {
            ZqModel.loadRewardRequestModel()
                    .requestLuckyBagReward(mAct, luckyBagId, ArticleFeedItemFragment.this::resetLuckyBag);
        }
    }

    /**
     * Removes type 6 entries after a reward claim, checking at most the first 60 items; a failure
     * on one index is ignored and the loop goes on.
     */
    private void resetLuckyBag() {
        if (articleFeedAdapter == null)
            return;
        int count = articleFeedAdapter.getCount() > 60 ? 60 : articleFeedAdapter.getCount();
        for (int i = 0; i < count; i++) {
            try {
                Article item = articleFeedAdapter.getItem(i);
                if (null != item && 6 == item.article_type)
                    articleFeedAdapter.remove(i);
            } catch (Exception e) {
            }
        }
    }

    /**
     * This runs from onActivityCreated and again from every onResume. isLoadFirstData turns false
     * after the first successful response or cached page shown, which makes the later calls no-ops. The order of
     * sources is: preloaded memory cache, then the disk cache when offline or not yet due, then
     * the network.
     */
    private void loadFirstData() {
        // Skips when data has already been shown or a request is running, so repeated onResume
        // calls do no work.
        if (!isLoadFirstData || isDataLoading) {
            return;
        }

        //展示预加载数据
        if (FeedCacheHelper.mCacheData.containsKey(catId)) {
            ArrayList<Article> list = FeedCacheHelper.mCacheData.get(catId);
            // An empty preloaded first page falls back to the preloaded more-page, which is
            // removed from its map so it is not shown twice.
            if (list.isEmpty()) {
                list = FeedCacheHelper.mCacheMoreData.get(catId);
                FeedCacheHelper.mCacheMoreData.remove(catId);
            }
            if (!list.isEmpty()) {
                FeedCacheHelper.mCacheData.remove(catId);
                // Preloaded data is only used to build a new adapter; with an adapter already
                // present the method falls through to the network or cache steps.
                if (articleFeedAdapter == null) {
                    setAdapter(list, true);
                    YouthLogger.d("FeedCacheHelper", "展示预加载数据");
                    YouthLogger.d(TAG, "展示预加载数据");
                    return;
                }
            }
        }

        if (!YouthNetworkUtils.isAvailable()) {
            YouthLogger.d(TAG, "无网络，加载缓存数据");
            loadCacheData(false);//无网，从缓存加载文章列表
            return;
        }
        // 更新时间
        if (topTimeMillis == 0) {
            topTimeMillis = ArticleUtils.getRefreshTime2(catId);
        }
        // When a refresh is due the network load starts, and the refresh time is checked once more
        // to decide whether the cache should also be shown.
        if (ArticleUtils.isReadyReferensh(topTimeMillis)) {
            loadFirstNetData();
            getCompositeDisposable().add(RunUtils.runByRxSingleDelayedThread(this::reportArticleExposure, 3));
            if (!ArticleUtils.isReadyReferensh(topTimeMillis)) {
                loadCacheData(true);
            }
        } else {
            YouthLogger.d(TAG, "有网络，没到刷新时间，加载缓存数据");
            loadCacheData(true);
        }
    }

    /**
     * Shows the disk cache for this channel. A non-empty cache marks first data as loaded; an
     * empty one falls back to the network when isShowNetData is true and to the no-network view
     * otherwise.
     */
    private void loadCacheData(boolean isShowNetData) {
        topTimeMillis = 0;
        String cacheCatId = (itemCatId != null && !itemCatId.equals("0")) ? itemCatId : catId;
        // The key uses the sub-channel id unless it is "0" or null, matching the key convertData
        // saves with.
        ArrayList<Article> articleList = ArticleCacheManager.readArticleFeedCache(cacheCatId);//加载数据库中的文章列表

        if (!articleList.isEmpty()) {
            isLoadFirstData = false;
            if (articleFeedAdapter == null)
                setAdapter(articleList, false);
            else
                addArticleData(articleList, catId, false);
        } else if (isShowNetData) {
            loadFirstNetData();
            return;
        } else {
            mStatusView.showNoNetwork();
        }
    }

    /**
     * First network refresh, using the last-article config as the top time and first id. The
     * request runs only after the user id check; with no user id the no-network view is shown on
     * the main thread instead.
     */
    private void loadFirstNetData() {
        if (config == null) {
            config = ArticleUtils.getLastAritcle(catId);
        }
        RegisterUserHelper.checkUserIdIsEmpty(() -> {
            if (!TextUtils.isEmpty(MyApp.getLoginUser().getUserId())) {
                YouthLogger.d(TAG, "有网络，loadNetWork");
                loadNetWork(catId, config.behot_time, -1, config.oid, null);
            } else {
                RunUtils.runByMainThread(() -> {
                    mStatusView.showNoNetwork();
                });
            }
        });
    }


    /**
     * 获取文章专题弹框
     */
    private void requestTopicArticle() {
        // The popup is shown only when the returned article has a non-empty id; failures are only
        // logged.
        ApiService.getInstance()
                .articleTopic()
                .doOnSubscribe(disposable -> getCompositeDisposable().add(disposable))
                .subscribe(new OnResponseCallback<BaseResponseModel<Article>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<Article> data) {
                        Article items = data.getItems();
                        if (!TextUtils.isEmpty(items.id)) {
                            ArticleTopicCardPopup articleTopicCardPopup = new ArticleTopicCardPopup(requireContext(), items);
                            articleTopicCardPopup.showPopupWindow();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message, boolean isNetWorkError) {
                        YouthLogger.e(TAG, "errorCode: " + errorCode + "; message: " + message);
                    }
                });
    }

    /**
     * Runs on the database thread, so topTimeMillis and config may be set after onCreate returns;
     * the last-article config is loaded only when a refresh is already due.
     */
    private void preLoadData() {
        RunUtils.runByDbThread(() -> {
            topTimeMillis = ArticleUtils.getRefreshTime2(catId);
            if (ArticleUtils.isReadyReferensh(topTimeMillis)) {
                config = ArticleUtils.getLastAritcle(catId);
            }
        });
    }

    /**
     * Reads the refresh timestamp saved for this channel in preferences and, when a refresh is
     * due, schedules an auto refresh tagged AUTO_REFRESH_FROM_BACK after 500 ms; nothing is
     * scheduled once the activity is finishing.
     */
    private void checkAutoRefreshList() {
        topTimeMillis = (Long) YouthSpUtils.INSTANCE.channelRefreshCache(catId).getValue();
        if (isActFinish())
            return;

        if (ArticleUtils.isReadyReferensh(topTimeMillis)) {
            mRecyclerView.postDelayed(mReferenceAction = () -> {
                this.autoRefresh(AUTO_REFRESH_FROM_BACK);
            }, 500);
        }
    }

    //首页文章的红包按钮刷新
    private void onArticleIemRewardRefresh(ArticleDetailCircleReward event) {
        // Updates only the first entry that is not top-fixed, and notifies that single row only
        // when its hint flag actually changes.
        if (articleFeedAdapter != null) {
            ArrayList<Article> items = articleFeedAdapter.getItems();
            final int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i).isTopFixed()) {
                    continue;
                }
                boolean checkArticleShowRewardHint = checkArticleShowRewardHint();
                if (checkArticleShowRewardHint != items.get(i).show_reward_guide) {
                    items.get(i).show_reward_guide = checkArticleShowRewardHint;
                    articleFeedAdapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }


    /**
     * Sends show events for fully visible rows. Ad slots, rows already marked isSensor and item
     * types 99, 9 and 110 are skipped. A type 10 row with at least two sub-items reports its first
     * two sub-items and is marked so it is reported once; other rows are not marked and are
     * reported again on each call.
     */
    private void reportArticleExposure() {
        if (mRecyclerView == null || !isVisible())
            return;
        if (articleFeedAdapter == null)
            return;
        if (linearLayoutManager == null)
            return;
        try {
            int startPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int endPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            List<Article> items = new ArrayList<>();
            for (int i = startPosition; i <= endPosition; i++) {
                Article item = articleFeedAdapter.getItem(i);
                if (item != null) {
                    items.add(item);
                }
            }

            for (int i = startPosition; i <= endPosition; i++) {
                Article item = articleFeedAdapter.getItem(i);
                if (item == null || (!TextUtils.isEmpty(item.positionId) || item.isSensor)) {
                    continue;
                }
                if (item.item_type == 99 || item.item_type == 9 || !TextUtils.isEmpty(item.positionId)) {
                    continue;
                }
                if (item.item_type == 110) {
                    continue;
                }
                // Pinned rows keep "placed_top"; all other reported rows are stamped
                // "feed_news_home" before tracking.
                if (!"placed_top".equals(item.scene_id)) {
                    item.scene_id = "feed_news_home";
                }
                if (item.article_type == 10) {
                    item.isSensor = true;
                    if (item.lists != null && item.lists.size() >= 2) {
                        SensorsUtils.trackArticleShowEvent(item.lists.get(0));
                        SensorsUtils.trackArticleShowEvent(item.lists.get(1));
                    }
                } else {
                    SensorsUtils.trackArticleShowEvent(item);
                }
            }
        } catch (Exception e) {
            YouthLogger.e(TAG, e.getMessage());
        }
    }

    /**
     * 列表静止后预加载文章详情
     */
    private void preArticleDetailData() {
        // Preloading is skipped entirely when AppUtil.canPreLoadData() returns false.
        if (!AppUtil.canPreLoadData()) {
            return;
        }
        YouthThreadUtils.executeByCpu(() -> {
            if (mRecyclerView == null || !isVisible()) {
                return;
            }
            if (articleFeedAdapter == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int startPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int endPosition = linearLayoutManager.findLastVisibleItemPosition();
            // Visible articles with a non-empty id that are not ad slots are preloaded for the
            // detail page.
            for (int i = startPosition; i <= endPosition; i++) {
                Article item = articleFeedAdapter.getItem(i);
                if (item == null || TextUtils.isEmpty(item.id) || !TextUtils.isEmpty(item.positionId)) {
                    continue;
                }
                ArticlePreDataHelper.preLoadDataForFeed(item);
            }
        });
    }

    /**
     * Subscriptions are tied to the lifecycle. Font size changes apply to every channel;
     * reward-hint and login events are subscribed only in the recommend channel, where a login
     * triggers an auto refresh and, if the list is idle, an ad slot check.
     */
    @Override
    protected void onRegisterEvent() {
        RxStickyBus instance = RxStickyBus.getInstance();
        instance.toObservable(getLifecycle(), FontSizeChangeEvent.class, this::onTextChange);
        if (isRecommendChannel) {
            instance.toObservable(getLifecycle(), ArticleDetailCircleReward.class, this::onArticleIemRewardRefresh);
            instance.toObservable(getLifecycle(), LoginEvent.class, event -> {
                autoRefresh(AUTO_LOGIN_FROM_BACK);
                if (recycleViewQuiescentState && articleFeedAdapter != null) {
                    YouthThreadUtils.executeByIo(ArticleFeedItemFragment.this::checkMobListFlowMediaNotify);
                }
            });
        }
        instance.toObservable(getLifecycle(),  ArticleReadGuidEvent.class, event -> showArticleReadGuidEvent(true));
    }

    /**
     * Shows the first-article guide at most once: the preference is set to true before the guide
     * is shown. The work runs 350 ms later, after the list has laid out its children.
     */
    private void showArticleReadGuidEvent(Boolean inContentPage) {
        try {
            if (AppConfigHelper.isCleanVersion()) {
                return;
            }
            if (AppConfigHelper.isNewTask()) {
                return;
            }
            RunUtils.runByMainThreadDelayed(() -> {
                if (mAct != null && mRecyclerView != null && articleFeedAdapter != null && mRecyclerView.getChildCount() > 0) {
                    View firstArticleView = mRecyclerView.getChildAt(0);
                    // When the first row is partly scrolled above the top and the call came from
                    // the content page, the list only scrolls back to the top and the guide is not
                    // shown on this call.
                    if (firstArticleView.getY() < 0 && inContentPage) {
                        mRecyclerView.scrollToPosition(0);
                        return;
                    }
                    if (catId.equals("0") && !(Boolean) YouthSpUtils.INSTANCE.getShowedArticleReadGuide().getValue()) {
                        YouthSpUtils.INSTANCE.getShowedArticleReadGuide().setValue(true);
                        GuideFeature.with(mAct)
                                .isWindow(true)
                                .isOverlay(true)
                                .setOnGuideDismissListener(dialog -> {
                                    firstArticleView.callOnClick();
                                    new SensorLayerElementClickParam("top_article_guide_layer",
                                            "top_article_guide_layer", "置顶文章引导蒙层", "").track();
                                })
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(firstArticleView, SizeExtensionKt.dp2px(10))
                                        .setEverywhereCancelable(true)
                                        .setBackPressedCancelable(true)
                                        .setGuideLayer(new HomeArticleReadGuide(mAct)))
                                .show();

                        new SensorLayerWindowParam("top_article_guide_layer",
                                "置顶文章引导蒙层", "").track();
                        AndroidSound.Companion.getInstance().play(R.raw.home_article_read_guide_media);
                    }
                }
            }, 350);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onTextChange(FontSizeChangeEvent event) {
        if (articleFeedAdapter != null) {
            articleFeedAdapter.notifyTextSize();
        }
    }

    private void insertMobListFlowRequestCallback() {
        ModuleMediaCacheManager.insertMobMediaRequestCallback(mobMediaRequestCallback);
    }


    /**
     * Runs on an IO thread when list-flow ad media loads. While the list is idle and the position
     * id belongs to this feed, it notifies the first visible ad row that accepts the media and
     * then stops, so one load refreshes at most one row.
     */
    private final ModuleMediaRequestCallback mobMediaRequestCallback = new ModuleMediaRequestCallback("ListFlow") {
        @Override
        public void mobMediaRequestSuccess(String mediaKey, String positionId) {
            super.mobMediaRequestSuccess(mediaKey, positionId);
            YouthThreadUtils.executeByIo(() -> {
                if (recycleViewQuiescentState && articleFeedPositionIds.contains(positionId) &&
                        articleFeedAdapter != null && linearLayoutManager != null &&
                        !TextUtils.isEmpty(mediaKey) && !TextUtils.isEmpty(positionId)) {
                    int startPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int endPosition = linearLayoutManager.findLastVisibleItemPosition();
                    for (int i = startPosition; i <= endPosition; i++) {
                        Article item = articleFeedAdapter.getItem(i);
                        if (item == null || TextUtils.isEmpty(item.positionId)) {
                            continue;
                        }
                        if (item.checkMobListFlowMediaNotify(positionId)) {
                            notifyMobMediaDataChanged(i);
                            return;
                        }
                    }
                }
            });
        }
    };

    private void removeMobListFlowRequestCallback() {
        ModuleMediaCacheManager.removeMobMediaRequestCallback(mobMediaRequestCallback.getId());
    }

    /**
     * Recycles media on every ad row that still holds some; rows without a positionId are not ad
     * slots and are skipped.
     */
    private void handleDestroyMobListFlowMedia() {
        if (articleFeedAdapter == null || articleFeedAdapter.getData().size() <= 0) {
            return;
        }
        for (Article item : articleFeedAdapter.getData()) {
            if (TextUtils.isEmpty(item.positionId)) {
                continue;
            }
            if (!item.checkMobListFlowMediaNull()) {
                item.recycleMobListFlowMedia();
            }
        }
    }

    /**
     * Runs on an IO thread after scrolling stops or after login; visible ad rows that have no
     * media yet but pass checkFeedMixinMobInitial are notified so they can bind newly available
     * media.
     */
    private void checkMobListFlowMediaNotify() {
        if (linearLayoutManager == null || articleFeedAdapter == null) {
            return;
        }
        int startPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int endPosition = linearLayoutManager.findLastVisibleItemPosition();
        for (int i = startPosition; i <= endPosition; i++) {
            Article item = articleFeedAdapter.getItem(i);
            if (item == null || TextUtils.isEmpty(item.positionId)) {
                continue;
            }
            if (item.checkMobListFlowMediaNull() && item.checkFeedMixinMobInitial()) {
                notifyMobMediaDataChanged(i);
            }
        }
    }

    /**
     * Skips while the RecyclerView is computing layout and otherwise posts the row change to the
     * UI thread; a failure is caught and only printed.
     */
    private void notifyMobMediaDataChanged(final int position) {
        try {
            if (mRecyclerView != null && !mRecyclerView.isComputingLayout()) {
                YouthThreadUtils.runOnUiThread(() -> {
                    YouthLogger.e("MobListFlowCache", "刷新信息流广告数据位置: Position=" + position);
                    if (articleFeedAdapter != null) {
                        articleFeedAdapter.notifyItemChanged(position);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Finds the first fully visible non-ad row with view type 3, 4, 5 or 6 and returns its view.
     * When none matches, position 0 is used, and null is returned when that row has no bound view
     * holder or the list has no layout manager.
     */
    public View getFirstArticleView() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            return null;
        }
        int firstCompletePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastFirstCompletePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int firstPosition = 0;
        for (int i = firstCompletePosition; i <= lastFirstCompletePosition; i++) {
            Article item = articleFeedAdapter.getItem(i);
            if (item == null || !TextUtils.isEmpty(item.positionId)) {
                continue;
            }
            int itemViewType = articleFeedAdapter.getItemViewType(i);
            if (itemViewType == 3
                    || itemViewType == 4
                    || itemViewType == 5
                    || itemViewType == 6) {
                firstPosition = i;
                break;
            }
        }
        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(firstPosition);
        if (viewHolder == null){
            viewHolder = mRecyclerView.findViewHolderForAdapterPosition(firstPosition);
        }
        if (viewHolder == null) {
            return null;
        }
        return viewHolder.itemView;
    }
}
