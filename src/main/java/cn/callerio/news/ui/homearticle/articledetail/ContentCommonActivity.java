/*
 * Hosts an article detail screen that shows its content in a fragment. The static launchers put
 * the article, and optionally the article it was opened from, into Intent extras. onCreate reads
 * them and either builds the fragment at once when the article has an id, or first fetches the
 * full article by its signature behind a loading and error status view. initData picks a URL-based
 * fragment or a local one and registers the activity with WebViewActManager; onPause unregisters
 * it once the activity is finishing. Resume and pause timestamps feed the exit-page tracking
 * event, and the click event is sent only once both id and scene_id are known. Back presses go to
 * the fragments first and are then held back while mIsBack is false.
 */
package cn.callerio.news.ui.homearticle.articledetail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;

import androidx.core.app.ActivityOptionsCompat;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.utils.YouthRomUtils;
import cn.callerio.news.basic.utils.YouthThreadUtilKt;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.VideoIsFullEvent;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.network.api.OnResponseCallback;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.bean.content.SensorExitContentExitPageParam;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleByteDanceDetailFragment;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleLocalDetailOldFragment;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticlePreDataHelper;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.WebViewActManager;
import cn.callerio.news.view.MultipleStatusView;
import cn.callerio.news.view.swipeback.Utils;
import cn.callerio.news.view.swipeback.app.SwipeBackActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class ContentCommonActivity extends SwipeBackActivity {

    /**
     * Intent extra keys read by onCreate; ITEM and FROM_ITEM are also used as the fragment
     * argument keys. RELEASE_ALLOWED is true exactly when the launch passes no ActivityOptions
     * bundle.
     */
    public static final String IS_COMMENT = "is_comment";
    public static final String IS_AUTO_PLAY = "is_auto_play";
    public static final String FROM_ITEM = "from_item";
    public static final String ITEM = "item";
    public static final String IS_EXIT_ANIM = "is_exit_anim";
    public static final String IS_FEED_ENTER = "is_feed_enter";
    public static final String RELEASE_ALLOWED = "release_allowed";
    public static final String VIDEO_FROM_TYPE = "video_from_type";

    private static final String TAG = "ContentCommonActivity";

    /**
     * The current detail fragment. initData sets it, replaceLoadUrlArticleDetailFragment swaps it,
     * and onReleaseResource clears it.
     */
    private BaseDetailFragment mFragment;

    /**
     * May be replaced by the server's copy in requestContentInfo, so read it again rather than
     * caching it.
     */
    private Article mArticle;
    private Article mFromArticle;

    private Transition.TransitionListener mTransitionListener;

    private volatile boolean isExitAnim = false;

    /**
     * Makes WebViewActManager.removeArticle run at most once, even if onPause runs more than once
     * while finishing.
     */
    private volatile boolean isActDestroy = false;

    /**
     * While false, onBackPressed ignores the press. Only the shared-element transition listener
     * lowers it.
     */
    private volatile boolean mIsBack = true;

    /**
     * True between onResume and onPause. It gates videoIsFullEvent so a paused screen does not
     * change swipe-back.
     */
    private boolean mIsOnResume = false;

    /**
     * Wall-clock milliseconds. Their difference is the stay time sent in the exit event.
     */
    private long pagePauseTime, pageResumeTime;

    /**
     * Opens a plain article with no source article, no comment focus, no exit animation, feed
     * entry and no transition options, so RELEASE_ALLOWED is true.
     */
    public static void newInstanceForArticle(final Context context, final Article item) {
        newInstanceInternal(context, null, item, false, false, true, null);
    }

    public static void newInstanceForArticle(final Context context, final Article fromItem,
                                             final Article item) {
        newInstanceInternal(context, fromItem, item, false, false, true, null);
    }

    /**
     * Always sets IS_EXIT_ANIM to true and IS_FEED_ENTER to false, and never sets FROM_ITEM. On
     * OPPO devices running API 28 the options are dropped, so the start has no transition and
     * RELEASE_ALLOWED becomes true.
     */
    public static void newInstanceForVideo(final Context context, final Article item, final boolean isComment,
                                           final ActivityOptionsCompat optionsCompat, final boolean isAutoStart,
                                           final int videoFromType) {
        ActivityOptionsCompat newCompat = optionsCompat;
        if (YouthRomUtils.isOppo() && Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            newCompat = null;
        }
        Intent intent = new Intent(context, ContentCommonActivity.class);
        intent.putExtra(ITEM, item);
        intent.putExtra(IS_EXIT_ANIM, true);
        intent.putExtra(IS_COMMENT, isComment);
        intent.putExtra(IS_FEED_ENTER, false);
        intent.putExtra(RELEASE_ALLOWED, newCompat == null);
        intent.putExtra(IS_AUTO_PLAY, isAutoStart);
        intent.putExtra(VIDEO_FROM_TYPE, videoFromType);
        if (newCompat != null) {
            context.startActivity(intent, newCompat.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Shared by both article launchers. The options bundle is passed to startActivity only when
     * present, and RELEASE_ALLOWED mirrors its absence.
     */
    private static void newInstanceInternal(final Context context, final Article fromItem,
                                            final Article item, final boolean isComment, final boolean isExit,
                                            final boolean isFeedEnter, final ActivityOptionsCompat optionsCompat) {
        Intent intent = new Intent(context, ContentCommonActivity.class);
        intent.putExtra(FROM_ITEM, fromItem);
        intent.putExtra(ITEM, item);
        intent.putExtra(IS_EXIT_ANIM, isExit);
        intent.putExtra(IS_COMMENT, isComment);
        intent.putExtra(IS_FEED_ENTER, isFeedEnter);
        intent.putExtra(RELEASE_ALLOWED, optionsCompat == null);
        if (optionsCompat != null) {
            context.startActivity(intent, optionsCompat.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Needs mArticle, which is set in onCreate. For a signature-only article the id may be empty
     * until requestContentInfo succeeds.
     */
    public String getCurrentArticleId() {
        return mArticle.id;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        mFromArticle = intent.getParcelableExtra(FROM_ITEM);
        mArticle = intent.getParcelableExtra(ITEM);
        // Without an article there is nothing to show, so the activity finishes before any layout
        // is set.
        if (mArticle == null) {
            finish();
            return;
        }
        // An id means the article is usable as it is. A signature alone means the full article
        // must be fetched first, behind a status view that shows loading, error or no network.
        if (!TextUtils.isEmpty(mArticle.id)) {
            setContentView(R.layout.activity_main);
            initData();
        } else if (!TextUtils.isEmpty(mArticle.signature)) {
            setContentView(R.layout.activity_main_with_status_layout);
            MultipleStatusView statusView = findViewById(R.id.status_view);
            if (statusView != null) {
                statusView.setBackgroundResource(R.color.white);
                // The status view's default click handler repeats the request, which lets the user
                // retry after a failure.
                statusView.setOnDefaultClickListener(view -> requestContentInfo(statusView));
                requestContentInfo(statusView);
            }
        } else {
            // With neither id nor signature no content view is set and no fragment is added; the
            // activity only logs.
            YouthLogger.d(TAG, "预期不会执行,兜底操作");
        }
    }

    private void requestContentInfo(MultipleStatusView statusView) {
        // The disposable is added to the activity's composite so the request is tied to the
        // activity's lifetime, and the loading state appears as soon as the request is subscribed.
        ApiService.Companion.getInstance().pushContentInfo(mArticle.signature)
                .doOnSubscribe(d -> getCompositeDisposable().add(d))
                .doOnSubscribe(d -> statusView.showLoading())
                .subscribe(new OnResponseCallback<BaseResponseModel<Article>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<Article> model) {
                        // The server copy replaces the article, but is_read, scene_id and msg_id
                        // are carried over from the launch copy so they keep the caller's values
                        // instead of the response's.
                        Article oldItem = mArticle;
                        mArticle = model.getItems();
                        mArticle.is_read = oldItem.is_read;
                        mArticle.scene_id = oldItem.scene_id;
                        mArticle.msg_id = oldItem.msg_id;
                        initData();
                        // The white background used while loading is cleared once the content is
                        // shown.
                        statusView.setBackgroundResource(R.color.transparent);
                        statusView.showContent();
                        // onResume 时文章 id 还为空, 数据返回后再上报
                        reportArticleClick();
                    }

                    @Override
                    public void onFailure(int code, String message, boolean isNetError) {
                        ToastUtils.showToast(message);
                        // A missing connection shows the no-network view and anything else shows
                        // the error view. Either one can be tapped to retry.
                        if (!YouthNetworkUtils.isAvailable()) {
                            statusView.showNoNetwork();
                        } else {
                            statusView.showError();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageResumeTime = System.currentTimeMillis();
        mIsOnResume = true;
        // For a signature-only article the id is still empty here, so this call sends nothing and
        // the click is sent after the fetch instead.
        reportArticleClick();
    }

    /**
     * Sends only when id and scene_id are both non-empty and isReportClick is false. This method
     * does not set isReportClick itself.
     */
    private void reportArticleClick() {
        if (mArticle != null
                && !TextUtils.isEmpty(mArticle.id)
                && !TextUtils.isEmpty(mArticle.scene_id)
                && !mArticle.isReportClick) {
            SensorsUtils.trackArticleClickEvent(mArticle);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pagePauseTime = System.currentTimeMillis();
        mIsOnResume = false;
        // The exit event is sent only for items whose isArticle() is true, using the stay time
        // since the last onResume.
        if (mArticle != null && mArticle.isArticle()) {
            checkIsSensorsExitContentEvent();
        }
        // isFinishing() is true in onPause when the activity is leaving for good. That is when it
        // leaves WebViewActManager, guarded so it happens once.
        if (!isActDestroy && isFinishing()) {
            isActDestroy = true;
            WebViewActManager.removeArticle(this);
        }
    }

    private void initData() {
        // Registers the activity, adds the chosen fragment to the container, then preloads the
        // detail list flow at once and the feed list flow 3000 ms later, both on background
        // threads.
        WebViewActManager.addArticle(this);
        mFragment = getArticleDetailFragment();
        FragmentUtils.add(getSupportFragmentManager(), mFragment, R.id.fragment_container);

        YouthThreadUtilKt.runBackgroundThread(() -> {
            ModuleMediaConfigHelper.handleModuleListFlowPreloadList("ArticleDetailListFlow");
            return null;
        });
        YouthThreadUtilKt.runBackgroundThreadDelay(3000L, () -> {
            ModuleMediaConfigHelper.handleModuleListFlowPreloadList("ArticleFeedListFlow");
            return null;
        });
    }

    private BaseDetailFragment getArticleDetailFragment() {
        // Preloads detail data before the fragment is created.
        ArticlePreDataHelper.preLoadDataForDetail(mArticle);

        BaseDetailFragment f;
        // An article that opens with a URL gets ArticleByteDanceDetailFragment; any other article
        // gets the local fragment.
        if (mArticle.isOpenWithUrl()) {
            YouthLogger.d(TAG, "open byte dance:" + mArticle.isOpenWithUrl());
            f = new ArticleByteDanceDetailFragment();
        } else {
            f = new ArticleLocalDetailOldFragment();
        }
        // Passes both the article and the source article. FROM_ITEM may be null when the launch
        // gave no source article.
        Bundle data = new Bundle();
        data.putParcelable(ITEM, mArticle);
        data.putParcelable(FROM_ITEM, mFromArticle);
        f.setArguments(data);
        return f;
    }


    /**
     * Switches the current screen to the URL-based fragment. The old fragment releases its
     * resources before being replaced, and the same two list-flow preloads as in initData are
     * scheduled again.
     */
    public void replaceLoadUrlArticleDetailFragment() {
        WebViewActManager.addArticle(this);
        // release 上个fragment资源
        if (mFragment != null) {
            mFragment.releaseResource();
        }
        mFragment = new ArticleByteDanceDetailFragment();
        Bundle data = new Bundle();
        data.putParcelable(ITEM, mArticle);
        data.putParcelable(FROM_ITEM, mFromArticle);
        mFragment.setArguments(data);
        FragmentUtils.replace(getSupportFragmentManager(), mFragment, R.id.fragment_container);

        YouthThreadUtilKt.runBackgroundThread(() -> {
            ModuleMediaConfigHelper.handleModuleListFlowPreloadList(
                    "ArticleDetailListFlow");
            return null;
        });
        YouthThreadUtilKt.runBackgroundThreadDelay(3000L, () -> {
            ModuleMediaConfigHelper.handleModuleListFlowPreloadList(
                    "ArticleFeedListFlow");
            return null;
        });
    }

    /**
     * Disables swipe-back while the video is full screen and enables it again when full screen
     * ends, but only while the activity is resumed.
     */
    private void videoIsFullEvent(VideoIsFullEvent videoIsFullEvent) {
        if (mIsOnResume) {
            boolean isFull = videoIsFullEvent.isFull();

            setSwipeBackEnable(!isFull);
        }
    }

    /**
     * Back presses are blocked from the start of the shared-element enter transition until it
     * ends, is cancelled, paused or resumed. On an exception mIsBack is reset to true so back
     * handling cannot stay blocked.
     */
    private void addTransListener() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getSharedElementEnterTransition()
                        .addListener(mTransitionListener = new Transition.TransitionListener() {
                            @Override
                            public void onTransitionStart(Transition transition) {
                                mIsBack = false;
                            }

                            @Override
                            public void onTransitionEnd(Transition transition) {
                                mIsBack = true;
                            }

                            @Override
                            public void onTransitionCancel(Transition transition) {
                                mIsBack = true;
                            }

                            @Override
                            public void onTransitionPause(Transition transition) {
                                mIsBack = true;
                            }

                            @Override
                            public void onTransitionResume(Transition transition) {
                                mIsBack = true;
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            mIsBack = true;
        }
    }

    /**
     * Removes the stored listener from the enter transition and clears the field so it is removed
     * only once; exceptions are printed and ignored.
     */
    private void removeTransListener() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mTransitionListener != null) {
                    getWindow().getSharedElementEnterTransition().removeListener(mTransitionListener);
                    mTransitionListener = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkIsSensorsExitContentEvent() {
        if (mArticle != null && !TextUtils.isEmpty(mArticle.scene_id)) {
            // Example: resumed at 10000 ms and paused at 25000 ms gives a duration of 15000 ms.
            long duration = pagePauseTime - pageResumeTime;
            int height = 0;
            int webViewHeight = 0;
            boolean isOpenLookMore = false;
            // Without a fragment, both heights are sent as 0 and the look-more flag as false.
            if (mFragment != null) {
                height = mFragment.getCurWebViewHeight();
                webViewHeight = mFragment.getWebViewHeight();
                isOpenLookMore = mFragment.isOpenLookMore();
            }
            //上报退出文章详情页埋点
            SensorsUtils.track(new SensorExitContentExitPageParam(
                    mArticle, duration, height, webViewHeight, isOpenLookMore
            ));
        }
    }

    @Override
    protected void onReleaseResource() {
        // Detaches the transition listener and drops the fragment reference during the activity's
        // resource release.
        super.onReleaseResource();
        removeTransListener();
        if (mFragment != null) {
            // release fragment的大对象
            mFragment = null;
        }
    }

    @Override
    public void onBackPressed() {
        // 先交给 fragment 处理回退
        if (FragmentUtils.dispatchBackPress(getSupportFragmentManager())) {
            return;
        }

        // A shared-element enter transition is still running, so the press is ignored.
        if (!mIsBack) {
            return;
        }

        // The window is made translucent before the default back handling closes the activity.
        Utils.convertActivityToTranslucent(getActivity());
        super.onBackPressed();
    }
}
