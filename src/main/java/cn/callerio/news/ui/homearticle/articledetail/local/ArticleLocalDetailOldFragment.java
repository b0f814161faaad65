/*
 * Shows one article's detail screen: the body comes from a cached content record that is injected
 * into a local WebView template, and related articles and comments sit in a RecyclerView beneath
 * it, all inside a HeaderViewPager. onActivityCreated calls checkResourcesIsReady, which fetches
 * the cached content or a newer template when either is missing and re-enters itself on the main
 * thread when each arrives. Once both are ready, startWebViewLoading builds the WebView and its JS
 * bridges and loads the template. The page's render report then injects the content, fetches the
 * article config and polls for a non-zero page height before the related list is initialised. The
 * config held in mConfigInfo drives follow, collect, share, the bottom bar and the guides, and
 * most handlers return early while it is still null. onResume and onPause track reading time, the
 * share popup and the promote-media timer, and releaseResource tears everything down and sends the
 * thumbs-up state.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.base.OnDialogDismissListener;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.LoginOutEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthAnimationUtils;
import cn.callerio.news.basic.utils.YouthCopyUtils;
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
import cn.callerio.news.model.RewardBean;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.db.ArticleDetailContentInfo;
import cn.callerio.news.model.event.ArticleDetailCircleReward;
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
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam;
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
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticleLocalDetailRelateOldHelper;
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticlePreDataHelper;
import cn.callerio.news.ui.homearticle.dialog.ShareDialog;
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper;
import cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView;
import cn.callerio.news.ui.homearticle.view.OnArticleBottomShareListener;
import cn.callerio.news.ui.reward.RewardScoreView;
import cn.callerio.news.ui.shortvideo.ShortVideoShareUtil;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterTaskProgressDialog;
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper;
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity;
import cn.callerio.news.utils.AnimUtils;
import cn.callerio.news.utils.ArticleUtils;
import cn.callerio.news.utils.DateCacheUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.ShareManager;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UiUtil;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.WebViewUtils;
import cn.callerio.news.utils.old.UnitUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.utils.sputils.DebugSpUtils;
import cn.callerio.news.view.DurationView;
import cn.callerio.news.view.HeaderViewPager;
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.articledetail.FrameView;
import cn.callerio.news.view.webview.game.ActionSelectListener;
import cn.callerio.news.view.webview.game.IWebView;
import cn.callerio.news.view.webview.game.WebViewFactory;
import cn.callerio.news.window.YouthWindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.component.common.utils.DeviceScreenUtils;
import com.component.common.utils.YouthStatusBarUtils;
import com.youth.mob.basic.bean.other.MobMediaAppInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 本地详情页
 * 使用详情缓存的文章详情页
 */
public class ArticleLocalDetailOldFragment extends BaseDetailFragment implements View.OnClickListener {
    public static final String TAG = "ArticleLocalDetailFragment";
    /**
     * Hosts the internal WebView as child 0 and hands scrolling on to mRecyclerView once
     * startWebViewLoading registers it as the scrollable container; its scroll listener drives
     * most guides and progress checks.
     */
    private HeaderViewPager headerViewPager;
    private RewardScoreView rewardView;

    /**
     * Switches between the loading, no-network, error and content states; its no-network retry
     * re-enters the resource check.
     */
    private FrameView containerView;
    private ImageView ivFontSettingPrompt, ivMore, ivCover;
    private View llTopUserInfo;
    private TextView tvTitle, mFollowUserView;
    private RecyclerView mRecyclerView;
    /**
     * Null until startWebViewLoading creates it, so lifecycle and bottom-bar handlers that can run
     * earlier test it for null first.
     */
    private IWebView mIWebView;
    private DurationView durationView;
    private ArticleLocalDetailRelateOldHelper mRelateArticleHelper;
    private ArticleDetailJsCallback mArticleDetailJsCallback;
    private ViewGroup mReadArticleGroup;
    /**
     * Null until httpGetConfigData succeeds; read by follow, collect, share, comment and popup
     * logic, which mostly return or fall back while it is null.
     */
    private ArticleDetailConfigInfo mConfigInfo;
    /**
     * Cached article body and template requirement, taken from the ArticlePreDataHelper cache or
     * fetched by checkResourcesIsReady; its supportCode is compared against the installed template
     * version.
     */
    private ArticleDetailContentInfo mContentInfo;
    //pc 是否删除了文章
    private volatile boolean isDelete = false;
    /**
     * Guards setH5ArticleDetail so the body is injected into the page at most once per fragment,
     * even if the render report arrives again.
     */
    private volatile boolean isSetH5ContentInfo = false;
    private ArticleDetailBottomShareView bottomShareView;
    /**
     * Created in onActivityCreated and pushed to full by onFirstRecordTurnFull.
     */
    private TaskCenterTaskProgressDialog taskProgress;
    //js异步回调工具类
    private WebJSManager mJsManager;
    //防止重置了多次调用h5开启列表
    private volatile boolean canLoadWebView = true;
    /**
     * Kept so the pending template-download callback can be unregistered before a new one is made
     * and again in releaseResource.
     */
    private CallBackListener articleRescouresListener;
    /**
     * Kept as a field for the pending detail-data fetch; releaseResource clears it together with
     * the helper's listener for this article id.
     */
    private CallBackListener articleDataListener;
    //分享引导复用 关闭了引导 需要重置
    private boolean showShareGuide = true;
    /**
     * One-way latch in checkRecommendHeardMediaShow: false until the header media state has been
     * reset once, after which only the position refresh branch runs.
     */
    private boolean resetHeardMediaNotify = false;

    private boolean delayShowShareGuild = false;
    /**
     * Colour of the coin amount inside the promote-media prompt built in
     * refreshPromoteMediaValueView.
     */
    private final int promptAmountColor = Color.parseColor("#FFFC5956");

    private OnDialogDismissListener onDialogDismissListener;
    //是否需要重新开始分享动化，因为分享tip需要重新开始动化
    private boolean isNeedRestartShareAnimation = false;

    //是否已经点击查看全文
    private boolean isLookMore = false;

    /**
     * Header scroll offset saved by the comment button before it jumps to the comments, so a
     * second tap can scroll back.
     */
    private int mLastScrollY;
    /**
     * First visible list item saved by the comment button before jumping to comments; -1 means
     * nothing is saved.
     */
    private int mLastItemPosition = -1;
    /**
     * Pixel offset of that saved item, restored with scrollToPositionWithOffset; -1 means nothing
     * is saved.
     */
    private int mLastItemPositionOffset = -1;
    /**
     * Wall-clock time of the latest onResume; onPause subtracts it to get whole seconds read.
     */
    private long onResumeTime;
    /**
     * True until the first onResume finishes; that first call skips WebView resume, JS replay and
     * progress restart, because the WebView is created only later.
     */
    private volatile boolean isFisrtResume = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle intent = getArguments();
        if (intent == null) {
            ToastUtils.toast("文章链接错误~");
            finish();
            return;
        }
        setMArticle((Article) intent.getParcelable("item"));
        if (getMArticle() == null || TextUtils.isEmpty(getMArticle().id)) {
            ToastUtils.toast("文章链接错误~");
            finish();
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; views are looked up in onViewCreated.
        return inflater.inflate(R.layout.fragment_article_local_detail_old, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //  tipView需要添加遮挡视图
        View tipView = view.findViewById(R.id.bottom_text_share_guide);
        // The tip view is registered with YouthWindowManager as an obstacle view, as the note
        // above requires, before any other view is bound.
        YouthWindowManager.getInstance().addObstaclesView(getActivity(), tipView);

        headerViewPager = view.findViewById(R.id.header_view_pager);
        rewardView = view.findViewById(R.id.reward_view);

        mRecyclerView = view.findViewById(R.id.lv_home_list);
        ivMore = view.findViewById(R.id.iv_more);
        //bottom
        bottomShareView = view.findViewById(R.id.share_bottom_view);

        llTopUserInfo = view.findViewById(R.id.ll_top_user_info);
        tvTitle = view.findViewById(R.id.tv_title);
        ivCover = view.findViewById(R.id.iv_cover);

        ivFontSettingPrompt = view.findViewById(R.id.iv_setting_font_prompt);
        durationView = view.findViewById(R.id.duration_view);
        mFollowUserView = view.findViewById(R.id.tv_follow_user);
        containerView = view.findViewById(R.id.fv_list_container);
        mReadArticleGroup = view.findViewById(R.id.read_article_group);
        sharePopup = view.findViewById(R.id.article_bottom_share_guide);
        sharePopupTopText = view.findViewById(R.id.text_article_bottom_guide_top);
        sharePopupBottomText = view.findViewById(R.id.text_article_bottom_guide_bottom);

        view.findViewById(R.id.iv_back).setOnClickListener(this);
        ivMore.setOnClickListener(this);

        promoteMediaValueContainer = view.findViewById(R.id.promoteMediaValueContainer);
        promoteMediaValueIcon = view.findViewById(R.id.promoteMediaValueIcon);
        promoteMediaValueCoin = view.findViewById(R.id.promoteMediaValueCoin);
        promoteMediaValuePrompt = view.findViewById(R.id.promoteMediaValuePrompt);

        // The configured fling rate scales the system maximum fling velocity for the list, and
        // only values in (0, 1] are applied: a system maximum of 8000 px/s with rate 0.5 gives
        // 4000, while null, 0 or 1.2 leave the default.
        Float maxFlingRate = AppConfigHelper.geAdConfig().getArticle_relate_fling_rate();
        int defaultMaxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        if (maxFlingRate != null && maxFlingRate <= 1 && maxFlingRate > 0) {
            setMaxFlingVelocity(mRecyclerView, (int) (defaultMaxFlingVelocity * maxFlingRate));
        }

        // The clean build hides the reward circle; initViews applies the same rule to the bottom
        // share bar.
        if (AppConfigHelper.isCleanVersion()) {
            rewardView.setVisibility(View.GONE);
        } else {
            rewardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters: initViews creates mRelateArticleHelper, which the resource check and
        // later WebView callbacks use, so it must run before checkResourcesIsReady; nothing runs
        // when onCreate found no article.
        super.onActivityCreated(savedInstanceState);

        if (getMArticle() == null) {
            return;
        }
        initViews();
        initTimerAndGuide();
        checkResourcesIsReady();
        taskProgress = TaskCenterHelper.showTaskProgressDialog(requireActivity());
    }

    @Override
    public void initStatusBar() {
        YouthStatusBarUtils.setArticleDetail(this, R.id.article_top_title);
    }


    /**
     * Wires every click and helper listener against the article passed in, before any config
     * exists; the handlers read mConfigInfo later, when they fire, so it may still be null then.
     */
    private void initViews() {
        Article article = getMArticle();
        if (article == null) return;

        //先设置默认文章信息
        setTitleInfo(article.account_name, article.account_avatar);
        // display_type 2 hides both the more button and the bottom share bar.
        ivMore.setVisibility(article.display_type == 2 ? View.GONE : View.VISIBLE);

        if (AppConfigHelper.isCleanVersion()) {
            bottomShareView.setVisibility(View.GONE);
        } else {
            bottomShareView.setVisibility(article.display_type == 2 ? View.GONE : View.VISIBLE);
        }

        // Hidden at first; releaseResource also clears its animation and hides it again.
        llTopUserInfo.setVisibility(View.INVISIBLE);
        // The no-network retry is throttled to one call per 1500 ms and goes through the
        // main-thread check, which does nothing once the WebView has started loading.
        containerView.setNoNetListener(() -> {
            if (NClick.isFastClickByLast(1500)) {
                checkResourcesIsReadyByMainThread();
            }
        });

        // The helper receives the same article and the shared disposable container, so its
        // requests are cancelled with this fragment's.
        mRelateArticleHelper = new ArticleLocalDetailRelateOldHelper(mAct, headerViewPager, getCompositeDisposable(), article);

        //点击事件
        llTopUserInfo.setOnClickListener(view -> {
            if (mConfigInfo == null) {
                return;
            }
            UserHomeActivity.start(requireContext(), mConfigInfo.media_id, mConfigInfo.source_type, getMArticle() == null ? null : getMArticle().scene_id);
        });

        // Following needs login; checkIsLogin is given requestFollowUser with the current config
        // plus a scene id and a source label.
        mFollowUserView.setOnClickListener(view -> {
            if (mConfigInfo == null) return;
            UserUtil.checkIsLogin(() -> requestFollowUser(mConfigInfo), getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
        });

        //相关文章点击事件
        mRelateArticleHelper.setArticleClickListener(new OnArticleClickListener() {
            @Override
            public void onArticleClick(View view, Article item, int position) {
                if (item == null || getMArticle() == null || getActivity() == null || getActivity().isFinishing()) return;
                toRecommendArticle(item);
            }

            @Override
            public void delete(View view, int position, Article article, int actionId, int subAction, String sensorModule, String sensorPosition) {
                ToastUtils.toast(R.string.dismiss_info);
                article.scene_id = "article_relevant_items";
                mRelateArticleHelper.deleteItem(view, position, article);
                SensorsUtils.track(new SensorNotInterestedParam(article, sensorModule, sensorPosition));
                mCompositeDisposable.add(ApiService.getInstance()
                        .report(article.id, actionId, subAction, article.source_type, 0)
                        .subscribeOn(Schedulers.io())
                        .subscribe());
            }
        });
        mRelateArticleHelper.setRelateShareListener(new ArticleDetailLocalRelateShareListener() {
            @Override
            public void onShareClick(RelateShare share) {
                if (share != null) {
                    // The server's source string must match a ShareEnum constant name exactly,
                    // otherwise valueOf throws IllegalArgumentException.
                    videoShare(ShareEnum.valueOf(share.source), true);
                }
            }

            @Override
            public void onDiggClick(View view) {
                // The thumbs-up in the related header asks for a login first and flips the local
                // like state only in the login success callback.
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
                // A retry reloads the config and restarts the page-height polling that initialises
                // the related list.
                httpGetConfigData();
                startLoadRelateNews();
            }

            @Override
            public void onPostComment() {
                // Posting or removing a comment refreshes the bottom bar from the current config,
                // so its comment state is re-read.
                bottomShareView.setData(mConfigInfo);
            }

            @Override
            public void onRemoveComment() {
                bottomShareView.setData(mConfigInfo);
            }
        });

        //底部按钮栏
        bottomShareView.setListener(new OnArticleBottomShareListener() {
            @Override
            public void onShareTimelineClick() {
                videoShare(ShareEnum.WEIXIN_CIRCLE, true);
            }

            @Override
            public void onShareWechatClick() {
                videoShare(ShareEnum.WEIXIN, true);
            }

            @Override
            public void onShareClick() {
                // Share, collect and comment-dialog taps all go through checkClick with the tapped
                // view, the action, the article's scene id and a source label.
                checkClick(bottomShareView.getBinding().llayoutShare, () ->
                                openShareActivity(false, ShareDialog.Companion.getNORMAL_SHARE()),
                        getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");
            }

            @Override
            public void onCollectClick() {
                checkClick(bottomShareView.getBinding().lvCollect, () ->
                                favoriteArticle(true),
                        getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");
            }

            @Override
            public void onCommentClick() {
                //点击评论
                if (NClick.isFastClick(bottomShareView.getBinding().lvComment)) {
                    return;
                }
                LinearLayoutManager linearManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (linearManager == null || mIWebView == null) {
                    return;
                }
                //获取评论开始位置 跳转评论
                Rect rect = new Rect();
                if (mIWebView.getLocalVisibleRect(rect)) {
                    int firstCommentPosition = mRelateArticleHelper.firstCommentPosition();
                    // A negative first comment position means there are no comments, so the tap
                    // does nothing.
                    if (firstCommentPosition >= 0) {
                        mLastScrollY = headerViewPager.getScrollY();
                        headerViewPager.scrollTo(0, mIWebView.getMeasuredHeight());
                        mRelateArticleHelper.scrollToComment();
                    }
                } else {
                    int startPosition = linearManager.findFirstVisibleItemPosition();
                    int endPostion = linearManager.findLastVisibleItemPosition();
                    if (startPosition < mRelateArticleHelper.firstCommentPosition() && endPostion != linearManager.getItemCount() - 1) {
                        mLastItemPosition = startPosition;
                        View first = linearManager.findViewByPosition(mLastItemPosition);
                        // getY is the item's top inside the RecyclerView, so it can be passed back
                        // unchanged to scrollToPositionWithOffset; 0 is used when the view is no
                        // longer attached.
                        if (first != null) mLastItemPositionOffset = (int) first.getY();
                        else mLastItemPositionOffset = 0;
                        mRelateArticleHelper.scrollToComment();
                    } else if (mLastItemPosition != -1 && mLastItemPositionOffset != -1) {
                        linearManager.scrollToPositionWithOffset(mLastItemPosition, mLastItemPositionOffset);
                        mLastScrollY = 0;
                        mLastItemPosition = -1;
                        mLastItemPositionOffset = -1;
                    } else {
                        mRecyclerView.scrollToPosition(0);
                        headerViewPager.scrollTo(0, mLastScrollY);
                        mLastScrollY = 0;
                        mLastItemPosition = -1;
                        mLastItemPositionOffset = -1;
                    }
                }
            }

            @Override
            public void onCommentDialogClick() {
                checkClick(bottomShareView.getBinding().llayoutCommentDialog, new Runnable() {
                    @Override
                    public void run() {
                        toPostComment();
                    }
                }, getMArticle() == null ? "" : getMArticle().scene_id, "文章下方button");
            }
        });

        // Called while mConfigInfo may still be null; httpGetConfigData calls it again once the
        // config is loaded.
        bottomShareView.setData(mConfigInfo);
    }

    /**
     * Reads a counter from preferences and shows the font-size prompt only when the count is odd
     * and that prompt has not yet been marked as shown; showViewWithHide receives a value of 5.
     */
    private void initTimerAndGuide() {
        int count = SP2Util.getInt("article_look_count", 0);

        if ((count % 2) != 0 && !SPKey.isShowed("PROMPT_FONT_SETTING")) {//字号设置提示
            ivFontSettingPrompt.setVisibility(View.VISIBLE);
            showViewWithHide(ivFontSettingPrompt, 5);
        }

        SP2Util.putInt("article_look_count", count);
    }


    @Override
    public void onResume() {
        super.onResume();
        YouthLogger.d("ArticleLocalDetailOldFragment", "onResume");
        if (mRelateArticleHelper != null) mRelateArticleHelper.handleHostActivityResume();

        //开始分享动画
        if (this.isNeedRestartShareAnimation) {
            this.checkShowedReleateTitleView();
            this.isNeedRestartShareAnimation = false;
        }
        if (!isFisrtResume) {
            if (mIWebView != null) mIWebView.onResume();
            if (mJsManager != null) mJsManager.callJs();

            startCircleProgress();
        }

        onResumeTime = System.currentTimeMillis();
        isFisrtResume = false;

        //开始阅读赚
        startPromoteMediaValueCheck();


        //底部提示
        if (getMArticle() != null && !TextUtils.isEmpty(getMArticle().share_guide_title) && showShareGuide) {
            showSharePopup(getMArticle().share_guide_title, getMArticle().share_guide_content, getMArticle().share_guide_time);
            showShareGuide = false;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        YouthLogger.d("ArticleLocalDetailOldFragment", "onPause");
        if (mRelateArticleHelper != null) mRelateArticleHelper.handleHostActivityPause();
        if (mIWebView != null) {
            // A failing WebView pause is logged and swallowed, so the rest of onPause still runs.
            try {
                mIWebView.onPause();
            } catch (Exception e) {
                YouthLogger.i("ArticleLocalDetailFragment", "" + e.getMessage());
            }
        }

        long readTime = (System.currentTimeMillis() - onResumeTime) / 1000;
        if (readTime > 0 && MyApp.isLogin()) {
            //更新阅读时长
            if (readTime > 10) {
                ReadTimeHelper.getInstance().addTime(readTime, ReadTimeHelper.RecordTimeType.ARTICLE);
            }
            ReadTimeHelper.getInstance().sendReadTime(ReadTimeHelper.RecordTimeType.ARTICLE);
        }

        // The scheduled dismiss is cancelled and then run at once, so the popup collapses now
        // instead of firing after the fragment is paused.
        RunUtils.removeByMainThread(dismissSharePopup);
        dismissSharePopup.run();

        ModuleMediaParamsHelper.insertArticleReadDuration(readTime);

        removePromoteMediaValueCheck();

    }


    //获取文章详情配置数据
    private void httpGetConfigData() {
        Article article = getMArticle();
        if (article == null) return;
        Disposable newDisposable = ApiService.Companion.getInstance()
                .getNewArticleDetail(article.id, article.source_type, article.catid,
                        ContentLookFrom.isFromPush(article.scene_id) ? "1" : "0",
                        article.isTopFixed() ? "1" : "0")
                .compose(RxSchedulers.io_main())
                .subscribe(configInfo -> {
                    mConfigInfo = configInfo;
                    if (getMArticle() != null) getMArticle().is_collect = configInfo.is_collect;
                    // checkIsExpire returns true while the article is still valid and false after
                    // switching to the error style for an expired one.
                    if (checkIsExpire()) {
                        initCircleInfo(mConfigInfo.circle_config);
                        getMArticle().share_url = mConfigInfo.share_url;
                        mRelateArticleHelper.setConfiglInfoAndNotify(mConfigInfo, true);
                        // URL-opened articles load article_url directly and start the height
                        // polling here; template articles instead receive the config's extra data
                        // through the JS handler.
                        if (getMArticle().isOpenWithUrl()) {
                            mIWebView.loadUrl(mConfigInfo.article_url);
                            containerView.delayShowContainer();
                            YouthLogger.d("ArticleLocalDetailFragment", "isOpenWithUrl:" + mConfigInfo.article_url);
                            startLoadRelateNews();
                        } else {
                            setH5ArticleDetailExtra();
                        }
                        bottomShareView.setData(mConfigInfo);
                        setFollowStatus(configInfo.isFollow());
                        setTitleInfo(mConfigInfo.account_name, mConfigInfo.account_avatar);
                        // A reward string that parses to more than 0, for example "30", shows a
                        // reward toast for it.
                        if (CtHelper.parseInt(mConfigInfo.top_read_reward) > 0) {
                            delayShowShareGuild = true;
                            ToastUtils.showRewardScoreToast("爆文阅读奖励", mConfigInfo.top_read_reward);
                        }
                    }

                    refreshTopTitleReadTime();
                    ModuleMediaParamsHelper.insertArticleRead(ModuleMediaExtensionKt.toMediaArticleExtra(mConfigInfo));
                }, thr -> {
                });
        getCompositeDisposable().add(newDisposable);
    }

    private void setArticleSong() {
        getMArticle();
    }


    /* 注册文章详情页的JS回调 */
    private void initJsBridgeHandler() {
        mJsManager = new WebJSManager.Builder().with(mAct).addView(mIWebView)
                .setTag("ArticleLocalDetailFragment")
                .addArticleDetailsJSNames().build();
        mJsManager.setLoginInfo(getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");

        //查看全文
        mJsManager.registerJs("lookMore", (data, function) -> {
            mRelateArticleHelper.addShareData();
            isLookMore = true;
            // 神策
            SensorsUtils.track(new SensorContentCommonParam("openFullDetail",
                    "展开全文点击", getMArticle()));
        });
        // The page can send tracking events as JSON that are parsed into SensorElementClickParam;
        // empty data is ignored.
        mJsManager.registerJs("zqh5sensor", (data, function) -> {
            if (TextUtils.isEmpty(data)) return;
            SensorsUtils.track(JsonUtils.fromJson(data, SensorElementClickParam.class));
        });
        //分享朋友圈
        mJsManager.registerJs("shareWxf", (data, function) -> videoShare(ShareEnum.WEIXIN_CIRCLE, true));
        //分享微信好友
        mJsManager.registerJs("shareWxhy", (data, function) -> videoShare(ShareEnum.WEIXIN, true));
        //打开文章详情分享面板
        mJsManager.registerJs("openShare", (data, function) -> openShareActivity(false, ShareDialog.Companion.getNORMAL_SHARE()));
        // 文章详情 推荐卡片
        mJsManager.registerJs("nativeArticleCard", (data, callBackFunction) -> mRelateArticleHelper.addShareData());
    }


    /**
     * 跳转到推荐文章
     */
    private void toRecommendArticle(Article item) {
        if (item == null) {
            return;
        }
        if (TextUtils.isEmpty(item.ad_label)) {
            item.scene_id = "article_relevant_items";
            ContentCommonActivity.newInstanceForArticle(mAct, item);
        } else {
            Bundle adBundle = new Bundle();
            adBundle.putString(AppCons.WEBVIEW_TITLE, item.title);
            adBundle.putString("url", item.url);
            MoreActivity.toActivity(getActivity(), WebViewAdFragment.class, adBundle);
        }
    }

    @Override
    public void onClick(View v) {
        // Back finishes the host; the more button goes through checkClick before opening the share
        // panel.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                checkClick(v, () -> openShareActivity(false, ShareDialog.Companion.getALL_ACTION()), getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
                break;
        }
    }

    //弹出发表评论窗口
    private void toPostComment() {
        // Does nothing before the config arrives; a ban_comment of "1" shows a toast instead of
        // opening the comment editor.
        if (mConfigInfo == null) {
            return;
        }
        if ("1".equals(mConfigInfo.ban_comment)) {
            ToastUtils.showToast("当前内容禁止评论");
        } else {
            mRelateArticleHelper.postComment();
        }
    }

    //收藏 取消收藏
    private void favoriteArticle(boolean isShare) {
        ArticleUtils.collectArticle(getMArticle(), result -> {
            boolean isFavorite = (Boolean) result;
            int is_collect = isFavorite ? 1 : 0;
            //底部更新红心
            if (mConfigInfo != null) {
                mConfigInfo.is_collect = is_collect;
                bottomShareView.setData(mConfigInfo);
            }
            if (is_collect != 0) {
                ToastUtils.showSuccessToast(DeviceScreenUtils.getStr(R.string.collect_success));
                if (isShare) {
                    openShareActivity(true, ShareDialog.Companion.getNORMAL_SHARE());
                }
            } else {
                ToastUtils.showSuccessToast(DeviceScreenUtils.getStr(R.string.collect_success_cancel));
            }

            SensorsUtils.track(new SensorFavoriteParam(getMArticle(), is_collect != 0 ? "收藏" : "取消收藏"));
            RxStickyBus.getInstance().post(new FavoriteEvent(getMArticle().id, is_collect != 0));
        });
    }

    @Override
    protected void onRegisterEvent() {
        RxStickyBus.getInstance().toObservable(getLifecycle(), LoginOutEvent.class, this::onLoginOutEvent);
        RxStickyBus.getInstance().toObservable(getLifecycle(), LoginEvent.class, this::onLoginEvent);
        RxStickyBus.getInstance().toObservable(getLifecycle(), ArticleReadTimeEvent.class, this::articleReadTimeEvent);
        RxStickyBus.getInstance().toObservable(getLifecycle(), FontSizeChangeEvent.class, this::onTextChange);
        RxStickyBus.getInstance().toObservable(getLifecycle(), UserFollowEvent.class, this::onUserFollowChangeEvent);
        RxStickyBus.getInstance().toObservable(getLifecycle(), ArticleDetailCollectEvent.class, this::onArticleCollectChangeEvent);
    }

    /**
     * Runs after the page reports a successful render. It waits for the first global layout in
     * which the internal WebView has a positive measured height, then removes the listener and
     * scrolls the WebView back to the top; layouts at height 0 keep the listener attached.
     */
    private void doRendarSuccess() {
        YouthLogger.i(TAG, "doRendarSuccess");

        RunUtils.runByMainThread(this::setArticleSong);

        mIWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mIWebView != null) {
                    YouthLogger.i(TAG, "doRendarSuccess-> " + SizeUtils.getMeasuredHeight(mIWebView.getInternalWebView()));
                    if (SizeUtils.getMeasuredHeight(mIWebView.getInternalWebView()) > 0) {
                        mIWebView.getInternalWebView().getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        //滚动上去
                        mIWebView.getInternalWebView().scrollTo
                                (0, 0);
                    }
                }
            }
        });
    }

    /**
     * A follow change applies here only when it concerns this article's media id; it also receives
     * this fragment's own UserFollowEvent after a follow request.
     */
    public void onUserFollowChangeEvent(UserFollowEvent event) {
        if (mConfigInfo != null && mConfigInfo.media_id.equals(event.getUserId())) {
            setFollowStatus(event.isFollow());
        }
    }

    /**
     * A collect request for another article id is ignored; for this article it toggles the state
     * without opening the share panel.
     */
    public void onArticleCollectChangeEvent(ArticleDetailCollectEvent event) {
        if (getMArticle() == null || !TextUtils.equals(event.getId(), getMArticle().id)) {
            return;
        }
        favoriteArticle(false);
    }

    /**
     * After logout the read-time row is recomputed from local state, which hides it, and the
     * comment rows are refreshed.
     */
    private void onLoginOutEvent(LoginOutEvent event) {
        refreshTopTitleReadTime();
        mRelateArticleHelper.getAdapter().notifyCommenChange();
    }

    /**
     * After login the read-time data is fetched again, comments and the bottom bar refresh, and
     * the share animation is rechecked. When the list is settled, the media position check runs on
     * an IO thread.
     */
    private void onLoginEvent(LoginEvent event) {
        httpRefreshTopTitleReadTime();
        mRelateArticleHelper.getAdapter().notifyCommenChange();
        bottomShareView.setData(mConfigInfo);

        //开始分享动化
        checkShowedReleateTitleView();
        if (mRelateArticleHelper.recycleViewQuiescentState) {
            RunUtils.runByIOThread(() -> mRelateArticleHelper.checkRefreshMobMediaPosition());
        }
    }

    private void articleReadTimeEvent(ArticleReadTimeEvent event) {
        httpRefreshTopTitleReadTime();
    }

    /**
     * Pushes the current font size into the page through JS and lets the helper resize its own
     * header and list text.
     */
    private void onTextChange(FontSizeChangeEvent event) {
        if (mJsManager != null) {
            mJsManager.callJs("setFontSize", "" + FontHelper.getInstance().getFontSize());
        }
        if (mRelateArticleHelper != null) {
            //改变头部与列表的fontsize
            mRelateArticleHelper.notifyTextSize();
        }
    }

    //刷新顶部阅读时长
    private void refreshTopTitleReadTime() {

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

    /**
     * Fetches extra data and shows its fire-share task in the read-time row, hiding the row when
     * none comes back; results are observed on the main thread and errors are ignored.
     */
    private void httpRefreshTopTitleReadTime() {
        Disposable newDisposable = ApiService.Companion.getInstance().getAddtionalData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.getItems() != null && model.getItems().getFire_share() != null) {
                        durationView.setHomeTask(model.getItems().getFire_share());
                    } else {
                        durationView.setVisibility(View.GONE);
                    }
                }, thr -> {
                });
        getCompositeDisposable().add(newDisposable);
    }

    /**
     * 请求关注用户
     *
     * @param item 配置信息
     */
    private void requestFollowUser(ArticleDetailConfigInfo item) {
        boolean isFollow = !item.isFollow();
        String userId = item.media_id;
        ApiService.Companion.getInstance()
                .followUser(userId, isFollow ? 1 : 2, item.source_type)
                .doOnSubscribe(disposable -> getCompositeDisposable().add(disposable))
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::hideLoading)
                .doOnNext(result -> RxStickyBus.getInstance().post(new UserFollowEvent(userId, isFollow)))
                .subscribe(new OnResponseCallback<BaseResponseModel<String>>() {

                    @Override
                    public void onSuccess(BaseResponseModel<String> result) {
                        setFollowStatus(isFollow);

                        sensorsFollowTrack(userId, isFollow);
                    }

                    @Override
                    public void onFailure(int code, String msg, boolean netError) {
                        ToastUtils.showToast(msg);
                    }
                });
    }


    /**
     * Tracks a follow or unfollow with the article's author name, scene name and category; it
     * reads the article without a null check.
     */
    private void sensorsFollowTrack(String userId, boolean isFollow) {
        Article article = getMArticle();
        SensorUserFollowParam param =
                new SensorUserFollowParam(userId, article.account_name, isFollow ? "关注" : "取消关注"
                        , ContentLookFrom.getSensorName(article.scene_id), article.catname);
        SensorsUtils.track(param);
    }

    /**
     * 设置关注状态
     *
     * @param isFollow 是否已关注
     */
    private void setFollowStatus(boolean isFollow) {
        mFollowUserView.setSelected(isFollow);
        mFollowUserView.setText(isFollow ? "已关注" : "关注");
        mConfigInfo.setFollow(isFollow);
    }

    /**
     * Local like state: -1 until the first tap, then 1 for liked and 0 for not liked;
     * releaseResource sends the final value.
     */
    private int localThumbsUp = -1;

    //点赞
    private void updateDzUI(View dianZanView) {
        //1:赞 0:未赞
        if (localThumbsUp == -1) {
            if (mConfigInfo != null) {
                localThumbsUp = mConfigInfo.is_thumbs_up;
            }
            else {
                localThumbsUp=0;
            }
        }
        View dzShareTipView;
        if (mConfigInfo != null && mConfigInfo.isBottomShareCardPyq()) {
            dzShareTipView = dianZanView.findViewById(R.id.dian_zan_pyq_tips_tv);
        } else {
            dzShareTipView = dianZanView.findViewById(R.id.dian_zan_wx_tips_tv);
        }

        if (localThumbsUp == 0) {
            localThumbsUp = 1;
            YouthLogger.i(TAG, "点赞 -->" + localThumbsUp);
            mRelateArticleHelper.setIsThumbsUp(localThumbsUp);
            //底部
            showDzAnim(dianZanView);
            showShareTipsView(dzShareTipView);
            SensorsUtils.track(new SensorRecommendParam(getMArticle(), "推荐"));
        } else {
            localThumbsUp = 0;
            YouthLogger.i(TAG, "取消点赞 -->" + localThumbsUp);
            mRelateArticleHelper.setIsThumbsUp(localThumbsUp);
            hideDzAnim(dianZanView);
            hideShareTipsView(dzShareTipView);
            SensorsUtils.track(new SensorRecommendParam(getMArticle(), "取消推荐"));
        }
    }

    /**
     * Replays the like animation from the start and hides it when its fraction reaches 1; the
     * static icon turns red at once.
     */
    private void showDzAnim(View dianZanView) {
        LottieAnimationView dzLottieIv = dianZanView.findViewById(R.id.dz_iv_lottie);
        ImageView dzIv = dianZanView.findViewById(R.id.dz_iv);
        dzLottieIv.setVisibility(View.VISIBLE);
        dzLottieIv.setProgress(0);
        dzLottieIv.playAnimation();

        dzLottieIv.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() == 1.0f) dzLottieIv.setVisibility(View.INVISIBLE);
            }
        });
        dzIv.setImageResource(R.drawable.icon_zan_red);
    }

    /**
     * Stops a visible like animation by resetting and hiding it, and restores the plain icon.
     */
    private void hideDzAnim(View dianZanView) {
        LottieAnimationView dzLottieIv = dianZanView.findViewById(R.id.dz_iv_lottie);
        ImageView dzIv = dianZanView.findViewById(R.id.dz_iv);
        if (dzLottieIv.getVisibility() == View.VISIBLE) {
            dzLottieIv.setProgress(0);
            dzLottieIv.setVisibility(View.INVISIBLE);
        }
        dzIv.setImageResource(R.drawable.icon_zan);
    }

    /**
     * Pending auto-hide timer for the like share tip; at most one exists at a time.
     */
    private Disposable shareTipsSubscribe;

    /**
     * Returns when the tip is missing or already shown. Otherwise it fades the tip in over 500 ms
     * and schedules a 500 ms fade-out 5 s later, which makes it INVISIBLE if it is still visible
     * then.
     */
    private void showShareTipsView(View shareView) {
        if (shareView == null || shareView.getVisibility() == View.VISIBLE) {
            return;
        }

        shareView.setVisibility(View.VISIBLE);
        AnimUtils.showAndHiddenAnimation(shareView, AnimUtils.AnimationState.STATE_SHOW, 500, null);
        // Any earlier timer is cancelled first, so only the newest tip's hide is pending.
        clearShareTipsTimer();

        shareTipsSubscribe = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (shareView.getVisibility() == View.VISIBLE) {
                        AnimUtils.showAndHiddenAnimation(shareView, AnimUtils.AnimationState.STATE_HIDDEN,
                                500, () -> shareView.setVisibility(View.INVISIBLE));
                    }
                }).subscribe();
        getCompositeDisposable().add(shareTipsSubscribe);
    }

    /**
     * Cancels the pending hide and fades a visible tip out at once.
     */
    private void hideShareTipsView(View shareView) {
        clearShareTipsTimer();
        if (shareView != null && shareView.getVisibility() == View.VISIBLE) {
            AnimUtils.showAndHiddenAnimation(shareView, AnimUtils.AnimationState.STATE_HIDDEN, 500,
                    () -> shareView.setVisibility(View.INVISIBLE));

        }
    }

    private void clearShareTipsTimer() {
        if (shareTipsSubscribe != null) {
            shareTipsSubscribe.dispose();
            shareTipsSubscribe = null;
        }
    }


    //分享
    private void videoShare(ShareEnum shareEnum, boolean isH5) {
        if (!MyApp.isLogin()) {
            ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                @Override
                public void onSuccess() {
                    videoShare(shareEnum, isH5);
                }
            }, getMArticle() == null ? "" : getMArticle().scene_id, "文章详情页其余位置");
        } else {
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

            ShareInfo shareInfo = new ShareInfo(getMArticle(), isH5 ? "article_detail_bottom" : "article_detail_bottom_menu", 0, 4,
                    shareEnum.getSensorName(),
                    new ShareCallBack() {
                        @Override
                        public void onShareOk(ShareInfo shareInfo, BaseResponseModel<NavDialogInfo> response) {
                            onShareOk2(mConfigInfo, getMArticle(), shareInfo, response);
                        }
                    });

            if (mConfigInfo != null) {
                shareInfo.third_way = mConfigInfo.third_way;
                shareInfo.third_way_pyq = mConfigInfo.third_way_pyq;
                YouthLogger.i(TAG, "third_way : " + shareInfo.third_way + " , third_way_pyq : " + shareInfo.third_way_pyq);
            }
            shareAction(shareEnum, shareInfo);

        }
    }


    /**
     * Delegates to ShareManager: success goes to onShareOk2 with the current config and article,
     * and a moments failure goes to wxCircleFail; each lambda returns null for the Kotlin callback
     * type.
     */
    private void shareAction(ShareEnum shareEnum, ShareInfo shareInfo) {

        ShareManager.INSTANCE.shareAction(
                getActivity(),
                getMArticle(),
                shareEnum, shareInfo,
                (shareInfo1, baseResponseModel) -> {
                    onShareOk2(mConfigInfo, getMArticle(), shareInfo1, baseResponseModel);
                    return null;
                },
                shareInfo1 -> {
                    wxCircleFail(shareInfo1);
                    return null;
                });
    }


    private Disposable shareFailSubscribe;

    /**
     * Cancels any pending fallback, then 2 s later shares the same info through
     * ShareManager.shareWx; the timer joins the composite so teardown cancels it.
     */
    private void wxCircleFail(ShareInfo shareInfo) {
        if (shareFailSubscribe != null && !shareFailSubscribe.isDisposed()) {
            shareFailSubscribe.dispose();
            shareFailSubscribe = null;
        }

        shareFailSubscribe = Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(aLong -> {
                    ShareManager.INSTANCE.shareWx(getActivity(), shareInfo);
                }, Throwable::printStackTrace);
        getCompositeDisposable().add(shareFailSubscribe);
    }


    /*
     *   打开分享面板
     * */
    private void openShareActivity(final boolean collectShare, int type) {
        int actionType = ShareDialog.Companion.getALL_ACTION();

        if (getMArticle() == null || isDelete) {
            return;
        }

        ShareInfo shareInfo = new ShareInfo(getMArticle(), "article_detail_share_panel", 0,
                collectShare ? 10 : 4, "", new ShareCallBack() {
            @Override
            public void onShareOk(ShareInfo shareInfo2, BaseResponseModel<NavDialogInfo> request) {
                onShareOk2(mConfigInfo, getMArticle(), shareInfo2, request);
            }
        });

        if (mConfigInfo != null) {
            getMArticle().money = mConfigInfo.money;
            shareInfo.shareConfig = mConfigInfo.share_conf;
            shareInfo.third_way = mConfigInfo.third_way;
            shareInfo.third_way_pyq = mConfigInfo.third_way_pyq;
            YouthLogger.i(TAG, "third_way : " + shareInfo.third_way + " , third_way_pyq : " + shareInfo.third_way_pyq);
        }

        ShortVideoShareUtil.Companion.openShareDialog(getActivity(), shareInfo, getMArticle(), actionType);
    }


    /**
     * Re-entry point for background callbacks: it runs the resource check on the main thread, but
     * only while the WebView has not started loading, so late or repeated callbacks do nothing.
     */
    private void checkResourcesIsReadyByMainThread() {
        RunUtils.runByMainThread(() -> {
            YouthLogger.i(TAG, "canLoadWebView: " + canLoadWebView);
            if (canLoadWebView) {
                checkResourcesIsReady();
            }
        });
    }

    /**
     * A ContentCommonActivity host swaps in its URL-loading detail fragment. Other hosts show the
     * no-network view for the message "网络异常" and the error style for any other message.
     */
    private void replaceLoadUrlArticleDetailFragment(String msg) {
        if (mAct != null && (mAct instanceof ContentCommonActivity)) {
            ((ContentCommonActivity) mAct).replaceLoadUrlArticleDetailFragment();
        } else {
            if ("网络异常".equals(msg)) {
                //网络异常状态
                containerView.delayShowNoNet();
            } else {
                setErrorStyle();
            }
        }
    }

    /**
     * Runs in three stages, and each missing piece is fetched and leads back here through
     * checkResourcesIsReadyByMainThread. First the cached body is looked up and fetched if absent.
     * Then the template is downloaded if its installed version is below the body's supportCode;
     * for example, version 3 with supportCode 4 downloads it. Finally the WebView starts, and only
     * once.
     */
    private void checkResourcesIsReady() {
        YouthLogger.i(TAG, "checkResourcesIsReady 检测资源-->");
        if (mContentInfo == null) {
            mContentInfo = ArticlePreDataHelper.getArticleDetailCacheData(getMArticle().id);
        }
        if (mContentInfo == null) {
            YouthLogger.i(TAG, "checkResourcesIsReady 数据未准备，开始加载数据 -->");
            articleDataListener = new CallBackListener() {
                @Override
                public void onSuccess(Object info) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 获取详情页数据成功 -->");
                    checkResourcesIsReadyByMainThread();
                }

                @Override
                public void onErr(String msg) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 获取详情页数据失败 -->" + msg);
                    runOnUiThread(() -> replaceLoadUrlArticleDetailFragment(msg));
                }
            };

            Disposable newDisposable = ArticlePreDataHelper.httpGetDetailData(getMArticle(), articleDataListener);
            if (newDisposable != null)
                getCompositeDisposable().add(newDisposable);
            return;
        }
        //显示加载中
        containerView.setProgressShown();
        // The previous template listener is cleared first, so a repeated check does not leave two
        // callbacks registered.
        ArticleRescouresHelper.clearListener(articleRescouresListener);
        if (ArticleRescouresHelper.getArticleRescouresVersionCode() < mContentInfo.supportCode) {
            YouthLogger.i(TAG, "checkResourcesIsReady 模板未准备，开始加载模板-->");
            articleRescouresListener = new CallBackListener() {
                @Override
                public void onSuccess(Object info) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 模板下载成功-->");
                    checkResourcesIsReadyByMainThread();
                }

                @Override
                public void onErr(String msg) {
                    YouthLogger.i(TAG, "checkResourcesIsReady 模板下载失败-->" + msg);
                    runOnUiThread(() -> replaceLoadUrlArticleDetailFragment(msg));
                }
            };
            containerView.setProgressShown();
            ArticleRescouresHelper.downloadRescoures(articleRescouresListener);
        } else {
            YouthLogger.i(TAG, "checkResourcesIsReady 资源准备就绪 开始加载网页-->");
            if (canLoadWebView) {
                // The flag is cleared before loading starts, which makes startWebViewLoading run
                // at most once per fragment.
                canLoadWebView = false;
                startWebViewLoading();
            }
        }
    }

    /**
     * Sets up the header pager, creates the WebView and its JS bridges, and starts the page. A URL
     * article fetches its config first, a WebView that already has a url goes straight to the
     * render-finished step, and otherwise the local template is loaded and its reportRender
     * callback continues the chain.
     */
    private void startWebViewLoading() {
        headerViewPager.setCurrentScrollableContainer(() -> mRecyclerView);

        headerViewPager.setMotionEventSplittingEnabled(false);
        // Top offset is the device height minus 300 dp; for example, a 2340 px device at density 3
        // gives 2340 - 900 = 1440.
        headerViewPager.setTopOffset(DeviceScreenUtils.mDeviceHeight - UnitUtils.dip2px(getContext(), 300));

        headerViewPager.addOnScrollListener((dy, maxY, scrollState) -> {
            YouthLogger.d("ArticleDetailScroll", "dy: " + dy + "; maxY: " + maxY
                    + "; scrollState: " + scrollState + "; CurY: " + headerViewPager.getmCurY());
            // Scroll steps above 20 px in either direction restart the reward circle, and steps
            // below -30 also check the related title and share guide. The share dialog, title and
            // media checks run on every scroll.
            if (Math.abs(dy) > 20) startCircleProgress();

            if (dy < -30) {
                checkShowedReleateTitleView();
                checkShowShareGuide();
            }

            checkShowShareDialog();

            switchTitleState();
            checkRecommendHeardMediaShow(maxY, scrollState);
        });

        mIWebView = createWebViewAndInitialize();
        mIWebView.setActionSelectListener(new ActionSelectListener() {
            // JavascriptInterface methods are called off the main thread, so copying runs directly
            // while the search action is posted to the main thread to open a web search for the
            // URL-encoded selection.
            @JavascriptInterface
            @Override
            public void onClick(String str, String selectText) {
                YouthLogger.d(TAG, "ActionSelectListener-> title: " + str + "; selectText: " + selectText);
                if ("复制".equals(str)) {
                    YouthCopyUtils.copyText(selectText);
                    YouthLogger.d("test", "selectText:" + selectText);
                }
                if ("搜索".equals(str)) {
                    RunUtils.runByMainThread(() -> {
                        NavHelper.toWeb(getActivity(), "http://m.baidu.com/s?from=1023536a&word=" + Uri.encode(selectText));
                    });
                }
            }
        });
        // Exposed to the page as "kdwebview"; only successRender and reportRender act, and the
        // other callbacks are empty.
        mArticleDetailJsCallback = new ArticleDetailJsCallback() {
            @JavascriptInterface
            @Override
            public void successRender() {
                doRendarSuccess();
            }

            @JavascriptInterface
            @Override
            public void accountDetails() {

            }

            @JavascriptInterface
            @Override
            public void accountFollow() {

            }

            @JavascriptInterface
            @Override
            public void startPlayAudio() {

            }

            @JavascriptInterface
            @Override
            public void pausePlayAudio() {

            }

            @JavascriptInterface
            @Override
            public void stopPlayAudio() {

            }

            @JavascriptInterface
            @Override
            public void startVideo() {

            }

            @Override
            @JavascriptInterface
            public void reportRender() {
                doh5ReportRenderFinish();
            }
        };
        mIWebView.addJavascriptInterface(mArticleDetailJsCallback, "kdwebview");
        //初始化WebJSManager
        initJsBridgeHandler();

        View webView = mIWebView.getInternalWebView();
        if (webView != null) {
            // Inserted at index 0, so the WebView sits above the related list inside the pager.
            headerViewPager.addView(webView, 0);
            if (getMArticle().isOpenWithUrl()) {
                YouthLogger.d("ArticleLocalDetailFragment", "getMArticle().isOpenWithUrl start---");
                httpGetConfigData();
            } else {
                if (!TextUtils.isEmpty(mIWebView.getUrl())) {
                    YouthLogger.d("ArticleLocalDetailFragment", "开始执行js方法 -->");
                    doh5ReportRenderFinish();
                } else {
                    YouthLogger.d("ArticleLocalDetailFragment", "开始加载Url -->");
                    mIWebView.loadUrl(ArticleRescouresHelper.getArticleLoalRealUrl());
                }
            }
            NewcomerGuideHelper.showReaderTipsOrShareGuide(mAct, getMArticle(), rewardView.getCircleView());
        } else {
            // Without an internal WebView the page cannot be shown, so the app is restarted
            // through LauncherHelper.
            LauncherHelper.restart();
        }

    }

    /**
     * Opens the automatic share dialog once the list's top edge, in window coordinates, rises
     * above a third of the screen; for example, a 2400 px screen gives a threshold of 800 px.
     */
    private void checkShowShareDialog() {
        int[] location = new int[2];
        mRecyclerView.getLocationInWindow(location);
        YouthLogger.d("mRecyclerView", "top-" + location[1]);
        if (location[1] < UiUtil.getScreenHeight() / 3) {
            autoShowShareDialog();
        }
    }


    /**
     * Feeds the scroll state to the helper. The first time the remaining distance drops to a
     * screen height or less, the header media state is reset. After that, each idle state with a
     * remaining distance between 0 and one screen height refreshes the media position on an IO
     * thread. For example, maxY 5000 and a 2000 px screen reset at curY 3000.
     */
    private void checkRecommendHeardMediaShow(int maxY, int state) {
        if (mRelateArticleHelper != null) {
            mRelateArticleHelper.insertScrollState(state);
            if (headerViewPager != null) {
                if (!resetHeardMediaNotify) {
                    if (maxY - ScreenUtils.getAppScreenHeight() <= headerViewPager.getmCurY()) {
                        resetHeardMediaNotify = true;
                        mRelateArticleHelper.resetHeardMediaState();
                    }
                } else {
                    int dyDistance = maxY - headerViewPager.getmCurY();
                    if (state == RecyclerView.SCROLL_STATE_IDLE && dyDistance != 0
                            && dyDistance < ScreenUtils.getAppScreenHeight()) {
                        RunUtils.runByIOThread(() -> mRelateArticleHelper.checkRefreshMobMediaPosition());
                    }
                }
            }
        }

    }

    /**
     * A debug preference chooses the X5 or the system WebView, and X5 is used whenever the chosen
     * factory gives no internal view. Settings are then applied for the kernel actually in use,
     * before the detail clients and download listener are attached.
     */
    private IWebView createWebViewAndInitialize() {
        IWebView webView;
        if ((boolean) DebugSpUtils.INSTANCE.getDEBUG_ARTICLE_DETAIL_USE_X5().getValue()) {
            webView = new WebViewFactory(getContext()).getX5WebView();
        } else {
            webView = new WebViewFactory(getContext()).getSystemWebView();
        }
        if (webView.getInternalWebView() == null) webView = new WebViewFactory(getContext()).getX5WebView();
        if (webView.isX5Kernal()) {
            WebViewUtils.initOldLocalX5WebViewSettings((com.tencent.smtt.sdk.WebView) webView.getInternalWebView());
        } else {
            WebViewUtils.initOldLocalWebViewSettings((android.webkit.WebView) webView.getInternalWebView());
        }
        webView.setWebViewClient(new ArticleDetailWebViewClient(mAct));
        webView.setWebChromeClient(new ArticleDetailWebChromeClient(mAct));
        WebViewUtils.setDownloadListener(mAct, webView);
        YouthLogger.d(TAG, "mIWebView -->" + mIWebView);
        return webView;
    }

    /**
     * Shows the share popup and starts the bottom share animation once the helper reports the
     * related title item as showing.
     */
    private void checkShowedReleateTitleView() {
        if (mRelateArticleHelper != null
                && mRelateArticleHelper.getRelateTitleItemState()) {
            showSharePopup();
            bottomShareView.startShareAnim();
        }
    }

    /**
     * For newcomers only, shows the share guide once the helper reports the article share item as
     * visible.
     */
    private void checkShowShareGuide() {
        if (NewcomerGuideHelper.isNewcomer() && mRelateArticleHelper.getArticleShareItemVisible()) {
            NewcomerGuideHelper.showShareGuide();
        }
    }


    //向网页注入文章正文
    private void setH5ArticleDetail() {
        YouthLogger.i(TAG, "setH5ArticleDetail");
        if (mJsManager != null)
            mJsManager.callJs("setFontSize", "" + FontHelper.getInstance().getFontSize());

        if (!isSetH5ContentInfo && mContentInfo != null) {
            isSetH5ContentInfo = true;
            String url = String.format("javascript:native_article_render(%s)", mContentInfo.content);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mIWebView.evaluateJavascript(url, null);
            } else {
                RunUtils.runByMainThreadDelayed(() -> {
                    if (mAct != null && !mAct.isFinishing()) {
                        mIWebView.loadUrl(url);
                    }
                }, 1500);
            }
            containerView.delayShowContainer();
        }
    }

    //更新 文章附带数据
    private void setH5ArticleDetailExtra() {
        if (mIWebView != null) {
            mIWebView.callHandler("native_article_extra_render", mConfigInfo.h5_extra, null);
            YouthLogger.i(TAG, "网页附带数据注入完成 -->");
        } else {
            YouthLogger.i(TAG, "网页附带数据注入出错 -->");
        }
    }

    /**
     * Returns false only for a config with is_expire equal to 1, after showing the error style and
     * deleting this article's cached detail row; a null config counts as valid.
     */
    private boolean checkIsExpire() {
        if (mConfigInfo != null && mConfigInfo.is_expire == 1) {
            setErrorStyle();
            if (getMArticle() != null) {
                YouthLogger.i(TAG, "文章详情删除数据 count -->"
                        + ArticleDetailDao.deleteById(getMArticle().id));
            }
            return false;
        }
        return true;
    }

    /**
     * Can be reached from the JS thread, so body injection is posted to the main thread while the
     * config fetch and height polling start right away.
     */
    private void doh5ReportRenderFinish() {
        RunUtils.runByMainThread(this::setH5ArticleDetail);
        httpGetConfigData();
        startLoadRelateNews();
    }

    /**
     * Marks the article as deleted so the share panel refuses to open, and hides the bottom bar,
     * pager and reward circle behind the error view.
     */
    private void setErrorStyle() {
        //pc 删除了 或过期了
        isDelete = true;
        containerView.delayShowError();
        bottomShareView.setVisibility(View.GONE);
        headerViewPager.setVisibility(View.GONE);
        //隐藏读红包
        showRewardView(false);
    }

    /**
     * Height-polling subscription; each new start disposes the previous one.
     */
    Disposable relateArticleHelperTimerSubscribe;

    //等网页内容有高度后再加载相关推荐
    private void startLoadRelateNews() {
        if (relateArticleHelperTimerSubscribe != null) {
            relateArticleHelperTimerSubscribe.dispose();
        }
        relateArticleHelperTimerSubscribe = Observable.interval(15, 20,
                TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(aLong -> {
                    if (mIWebView.getContentHeight() > 0) {
                        if (relateArticleHelperTimerSubscribe != null) {
                            relateArticleHelperTimerSubscribe.dispose();
                            relateArticleHelperTimerSubscribe = null;
                        }
                        initCircleProgress(1);
                        if (mConfigInfo != null) {
                            initCircleInfo(mConfigInfo.circle_config);
                        }
                        mRelateArticleHelper.init();
                    }
                    YouthLogger.i(TAG, "startLoadRelateNews 22-->");
                }, e -> {
                    e.printStackTrace();
                    YouthLogger.i(TAG, "startLoadRelateNews 33--> " + e.getMessage());
                });
        getCompositeDisposable().add(relateArticleHelperTimerSubscribe);
    }


    @Override
    public int getCurWebViewHeight() {
        if (headerViewPager != null) {//注意网页 和正文如果适配了沉浸式 可能需要加状态栏的距离
            return Math.min(headerViewPager.getmCurY() + DeviceScreenUtils.mDeviceHeight - UiUtil.dp2px(44), headerViewPager.getMaxY());
        }
        return super.getCurWebViewHeight();
    }

    @Override
    public int getWebViewHeight() {
        if (headerViewPager != null) {
            return headerViewPager.getMaxY();
        }
        return super.getWebViewHeight();
    }


    @Override
    public boolean isOpenLookMore() {
        return isLookMore;
    }

    @Override
    public void releaseResource() {
        super.releaseResource();
        if (mIWebView != null) {
            mIWebView.setActionSelectListener(null);
            mIWebView.destroy();
        }
        if (headerViewPager != null) {
            headerViewPager.removeAllViews();
            headerViewPager.recycleResource();
        }
        if (containerView != null) {
            containerView.removeAllViews();
        }

        NewcomerGuideHelper.releaseDetailTask();
        if (getMArticle() != null) {
            ArticleSendDataManager.getInstance().httpSendArticleDetailDigg(getMArticle().id, localThumbsUp,
                    getMArticle().source_type);
            ArticleSendDataManager.getInstance().httpSendArticlePush(getMArticle(), mConfigInfo);
        }
        ArticleRescouresHelper.clearListener(articleRescouresListener);
        articleRescouresListener = null;
        if (getMArticle() != null) {
            ArticlePreDataHelper.clearListener(getMArticle().id);
        }
        articleDataListener = null;
        if (llTopUserInfo != null) {
            llTopUserInfo.clearAnimation();
            llTopUserInfo.setVisibility(View.INVISIBLE);
        }
        if (mRelateArticleHelper != null) {
            mRelateArticleHelper.onDestroy();
        }
        if (mJsManager != null) {
            mJsManager.onDestroy();
        }

        YouthLogger.i(TAG, "releaseResource");
    }

    @Override
    public void onFirstRecordTurnFull() {
        super.onFirstRecordTurnFull();
        if (taskProgress != null) {
            taskProgress.onChanged(1f);
        }
    }

    private View sharePopup;
    private TextView sharePopupTopText;
    private TextView sharePopupBottomText;
    /**
     * Collapses the bottom share popup; it is both posted with a delay and run directly to cancel
     * a popup early.
     */
    private Runnable dismissSharePopup = () -> AnimUtils.collapse(sharePopup);
    /**
     * Set on the first config-driven popup, so showSharePopup() shows at most once per fragment.
     */
    private boolean isShowSharePopup = false;
    private boolean isShowShareGuild = false;

    /**
     * Shows the config-driven share popup only when it has not shown yet, a config exists, the
     * user is logged in, the guide status is 1 and at least one text is set. DateCacheUtils must
     * also allow it under the daily count and the interval for the same key, and the show is
     * recorded before display.
     */
    public void showSharePopup() {
        if (isShowSharePopup) return;
        if (null == mConfigInfo) return;
        if (!MyApp.isLogin()) return;
        if (mConfigInfo.share_bottom_guide_status != 1) return;
        String share_bottom_guide_daily = Integer.toString(mConfigInfo.share_bottom_guide_daily);
        String share_bottom_guide_interval = Integer.toString(mConfigInfo.share_bottom_guide_interval);
        if (mConfigInfo.share_bottom_guide_text_first == null && mConfigInfo.share_bottom_guide_text_second == null) {
            return;
        }

        if (!DateCacheUtils.Companion.checkIsDateShow("article_detail_share_popup_millis", share_bottom_guide_daily)) {
            return;
        }
        if (!DateCacheUtils.Companion.checkIsIntervalShow("article_detail_share_popup_millis", share_bottom_guide_interval)) {
            return;
        }
        isShowSharePopup = true;
        DateCacheUtils.Companion.setDateShow("article_detail_share_popup_millis");
        showSharePopup(mConfigInfo.share_bottom_guide_text_first, mConfigInfo.share_bottom_guide_text_second, mConfigInfo.share_bottom_guide_show_time);
    }

    public void showSharePopup(String text1, String text2, long seconds) {
        // A duration of 0 becomes 5 s; any earlier popup is collapsed first, so a new one replaces
        // it, and it collapses after the given seconds, for example 3 s gives 3000 ms.
        if (seconds == 0) seconds = 5;
        RunUtils.removeByMainThread(dismissSharePopup);
        dismissSharePopup.run();

        sharePopupTopText.setText(StringUtils.fromHtml(text1));
        sharePopupBottomText.setText(StringUtils.fromHtml(text2));
        AnimUtils.expand(sharePopup);

        RunUtils.runByMainThreadDelayed(dismissSharePopup, seconds * 1000);
    }

    @Override
    public void onRewardOk(RewardBean bean) {
        super.onRewardOk(bean);
        DateCacheUtils.Companion.setDateShow("article_detail_reward_times");
        RxStickyBus.getInstance().post(new ArticleDetailCircleReward());
    }


    // 自动触发分享面板
    public void autoShowShareDialog() {
        // Opens the share panel automatically at most once per article and up to the configured
        // number of times per day; for example, a limit of 2 with today's counter at 2 returns.
        // The config must also allow the dialog, and both counters are written only after it
        // opens.
        if (getMArticle() == null) {
            return;
        }
        String articleKey = String.format("auto_show_article_share_dialog_%s", getMArticle().id);
        String todayKey = String.format("auto_show_share_dialog_times_%s", YouthDateUtils.getTodayDate());
        int article = SP2Util.getInt(articleKey, 0);
        int today = SP2Util.getInt(todayKey, 0);
        if (article != 0 || today >= AppConfigHelper.getConfig().getAuto_share_guide_num()) {
            return;
        }
        if (mConfigInfo == null) return;
        if (!mConfigInfo.isShowShareDialog()) return;

        openShareActivity(false, ShareDialog.Companion.getNORMAL_SHARE());
        SP2Util.putInt(articleKey, 1);
        SP2Util.putInt(todayKey, today + 1);
    }


    /**
     * Loaded lazily by startPromoteMediaValueCheck; later checks reuse it.
     */
    private PromoteMediaValueConfig promoteMediaValueConfig;
    private ConstraintLayout promoteMediaValueContainer;
    private CircleImageView promoteMediaValueIcon;
    private AppCompatImageView promoteMediaValueCoin;
    private AppCompatTextView promoteMediaValuePrompt;
    /**
     * Held in a final field, so the same instance can be both posted and removed on the container.
     */
    private final Runnable promoteMediaValueCheckRunnable = this::handlePromoteMediaValueCheck;
    /**
     * Places the container 166 dp to the left, makes it visible when the animation starts, then
     * slides it in while fading it from 0 to 1 over 800 ms.
     */
    private final Runnable promoteMediaValueViewShowRunnable = new Runnable() {
        @Override
        public void run() {
            promoteMediaValueContainer.setTranslationX(-YouthResUtils.INSTANCE.dp2px(166));
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofPropertyValuesHolder(
                            promoteMediaValueContainer,
                            PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, 1.0F),
                            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -YouthResUtils.INSTANCE.dp2px(166), 0.0F)
                    )
            );
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    promoteMediaValueContainer.setVisibility(View.VISIBLE);
                }
            });
            set.setDuration(800);
            set.start();
        }
    };

    /**
     * Starts the periodic promote check only for logged-in users with a valid config who have
     * completed fewer tasks than the configured count. The first check is posted after the
     * configured interval, and only when it exceeds 5 s; for example, 10 gives 10000 ms.
     */
    private void startPromoteMediaValueCheck() {
        if (!MyApp.isLogin()) {
            return;
        }
        if (this.promoteMediaValueConfig == null) {
            this.promoteMediaValueConfig = ModuleMediaConfigHelper.loadPromoteMediaValueConfig();
        }
        if (this.promoteMediaValueConfig == null || !promoteMediaValueConfig.checkParamsValidity()) {
            return;
        }
        int count = PromoteMediaValueManager.INSTANCE.getPromoteMediaCompletedCount();
        if (count >= this.promoteMediaValueConfig.getPromoteTaskCount()) {
            return;
        }
        int delaySeconds = this.promoteMediaValueConfig.getPromoteCheckInterval();
        if (delaySeconds > 5) {
            promoteMediaValueContainer.postDelayed(promoteMediaValueCheckRunnable, delaySeconds * 1000L);
        }
    }

    /**
     * Each check shows or refreshes the promote view when an app is available and hides it
     * otherwise, then reposts itself at intervals of 5 s or more. The loop continues until
     * removePromoteMediaValueCheck cancels it in onPause.
     */
    private void handlePromoteMediaValueCheck() {
        MobMediaAppInfo availableMediaAppInfo = PromoteMediaValueManager.loadAvailableMediaAppInfo();
        if (availableMediaAppInfo!=null) {
            showPromoteMediaValueView(availableMediaAppInfo);
        }else {
            hidePromoteMediaValueView();
        }

        int delaySeconds = this.promoteMediaValueConfig.getPromoteCheckInterval();
        if (delaySeconds >= 5) {
            promoteMediaValueContainer.postDelayed(promoteMediaValueCheckRunnable, delaySeconds * 1000L);
        }
    }

    /**
     * A visible container is only refreshed. Otherwise it is refreshed, slid in, given its click
     * target, and scheduled to retract after the configured seconds, or 20 s without a config.
     */
    private void showPromoteMediaValueView(MobMediaAppInfo info) {
        if (promoteMediaValueContainer.getVisibility() == View.VISIBLE) {
            refreshPromoteMediaValueView(info);
            return;
        }
        refreshPromoteMediaValueView(info);
        promoteMediaValueViewShowRunnable.run();
        promoteMediaValueContainer.setOnClickListener((v) -> {
            PromoteMediaValueActivity.startPromoteMediaValueActivity(requireContext());
        });
        long delay = this.promoteMediaValueConfig != null ? this.promoteMediaValueConfig.getPromoteViewRetract() : 20L;
        promoteMediaValueContainer.postDelayed(promoteMediaValueViewRetractRunnable, delay * 1000L);
    }

    /**
     * Retracting moves the container 90 dp left while the coin fades in over 500 ms, then nudges
     * the coin 8 dp sideways over 450 ms.
     */
    private final Runnable promoteMediaValueViewRetractRunnable = new Runnable() {
        @Override
        public void run() {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofPropertyValuesHolder(
                            promoteMediaValueContainer,
                            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0F, -YouthResUtils.INSTANCE.dp2px(90))
                    ),
                    ObjectAnimator.ofPropertyValuesHolder(
                            promoteMediaValueCoin,
                            PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, 1.0F)
                    )
            );
            set.addListener(new AnimatorListenerAdapter(){
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    YouthAnimationUtils.startTranslateAnimation(
                            promoteMediaValueCoin,
                            0,
                            YouthResUtils.INSTANCE.dp2px(8),
                            0,
                            0,
                            450);
                }
            }) ;
            set.setDuration(500);
            set.start();
        }
    };


    /**
     * Shows the app icon, or a default publisher icon when the url is empty, and a prompt whose
     * coin amount comes from the config, or 1000 without one, drawn in promptAmountColor.
     */
    private void refreshPromoteMediaValueView(MobMediaAppInfo availableMediaAppInfo) {
        String icon = availableMediaAppInfo.getIcon();
        if (!TextUtils.isEmpty(icon)) {
            ImageLoaderHelper.get().load(promoteMediaValueIcon, icon);
        } else {
            promoteMediaValueIcon.setImageResource(R.drawable.mob_icon_default_publisher);
        }
        int amount = this.promoteMediaValueConfig != null ? this.promoteMediaValueConfig.getPromoteRewardAmount() : 1000;
        SpanUtils.with(promoteMediaValuePrompt)
                .append(amount + "").setForegroundColor(promptAmountColor)
                .append("金币\n待入账")
                .create();
    }

    private void hidePromoteMediaValueView() {
        promoteMediaValueContainer.setVisibility(View.GONE);
    }

    private void removePromoteMediaValueCheck() {
        // Removes only the pending check; onPause calls it so the check loop stops while the
        // fragment is in the background.
        promoteMediaValueContainer.removeCallbacks(promoteMediaValueCheckRunnable);
    }




    private void setTitleInfo(String account_name, String accountImg) {
    }
    //顶部状态切换
    private void switchTitleState() {
    }
}
