/*
 * Runs the home news screen: a ViewPager2 of channel feed pages kept in step with a MagicIndicator
 * tab strip, a search bar that cycles hot words, a bottom login banner, read-duration and
 * hot-share hints, a bottom share guide and a sliding promotion entry. Lifecycle callbacks drive
 * it: onViewCreated binds views and listeners, onActivityCreated builds the pager and queues the
 * home dialogs, onResume and onPause start and stop timed checks, and onVisible and onHidden start
 * and stop the hot-word timer. RxStickyBus events update shared flags such as
 * isArticleFeedViewShow and isFrstListLoadCompleteEvent, which checkActivityShow and
 * refreshHomeDurationView read. Page changes, tab taps, back presses and foreground returns reach
 * the current page through the adapter's notifyDataByPosition with integer codes 1, 2, 3, 5 and 6.
 */
package cn.callerio.news.ui.homearticle.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.LoginOutEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthAnimationUtils;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.utils.YouthReflectUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import cn.callerio.news.extensions.LottieAnimationViewExtKt;
import cn.callerio.news.helper.ReadTimeHelper;
import cn.callerio.news.helper.RegisterUserHelper;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.module.promote.PromoteMediaValueActivity;
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueConfig;
import cn.callerio.news.mob.module.promote.manager.PromoteMediaValueManager;
import cn.callerio.news.model.ActiveInfo;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.ChannelItem;
import cn.callerio.news.model.HomeTask;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.event.AppForegroundEvent;
import cn.callerio.news.model.event.ArticleReadTimeEvent;
import cn.callerio.news.model.event.ChannelClickEvent;
import cn.callerio.news.model.event.HomeLoginDialogEvent;
import cn.callerio.news.model.event.HomeReadShowEvent;
import cn.callerio.news.model.event.HomeStyleChangeEvent;
import cn.callerio.news.model.event.ListLoadCompleteEvent;
import cn.callerio.news.model.event.NotifyChannelEvent;
import cn.callerio.news.model.event.SmallRedpackageEvent;
import cn.callerio.news.model.share.ShareCallBack;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorClickChannelParam;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.third.mobpush.YouthPushManager;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.HomeBaseFragment;
import cn.callerio.news.ui.homearticle.SearchActivity;
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder;
import cn.callerio.news.ui.homearticle.adapter.HomeFeedPagerAdapter;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.dialog.HomeDialogManager;
import cn.callerio.news.ui.homearticle.dialog.HomeNotificationRewardDialog;
import cn.callerio.news.ui.homearticle.dialog.HomePromptDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeRedPackDialog;
import cn.callerio.news.ui.homearticle.helper.HomeGlobalDialogHelper;
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper;
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper;
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack;
import cn.callerio.news.ui.reward.RewardFloatWindowManager;
import cn.callerio.news.ui.reward.impl.RewardScene;
import cn.callerio.news.ui.shortvideo.adapter.HomeFeedTabAdapter;
import cn.callerio.news.ui.splash.helper.AppChannelHelper;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper;
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity;
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.ShareManager;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.view.AutoVerticalScrollTextView;
import cn.callerio.news.view.HomeDurationView;
import cn.callerio.news.view.dialog.BrowseRedPacketDialog;
import cn.callerio.news.view.home.HomeBottomActiveView;
import cn.callerio.news.view.home.HomeTitleRewardView;
import cn.callerio.news.view.home.HomeHotShareView;
import cn.callerio.news.window.YouthWindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieCompositionFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.component.common.utils.YouthStatusBarUtils;
import com.youth.mob.basic.bean.other.MobMediaAppInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Tab clicks reach this fragment through the two onTabClick overrides; the channel tab adapter is
 * given this fragment as its listener in setPagerAdapter.
 */
public class HomeFragment extends HomeBaseFragment implements HomeFeedTabAdapter.HomeFeedTabListener {

    /**
     * Takes no arguments; all state is built later in the lifecycle callbacks rather than from a
     * Bundle.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private ViewPager2 mViewPager;
    private MagicIndicator mTabMagicIndicator;
    private ImageView ivUserCover;
    private View mSearchLayout;
    private AutoVerticalScrollTextView mTvSearch;
    private HomeFeedPagerAdapter mPagerAdapter;
    private HomeFeedTabAdapter mTabAdapter;
    private HomeBottomActiveView mActiveView;
    private HomeTitleRewardView mTitleRewardView;
    private HomeDurationView mReadDurationView;
    private HomeHotShareView mHotShareView;
    /**
     * Stays null until the delayed dialog chain in initHomeDialog creates it, which is why
     * onResume null-checks it before asking for the reward.
     */
    private HomeNotificationRewardDialog notificationRewardDialog;

    private View mBottomLoginLay;
    private LottieAnimationView mLottieAnimationView;
    /**
     * Bottom share-guide layout, filled and shown only by initHomeReadLay.
     */
    View mBottomReadLay;

    /**
     * Promotion entry views; the container is moved by the show and retract runnables, and the
     * coin is animated once the container retracts.
     */
    private ConstraintLayout promoteMediaValueContainer;
    private CircleImageView promoteMediaValueIcon;
    private AppCompatImageView promoteMediaValueCoin;
    private AppCompatTextView promoteMediaValuePrompt;

    @Override
    protected String getFragmentName() {
        return YouthResUtils.INSTANCE.getString(R.string.main_tab_home);
    }

    @Override
    protected void notifyNetChange() {
        // Sends code 1 to the page on screen; both references are checked because a network change
        // can arrive before the view or the pager adapter exists.
        if (mPagerAdapter != null && mViewPager != null) {
            mPagerAdapter.notifyDataByPosition(mViewPager.getCurrentItem(), 1, null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read-time tracking is initialised first, before the login check below can open another
        // page.
        ReadTimeHelper.getInstance().initReadTimeRecord();
        // Applies only to logged-out users whose stored isShowHomeLogin flag is true; the flag is
        // cleared right after launching the login page, so it opens once per time the flag is set.
        if (!MyApp.isLogin()) {
            // 只处理首页登录页面
            if ((boolean) YouthSpUtils.INSTANCE.isShowHomeLogin().getValue()) {
                // 启动登录
                ZqModel.getLoginModel().toWxLoginPage(mAct, null, "home_feed", "");
                YouthSpUtils.INSTANCE.isShowHomeLogin().setValue(false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it; the fragment manager attaches the returned
        // view.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Public so the window manager can hold it as an obstacle region; it is set in onViewCreated.
     */
    public View rightBottomContainer;

    @Override
    public void initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.home_title_color, true, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // 添加拦截区域
        rightBottomContainer = view.findViewById(R.id.right_bottom_container);
        // Posted so the container is registered after it has been attached and laid out, when its
        // bounds are known.
        rightBottomContainer.post(() -> YouthWindowManager.Companion.getInstance().addObstaclesView(this, rightBottomContainer));

        // Tries the global home dialog ten seconds after the view is created (10 * 1000 ms).
        Runnable runnable = () -> {
            HomeGlobalDialogHelper.INSTANCE.tryShowDialog(getActivity(), getSensorsPageName());
        };
        view.postDelayed(runnable, 10 * 1000);
        // 监听生命周期，页面暂停时移除回调
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    view.removeCallbacks(runnable);
                    getLifecycle().removeObserver(this);
                }
            }
        });

        // Runs after the dialog setup above and before any view lookup below.
        super.onViewCreated(view, savedInstanceState);
        mViewPager = view.findViewById(R.id.vp_pager);
        mTabMagicIndicator = view.findViewById(R.id.rl_tab_layout);
        mSearchLayout = view.findViewById(R.id.ll_search);
        mTvSearch = view.findViewById(R.id.tv_hot_search);
        ivUserCover = view.findViewById(R.id.iv_user_cover);
        mActiveView = view.findViewById(R.id.bottom_active_view);
        mTitleRewardView = view.findViewById(R.id.title_reward_view);
        mReadDurationView = view.findViewById(R.id.duration_view);
        mHotShareView = view.findViewById(R.id.homeHotShareView);
        mBottomLoginLay = view.findViewById(R.id.home_bottom_login_lay);
        mLottieAnimationView = view.findViewById(R.id.home_lottie_view);
        mBottomReadLay = view.findViewById(R.id.home_bottom_read_lay);
        mBottomLoginLay = view.findViewById(R.id.home_bottom_login_lay);
        // Child view hidden or shown by restLoginLayout depending on the new-task reward window.
        mBottomLoginChild1 = view.findViewById(R.id.home_bottom_login_child1);
        // 推广赚钱图层赋值
        promoteMediaValueContainer = view.findViewById(R.id.promoteMediaValueContainer);
        promoteMediaValueIcon = view.findViewById(R.id.promoteMediaValueIcon);
        promoteMediaValueCoin = view.findViewById(R.id.promoteMediaValueCoin);
        promoteMediaValuePrompt = view.findViewById(R.id.promoteMediaValuePrompt);

        // Opens the login activity and records a click on the bottom login banner.
        mBottomLoginLay.setOnClickListener(view1 -> {
            LoginByWechatActivity.newIntent(getActivity(), null, "", "");
            SensorsUtils.trackElementClickEvent("home_page", "not_login_bottom_banner", "吸底登录");
        });
        TextUtils.isEmpty(AppConfigHelper.getConfig().getLogin_guide_text());
        // Makes horizontal paging less eager so vertical list scrolls win more often.
        setViewPager2TouchSlop();
        setHotText();
        mSearchLayout.setVisibility(View.VISIBLE);
        // NClick drops a rapid second tap before the search page is opened.
        mSearchLayout.setOnClickListener(view1 -> {
            if (NClick.isFastClick(view1)) {
                return;
            }
            SensorsUtils.trackElementClickEvent("home_page", "home_search_textbox", "搜索框");

            SearchActivity.start(mAct, "");
        });

        // Two separate debounce checks guard this button; it clears the "prompt_cat_manager" flag
        // and opens the channel editor with the current channel name and channel_type 0.
        view.findViewById(R.id.ll_channel_all).setOnClickListener(view1 -> {
            if (NClick.isFastClick(view1)) {
                return;
            }
            if (!DebouncingUtils.isValid(view1)) {
                return;
            }
            SP2Util.putBoolean("prompt_cat_manager", false);
            // mTabAdapter is null until setPagerAdapter runs, so an empty name is passed in that
            // case.
            ChannelItem channelItem = mTabAdapter == null ? null : mTabAdapter.getItem(mViewPager.getCurrentItem());
            Bundle args = new Bundle();
            args.putString("currentChannelItemName", channelItem == null ? "" : channelItem.name);
            args.putInt("channel_type", 0);
            MoreActivity.toActivity(mAct, ChannelEditFragment.class, args);
        });
        // Called once with a null event, so onHomeStyleChange must accept null as well as real
        // sticky events.
        onHomeStyleChange(null);
        // The model's listener is the only writer of isArticleFeedViewShow; each status change
        // re-runs checkActivityShow so the hints follow it.
        HomeFragmentModel.setListener(new HomeFragmentModel.ArticleFeedFragmentListener() {
            @Override
            public void getStatus(boolean status) {
                isArticleFeedViewShow = status;
                checkActivityShow();
            }

            @Override
            public void onScrollStateChanged(int newState) {
                // The hints are shown again only once the list has come to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 当前页列表 没有滚动
                    mReadDurationView.playShowAnimator();
                    mHotShareView.playShowAnimator();
                }
            }

            @Override
            public void onScrolled(int dy) {
                // Any non-zero scroll hides the hints; dy is also passed on to the active view for
                // its own animation.
                if (Math.abs(dy) > 0) {
                    // 开始滚动，隐藏弹窗
                    mReadDurationView.playHideAnimator();
                    mHotShareView.playHideAnimator();
                }
                mActiveView.checkAnim(dy);
            }
        });

        // Each new hot-word list, while the view lifecycle is active, rebuilds the cycling timer
        // so it shows the latest words.
        HotSearchHelper.get().observe(getViewLifecycleOwner(), list -> {
            initSearchTextTimer();
        });

    }

    /**
     * Uses reflection to set the private mTouchSlop of ViewPager2's inner RecyclerView to four
     * times the system paging slop, so a sideways drag must travel further before the pager takes
     * it; with a paging slop of 16 px the threshold becomes 64 px. Any exception is swallowed,
     * leaving the default slop in place.
     */
    private void setViewPager2TouchSlop() {
        // 通过反射放大 ViewPager2 内部 RecyclerView 的滑动阈值
        try {
            // 获取系统最小滚动距离并乘倍数
            int edgeSlop = ViewConfiguration.get(mAct).getScaledPagingTouchSlop() * 4;
            YouthReflectUtils.reflect(mViewPager)
                    .field("mRecyclerView")
                    .field("mTouchSlop", edgeSlop);
        } catch (Exception ignored) {

        }
    }

    /**
     * Calls HotSearchHelper.getHotSearchString and then shows the default hint; the timer from
     * initSearchTextTimer replaces it with hot words once a list exists.
     */
    private void setHotText() {
        HotSearchHelper.get().getHotSearchString();
        mTvSearch.setText(YouthResUtils.INSTANCE.getString(R.string.search_default_text));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Builds the channel pager and queues the home dialogs once the host activity exists,
        // since both use the activity.
        super.onActivityCreated(savedInstanceState);
        initChannelData();
        initHomeDialog();
    }

    @Override
    public void onVisible() {
        // Each time the screen becomes visible the status bar is restyled; from the second show
        // on, the home channels are requested again.
        super.onVisible();
        initStatusBar();

        if (!isFirstShow) {
            // 请求新频道
            AppChannelHelper.requestHomeChannel(false);
        }

        // A channel chosen by onNewIntent is applied here once, then cleared so it does not run on
        // later shows.
        if (selectTabRunnable != null) {
            selectTabRunnable.run();
            selectTabRunnable = null;
        }
        // The hot words turn again while the page shows (onHidden stopped them).
        if (mSearchTextTimer == null) {
            initSearchTextTimer();
        }

        // The first show only clears isFirstShow; later shows bring up the prompt dialog, only
        // after the first list load has completed, and the new-task dialog.
        if (isFirstShow) {
            isFirstShow = false;
        } else {
            if (isFrstListLoadCompleteEvent) {
                HomePromptDialog.showDialog(mAct, 1);
            }
            BrowseRedPacketDialog.INSTANCE.showNewTaskRoi10Dialog(mAct);
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Cancelling and nulling the timer lets onVisible detect that it has to create a new one.
        if (mSearchTextTimer != null) {
            mSearchTextTimer.cancel();
            mSearchTextTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the page-callback registration made in setPagerAdapter and releases the model and
        // the title reward view together with the view.
        mViewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        HomeFragmentModel.onDestroy();
        mTitleRewardView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 任务开关的状态为开，展示
        if (AppConfigHelper.isNewTask()) {
            if (!MyApp.isLogin()) { // 未登录显示底部登录区域
                RewardFloatWindowManager.INSTANCE.initReadContent();
                restLoginLayout(true);
                mBottomLoginLay.removeCallbacks(autoCloseLoginLayout);
                mBottomLoginLay.postDelayed(autoCloseLoginLayout, 20 * 1000);
            }
        } else {// 任务不打开，只有未登录才展示
            restLoginLayout(!MyApp.isLogin());
        }

        checkActivityShow();
        // This runs after the branch above, so whenever no login dialog is showing, the banner's
        // final visibility is again set from login state; the pending 20 s auto-close can still
        // hide it afterwards.
        if (!isLoginDialogShow) {
            restLoginLayout(!MyApp.isLogin());
        }
        // Shows the user's avatar when logged in and the default avatar drawable otherwise.
        if (MyApp.isLogin()) {
            ImageLoaderHelper.get().load(ivUserCover, MyApp.getLoginUser().avatar);
        } else {
            ivUserCover.setImageResource(R.drawable.user_avator);
        }
        // The click listener is set again on every resume and opens the user center page.
        ivUserCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreActivity.toActivity(mAct, UserCenterFragment.class);
            }
        });

        mSearchLayout.setVisibility(View.VISIBLE);
        mTitleRewardView.onResume(true);
        // Starts the promotion polling loop; onPause stops it with removePromoteMediaValueCheck.
        startPromoteMediaValueCheck();
        // Re-requests the notification reward each time the screen resumes, once the dialog chain
        // has created the dialog.
        if (notificationRewardDialog != null) {
            notificationRewardDialog.requestReward();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mTitleRewardView.onPause();
        removePromoteMediaValueCheck();
    }

    /**
     * The hints need all three conditions: logged in, the feed view flag false, and the red reward
     * window disabled; otherwise both are hidden. Read-time data is fetched asynchronously; on
     * success the red reward window is checked again because it can change while the request is in
     * flight, and on error the duration view is still refreshed for the current page.
     */
    private void checkActivityShow() {
        if (MyApp.isLogin() && !isArticleFeedViewShow && !RewardFloatWindowManager.INSTANCE.getEnableRedRewardWindow()) {
            // 显示阅读时长引导
            mHotShareView.setHomeTask(AppConfigHelper.getConfig().getHome_hot_share());
            HomeFragmentModel.getReadTimeData(new HomeFragmentModel.HomeModelRequestListener<HomeTask>() {
                @Override
                public void onSuccess(HomeTask readTimeData) {
                    if (RewardFloatWindowManager.INSTANCE.getEnableRedRewardWindow()) {
                        mReadDurationView.setVisibility(View.GONE);
                        return;
                    }
                    mReadDurationView.setHomeTask(readTimeData);
                    refreshHomeDurationView();
                }

                @Override
                public void onErr(Throwable throwable) {
                    refreshHomeDurationView();
                }
            });
        } else {
            mReadDurationView.setVisibility(View.GONE);
            mHotShareView.setVisibility(View.GONE);
        }
    }

    /**
     * After 300 ms on the main thread, and after the user-id check, the dialogs are queued in the
     * order red packet, notification reward, prompt; the reward dialog is kept in a field so
     * onResume can reach it.
     */
    private void initHomeDialog() {
        if (mAct != null && !mAct.isFinishing()) {
            RunUtils.runByMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    RegisterUserHelper.checkUserIdIsEmpty(() -> {
                        // 依次显示 红包，通知奖励，提示弹窗
                        HomeDialogManager.Builder builder = new HomeDialogManager.Builder();
                        notificationRewardDialog = new HomeNotificationRewardDialog(mAct);
                        builder.with(mAct)
                                .addDialog(new HomeRedPackDialog(mAct, false))
                                .addDialog(notificationRewardDialog)
                                .addDialog(new HomePromptDialog(1, mAct))
                                .show();
                    });
                }
            }, 300);
        }
    }

    /**
     * runnable1 runs unless a user-return dialog is shown; for a logged-in user the sign info is
     * requested first, and runnable1 is also passed as requestSignInfo's second callback.
     */
    private void checkShowUserReturn(Runnable runnable1) {
        if (MyApp.isLogin()) {
            TaskCenterHelper.requestSignInfo(() -> {
                boolean userReturnShowed = TaskCenterHelper.checkShowUserReturn(requireActivity(), true);
                if (!userReturnShowed) {
                    runnable1.run();
                }
            }, runnable1);
        } else {
            runnable1.run();
        }
    }

    /**
     * Channels selected with 0 and then filtered with true become the pager pages.
     */
    public void initChannelData() {
        List<ChannelItem> homeItems = AppChannelHelper.selectChannelBy(0);
        List<ChannelItem> mChannelItems = AppChannelHelper.filterChannelBy(homeItems, true);
        setPagerAdapter(mChannelItems);
    }

    public void setPagerAdapter(List<ChannelItem> mChannelItems) {
        mPagerAdapter = new HomeFeedPagerAdapter(this, mChannelItems);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.registerOnPageChangeCallback(mOnPageChangeCallback);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding(SizeUtils.dp2px(5));
        commonNavigator.setRightPadding(SizeUtils.dp2px(12));
        mTabAdapter = new HomeFeedTabAdapter((ArrayList<ChannelItem>) mChannelItems, this);
        mTabAdapter.setShowSuperscript(true);
        mTabAdapter.setVideo(false);
        commonNavigator.setAdapter(mTabAdapter);
        mTabMagicIndicator.setNavigator(commonNavigator);
        // Starts on the channel found by getDefaultIndex rather than always the first page.
        int index = getDefaultIndex(mChannelItems);
        mViewPager.setCurrentItem(index, false);
    }

    /**
     * 获取默认选中的位置
     */
    private int getDefaultIndex(List<ChannelItem> items) {
        // Returns the position of the first channel whose id is 0, else 0: ids [5, 0, 7] give 1,
        // and [5, 7] or an empty list give 0.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id == 0)
                return i;
        }
        return 0;
    }

    /**
     * Last page handled by onPageSelected; starting at 0 means a selection of page 0 at startup is
     * skipped.
     */
    private int mCurPosition = 0;
    private final ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Scroll progress is forwarded so the tab indicator moves with the finger.
            mTabMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // A repeated selection of the page already handled is skipped, so the tracking and
            // refresh below run once per real change.
            if (position == mCurPosition)
                return;

            mCurPosition = position;
            mTabMagicIndicator.onPageSelected(position);
            if (mTabAdapter != null) {
                // Tracks the channel switch with the tab's position, id and name.
                SensorsUtils.track(new SensorClickChannelParam("首页", position,
                        String.valueOf(mTabAdapter.getItem(position).id),
                        mTabAdapter.getItem(position).name));
            }
            // For a logged-in user, the active view state follows whether the new page is a
            // recommend channel, and the duration view is refreshed for it.
            if (MyApp.isLogin()) {
                // 设置活动的类型
                mActiveView.setViewState(mPagerAdapter.getItem(position).isRecommend(), false);
                refreshHomeDurationView();
            }

            // If the user id is still empty, the id check runs on the IO thread with no callback.
            if (TextUtils.isEmpty(MyApp.getLoginUser().getUserId())) {
                RunUtils.runByIOThread(() -> {
                    RegisterUserHelper.checkUserIdIsEmpty(null);
                });
            }
            YouthLogger.i("ArticleFeedFragment", "onPageSelected->position " + mViewPager.getCurrentItem() + ";");
            // Sends code 6 to the newly selected page.
            mPagerAdapter.notifyDataByPosition(mViewPager.getCurrentItem(), 6, null);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mTabMagicIndicator.onPageScrollStateChanged(state);
        }
    };
    /**
     * Set once by the first ListLoadCompleteEvent; onVisible shows the prompt dialog only after it
     * is true.
     */
    private boolean isFrstListLoadCompleteEvent = false;
    /**
     * Starts true, so the hints stay hidden until the model reports otherwise.
     */
    private boolean isArticleFeedViewShow = true;
    /**
     * Lets onVisible tell the first show apart from later returns to the screen.
     */
    private boolean isFirstShow = true;


    /**
     * The duration view shows only when the feed view flag is false, the config enables it, and
     * the current page's channel is a recommend channel; getItemOrNull makes an out-of-range
     * position hide it instead of failing.
     */
    private void refreshHomeDurationView() {
        if (!isArticleFeedViewShow && AppConfigHelper.getConfig().getShow_read_duration_view()) {
            int currentItem = mViewPager.getCurrentItem();
            ChannelItem channelItem = mPagerAdapter.getItemOrNull(currentItem);
            if (channelItem != null && channelItem.isRecommend()) {
                mReadDurationView.showView(true);
            } else {
                mReadDurationView.showView(false);
            }
        } else {
            mReadDurationView.showView(false);
        }
    }

    @Override
    public void onTabClick(@NotNull HomeActivity.TabId tabId, @NotNull HomeActivity.TabId curTabId) {
        // Tapping the bottom tab that is already current sends code 3 to the page on screen;
        // switching from another tab shows the newcomer article guide instead.
        if (tabId == curTabId && mPagerAdapter != null) {
            mPagerAdapter.notifyDataByPosition(mViewPager.getCurrentItem(), 3, null);
        } else {
            NewcomerGuideHelper.showArticleReadMaskGuide();
        }
    }

    @Override
    public void onTabClick(int position, @NotNull ChannelItem channelItem) {
        // Tab taps can arrive before the view is bound; they are ignored then.
        if (mViewPager == null) {
            return;
        }
        int currentItem = mViewPager.getCurrentItem();
        if (currentItem == position) {
            mPagerAdapter.notifyDataByPosition(currentItem, 3, null);
        } else {
            // Only a jump of exactly two pages is animated: 2 to 4 scrolls smoothly, while 2 to 3
            // or 2 to 6 switch at once.
            mViewPager.setCurrentItem(position, Math.abs(currentItem - position) == 2);
        }
    }

    /**
     * Returns the home-page new-task scene only while that reward window is enabled, and null
     * otherwise, so callers must handle null.
     */
    public RewardScene currentRewardScene() {
        if (RewardFloatWindowManager.INSTANCE.getEnableNewTaskRewardWindow()) {
            return RewardScene.NewTaskScene.Companion.getHomePage();
        }
        return null;
    }

    @Override
    protected void onRegisterEvent() {
        // Each subscription is bound to the fragment lifecycle; only HomeStyleChangeEvent is
        // sticky, so the last posted style event is delivered on registration.
        RxStickyBus rxStickyBus = RxStickyBus.getInstance();
        rxStickyBus.toObservable(getLifecycle(), LoginEvent.class, this::onLoginOk);
        rxStickyBus.toObservable(getLifecycle(), LoginOutEvent.class, this::onLoginOut);
        rxStickyBus.toObservable(getLifecycle(), ChannelClickEvent.class, this::onChannelItemClickEvent);
        rxStickyBus.toObservable(getLifecycle(), NotifyChannelEvent.class, this::onNotifyChannelEvent);
        rxStickyBus.toObservable(getLifecycle(), HomeLoginDialogEvent.class, this::onHomeLoginDialogEvent);
        rxStickyBus.toObservable(getLifecycle(),  SmallRedpackageEvent.class, this::refreshSmallPacketState);
        rxStickyBus.toObservable(getLifecycle(), ListLoadCompleteEvent.class, this::onListLoadCompleteEvent);
        rxStickyBus.toObservable(getLifecycle(), AppForegroundEvent.class, this::appFromForeGroundEvent);
        rxStickyBus.toObservable(getLifecycle(), ArticleReadTimeEvent.class, this::onReadTimeEvent);
        rxStickyBus.toObservableSticky(getLifecycle(), HomeStyleChangeEvent.class, this::onHomeStyleChange);
        rxStickyBus.toObservable(getLifecycle(), HomeReadShowEvent.class, this::initHomeReadLay);
    }

    /**
     * Shows the bottom share guide for the event's article with its HTML tip, title and rounded
     * thumbnail. Closing stores a timestamp in HOME_READ_CLOSE_DATE and hides the guide; tapping
     * the layout opens the article and hides it.
     */
    private void initHomeReadLay(HomeReadShowEvent event) {
        final Article mItem = event.getMItem();
        mBottomReadLay.setVisibility(View.VISIBLE);
        new SensorPopWindowParam(0, "task_bottom_guide_share_content_pop", "引导分享文章底部弹窗", "", "", "", "").track();
        TextView textHead = mBottomReadLay.findViewById(R.id.home_read_head_title);
        textHead.setText(StringUtils.fromHtmlSafe(mItem.tip));

        TextView textTitle = mBottomReadLay.findViewById(R.id.home_read_text);
        textTitle.setText(mItem.title);
        mBottomReadLay.findViewById(R.id.home_read_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsUtils.trackElementClickEvent("task_bottom_guide_share_content_pop", "task_buttom_guide_share_close", "关闭分享引导");
                YouthSpUtils.INSTANCE.getHOME_READ_CLOSE_DATE().updateTimestamp();
                mBottomReadLay.setVisibility(View.GONE);
            }
        });

        final ImageView articleImg = mBottomReadLay.findViewById(R.id.home_read_icon);
        ImageLoaderHelper.get().loadRoundCorner(articleImg, mItem.getThumbUrl(), BaseViewHolder.IMAGE_RADIUS, false);
        mBottomReadLay.setOnClickListener(view -> {
            ContentCommonActivity.newInstanceForArticle(getActivity(), mItem);
            mBottomReadLay.setVisibility(View.GONE);
        });
        TextView textButton = mBottomReadLay.findViewById(R.id.home_read_button);
        String text;
        final int type;

        // Config style 1 gives the "分享好友" label with share type 2; any other value gives "分享朋友圈"
        // with type 1, and that type is passed to both share calls below.
        if (AppConfigHelper.getConfig().getHome_bottom_share_style() == 1) {
            text = "分享好友";
            type = 2;
        } else {
            text = "分享朋友圈";
            type = 1;
        }
        textButton.setText(text);
        textButton.setOnClickListener(clickView -> {
            SensorsUtils.trackElementClickEvent("task_bottom_guide_share_content_pop", "task_buttom_guide_share_pyq", "分享到朋友圈");
            // The share callback hides the guide once the share succeeds.
            ShareInfo mShareInfo = new ShareInfo(mItem, "", 0, 4, "wx", new ShareCallBack() {
                @Override
                public void onShareOk(ShareInfo shareInfo, BaseResponseModel<NavDialogInfo> result) {
                    mBottomReadLay.setVisibility(View.GONE);
                }
            });

            // The shared callback instance is given this share info; the first lambda hides the
            // guide and runs it, and the second retries with shareOneKey using the same type and
            // info.
            ArticleDetailsShareCallBack shareCallBack = ArticleDetailsShareCallBack.getInstance()
                    .setShareBean(mShareInfo);
            ShareManager.INSTANCE.getWeChat().share(getActivity(), type, mShareInfo, () -> {
                mBottomReadLay.setVisibility(View.GONE);
                shareCallBack.run();
            }, () -> {
                ShareManager.INSTANCE.getWeChat().shareOneKey(getActivity(), type, mShareInfo, null);
            });
        });
    }

    /**
     * Set from HomeLoginDialogEvent; while true, onResume does not reset the banner from login
     * state.
     */
    boolean isLoginDialogShow = false;

    /**
     * When the dialog closes, the Lottie animation plays and the banner appears after 500 ms; when
     * it opens, the animation is preloaded and the banner is hidden, since !event.isShow is then
     * false.
     */
    private void onHomeLoginDialogEvent(HomeLoginDialogEvent event) {
        isLoginDialogShow = event.isShow;
        if (!event.isShow) {
            startHomeLoginAnimation();
        } else {
            getLottieString();
            restLoginLayout(!event.isShow);
        }
    }

    private View mBottomLoginChild1;

    /**
     * Kept in a field so onResume can remove it before posting it again.
     */
    private final Runnable autoCloseLoginLayout = () -> restLoginLayout(false);

    /**
     * In the clean version both views are always hidden. Otherwise the child view is hidden while
     * the new-task reward window is enabled, and the banner follows show.
     */
    private void restLoginLayout(boolean show) {
        if (!AppConfigHelper.isCleanVersion()) {
            // 新手任务奖励窗口开启时，隐藏登录区域的子视图
            final boolean enableNewTaskRewardWindow = RewardFloatWindowManager.INSTANCE.getEnableNewTaskRewardWindow();
            if (enableNewTaskRewardWindow) {
                mBottomLoginChild1.setVisibility(View.GONE);
            } else {
                mBottomLoginChild1.setVisibility(View.VISIBLE);
            }
            if (show) {
                mBottomLoginLay.setVisibility(View.VISIBLE);
            } else {
                mBottomLoginLay.setVisibility(View.GONE);
            }
        } else {
            mBottomLoginLay.setVisibility(View.GONE);
            mBottomLoginChild1.setVisibility(View.GONE);
        }
    }

    /**
     * The animation view appears and plays only once its composition has loaded, while the banner
     * is shown 500 ms later whether or not loading finished. getView() is only non-null while the
     * fragment's view exists, so this must run within that window.
     */
    private void startHomeLoginAnimation() {
        String url = getLottieString();
        mLottieAnimationView.setAnimationFromUrl(url);
        mLottieAnimationView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition lottieComposition) {
                mLottieAnimationView.setVisibility(View.VISIBLE);
                mLottieAnimationView.playAnimation();
            }
        });
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mBottomLoginLay.setVisibility(View.VISIBLE);
            }
        };
        getView().postDelayed(runnable, 500);
    }

    /**
     * 处理 Lottie 动画
     *
     * @return 动画地址
     */
    public static String getLottieString() {
        // Starts loading the composition from this URL with the top activity as context, so a
        // later setAnimationFromUrl with the same URL can reuse it; the same URL is returned.
        String url = "http://res.cdn.example/app_icon/animation/home_login_ani.json";
        LottieCompositionFactory.fromUrl(ActivityUtils.getTopActivity(), url);
        return url;
    }

    /**
     * A null entity hides the button and clears its listener. Otherwise a show event is logged
     * with "wap" or the entity's action, and a click does nothing but toast when there is no
     * network, then logs the click and navigates to the entity.
     */
    private void initTitleButton(LottieAnimationView mBtn, final ActiveInfo entity, String url) {
        if (entity == null) {
            mBtn.setOnClickListener(null);
            mBtn.setVisibility(View.GONE);
            return;
        }
        mBtn.setVisibility(View.VISIBLE);
        if (entity.isWap()) {
            SensorsUtils.trackElementShowEvent("home_page", "wap", url);
        } else {
            SensorsUtils.trackElementShowEvent("home_page", entity.action, url);
        }
        mBtn.setOnClickListener(view -> {
            if (!YouthNetworkUtils.isAvailable()) {
                ToastUtils.showToast(R.string.network_error_msg);
                return;
            }
            if (entity.isWap()) {
                SensorsUtils.trackElementClickEvent("home_page", "wap", url);
            } else {
                SensorsUtils.trackElementClickEvent("home_page", entity.action, url);
            }
            NavHelper.nav(mAct, entity);
        });
        LottieAnimationViewExtKt.loadImageUrl(mBtn, entity);
    }

    /**
     * Called with null from onViewCreated as well as by the sticky subscription, so anything added
     * here must accept a null event.
     */
    private void onHomeStyleChange(HomeStyleChangeEvent event) {

    }

    /**
     * After login the active view reloads, the hints are re-evaluated, home channels are requested
     * with true, and the banner is hidden.
     */
    private void onLoginOk(LoginEvent event) {
        // 活动展示状态
        mActiveView.initData(mAct);
        checkActivityShow();
        AppChannelHelper.requestHomeChannel(true);
        restLoginLayout(false);
    }

    /**
     * After logout the hints and the active state are turned off and the banner is shown.
     */
    private void onLoginOut(LoginOutEvent event) {
        // 活动展示状态
        mReadDurationView.showView(false);
        mHotShareView.showView(false);
        mActiveView.setViewState(false, false);
        restLoginLayout(true);
    }

    private void onChannelItemClickEvent(ChannelClickEvent event) {

        // Events before the tab adapter exists, or without an item, are dropped.
        if (mTabAdapter == null || event.item == null) {
            return;
        }
        // An item that is not among the tabs gives a negative index and leaves the page unchanged.
        int index = mTabAdapter.indexOfItem(event.item);
        if (index >= 0) {
            mViewPager.setCurrentItem(index, false);
        }

    }

    /**
     * Only home channel changes with a non-empty list apply. The current channel is read before
     * the swap so the same channel can stay selected: if id 12 moves from index 3 to 5, page 5 is
     * selected; if it is gone from the new list, index 1 is selected.
     */
    private void onNotifyChannelEvent(NotifyChannelEvent event) {
        if (event == null || !event.isHomeChange() || mTabAdapter == null) {
            return;
        }
        List<ChannelItem> mItems = event.mItems;
        if (mItems == null || mItems.isEmpty()) {
            return;
        }
        ChannelItem channelItem = mTabAdapter.getItem(mViewPager.getCurrentItem());
        int position = CollectionsKt.indexOfFirst(mItems, channel -> channel.id == channelItem.id);
        mTabAdapter.setChannels(mItems);
        mPagerAdapter.swapFragments(mItems);
        mViewPager.setCurrentItem(position < 0 ? 1 : position, false);
    }

    /**
     * Only logged-out users get the red packet refresh.
     */
    private void refreshSmallPacketState(SmallRedpackageEvent event) {
        YouthLogger.d(HomeFragment.class.getSimpleName(), "refreshSmallPacketState");
        if (!MyApp.isLogin()) {
            HomeRedPackDialog.initRedPacket(mAct, event.isSmall);
        }
    }

    private void onListLoadCompleteEvent(ListLoadCompleteEvent event) {
        // Only the first completion counts; later events return here.
        if (isFrstListLoadCompleteEvent)
            return;

        isFrstListLoadCompleteEvent = true;
        // 主页第一个接口数据返回后，延迟1s触发任务状态
        mTvSearch.postDelayed(() -> mActiveView.initData(mAct), 1000);
    }

    /**
     * The notification badge is cleared on every return to the foreground; code 2 is sent to the
     * current page only while HomeActivity is in the activity stack.
     */
    private void appFromForeGroundEvent(AppForegroundEvent event) {
        boolean isHomePage = ActivityUtils.isActivityExistsInStack(HomeActivity.class);
        // 清除通知角标
        YouthPushManager.getInstance().clearBadge();

        if (isHomePage) {
            if (mPagerAdapter != null) {
                mPagerAdapter.notifyDataByPosition(mViewPager.getCurrentItem(), 2, null);
            }
        }

    }

    private void onReadTimeEvent(ArticleReadTimeEvent event) {
        // Each read-time update re-checks whether the hints should show.
        checkActivityShow();
    }

    /**
     * Sends code 5 to the current page and returns false in every case, so the fragment never
     * consumes the back press itself.
     */
    public boolean tryBackPressed() {
        if (mPagerAdapter != null && mViewPager != null) {
            mPagerAdapter.notifyDataByPosition(mViewPager.getCurrentItem(), 5, null);
        }
        return false;
    }


    @Override
    public void onNewIntent(Intent intent) {
        // A missing or empty channel_id leaves any earlier pending selection in place.
        String channelId = intent.getStringExtra("channel_id");
        if (!TextUtils.isEmpty(channelId)) {
            // The selection is deferred to the next onVisible; ids are compared as text, so the
            // extra "12" matches a channel with id 12, and with no match the page stays as it is.
            selectTabRunnable = () -> {
                if (mPagerAdapter == null || mPagerAdapter.getItems() == null) {
                    return;
                }
                List<ChannelItem> items = mPagerAdapter.getItems();
                for (int i = 0; i < mPagerAdapter.getItems().size(); i++) {
                    if (TextUtils.equals(String.valueOf(items.get(i).id), channelId)) {
                        mViewPager.setCurrentItem(i, false);
                        break;
                    }
                }
            };
        }
    }

    /**
     * Pending channel selection from onNewIntent, run and cleared by onVisible.
     */
    private Runnable selectTabRunnable;


    /**
     * 推广赚钱-图层入口展示，隐藏
     */
    private final int promptAmountColor = Color.parseColor("#FFFC5956");

    /**
     * Loaded lazily on the first check and then kept for the fragment's lifetime.
     */
    private PromoteMediaValueConfig promoteMediaValueConfig;

    /**
     * Polling starts only for a logged-in user with a valid config whose completed count is below
     * the task count. The first check is posted after the interval in seconds, and only when it
     * exceeds 5: an interval of 10 posts a check after 10000 ms, while an interval of 5 posts
     * nothing.
     */
    private void startPromoteMediaValueCheck() {
        if (!MyApp.isLogin()) return;
        // 加载数据
        if (promoteMediaValueConfig == null) {
            promoteMediaValueConfig = ModuleMediaConfigHelper.loadPromoteMediaValueConfig();
        }
        // 参数校验
        if (promoteMediaValueConfig == null || !promoteMediaValueConfig.checkParamsValidity()) return;
        // 完成数量超过限制，不触发
        if (PromoteMediaValueManager.INSTANCE.getPromoteMediaCompletedCount() >= promoteMediaValueConfig.getPromoteTaskCount()) return;
        // 间隔时间
        int promoteCheckInterval = promoteMediaValueConfig.getPromoteCheckInterval();
        if (promoteCheckInterval > 5) {
            promoteMediaValueContainer.postDelayed(promoteMediaValueCheckRunnable, promoteCheckInterval * 1000L);
        }
    }

    /**
     * Shows the entry when an app is available and hides it otherwise, then posts itself again
     * while the interval is at least 5 seconds, forming a loop that lasts until onPause removes
     * the pending runnable. The config is non-null here because only a validated config starts the
     * loop.
     */
    private void handlePromoteMediaValueCheck() {
        final MobMediaAppInfo mobMediaAppInfo = PromoteMediaValueManager.loadAvailableMediaAppInfo();
        if (mobMediaAppInfo != null) {
            showPromoteMediaValueView(mobMediaAppInfo);
        } else {
            hidePromoteMediaValueView();
        }
        int promoteCheckInterval = promoteMediaValueConfig.getPromoteCheckInterval();
        if (promoteCheckInterval >= 5) {
            promoteMediaValueContainer.postDelayed(promoteMediaValueCheckRunnable, promoteCheckInterval * 1000L);
        }
    }

    /**
     * A single instance is kept in a field so removeCallbacks matches exactly the runnable that
     * was posted.
     */
    private final Runnable promoteMediaValueCheckRunnable = HomeFragment.this::handlePromoteMediaValueCheck;

    /**
     * An entry already on screen only has its content refreshed. A hidden one is refreshed, slid
     * in, made clickable and set to retract after promoteViewRetract seconds, or 20 s without a
     * config.
     */
    private void showPromoteMediaValueView(@NonNull MobMediaAppInfo mobMediaAppInfo) {
        if (promoteMediaValueContainer.getVisibility() == View.VISIBLE) {
            refreshPromoteMediaValueView(mobMediaAppInfo);
        } else {
            refreshPromoteMediaValueView(mobMediaAppInfo);
            promoteMediaValueViewShowRunnable.run();
            promoteMediaValueContainer.setOnClickListener(v -> {
                PromoteMediaValueActivity.startPromoteMediaValueActivity(requireContext());
            });
            // 按配置的时间之后开始收起，默认 20S
            long promoteViewRetract = promoteMediaValueConfig != null ? promoteMediaValueConfig.getPromoteViewRetract() : 20L;
            promoteMediaValueContainer.postDelayed(promoteMediaValueViewRetractRunnable, promoteViewRetract * 1000L);
        }
    }

    /**
     * The container is first moved 166 dp to the left, then fades from 0 to 1 while sliding back
     * to 0 over 800 ms; it becomes VISIBLE when the animation starts, so it never appears at rest
     * before sliding in.
     */
    private final Runnable promoteMediaValueViewShowRunnable = new Runnable() {
        @Override
        public void run() {
            // 坐标系需要，先偏移到指定的位置
            promoteMediaValueContainer.setTranslationX(-YouthResUtils.INSTANCE.dp2px(166));
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofPropertyValuesHolder(promoteMediaValueContainer,
                            PropertyValuesHolder.ofFloat(View.ALPHA, 0F, 1F),
                            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -YouthResUtils.INSTANCE.dp2px(166), 0F)
                    )
            );
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    promoteMediaValueContainer.setVisibility(View.VISIBLE);
                }
            });
            animatorSet.setDuration(800L);
            animatorSet.start();
        }
    };

    /**
     * Over 500 ms the container slides 90 dp to the left while the coin fades from 0 to 1; when
     * that ends, a 450 ms translate animation of 8 dp starts on the coin.
     */
    private final Runnable promoteMediaValueViewRetractRunnable = new Runnable() {
        @Override
        public void run() {
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofPropertyValuesHolder(promoteMediaValueContainer,
                            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0F,-YouthResUtils.INSTANCE.dp2px(90))
                    ),
                    ObjectAnimator.ofPropertyValuesHolder(promoteMediaValueCoin,
                            PropertyValuesHolder.ofFloat(View.ALPHA, 0F, 1F)
                    )
            );
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    YouthAnimationUtils.startTranslateAnimation(promoteMediaValueCoin,
                            0F, YouthResUtils.INSTANCE.dp2px(8), 0F, 0F,
                            450
                    );
                }
            });
            animatorSet.setDuration(500L);
            animatorSet.start();
        }
    };

    /**
     * Loads the app icon, or the default drawable when the icon string is empty. The prompt shows
     * the reward amount in promptAmountColor followed by "金币" and, on a second line, "待入账";
     * without a config the amount is 1000.
     */
    private void refreshPromoteMediaValueView(@NonNull MobMediaAppInfo mobMediaAppInfo) {
        String icon = mobMediaAppInfo.getIcon();
        if (!TextUtils.isEmpty(icon)) {
            ImageLoaderHelper.get().load(promoteMediaValueIcon, icon);
        } else {
            promoteMediaValueIcon.setImageResource(R.drawable.mob_icon_default_publisher);
        }

        int rewardAmount = promoteMediaValueConfig != null ? promoteMediaValueConfig.getPromoteRewardAmount() : 1000;
        SpanUtils.with(promoteMediaValuePrompt)
                .append("" + rewardAmount).setForegroundColor(promptAmountColor)
                .append("金币\n" + "待入账").create();
    }

    /**
     * Hides the entry at once, without the retract animation.
     */
    private void hidePromoteMediaValueView() {
        promoteMediaValueContainer.setVisibility(View.GONE);
    }

    /**
     * Removes only the pending poll; a retract already posted on the container is left in place.
     */
    private void removePromoteMediaValueCheck() {
        promoteMediaValueContainer.removeCallbacks(promoteMediaValueCheckRunnable);
    }

    /**
     * 搜索区域轮切
     */
    private CountDownTimer mSearchTextTimer;

    private void initSearchTextTimer() {
        // Any running timer is cancelled first, so only one timer ever writes to the search text.
        if (mSearchTextTimer != null) {
            mSearchTextTimer.cancel();
            mSearchTextTimer = null;
        }
        List<? extends String> words = HotSearchHelper.get().getValue();
        // With no hot words no timer is made, and the default hint set in setHotText stays.
        if (words == null || words.isEmpty()) {
            return;
        }
        // The bar shows the hot words one after another, a new one every 3 s, round and round.
        mSearchTextTimer = new CountDownTimer(Long.MAX_VALUE / 2, 3000) {
            // Counter private to this timer; it starts at 0, so the first tick, which comes right
            // after start, shows the first word.
            private int next;

            @Override
            public void onTick(long millisUntilFinished) {
                // The modulo wraps around the list: with three words the ticks show words 0, 1, 2,
                // 0 and so on, from the list captured when the timer was built.
                mTvSearch.setText(words.get(next++ % words.size()));
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    @Override
    protected boolean isHomeFragment() {
        // Reports this fragment as the home fragment to the base class.
        return true;
    }
}
