/*
 * Shows one article's detail page: a WebView body stacked in a ConsecutiveScrollerLayout above a
 * RecyclerView of related items and comments, plus a bottom share/comment/collect bar, a floating
 * share button and a timed promotion card. Loading starts in onActivityCreated through
 * checkResourcesIsReady. URL-loaded articles (those passing the article-type check) go straight to
 * startWebViewLoading, which fetches config through httpGetConfigData and then loads article_url.
 * Template articles first wait for cached detail data and a template at least as new as
 * mContentInfo.supportCode, then load the local page and inject content once the page calls
 * reportRender. mConfigInfo, filled by each config response, is the shared state the handlers
 * read, and several of them skip their work while it is still null. Related content starts only
 * after startLoadRelateNews sees a positive WebView content height, and bus events and timers are
 * tied to the lifecycle and mCompositeDisposable.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.LoginOutEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.network.exception.YouthNetworkException;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthAnimationUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.config.ContentLookFrom;
import cn.callerio.news.config.SPKey;
import cn.callerio.news.config.WebJSManager;
import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.helper.ReadTimeHelper;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.extension.ModuleMediaExtensionKt;
import cn.callerio.news.mob.helper.ModuleMediaParamsHelper;
import cn.callerio.news.mob.module.promote.PromoteMediaValueActivity;
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueConfig;
import cn.callerio.news.mob.module.promote.manager.PromoteMediaValueManager;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.model.RelateShare;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.db.ArticleDetailContentInfo;
import cn.callerio.news.model.event.ArticleDetailCollectEvent;
import cn.callerio.news.model.event.ArticleReadTimeEvent;
import cn.callerio.news.model.event.FavoriteEvent;
import cn.callerio.news.model.event.FontSizeChangeEvent;
import cn.callerio.news.model.event.UserFollowEvent;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.model.share.ShareCallBack;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.network.api.OnResponseCallback;
import cn.callerio.news.service.db.ArticleDetailDao;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorContentCommonParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorFavoriteParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorRecommendParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorUserFollowParam;
import cn.callerio.news.service.share.ShareEnum;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo;
import cn.callerio.news.ui.homearticle.articledetail.BaseDetailFragment;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailHelperActionListener;
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailLocalRelateShareListener;
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticleByteDanceDetailRelateHelper;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticlePreDataHelper;
import cn.callerio.news.ui.homearticle.dialog.ShareDialog;
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper;
import cn.callerio.news.ui.homearticle.view.ArticleByteDanceDetailContentView;
import cn.callerio.news.ui.homearticle.view.ArticleByteDanceDetailShareFloatView;
import cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView;
import cn.callerio.news.ui.homearticle.view.OnArticleBottomShareListener;
import cn.callerio.news.ui.reward.RewardScoreView;
import cn.callerio.news.ui.shortvideo.ShortVideoShareUtil;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity;
import cn.callerio.news.utils.AnimUtils;
import cn.callerio.news.utils.ArticleUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.ShareManager;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UiUtil;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.WebViewUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.utils.sputils.DebugSpUtils;
import cn.callerio.news.view.DurationView;
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.articledetail.FrameView;
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout;
import cn.callerio.news.view.webview.game.ActionSelectListener;
import cn.callerio.news.view.webview.game.IWebView;
import cn.callerio.news.view.webview.game.WebViewFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SpanUtils;
import com.component.common.utils.DeviceScreenUtils;
import com.component.common.utils.YouthStatusBarUtils;
import com.tencent.smtt.sdk.WebView;
import com.youth.mob.basic.bean.other.MobMediaAppInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 今日头条文章详情
 */
public class ArticleByteDanceDetailFragment extends BaseDetailFragment implements View.OnClickListener {

    public static final String TAG = "ArticleByteDanceDetailFragment";
    /**
     * Created once by startWebViewLoading and null before that, so onResume, onPause,
     * onCommentClick and setH5ArticleDetailExtra test it before use.
     */
    private IWebView mIWebView;
    /**
     * True until the first onResume completes; only later resumes resume the WebView, rerun
     * mJsManager.callJs and restart the circle progress.
     */
    private volatile boolean isFisrtResume = true;
    /**
     * Set by setErrorStyle when the article fails to load or is expired; once true,
     * openShareActivity returns without opening the panel.
     */
    private volatile boolean isDelete = false;
    /**
     * Makes setH5ArticleDetail inject the cached content at most once, even if the page reports
     * render more than once.
     */
    private volatile boolean isSetH5ContentInfo = false;
    /**
     * Cleared by the first startWebViewLoading call so the WebView is built only once;
     * checkResourcesIsReadyByMainThread also tests it, so data or template callbacks arriving
     * after that point do nothing.
     */
    private volatile boolean canLoadWebView = true;
    private ConsecutiveScrollerLayout mConsecutiveView;
    private RewardScoreView rewardView;
    private ArticleByteDanceDetailContentView mWebContainerView;
    private ArticleByteDanceDetailShareFloatView mShareFloatView;
    private RecyclerView mRelateRecyclerView;
    /**
     * Cached detail for template articles from ArticlePreDataHelper; its content is what gets
     * injected into the page, and its supportCode is the lowest template version that can render
     * it.
     */
    private ArticleDetailContentInfo mContentInfo;
    /**
     * Both listeners are kept as fields so the resource helper's previous listener can be cleared
     * before a new download and both can be dropped in releaseResource.
     */
    private CallBackListener articleDataListener;
    private CallBackListener articleRescouresListener;
    private ArticleByteDanceDetailRelateHelper mRelateArticleHelper;
    private TextView mFollowUserView;
    private ArticleDetailBottomShareView mBottomView;
    private TextView tvTitle;
    private ImageView ivCover;
    private DurationView durationView;
    private ImageView ivFontSettingPrompt;
    private View llTopUserInfo;
    private ImageView ivMore;
    private Article mArticle;
    private Article mFromArticle;
    /**
     * Filled by each successful httpGetConfigData response and null before the first one; share
     * URLs, follow, collect and like state and the comment ban are all read from it.
     */
    private ArticleDetailConfigInfo mConfigInfo;
    private WebJSManager mJsManager;
    /**
     * Wall-clock milliseconds of the last resume; zero means no stay is being timed, which makes
     * reportDetailStay do nothing.
     */
    private long mResumeTime = 0;
    private long mPageStayTime = 0;
    /**
     * Start of the current visible stretch, used only by onPause to compute whole read seconds.
     */
    private long onResumeTime;
    private FrameView containerView;
    private boolean delayShowShareGuild = false;
    private final int promptAmountColor = Color.parseColor("#FFFC5956");
    /**
     * When true, the next onResume replays the bottom share animation once and clears the flag.
     */
    private boolean isNeedRestartShareAnimation = false;
    /**
     * Set when the page calls the lookMore bridge handler and exposed through isOpenLookMore.
     */
    private boolean isLookMore = false;
    /**
     * Marker for the comment-button toggle: the outer scroll offset saved when jumping from the
     * article body to the comments, so a later tap can scroll back near it; 0 when nothing is
     * saved.
     */
    private int mLastScrollY;
    /**
     * First visible related item and its y, saved when jumping down within the list; -1 in both
     * means no list position is saved.
     */
    private int mLastItemPosition = -1;
    private int mLastItemPositionOffset = -1;
    /**
     * Like state sent in releaseResource: -1 until the first like tap, then 0 or 1, toggled by
     * updateDzUI.
     */
    private int localThumbsUp = -1;

    private boolean isShowShareGuild = false;
    /**
     * shareTipsSubscribe is the 5-second auto-hide of a like share tip; shareFailSubscribe is the
     * 2-second delayed retry after a failed share; each is disposed before its replacement starts.
     */
    private Disposable shareTipsSubscribe, shareFailSubscribe;
    private ArticleDetailJsCallback mArticleDetailJsCallback;
    /**
     * Audio group, revealed by setArticleSong when the config carries an audio_play_url.
     */
    private ViewGroup mReadArticleGroup;
    /**
     * Loaded lazily on the first logged-in resume, then reused by the check loop and the promotion
     * views.
     */
    private PromoteMediaValueConfig promoteMediaValueConfig;
    private ConstraintLayout promoteMediaValueContainer;
    private CircleImageView promoteMediaValueIcon;
    private AppCompatImageView promoteMediaValueCoin;
    private AppCompatTextView promoteMediaValuePrompt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments there is no article, so the page toasts an error and closes before
        // reading anything else.
        Bundle arguments = getArguments();
        if (arguments == null) {
            ToastUtils.toast("文章链接错误~");
            finish();
            return;
        }
        mArticle = arguments.getParcelable("item");
        mFromArticle = arguments.getParcelable("from_item");
        // Also rejects a missing article, an empty id, and an article that matches neither URL
        // type and has no url; for example an article with an id, no url and neither type flag
        // closes here.
        if (mArticle == null || TextUtils.isEmpty(mArticle.id) || !(mArticle.isByteDanceArticle() || mArticle.isOpenWithUrl() || !TextUtils.isEmpty(mArticle.url))) {
            ToastUtils.toast("文章链接错误~");
            finish();
            return;
        }
        // Stores the article in the base class; everything below reads it back through
        // getMArticle().
        setMArticle(mArticle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_byte_dance_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mConsecutiveView = view.findViewById(R.id.header_view_pager);
        rewardView = view.findViewById(R.id.reward_view);
        mWebContainerView = view.findViewById(R.id.fl_web_contaner);
        mShareFloatView = view.findViewById(R.id.iv_share_float);
        mRelateRecyclerView = view.findViewById(R.id.lv_home_list);
        mBottomView = view.findViewById(R.id.share_bottom_view);
        ivMore = view.findViewById(R.id.iv_more);
        llTopUserInfo = view.findViewById(R.id.ll_top_user_info);
        tvTitle = view.findViewById(R.id.tv_title);
        ivCover = view.findViewById(R.id.iv_cover);
        ivFontSettingPrompt = view.findViewById(R.id.iv_setting_font_prompt);
        durationView = view.findViewById(R.id.duration_view);
        mFollowUserView = view.findViewById(R.id.tv_follow_user);
        containerView = view.findViewById(R.id.fv_list_container);
        mReadArticleGroup = view.findViewById(R.id.read_article_group);
        // Back and more buttons both go through this fragment's onClick.
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        ivMore.setOnClickListener(this);
        promoteMediaValueContainer = view.findViewById(R.id.promoteMediaValueContainer);
        promoteMediaValueIcon = view.findViewById(R.id.promoteMediaValueIcon);
        promoteMediaValueCoin = view.findViewById(R.id.promoteMediaValueCoin);
        promoteMediaValuePrompt = view.findViewById(R.id.promoteMediaValuePrompt);
        //设置相关的fling因子
        Float article_relate_fling_rate = AppConfigHelper.geAdConfig().getArticle_relate_fling_rate();
        // The configured rate only applies inside (0, 1], so it can only lower the related list's
        // fling cap: with a platform maximum of 8000 px/s and a rate of 0.5 the list is capped at
        // 4000 px/s; null, zero, negative or above-one rates leave the cap unchanged.
        int maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        if (article_relate_fling_rate != null && article_relate_fling_rate <= 1.0f && article_relate_fling_rate > 0) {
            setMaxFlingVelocity(mRelateRecyclerView, (int) (maxFlingVelocity * article_relate_fling_rate));
        }
        // The clean-version build hides the reward view; initViews applies the same rule to the
        // bottom bar.
        if (AppConfigHelper.isCleanVersion()) {
            rewardView.setVisibility(View.GONE);
        } else {
            rewardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null article means onCreate already rejected it and called finish. initViews must run
        // before checkResourcesIsReady, because the loading path calls mRelateArticleHelper and
        // relies on the listeners set there.
        if (getMArticle() == null) {
            return;
        }
        initViews();
        initTimerAndGuide();
        checkResourcesIsReady();
    }

    @Override
    public void initStatusBar() {
        YouthStatusBarUtils.setArticleDetail(this, R.id.article_top_title);
    }

    private void initViews() {
        Article item = getMArticle();
        if (item == null) {
            return;
        }
        // Uses the article's own account name and avatar until a config response calls
        // setTitleInfo again with the config's values.
        setTitleInfo(item.account_name, item.account_avatar);
        // display_type 2 hides the more button and, outside the clean version, the bottom bar.
        ivMore.setVisibility(item.display_type == 2 ? View.GONE : View.VISIBLE);
        if (AppConfigHelper.isCleanVersion()) {
            mBottomView.setVisibility(View.GONE);
        } else {
            mBottomView.setVisibility(item.display_type == 2 ? View.GONE : View.VISIBLE);
        }
        llTopUserInfo.setVisibility(View.INVISIBLE);
        // Retry from the no-network view, gated by NClick.isFastClickByLast(1500): URL-loaded
        // articles show progress and refetch config, while template articles rerun the resource
        // check, which does nothing once the WebView has been created.
        containerView.setNoNetListener(() -> {
            if (NClick.isFastClickByLast(1500)) {
                if (mArticle.isByteDanceArticle() || mArticle.isOpenWithUrl()) {
                    containerView.setProgressShown();
                    httpGetConfigData();
                } else {
                    checkResourcesIsReadyByMainThread();
                }
            }
        });

        // Built here, before any loading, because httpGetConfigData, startLoadRelateNews and
        // several event handlers call it directly.
        mRelateArticleHelper = new ArticleByteDanceDetailRelateHelper(mAct, mConsecutiveView, mCompositeDisposable, item);
        // The user home page needs media_id from the config, so taps before the first config
        // response do nothing.
        llTopUserInfo.setOnClickListener(v -> {
            if (mConfigInfo != null) {
                UserHomeActivity.start(requireContext(), mConfigInfo.media_id, mConfigInfo.source_type, getMArticle() == null ? null : getMArticle().scene_id);
            }
        });
        // Follow needs a loaded config and goes through UserUtil.checkIsLogin with the scene id
        // and a position label; the toggle itself is requestFollowUser.
        mFollowUserView.setOnClickListener(v -> {
            if (mConfigInfo != null) {
                UserUtil.checkIsLogin(() -> requestFollowUser(mConfigInfo), getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
            }
        });
        mRelateArticleHelper.setArticleClickListener(new OnArticleClickListener() {
            @Override
            public void onArticleClick(View view, Article article, int position) {
                // Taps are dropped while there is no article or the host activity is missing or
                // finishing.
                if (article == null || getMArticle() == null || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                toRecommendArticle(article);
            }

            @Override
            public void delete(View view, int position, Article article, int categoryId, int add,
                               String eventName, String group) {
                mRelateArticleHelper.deleteItem(view, position, article);
            }
        });
        mRelateArticleHelper.setRelateShareListener(new ArticleDetailLocalRelateShareListener() {
            @Override
            public void onShareClick(RelateShare share) {
                if (share != null) {
                    // share.source must spell a ShareEnum constant exactly; valueOf throws
                    // IllegalArgumentException for any other text and NullPointerException for
                    // null.
                    ShareEnum shareEnum = ShareEnum.valueOf(share.source);
                    videoShare(shareEnum, true);
                }
            }

            @Override
            public void onDiggClick(View view) {
                // The like toggle in the related area runs from the login callback's onSuccess,
                // with the tapped item view passed on to updateDzUI.
                ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        updateDzUI(view);
                    }
                }, getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
            }
        });
        mRelateArticleHelper.setActionListener(new ArticleDetailHelperActionListener() {
            @Override
            public void onRetryClick() {
                // Retry from the related area refetches config and restarts the content-height
                // poll that initialises the helper.
                httpGetConfigData();
                startLoadRelateNews();
            }

            @Override
            public void onPostComment() {
                // After a comment is posted or removed, the bottom bar is rebound from
                // mConfigInfo.
                mBottomView.setData(mConfigInfo);
            }

            @Override
            public void onRemoveComment() {
                mBottomView.setData(mConfigInfo);
            }
        });
        mConsecutiveView.addOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View scrollView, int scrollY, int oldScrollY, int scrollState) {
                // dy is positive when scrolling back up and negative when scrolling down. For
                // oldScrollY 500 and scrollY 540, dy is -40: its size exceeds 20 so the circle
                // progress restarts, and it is below -30 so the bottom share animation and share
                // guide are checked. Every callback also checks the auto share dialog, the float
                // button and the title.
                int dy = oldScrollY - scrollY;
                if (Math.abs(dy) > 20) {
                    startCircleProgress();
                }
                if (dy < -30) {
                    checkShowBottomShareView();   //相关阅读tab滑动到顶部了，触发行为引导
                    checkShowShareGuide();
                }
                checkShowShareDialog();
                animaShareView(scrollY);
                switchTitleState();
            }
        });

        mShareFloatView.setOnClickListener(v -> {
            // Opens the config's share H5 page when it has one, else the normal share panel; the
            // tap reads mConfigInfo directly, so it expects a config response to have arrived.
            String shareH5Url = mConfigInfo.getShareH5Url();
            if (TextUtils.isEmpty(shareH5Url)) {
                openShareActivity(false, ShareDialog.Companion.getNORMAL_SHARE());
            } else {
                NavHelper.toWeb(mAct, shareH5Url);
            }
        });

        mWebContainerView.setCollapseClickListener(v -> {
            // Collapse tap on the body container calls addShareData, the same step as the lookMore
            // and nativeArticleCard bridge handlers.
            mRelateArticleHelper.addShareData();
        });
        mBottomView.setListener(new OnArticleBottomShareListener() {
            @Override
            public void onShareTimelineClick() {
                ShareEnum shareEnum = ShareEnum.WEIXIN_CIRCLE;
                videoShare(shareEnum, true);
            }

            @Override
            public void onShareWechatClick() {
                ShareEnum shareEnum = ShareEnum.WEIXIN;
                videoShare(shareEnum, true);
            }

            @Override
            public void onCommentDialogClick() {
                // Routed through the base class checkClick with the tapped view, the action, the
                // scene id and a position label.
                ArticleByteDanceDetailFragment.this.checkClick(mBottomView.getBinding().llayoutCommentDialog, ArticleByteDanceDetailFragment.this::toPostComment, getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");
            }

            @Override
            public void onCommentClick() {
                // Fast repeat taps on the comment button are ignored.
                if (NClick.isFastClick(mBottomView.getBinding().lvComment)) {
                    return;
                }
                LinearLayoutManager layoutM = (LinearLayoutManager) mRelateRecyclerView.getLayoutManager();
                // Nothing happens until the WebView exists and the list has a layout manager.
                if (layoutM == null || mIWebView == null) {
                    return;
                }
                // When any part of the WebView is on screen the reader is in the article body: the
                // tap saves the outer scroll offset in mLastScrollY, scrolls to the list and then
                // to the first comment. A negative firstCommentPosition means no comment is
                // listed, so the tap does nothing.
                if (mIWebView.getLocalVisibleRect(new Rect())) {
                    //在webView中可见，开始计算列表在ConsecutiveView中的位置
                    int firstComPos = mRelateArticleHelper.firstCommentPosition();
                    if (firstComPos >= 0) {
                        mLastScrollY = mConsecutiveView.getOwnScrollY();
                        mConsecutiveView.scrollToChild(mRelateRecyclerView);
                        mRelateArticleHelper.scrollToComment();
                    }
                } else {
                    //在相关阅读列表中可见
                    int firstVisibleItemPosition = layoutM.findFirstVisibleItemPosition();
                    // Otherwise the reader is in the list. If the first visible item is above the
                    // first comment and the last item is not yet visible, the tap jumps down; else
                    // it returns to a saved spot. Example: items 2 to 6 visible out of 10 with the
                    // first comment at 5 saves item 2 and its y, then scrolls to the comment.
                    int lastVisibleItemPosition = layoutM.findLastVisibleItemPosition();
                    if (firstVisibleItemPosition < mRelateArticleHelper.firstCommentPosition() && lastVisibleItemPosition != (layoutM.getItemCount() - 1)) {
                        //可见视图在第一条评论上面，并且最后一项不可见
                        mLastItemPosition = firstVisibleItemPosition;
                        //获取当前第一可见item的y偏移值
                        View firstVisibleView = layoutM.findViewByPosition(mLastItemPosition);
                        if (firstVisibleView != null) {
                            // getY is the item's offset from the top of the list, so a partly
                            // scrolled-off first item gives a negative value; a missing view falls
                            // back to 0.
                            mLastItemPositionOffset = (int) firstVisibleView.getY();
                        } else {
                            mLastItemPositionOffset = 0;
                        }
                        mRelateArticleHelper.scrollToComment();
                    } else {
                        if (mLastItemPosition != -1 && mLastItemPositionOffset != -1) {
                            //恢复到记录的列表位置
                            layoutM.scrollToPositionWithOffset(mLastItemPosition, mLastItemPositionOffset);
                            // A saved list position takes precedence over a saved body offset;
                            // both branches reset all three markers so the next tap starts fresh.
                            mLastScrollY = 0;
                            mLastItemPosition = -1;
                            mLastItemPositionOffset = -1;
                        } else {
                            // Returns toward the body using the saved offset negated; with only
                            // the defaults present mLastScrollY is 0.
                            mConsecutiveView.scrollToChildWithOffset(mWebContainerView, -mLastScrollY);
                            mLastScrollY = 0;
                            mLastItemPosition = -1;
                            mLastItemPositionOffset = -1;
                        }
                    }
                }
            }

            @Override
            public void onCollectClick() {
                ArticleByteDanceDetailFragment.this.checkClick(mBottomView.getBinding().lvCollect, () -> favoriteArticle(false), getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");
            }

            @Override
            public void onShareClick() {
                ArticleByteDanceDetailFragment.this.checkClick(mBottomView.getBinding().llayoutShare, () -> openShareActivity(false, ShareDialog.Companion.getNORMAL_SHARE()), getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");
            }
        });
        // On the first pass mConfigInfo is still null here; the bar is bound again after each
        // successful config response.
        mBottomView.setData(mConfigInfo);
    }

    private void initTimerAndGuide() {
        // Shows the font prompt when the stored read count is odd and the prompt hasn't been
        // marked shown: a count of 3 shows it, 4 doesn't. showViewWithHide is given 5 to hide it
        // again.
        int readCount = SP2Util.getInt("article_look_count", 0);
        if (readCount % 2 != 0 && !SPKey.isShowed("PROMPT_FONT_SETTING")) {
            ivFontSettingPrompt.setVisibility(View.VISIBLE);
            showViewWithHide(ivFontSettingPrompt, 5);
        }
        SP2Util.putInt("article_look_count", readCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        YouthLogger.d("ArticleLocalDetailOldFragment", "onResume");
        if (mRelateArticleHelper != null) {
            // Lets the related helper resume with the page; onPause mirrors this with
            // handleHostActivityPause.
            mRelateArticleHelper.handleHostActivityResume();
        }
        // Starts a new stay interval for onPause to add to mPageStayTime.
        mResumeTime = System.currentTimeMillis();
        if (isNeedRestartShareAnimation) {
            checkShowBottomShareView();
            isNeedRestartShareAnimation = false;
        }
        if (!isFisrtResume) {
            // 页面显示时候需要手动调用 onResume 来恢复 WebView 内置的定时任务,比如视频的播放
            if (mIWebView != null) {
                mIWebView.onResume();
            }
            if (mJsManager != null) {
                mJsManager.callJs();
            }
            startCircleProgress();

        }
        // Marks the start of this visible stretch; onPause turns it into whole seconds for
        // read-time reporting.
        onResumeTime = System.currentTimeMillis();
        isFisrtResume = false;

        // The promotion check is scheduled on each resume and removed in onPause, so its loop only
        // runs while the page is visible.
        startPromoteMediaValueCheck();
    }

    @Override
    public void onPause() {
        super.onPause();
        YouthLogger.d("ArticleLocalDetailOldFragment", "onPause");
        if (mRelateArticleHelper != null) {
            mRelateArticleHelper.handleHostActivityPause();
        }
        //累计详情页停留时间
        if (mResumeTime > 0) {
            // Adds the time since the last resume to the running stay total.
            mPageStayTime += System.currentTimeMillis() - mResumeTime;
            //退出界面时重置
            if (mAct.isFinishing()) {
                mResumeTime = System.currentTimeMillis();
            }
        }
        if (mIWebView != null) {
            // A failure while pausing the WebView is only logged, so the rest of onPause still
            // runs.
            try {
                mIWebView.onPause();
            } catch (Exception e) {
                YouthLogger.i(TAG, e.getMessage());
            }
        }

        // Integer division drops the fraction: 12.9 s gives 12, which is added to the read time
        // and then sent; 8 s is not added but sendReadTime is still called; under 1 s nothing goes
        // to ReadTimeHelper, and neither does anything for logged-out users.
        long readSeconds = (System.currentTimeMillis() - onResumeTime) / 1000;
        if (readSeconds > 0 && MyApp.isLogin()) {
            if (readSeconds > 10) {
                ReadTimeHelper.getInstance().addTime(readSeconds, ReadTimeHelper.RecordTimeType.ARTICLE);
            }
            ReadTimeHelper.getInstance().sendReadTime(ReadTimeHelper.RecordTimeType.ARTICLE);
        }
        // Recorded for the media module on every pause, whether logged in or not and even when
        // zero.
        ModuleMediaParamsHelper.insertArticleReadDuration(readSeconds);

        // Stops the promotion loop while hidden; onResume schedules it again.
        removePromoteMediaValueCheck();
    }

    private void reportDetailStay() {
        // Called before opening a related article and from releaseResource; when a resume time is
        // recorded it clears both stay counters.
        if (mResumeTime > 0) {
            mPageStayTime = System.currentTimeMillis() - mResumeTime + mPageStayTime;
            mPageStayTime = 0;
            mResumeTime = 0;
        }
    }

    /**
     * 设置头像及titles
     */
    private void setTitleInfo(String articleAccountName, String articleAccountAvatar) {
        // Empty values leave the current title and avatar untouched. Names longer than 5
        // characters are cut: a 7-character name shows its first 5 followed by three dots; length
        // counts UTF-16 units.
        if (!TextUtils.isEmpty(articleAccountName)) {
            String userName = articleAccountName;
            if (userName.length() > 5) {
                userName = userName.substring(0, 5) + "...";
            }
            tvTitle.setText(userName);
        }
        if (!TextUtils.isEmpty(articleAccountAvatar)) {
            ImageLoaderHelper.get().load(ivCover, articleAccountAvatar, R.drawable.icon_feed_user_normal, false);
        }
    }

    /**
     * 调数据接口
     */
    private void httpGetConfigData() {
        Article item = getMArticle();
        if (item == null) {
            return;
        }
        // Passes "1" as the push flag when the article's scene id is a push scene and "1" as the
        // top flag for top-fixed articles, "0" otherwise.
        Disposable subscribe = ApiService.getInstance().getNewArticleDetail(item.id, item.source_type, item.catid,
                ContentLookFrom.isFromPush(item.scene_id) ? "1" : "0", !item.isTopFixed() ? "0" : "1")
                .subscribe(configInfo -> {
                    // The config is stored before the validity check, so even an expired or
                    // removed article leaves its config in mConfigInfo for later readers.
                    mConfigInfo = configInfo;
                    if (getMArticle() != null) {
                        // Keeps the article's collect flag in step with the response.
                        getMArticle().is_collect = configInfo.is_collect;
                    }
                    // A failed check shows the error style and deletes the cached detail row; the
                    // UI binding below is then skipped, but the read-time view and the media
                    // record still update.
                    if (checkIsExpire()) {
                        setTitleInfo(mConfigInfo.account_name, mConfigInfo.account_avatar);
                        initCircleInfo(mConfigInfo.circle_config);
                        getMArticle().share_url = mConfigInfo.share_url;
                        mRelateArticleHelper.setConfiglInfoAndNotify(mConfigInfo, true);
                        mBottomView.setData(mConfigInfo);
                        mWebContainerView.convertData(item, mConfigInfo);
                        setFollowStatus(configInfo.isFollow());

                        //如果是前后端分离的详情页文章，则从此调用h5文章详情的刷新方法
                        if (item.isByteDanceArticle() || mArticle.isOpenWithUrl()) {
                            // For URL-loaded articles every successful response reloads
                            // article_url, so a retry also reloads the page. The WebView exists
                            // because startWebViewLoading created it before issuing the first
                            // request.
                            mIWebView.loadUrl(mConfigInfo.article_url);
                            containerView.delayShowContainer();

                            // The float share button is filled only when the config has a share
                            // image.
                            if (mConfigInfo != null && !TextUtils.isEmpty(mConfigInfo.getShareImg())) {
                                mShareFloatView.convertData(mConfigInfo);
                            }
                            // URL-loaded articles start related content here; template articles
                            // start it from doh5ReportRenderFinish.
                            startLoadRelateNews();
                        } else {
                            // Template articles already have their body, so they only get the
                            // extra render data and the audio group check.
                            setH5ArticleDetailExtra();
                            setArticleSong();
                        }

                        //判断是否需要延迟展示分享引导
                        if (CtHelper.parseInt(mConfigInfo.top_read_reward) > 0) {
                            // A positive top_read_reward sets delayShowShareGuild and shows a
                            // reward toast with the amount.
                            delayShowShareGuild = true;
                            ToastUtils.showRewardScoreToast("爆文阅读奖励", mConfigInfo.top_read_reward);
                        }
                    }
                    // Runs even when the check failed, so the read-time view follows login and
                    // fireShare in every case.
                    refreshTopTitleReadTime();

                    ArticleDetailConfigInfo configInfo1 = mConfigInfo;
                    ModuleMediaParamsHelper.insertArticleRead(ModuleMediaExtensionKt.toMediaArticleExtra(configInfo1));

                }, e -> {
                    // Only network errors switch to the no-network view; any other error leaves
                    // the current screen as it is.
                    if (YouthNetworkException.isNetworkError(e)) {
                        containerView.delayShowNoNet();
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    private void setArticleSong() {
        // Only ever reveals the audio group: it returns unless the group is still GONE, so once
        // visible it stays visible. It also needs an article and a config.
        if (getMArticle() == null || mConfigInfo == null || mReadArticleGroup.getVisibility() != View.GONE) {
            return;
        }
        boolean readArticleSong = !TextUtils.isEmpty(mConfigInfo.audio_play_url);
        mReadArticleGroup.setVisibility(readArticleSong ? View.VISIBLE : View.GONE);
    }

    private void initJsInterface() {
        // Object exposed to page JavaScript. Only reportRender and successRender do anything; the
        // other methods have empty bodies. Bridge calls can arrive off the main thread, which is
        // why both handlers post their view work through RunUtils.runByMainThread.
        mArticleDetailJsCallback = new ArticleDetailJsCallback() {
            @JavascriptInterface
            public void reportRender() {
                doh5ReportRenderFinish();
            }

            @JavascriptInterface
            public void successRender() {
                doRendarSuccess();
            }

            @JavascriptInterface
            public void startVideo() {

            }

            @JavascriptInterface
            public void accountFollow() {

            }

            @JavascriptInterface
            public void accountDetails() {

            }

            @JavascriptInterface
            public void startPlayAudio() {

            }

            @JavascriptInterface
            public void stopPlayAudio() {

            }

            @JavascriptInterface
            public void pausePlayAudio() {

            }
        };
        // Must run after mIWebView exists; startWebViewLoading calls this right after
        // createWebViewAndInitialize, under the name kdwebview.
        mIWebView.addJavascriptInterface(mArticleDetailJsCallback, "kdwebview");
    }

    private void initJsBridgeHandler() {
        // The bridge manager is built on the same WebView and given the scene id and a position
        // label through setLoginInfo.
        mJsManager = new WebJSManager.Builder()
                .with(mAct)
                .addView(mIWebView)
                .setTag("ArticleByteDanceDetailFragment").addArticleDetailsJSNames()
                .build();
        mJsManager.setLoginInfo(getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");

        // Handlers by name: lookMore and nativeArticleCard add share data to the related list,
        // lookMore also sets isLookMore and tracks the expand click; zqh5sensor forwards page
        // tracking events; the share names map to the two ShareEnum targets or the normal share
        // panel.
        mJsManager.registerJs("lookMore", (data, function) -> {
            mRelateArticleHelper.addShareData();
            isLookMore = true;
            SensorsUtils.track(new SensorContentCommonParam("openFullDetail", "展开全文点击", getMArticle()));
        });
        mJsManager.registerJs("zqh5sensor", (data, function) -> {
            // Empty data is ignored; other data is parsed as JSON into a SensorElementClickParam
            // and tracked.
            if (TextUtils.isEmpty(data)) return;
            SensorsUtils.track((SensorElementClickParam) JsonUtils.fromJson(data, SensorElementClickParam.class));
        });
        mJsManager.registerJs("shareWxf", (data, function) -> {
            videoShare(ShareEnum.WEIXIN_CIRCLE, true);
        });
        mJsManager.registerJs("shareWxhy", (data, function) -> {
            videoShare(ShareEnum.WEIXIN, true);
        });
        mJsManager.registerJs("openShare", (data, function) -> {
            openShareActivity(false, ShareDialog.Companion.getNORMAL_SHARE());
        });
        mJsManager.registerJs("nativeArticleCard", (data, function) -> {
            mRelateArticleHelper.addShareData();
        });
    }


    private void toRecommendArticle(Article article) {
        if (article == null) {
            return;
        }
        // Items without an ad label open in ContentCommonActivity with scene id
        // article_relevant_items and the current article as the source, after the stay timer is
        // settled. Ad items open their url and title in WebViewAdFragment.
        if (TextUtils.isEmpty(article.ad_label)) {
            reportDetailStay();
            article.scene_id = "article_relevant_items";
            ContentCommonActivity.newInstanceForArticle(mAct, this.getMArticle(), article);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(AppCons.WEBVIEW_TITLE, article.title);
            bundle.putString("url", article.url);
            MoreActivity.toActivity(getActivity(), WebViewAdFragment.class, bundle);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes the page; more opens the share panel through checkClick.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_more) {
            ArticleByteDanceDetailFragment.this.checkClick(v, () -> openShareActivity(false, ShareDialog.Companion.getALL_ACTION()), getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");    //显示其他更多分享，收藏，举报
        }
    }

    private void toPostComment() {
        // Needs a loaded config; a ban_comment of "1" blocks posting with a toast.
        if (this.mConfigInfo == null) {
            return;
        }
        //确保配置接口加载后
        if ("1".equals(this.mConfigInfo.ban_comment)) {
            ToastUtils.showToast("当前内容禁止评论");
            return;
        }
        mRelateArticleHelper.postComment();
    }

    private void favoriteArticle(boolean isShareAfterCollect) {
        // collectArticle reports the new state as a Boolean, mapped to 1 or 0. The config and
        // bottom bar follow it, a toast confirms, and a new collect opens the share panel with the
        // collect share type when asked. The change is tracked and posted as a FavoriteEvent.
        ArticleUtils.collectArticle(getMArticle(), (mcollect) -> {
            int is_collect_new = ((Boolean) mcollect) ? 1 : 0;
            if (mConfigInfo != null) {
                mConfigInfo.is_collect = is_collect_new;
                mBottomView.setData(mConfigInfo);
            }

            if (is_collect_new != 0) {
                ToastUtils.showSuccessToast(DeviceScreenUtils.getStr(R.string.collect_success));
                if (isShareAfterCollect) {
                    openShareActivity(true, ShareDialog.Companion.getNORMAL_SHARE());
                }
            } else {
                ToastUtils.showSuccessToast(DeviceScreenUtils.getStr(R.string.collect_success_cancel));
            }
            SensorsUtils.track(new SensorFavoriteParam(getMArticle(), is_collect_new != 0 ? "收藏" : "取消收藏"));
            RxStickyBus.getInstance().post(
                    new FavoriteEvent(getMArticle().id, is_collect_new != 0));
        });
    }

    @Override
    protected void onRegisterEvent() {
        // Six subscriptions, each tied to the fragment lifecycle through getLifecycle().
        final RxStickyBus instance = RxStickyBus.getInstance();
        instance.toObservable(getLifecycle(), LoginOutEvent.class, this::onLoginOutEvent);
        instance.toObservable(getLifecycle(), LoginEvent.class, this::onLoginEvent);
        instance.toObservable(getLifecycle(), ArticleReadTimeEvent.class, this::articleReadTimeEvent);
        instance.toObservable(getLifecycle(), FontSizeChangeEvent.class, this::onTextChange);
        instance.toObservable(getLifecycle(), UserFollowEvent.class, this::onUserFollowChangeEvent);
        instance.toObservable(getLifecycle(), ArticleDetailCollectEvent.class, this::onArticleCollectChangeEvent);
    }

    private void doRendarSuccess() {
        // Called from the page's successRender. The audio check is posted to the main thread; the
        // layout listener keeps firing until the WebView has a positive measured height, then
        // removes itself through the internal WebView's observer and scrolls the internal WebView
        // to its top.
        YouthLogger.i("ArticleByteDanceDetailFragment", "doRendarSuccess");
        RunUtils.runByMainThread(() -> {
            setArticleSong();
        });
        mIWebView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (mIWebView != null) {
                            YouthLogger.i("ArticleByteDanceDetailFragment", "doRendarSuccess-> " + mIWebView.getMeasuredHeight());
                            if (mIWebView.getMeasuredHeight() > 0) {
                                mIWebView.getInternalWebView()
                                        .getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                                mIWebView.getInternalWebView().scrollTo(0, 0);
                            }
                        }
                    }
                });
    }

    public void onUserFollowChangeEvent(UserFollowEvent event) {
        // Follow changes from anywhere, including the one posted by requestFollowUser, update the
        // button when the user id matches media_id.
        if (mConfigInfo != null && mConfigInfo.media_id.equals(event.getUserId())) {
            setFollowStatus(event.isFollow());
        }
    }

    private void onLoginOutEvent(LoginOutEvent event) {
        // Logged out, so the read-time view hides; the adapter is told to refresh comment state.
        refreshTopTitleReadTime();
        mRelateArticleHelper.getAdapter().notifyCommenChange();
    }

    private void onLoginEvent(LoginEvent event) {
        // After login the bottom bar rebinds and read time is refetched; when the helper's
        // recycleViewQuiescentState is set, media positions are rechecked on the IO thread.
        mBottomView.setData(mConfigInfo);
        httpRefreshTopTitleReadTime();
        mRelateArticleHelper.getAdapter().notifyCommenChange();
        if (mRelateArticleHelper.recycleViewQuiescentState) {
            RunUtils.runByIOThread(() -> mRelateArticleHelper.checkRefreshMobMediaPosition());
        }
    }


    private void articleReadTimeEvent(ArticleReadTimeEvent event) {
        httpRefreshTopTitleReadTime();
    }

    private void onTextChange(FontSizeChangeEvent event) {
        // mJsManager is built right after mIWebView in startWebViewLoading, so a non-null manager
        // means the WebView exists.
        if (mJsManager != null) {
            mIWebView.getSetting().setTextZoom(FontHelper.getInstance().getH5TextZoom());
        }
        if (mRelateArticleHelper != null) {
            mRelateArticleHelper.notifyTextSize();
        }
    }

    private void refreshTopTitleReadTime() {
        // The read-time view shows only for logged-in users whose config has fireShare.
        if (!MyApp.isLogin()) {
            durationView.setVisibility(View.GONE);
            return;
        }
        if (mConfigInfo != null && mConfigInfo.fireShare != null) {
            durationView.setHomeTask(mConfigInfo.fireShare);
        } else {
            durationView.setVisibility(View.GONE);
        }
    }


    private void httpRefreshTopTitleReadTime() {
        // Results are observed on the main thread; errors are ignored and leave the view as it
        // was.
        Disposable subscribe = ApiService.getInstance().getAddtionalData().observeOn(AndroidSchedulers.mainThread()).subscribe((addtional) -> {
            if (addtional.getItems() != null && addtional.getItems().getFire_share() != null) {
                durationView.setHomeTask(addtional.getItems().getFire_share());
            } else {
                durationView.setVisibility(View.GONE);
            }
        }, e -> {
        });
        mCompositeDisposable.add(subscribe);
    }

    private void requestFollowUser(ArticleDetailConfigInfo configInfo) {
        // isFollow is the target state, the inverse of the current one; the API action is 1 to
        // follow and 2 to unfollow. If the author is followed now, isFollow is false and 2 is
        // sent.
        boolean isFollow = !configInfo.isFollow();
        String userId = configInfo.media_id;
        // The subscription joins mCompositeDisposable, loading shows on subscribe and hides when
        // the call ends, and the UserFollowEvent is posted in doOnNext, before the callback
        // updates the button and tracks the change.
        ApiService.getInstance()
                .followUser(userId, !isFollow ? 2 : 1, configInfo.source_type)
                .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                .doOnSubscribe((d) -> showLoading()).doFinally(this::hideLoading)
                .doOnNext(data -> RxStickyBus.getInstance().post(new UserFollowEvent(userId, isFollow)))
                .subscribe(new OnResponseCallback<BaseResponseModel<String>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<String> data) {
                        setFollowStatus(isFollow);
                        sensorsFollowTrack(userId, isFollow);
                    }

                    @Override
                    public void onFailure(int code, String msg, boolean isNetError) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    private void sensorsFollowTrack(String userId, boolean isFollow) {
        Article item = getMArticle();
        // Uses the current article's account name, scene and category for the tracking record.
        SensorUserFollowParam param = new SensorUserFollowParam(userId, item.account_name,
                isFollow ? "关注" : "取消关注", ContentLookFrom.getSensorName(item.scene_id), item.catname);
        SensorsUtils.track(param);
    }

    private void setFollowStatus(boolean isFollow) {
        // Also writes the state into mConfigInfo, so callers must have a loaded config.
        mFollowUserView.setSelected(isFollow);
        mFollowUserView.setText(isFollow ? "已关注" : "关注");
        mConfigInfo.setFollow(isFollow);
    }

    /**
     * Toggles the local like state. The first tap seeds it from the config's is_thumbs_up, so with
     * a config value of 1 the first tap unlikes. Liking plays the animation and shows the share
     * tip; unliking reverses both. The tip view is picked by isBottomShareCardPyq, and each new
     * value is passed to the helper and tracked.
     */
    private void updateDzUI(View v) {
        if (localThumbsUp == -1) {
            //首次点击，从配置初始化点赞状态，无配置时置为0
            if (mConfigInfo != null) {
                localThumbsUp = mConfigInfo.is_thumbs_up;
            } else {
                localThumbsUp = 0;
            }
        }
        View shareTips;
        if (mConfigInfo != null && mConfigInfo.isBottomShareCardPyq()) {
            shareTips = v.findViewById(R.id.dian_zan_pyq_tips_tv);
        } else {
            shareTips = v.findViewById(R.id.dian_zan_wx_tips_tv);
        }
        if (localThumbsUp == 0) {
            localThumbsUp = 1;
            YouthLogger.i(TAG, "点赞 -->" + localThumbsUp);
            mRelateArticleHelper.setIsThumbsUp(localThumbsUp);
            showDzAnim(v);
            showShareTipsView(shareTips);


            SensorsUtils.track(new SensorRecommendParam(getMArticle(), "推荐"));
        } else {
            localThumbsUp = 0;
            YouthLogger.i(TAG, "取消点赞 -->" + localThumbsUp);
            mRelateArticleHelper.setIsThumbsUp(localThumbsUp);
            hideDzAnim(v);
            hideShareTipsView(shareTips);
            SensorsUtils.track(new SensorRecommendParam(getMArticle(), "取消推荐"));
        }
    }

    private void showDzAnim(View view) {
        // Plays the like animation from its start and hides it when the fraction reaches 1; the
        // icon switches to the red one at once.
        LottieAnimationView animationView = view.findViewById(R.id.dz_iv_lottie);
        ImageView dzIv = view.findViewById(R.id.dz_iv);
        animationView.setVisibility(View.VISIBLE);
        animationView.setProgress(0F);
        animationView.playAnimation();
        animationView.addAnimatorUpdateListener((animation) -> {
            if (animation.getAnimatedFraction() == 1F) {
                animationView.setVisibility(View.INVISIBLE);
            }
        });
        dzIv.setImageResource(R.drawable.icon_zan_red);
    }

    private void hideDzAnim(View v) {
        // Cuts a running animation back to its start and hides it, then restores the plain icon.
        LottieAnimationView animationView = v.findViewById(R.id.dz_iv_lottie);
        ImageView dzIv = v.findViewById(R.id.dz_iv);
        if (animationView.getVisibility() == View.VISIBLE) {
            animationView.setProgress(0F);
            animationView.setVisibility(View.INVISIBLE);
        }
        dzIv.setImageResource(R.drawable.icon_zan);
    }

    /**
     * 显示分享文案
     */
    private void showShareTipsView(View shareTips) {
        // Only acts when the tip isn't already showing: fades it in over 500 ms, cancels any older
        // timer, and starts a 5-second timer that fades it out if still visible. The timer is also
        // added to mCompositeDisposable.
        if (shareTips != null && shareTips.getVisibility() != View.VISIBLE) {
            shareTips.setVisibility(View.VISIBLE);
            AnimUtils.showAndHiddenAnimation(shareTips, AnimUtils.AnimationState.STATE_SHOW, 500L, null);
            clearShareTipsTimer();
            shareTipsSubscribe = Observable.timer(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    doOnComplete(() -> {
                        if (shareTips.getVisibility() == View.VISIBLE) {
                            AnimUtils.showAndHiddenAnimation(shareTips, AnimUtils.AnimationState.STATE_HIDDEN, 500L, () -> shareTips.setVisibility(View.INVISIBLE));
                        }
                    }).subscribe();

            mCompositeDisposable.add(shareTipsSubscribe);
        }
    }

    /**
     * 隐藏分享文案
     */
    private void hideShareTipsView(View shareTips) {
        // The timer is cancelled first so a pending auto-hide can't fire after this hide.
        clearShareTipsTimer();
        if (shareTips != null && shareTips.getVisibility() == View.VISIBLE) {
            AnimUtils.showAndHiddenAnimation(shareTips, AnimUtils.AnimationState.STATE_HIDDEN, 500L, () -> shareTips.setVisibility(View.INVISIBLE));
        }
    }

    private void clearShareTipsTimer() {
        // Disposes and forgets the pending auto-hide, if any.
        if (shareTipsSubscribe != null) {
            shareTipsSubscribe.dispose();
            shareTipsSubscribe = null;
        }
    }

    /**
     * 分享文章
     */
    private void videoShare(ShareEnum shareEnum, boolean isH5) {
        // Logged-out users go through login and the same call repeats on success. The article's
        // share_url falls back to the config's; without either the share stops with no message.
        // isH5 only picks the scene name.
        if (!MyApp.isLogin()) {
            ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                @Override
                public void onSuccess() {
                    videoShare(shareEnum, isH5);
                }
            }, getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
            return;
        }
        if (getMArticle() == null) {
            return;
        }
        if (TextUtils.isEmpty(getMArticle().share_url)) {
            if (mConfigInfo != null && !TextUtils.isEmpty(mConfigInfo.share_url)) {
                getMArticle().share_url = mConfigInfo.share_url;
            }
        }
        if (TextUtils.isEmpty(getMArticle().share_url)) {
            return;
        }
        String sceneName = isH5 ? "article_detail_bottom" : "article_detail_bottom_menu";
        // Share type 4 here; openShareActivity uses 10 after a collect.
        ShareInfo shareInfo = new ShareInfo(getMArticle(), sceneName, 0, 4, shareEnum.getSensorName(),
                new ShareCallBack() {
                    @Override
                    public void onShareOk(ShareInfo shareInfo, BaseResponseModel<NavDialogInfo> responseModel) {
                        ArticleByteDanceDetailFragment.this.onShareOk2(mConfigInfo, mArticle, shareInfo, responseModel);
                    }
                });
        if (mConfigInfo != null) {
            // Third-party share settings are copied only when config has loaded.
            shareInfo.third_way = mConfigInfo.third_way;
            shareInfo.third_way_pyq = mConfigInfo.third_way_pyq;
            YouthLogger.i(TAG, "third_way : " + shareInfo.third_way + " , third_way_pyq : " + shareInfo.third_way_pyq);
        }
        this.shareAction(shareEnum, shareInfo);
    }

    private void shareAction(ShareEnum shareEnum, ShareInfo shareInfo) {
        // Success goes to onShareOk2 and failure to wxCircleFail. Each lambda returns null, as its
        // callback type requires a return value.
        ShareManager.INSTANCE.shareAction(getActivity(), getMArticle(),
                shareEnum, shareInfo,
                (shareInfoNew, responseModel) -> {
                    ArticleByteDanceDetailFragment.this.onShareOk2(mConfigInfo, mArticle, shareInfoNew, responseModel);
                    return null;
                }, (shareInfo1) -> {
                    ArticleByteDanceDetailFragment.this.wxCircleFail(shareInfo1);
                    return null;
                });

    }

    private void wxCircleFail(ShareInfo shareInfo) {
        // Any pending retry is dropped first, so failures within 2 seconds end in one retry. The
        // retry passes the failed ShareInfo to ShareManager.shareWx through the io_main scheduler
        // transformer.
        if (shareFailSubscribe != null && !shareFailSubscribe.isDisposed()) {
            shareFailSubscribe.dispose();
            shareFailSubscribe = null;
        }
        shareFailSubscribe = Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(aLong -> {
                    ShareManager.INSTANCE.shareWx(getActivity(), shareInfo);
                }, throwable -> {
                    throwable.printStackTrace();
                });

        mCompositeDisposable.add(shareFailSubscribe);
    }

    /**
     * 打开分享面板
     */
    private void openShareActivity(boolean isCollect, int shareAction) {
        int allAction = ShareDialog.Companion.getALL_ACTION();
        // Nothing opens for a missing or error-state article. The share type is 10 when called
        // after a collect and 4 otherwise. When config is loaded, its money is copied onto the
        // article and its share config and third-party settings onto ShareInfo. The panel opens
        // with ShareDialog's all-action set.
        if (getMArticle() == null || isDelete) {
            return;
        }
        ShareInfo shareInfo = new ShareInfo(getMArticle(), "article_detail_share_panel", 0,
                isCollect ? 10 : 4, "", new ShareCallBack() {
            @Override
            public void onShareOk(ShareInfo shareInfo, BaseResponseModel<NavDialogInfo> responseModel) {
                ArticleByteDanceDetailFragment.this.onShareOk2(mConfigInfo, mArticle, shareInfo, responseModel);
            }
        });
        if (mConfigInfo != null) {
            getMArticle().money = mConfigInfo.money;
            shareInfo.shareConfig = mConfigInfo.share_conf;
            shareInfo.third_way = mConfigInfo.third_way;
            shareInfo.third_way_pyq = mConfigInfo.third_way_pyq;
            YouthLogger.i(TAG, "third_way : " + shareInfo.third_way + " , third_way_pyq : " + shareInfo.third_way_pyq);
        }
        ShortVideoShareUtil.Companion.openShareDialog(getActivity(), shareInfo, getMArticle(), allAction);
    }

    private void checkResourcesIsReadyByMainThread() {
        // Runs on the main thread and re-runs the check only while the WebView hasn't been
        // created, so repeated callbacks can't start loading twice.
        RunUtils.runByMainThread(() -> {
            YouthLogger.i(TAG, "canLoadWebView: " + canLoadWebView);
            if (canLoadWebView) {
                checkResourcesIsReady();
            }
        });
    }

    /**
     * 检测资源是否可用
     * 1. 是否有数据
     * 2. webView 模板资源是否可用
     */
    private void checkResourcesIsReady() {
        final Article item = getMArticle();
        if (item == null) {
            return;
        }
        // URL-loaded articles need no cached data or template, so they go straight to loading.
        if (item.isByteDanceArticle() || this.mArticle.isOpenWithUrl()) {
            startWebViewLoading();
            return;
        }

        //1.数据
        YouthLogger.i(TAG, "checkResourcesIsReady 检测资源-->");
        // The cache is read only while mContentInfo is null; later passes reuse it.
        if (mContentInfo == null) {
            mContentInfo = ArticlePreDataHelper.getArticleDetailCacheData(getMArticle().id);
        }
        // Without cached data, a download is started; its success re-enters this check on the main
        // thread, and its failure shows the no-network view for the network-error message and the
        // error style for anything else.
        if (mContentInfo == null) {
            YouthLogger.i(TAG, "checkResourcesIsReady 数据未准备，开始加载数据 -->");
            articleDataListener = new CallBackListener() {
                @Override
                public void onSuccess(Object result) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 获取详情页数据成功 -->");
                    checkResourcesIsReadyByMainThread();
                }

                @Override
                public void onErr(String err) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 获取详情页数据失败 -->" + err);
                    runOnUiThread(() -> {
                        if ("网络异常".equals(err)) {
                            containerView.delayShowNoNet();
                        } else {
                            setErrorStyle();
                        }
                    });
                }
            };

            Disposable disposable = ArticlePreDataHelper.httpGetDetailData(getMArticle(), articleDataListener);
            // A null disposable is not tracked.
            if (disposable != null) {
                mCompositeDisposable.add(disposable);
            }
            return;
        }

        //2.资源
        containerView.setProgressShown();
        // Drops the previous template listener before a new one can be registered.
        ArticleRescouresHelper.clearListener(articleRescouresListener);
        // A template older than the content requires means download and re-check: with version 3
        // installed and supportCode 4 it downloads; with 4 or more it loads the page.
        if (ArticleRescouresHelper.getArticleRescouresVersionCode() < mContentInfo.supportCode) {
            YouthLogger.i(TAG, "checkResourcesIsReady 模板未准备，开始加载模板-->");
            articleRescouresListener = new CallBackListener() {
                @Override
                public void onSuccess(Object result) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 模板下载成功-->");
                    checkResourcesIsReadyByMainThread();
                }

                @Override
                public void onErr(String err) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 模板下载失败-->" + err);
                    runOnUiThread(() -> {
                        if ("网络异常".equals(err)) {
                            containerView.delayShowNoNet();
                        } else {
                            setErrorStyle();
                        }
                    });

                }
            };
            containerView.setProgressShown();
            ArticleRescouresHelper.downloadRescoures(articleRescouresListener);
        } else {
            YouthLogger.i(TAG, "checkResourcesIsReady 资源准备就绪 开始加载网页-->");
            startWebViewLoading();
        }
    }

    public void onArticleCollectChangeEvent(ArticleDetailCollectEvent collectEvent) {
        // An ArticleDetailCollectEvent for this article runs favoriteArticle, the same toggle the
        // collect button uses.
        if (getMArticle() != null && TextUtils.equals(collectEvent.getId(), getMArticle().id)) {
            favoriteArticle(false);
        }
    }

    private void startWebViewLoading() {
        // One-shot: the flag is cleared before building, and both the JS object and the bridge
        // need mIWebView, so the order here matters.
        if (!canLoadWebView) {
            return;
        }
        canLoadWebView = false;
        mIWebView = createWebViewAndInitialize();
        initJsInterface();
        initJsBridgeHandler();

        mWebContainerView.bindWebView(mIWebView);

        YouthLogger.d("ArticleByteDanceDetailFragment", "开始加载Url -->");

        Article item = getMArticle();
        // URL-loaded articles fetch config, whose response loads article_url. Template articles
        // load the local template page; content arrives once the page calls reportRender.
        if (item != null && (item.isByteDanceArticle() || this.mArticle.isOpenWithUrl())) {
            //如果是前后端分离的详情页文章，则从接口调用h5详情接口
            httpGetConfigData();
        } else {
            mWebContainerView.convertData(item);
            mIWebView.loadUrl(ArticleRescouresHelper.getArticleLoalRealUrl());
        }


        // Newcomer tips are given the reward view's circle view.
        NewcomerGuideHelper.showReaderTipsOrShareGuide(mAct, getMArticle(), rewardView.getCircleView());
    }

    private void checkShowShareDialog() {
        // When the top of the related list rises above a third of the screen height, the auto
        // share dialog is considered: on a 2400 px screen the line is at 800 px.
        int[] location = new int[2];
        mRelateRecyclerView.getLocationInWindow(location);
        YouthLogger.d("mRecyclerView", "top-" + location[1]);
        if (location[1] < (UiUtil.getScreenHeight() / 3)) {
            autoShowShareDialog();
        }
    }

    private IWebView createWebViewAndInitialize() {
        // A debug setting picks the X5 or system WebView; an X5 view replaces the choice if it has
        // no internal WebView. Settings then follow the kernel actually in use.
        boolean X5Res = (boolean) DebugSpUtils.INSTANCE.getDEBUG_ARTICLE_DETAIL_USE_X5().getValue();
        IWebView webview;
        if (X5Res) {
            webview = new WebViewFactory(getContext()).getX5WebView();
        } else {
            webview = new WebViewFactory(getContext()).getSystemWebView();
        }

        if (webview.getInternalWebView() == null) {
            webview = new WebViewFactory(getContext()).getX5WebView();
        }

        if (webview.isX5Kernal()) {
            WebViewUtils.initOldLocalX5WebViewSettings((WebView) webview.getInternalWebView());
        } else {
            WebViewUtils.initOldLocalWebViewSettings((android.webkit.WebView) webview.getInternalWebView());
        }
        webview.setActionSelectListener(new ActionSelectListener() {
            @Override
            @JavascriptInterface
            public void onClick(String title, String selectText) {
                YouthLogger.d(TAG, "ActionSelectListener-> title: " + title + "; selectText: " + selectText);
                // Selection menu: the copy action puts the text on the clipboard; the search
                // action opens a search page with the selected text appended, on the main thread.
                if ("复制".equals(title)) {
                    ClipboardManager cmb = (ClipboardManager) MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, selectText));
                } else if ("搜索".equals(title)) {
                    RunUtils.runByMainThread(() -> {
                        NavHelper.toWeb(getActivity(), "http://m.baidu.com/s?from=1023536a&word=" + selectText);
                    });
                }
            }
        });
        ArticleDetailWebViewClient webViewClient = new ArticleDetailWebViewClient(mAct);
        // shouldOverrideUrl is turned off on the client before it is attached.
        webViewClient.shouldOverrideUrl = false;
        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(new ArticleDetailWebChromeClient(mAct));
        WebViewUtils.setDownloadListener(mAct, webview);
        // Text zoom from FontHelper applies only to URL-loaded articles here; onTextChange updates
        // it later.
        if (mArticle.isByteDanceArticle() || mArticle.isOpenWithUrl()) {
            webview.getSetting().setTextZoom(FontHelper.getInstance().getH5TextZoom());
        }
        return webview;
    }

    /**
     * 处理分享栏
     */
    private void animaShareView(int scrollY) {
        // Past 400 px of outer scroll the float share button hides; at 400 or less it shows.
        if (scrollY > 400) {
            mShareFloatView.hideAnima();
        } else {
            mShareFloatView.showAnima();
        }
    }


    private void checkShowBottomShareView() {
        // Plays the bottom share animation only when the helper reports its related-title item
        // state as true.
        if (mRelateArticleHelper != null && mRelateArticleHelper.getRelateTitleItemState()) {
            mBottomView.startShareAnim();
        }
    }

    /**
     * 检测及显示分享引导
     */
    private void checkShowShareGuide() {
        // Needs a newcomer and a visible share item in the related list.
        if (NewcomerGuideHelper.isNewcomer() && mRelateArticleHelper.getArticleShareItemVisible()) {
            //显示 分享 引导
            NewcomerGuideHelper.showShareGuide();
        }
    }

    /**
     * h5 网页可以显示时候调用
     */
    private void setH5ArticleDetail() {
        YouthLogger.i(TAG, "setH5ArticleDetail");
        // Runs once, on the main thread via doh5ReportRenderFinish. The content is formatted
        // straight into a javascript: call to native_article_render, so mContentInfo.content must
        // already be a valid JavaScript expression.
        if (isSetH5ContentInfo || mContentInfo == null) {
            return;
        }
        isSetH5ContentInfo = true;
        //把文章内容注入网页渲染
        String data = String.format("javascript:native_article_render(%s)", mContentInfo.content);
        mIWebView.evaluateJavascript(data, null);
        containerView.delayShowContainer();
    }

    /**
     * 设置网页附带信息
     */
    private void setH5ArticleDetailExtra() {
        if (mIWebView != null) {
            // Sends the config's h5_extra to native_article_extra_render; the caller has already
            // checked mConfigInfo.
            mIWebView.callHandler("native_article_extra_render", mConfigInfo.h5_extra, null);
            YouthLogger.i(TAG, "网页附带数据注入完成 -->");
        } else {
            YouthLogger.i(TAG, "网页附带数据注入出错 -->");
        }
    }

    /**
     * 检测文章是否正常
     */
    private boolean checkIsExpire() {
        // Returns true when the article may be shown. URL-loaded articles need status 1, and any
        // article with is_expire 1 fails. A failure shows the error style and deletes the cached
        // detail row; for example status 0 on a URL-loaded article fails here.
        if (mConfigInfo == null) {
            return false;
        }
        Article item = getMArticle();
        if (item != null && (item.isByteDanceArticle() || mArticle.isOpenWithUrl())) {
            if (mConfigInfo.status != 1) {
                setErrorStyle();
                int count = ArticleDetailDao.deleteById(getMArticle().id);
                YouthLogger.i(TAG, "文章详情删除数据 count -->" + count);
                return false;
            }
        }
        if (mConfigInfo.is_expire == 1) {
            setErrorStyle();
            if (getMArticle() != null) {
                int count = ArticleDetailDao.deleteById(getMArticle().id);
                YouthLogger.i(TAG, "文章详情删除数据 count -->" + count);
            }
            return false;
        }
        return true;
    }

    /**
     * h5返回 reportRender
     */
    private void doh5ReportRenderFinish() {
        // Called when the template page reports render: injects content on the main thread, then
        // fetches config and starts the related poll.
        RunUtils.runByMainThread(() -> {
            setH5ArticleDetail();
        });
        httpGetConfigData();
        startLoadRelateNews();
    }

    /**
     * 设置错误样式
     */
    private void setErrorStyle() {
        // Marks the article unusable, shows the error view and hides the bottom bar, the scroll
        // layout and the reward view.
        isDelete = true;
        containerView.delayShowError();
        mBottomView.setVisibility(View.GONE);
        mConsecutiveView.setVisibility(View.GONE);
        showRewardView(false);
    }

    /**
     * The current related-content poll, replaced on each startLoadRelateNews.
     */
    Disposable relateArticleHelperTimerSubscribe;

    /**
     * 开始加载相关阅读
     */
    private void startLoadRelateNews() {
        // Any running poll is disposed so only one runs. The new one ticks after 15 ms, then every
        // 20 ms, until the WebView reports a positive content height; it then stops itself and
        // initialises the circle progress, circle info and related helper once.
        if (relateArticleHelperTimerSubscribe != null) {
            relateArticleHelperTimerSubscribe.dispose();
        }
        relateArticleHelperTimerSubscribe = Observable.interval(15, 20, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(aLong -> {
                    if (mIWebView.getContentHeight() > 0) {
                        if (relateArticleHelperTimerSubscribe != null) {
                            relateArticleHelperTimerSubscribe.dispose();
                            relateArticleHelperTimerSubscribe = null;
                        }
                        initCircleProgress(1);
                        initCircleInfo(mConfigInfo.circle_config);

                        mRelateArticleHelper.init();
                    }
                    YouthLogger.i(TAG, "startLoadRelateNews 22-->");
                }, throwable -> throwable.printStackTrace());
        mCompositeDisposable.add(relateArticleHelperTimerSubscribe);
    }

    @Override
    public int getCurWebViewHeight() {
        // The content view's heights are used when it exists, else the base class values.
        if (mWebContainerView != null) {
            return mWebContainerView.getCurWebViewHeight();
        }
        return super.getCurWebViewHeight();
    }

    @Override
    public int getWebViewHeight() {
        if (mWebContainerView != null) {
            return mWebContainerView.getWebViewHeight();
        }
        return super.getWebViewHeight();
    }

    @Override
    public boolean isOpenLookMore() {
        return isLookMore;
    }

    @Override
    public void releaseResource() {
        // Settles stay time, tears down the WebView and containers, sends the final like state and
        // push data for the article, clears helper listeners, and destroys the related helper and
        // bridge manager.
        super.releaseResource();
        reportDetailStay();
        if (mIWebView != null) {
            mIWebView.setActionSelectListener(null);
            mIWebView.destroy();
        }
        if (mConsecutiveView != null) {
            mConsecutiveView.removeAllViews();
        }
        if (mWebContainerView != null) {
            mWebContainerView.removeAllViews();
        }
        if (containerView != null) {
            containerView.removeAllViews();
        }
        NewcomerGuideHelper.releaseDetailTask();
        if (getMArticle() != null) {
            // localThumbsUp is sent as it stands, so -1 goes out when the reader never tapped
            // like.
            ArticleSendDataManager.getInstance().httpSendArticleDetailDigg(getMArticle().id,
                    localThumbsUp, getMArticle().source_type);
            ArticlePreDataHelper.clearListener(getMArticle().id);
            ArticleSendDataManager.getInstance().httpSendArticlePush(getMArticle(), mConfigInfo);
            ArticlePreDataHelper.clearListener(getMArticle().id);
        }
        ArticleRescouresHelper.clearListener(articleRescouresListener);
        articleRescouresListener = null;
        articleDataListener = null;
        if (llTopUserInfo != null) {
            llTopUserInfo.clearAnimation();
            llTopUserInfo.setVisibility(View.INVISIBLE);
        }
        if (mRelateArticleHelper != null) {
            mRelateArticleHelper.onDestroy();
        }
        if (mJsManager != null)
            mJsManager.onDestroy();
        YouthLogger.i(TAG, "releaseResource");
    }

    public void autoShowShareDialog() {
        if (getMArticle() != null) {
            // Two stored counters: one per article, which blocks the dialog after its first auto
            // show, and one per day, capped by auto_share_guide_num. With a cap of 3 and 3 shows
            // today, nothing opens. Both counters rise only when the config allows the dialog and
            // it actually opens.
            String todayShareShowKry = String.format("auto_show_article_share_dialog_%s", getMArticle().id);
            int todayShareShowCount = SP2Util.getInt(todayShareShowKry, 0);

            String dialogShowNumToday = String.format("auto_show_share_dialog_times_%s", YouthDateUtils.getTodayDate());
            int dialogShowGuideNumy = SP2Util.getInt(dialogShowNumToday, 0);

            if (todayShareShowCount != 0 || dialogShowGuideNumy >= AppConfigHelper.getConfig().getAuto_share_guide_num()) {
                return;
            }
            if (mConfigInfo != null && mConfigInfo.isShowShareDialog()) {
                openShareActivity(false, ShareDialog.Companion.getNORMAL_SHARE());
                SP2Util.putInt(todayShareShowKry, ++todayShareShowCount);
                SP2Util.putInt(dialogShowNumToday, ++dialogShowGuideNumy);
            }
        }
    }

    /**
     * 开始推广值检查
     */
    private void startPromoteMediaValueCheck() {
        // Runs only for logged-in users with a valid config and unfinished promote tasks.
        // Intervals of 5 seconds or less are rejected; 30 schedules the first check in 30000 ms.
        if (!MyApp.isLogin()) {
            return;
        }
        if (promoteMediaValueConfig == null) {
            promoteMediaValueConfig = ModuleMediaConfigHelper.loadPromoteMediaValueConfig();
        }
        if (promoteMediaValueConfig == null) {
            return;
        }
        if (!promoteMediaValueConfig.checkParamsValidity()) {
            return;
        }
        int completedCount = PromoteMediaValueManager.INSTANCE.getPromoteMediaCompletedCount();
        if (completedCount >= promoteMediaValueConfig.getPromoteTaskCount()) {
            return;
        }
        int checkInterval = promoteMediaValueConfig.getPromoteCheckInterval();
        if (checkInterval <= 5) { //间隔太短了
            return;
        }
        promoteMediaValueContainer.postDelayed(promoteMediaValueCheckRunnable, checkInterval * 1000L);
    }

    /**
     * 移除推广值检查任务
     */
    private void removePromoteMediaValueCheck() {
        // Cancels the next pending check; the card itself is left as it is.
        promoteMediaValueContainer.removeCallbacks(promoteMediaValueCheckRunnable);
    }

    /**
     * Held in one field so postDelayed and removeCallbacks see the same Runnable.
     */
    private final Runnable promoteMediaValueCheckRunnable = this::handlePromoteMediaValueCheck;

    /**
     * 处理推广值检查的回调
     */
    private void handlePromoteMediaValueCheck() {
        // Shows the card when an app is available and hides it otherwise, then posts itself again
        // after the interval, forming a loop that onPause breaks.
        MobMediaAppInfo mediaAppInfo = PromoteMediaValueManager.loadAvailableMediaAppInfo();
        if (mediaAppInfo != null) {
            showPromoteMediaValueView(mediaAppInfo);
        } else {
            hidePromoteMediaValueView();
        }
        int checkInterval = promoteMediaValueConfig.getPromoteCheckInterval();
        if (checkInterval >= 5) {
            promoteMediaValueContainer.postDelayed(promoteMediaValueCheckRunnable, checkInterval * 1000L);
        }
    }

    private final Runnable promoteMediaValueViewShowRunnable = new Runnable() {
        @Override
        public void run() {
            // Slides the card in from 166 dp to the left while fading from 0 to 1 over 800 ms; it
            // becomes VISIBLE when the animation starts.
            promoteMediaValueContainer.setTranslationX(-YouthResUtils.INSTANCE.dp2px(166));
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(promoteMediaValueContainer,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1.0f),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -YouthResUtils.INSTANCE.dp2px(166), 0f)
            );
            animatorSet.playTogether(animator);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    promoteMediaValueContainer.setVisibility(View.VISIBLE);
                }
            });
            animatorSet.setDuration(800);
            animatorSet.start();
        }
    };

    private final Runnable promoteMediaValueViewRetractRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves the card 90 dp left and fades the coin in over 500 ms; afterwards the coin
            // gets a 450 ms, 8 dp translate animation.
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(promoteMediaValueContainer,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0, -YouthResUtils.INSTANCE.dp2px(90)));
            ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(promoteMediaValueCoin,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1.0f));
            animatorSet.playTogether(animator1, animator2);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    YouthAnimationUtils.startTranslateAnimation(promoteMediaValueCoin, 0f,
                            YouthResUtils.INSTANCE.dp2px(8), 0f, 0f, 450);
                }
            });
            animatorSet.setDuration(500);
            animatorSet.start();
        }
    };

    /**
     * 显示推广值View
     */
    private void showPromoteMediaValueView(@NonNull MobMediaAppInfo mediaAppInfo) {
        // An already visible card only refreshes its content. Otherwise it is filled, slid in,
        // made clickable, and scheduled to retract after getPromoteViewRetract seconds, or 20
        // without config.
        if (promoteMediaValueContainer.getVisibility() == View.VISIBLE) {
            refreshPromoteMediaValueView(mediaAppInfo);
            return;
        }
        refreshPromoteMediaValueView(mediaAppInfo);
        promoteMediaValueViewShowRunnable.run();
        //展开后的点击事件
        promoteMediaValueContainer.setOnClickListener(v -> {
            PromoteMediaValueActivity.startPromoteMediaValueActivity(requireContext());
        });
        //延迟收起
        long retractTime = promoteMediaValueConfig != null ? promoteMediaValueConfig.getPromoteViewRetract() : 20L;
        promoteMediaValueContainer.postDelayed(promoteMediaValueViewRetractRunnable, retractTime * 1000L);
    }

    /**
     * 更新推广值View显示
     */
    private void refreshPromoteMediaValueView(@NonNull MobMediaAppInfo mediaAppInfo) {
        // Missing icons use the default publisher image. The amount, 1000 without config, is drawn
        // in promptAmountColor before the fixed two-line label.
        String icon = mediaAppInfo.getIcon();
        if (!TextUtils.isEmpty(icon)) {
            ImageLoaderHelper.get().load(promoteMediaValueIcon, icon);
        } else {
            promoteMediaValueIcon.setImageResource(R.drawable.mob_icon_default_publisher);
        }
        int rewardAmount = promoteMediaValueConfig != null ? promoteMediaValueConfig.getPromoteRewardAmount() : 1000;
        SpanUtils.with(promoteMediaValuePrompt)
                .append("" + rewardAmount).setForegroundColor(promptAmountColor)
                .append("金币\n待入账").create();
    }

    /**
     * 隐藏推广值View
     */
    private void hidePromoteMediaValueView() {
        // GONE, so the next show runs the slide-in again instead of only refreshing.
        promoteMediaValueContainer.setVisibility(View.GONE);
    }

    /**
     * 切换标题状态
     */
    private void switchTitleState() {
    }
}
