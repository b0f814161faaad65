/*
 * Builds the home screen: an article list, a task coin progress ring, three red packet tiles and
 * two Lottie animation views, and it reports an article read to the server. onCreateView finds the
 * widgets, hands them to four manager objects, wires the click, refresh and load-more listeners,
 * and starts the first list, task and red packet loads. The read record fields are checked on
 * every resume. A long enough read is posted to the report endpoint, and a short one gets a
 * warning dialog. Sticky String events from EventBus trigger reloads, and the read threshold comes
 * from RegisterConfigEvent.
 */
package com.calsalio.sdk;

import app.http.HttpFragment;
import app.reward.AnimationManager;
import app.reward.NewsItemClickBridge;
import app.reward.NewsListManager;
import app.reward.NewsLoadMoreBridge;
import app.reward.NewsRefreshListener;
import app.reward.RedPacketManager;
import app.reward.TaskManager;
import app.reward.WechatRedFiveClickListener;
import app.reward.WechatRedThirtyClickListener;
import app.reward.WechatRedTwentyClickListener;
import app.web.DismissDialogListener;
import app.web.HomeFragmentCallback;
import app.web.HomeNewsListener;
import app.web.HomeRefreshListener;
import app.web.ListenerWrapper;
import app.web.ReportDataCallback;
import app.news.adapter.NewsAdapter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calsalio.sdk.base.BaseActivity;
import com.calsalio.sdk.utils.CircleProgressBar;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiantouHomeFragment extends HttpFragment {

    /**
     * Argument passed to loadTaskData on creation and on a reLoadData event; a read_success event
     * passes 1 instead.
     */
    public static final int ZERO = 0;
    /** 根布局 */
    public View rootView;
    /** 返回按钮 */
    public ImageView backImage;
    /** 进度文字 */
    public TextView progressText;
    /** 时间间隔布局 */
    public LinearLayout timeIntervalLayout;

    /** 红包布局 */
    public ConstraintLayout redFiveLayout;
    public ConstraintLayout redTwentyLayout;
    public ConstraintLayout redThirtyLayout;

    /** 动画控件 */
    public LottieAnimationView animationView;
    public LottieAnimationView animationView2;

    /** 圆形进度条 */
    public CircleProgressBar circleProgressBar;
    /** 任务金币 */
    public TextView taskCoinText;

    /** 列表控件 */
    public RecyclerView recyclerView;
    /** 刷新控件 */
    public SwipeRefreshLayout refreshLayout;
    /** 空布局 */
    public LinearLayout emptyLayout;

    /**
     * Manager objects stay null until onCreateView runs, but events can arrive from onCreate
     * onward, so the event handler null-checks each before use.
     */
    public NewsListManager articleListController;
    public TaskManager taskCoinController;
    public RedPacketManager readRecordController;
    public AnimationManager countdownController;

    // 阅读记录相关
    public String articleId;
    public String articleUrl;
    public long readStartTime; // 阅读开始时间
    /**
     * The initial 1000 never survives onCreate, which replaces it with the global seconds value
     * times 1000 or with 2000; a later RegisterConfigEvent replaces it again.
     */
    public long readThresholdMillis = 1000L; // 阅读时长阈值（毫秒）

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent returns an unattached root; initViews must run next because
        // every widget field is looked up from rootView.
        rootView = inflater.inflate(R.layout.fragment_jiantou_home, null);
        // 初始化控件
        initViews();
        // 初始化管理类
        articleListController = new NewsListManager(this);
        taskCoinController = new TaskManager(this);
        readRecordController = new RedPacketManager(this, rootView);
        countdownController = new AnimationManager(this, rootView);
        // 设置列表
        articleListController.recyclerView = this.recyclerView;
        articleListController.refreshLayout = this.refreshLayout;
        articleListController.emptyLayout = this.emptyLayout;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(articleListController.fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
        NewsAdapter articleListAdapter = new NewsAdapter(articleListController.fragment.getActivity());
        articleListController.adapter = articleListAdapter;
        articleListController.recyclerView.setAdapter(articleListAdapter);
        // The adapter is read back from the manager and configured: taps and load-more go through
        // bridge objects to the manager, a footer is shown and no header, and pull-to-refresh goes
        // to NewsRefreshListener.
        NewsAdapter newsAdapter = articleListController.adapter;
        newsAdapter.itemClickListener = new NewsItemClickBridge(articleListController);
        newsAdapter.loadMoreEnabled = true;
        newsAdapter.footerEnabled = true;
        newsAdapter.headerEnabled = false;
        newsAdapter.loadMoreListener = new NewsLoadMoreBridge(articleListController);
        articleListController.refreshLayout.setOnRefreshListener(new NewsRefreshListener(articleListController));
        // The first list load starts only after the adapter and its listeners are in place.
        articleListController.loadData();
        // 设置进度圈与时间布局
        taskCoinController.progressBar = this.circleProgressBar;
        taskCoinController.progressText = this.progressText;
        taskCoinController.tipLayout = this.timeIntervalLayout;
        // 设置红包布局
        readRecordController.redFiveLayout = this.redFiveLayout;
        readRecordController.redTwentyLayout = this.redTwentyLayout;
        readRecordController.redThirtyLayout = this.redThirtyLayout;
        readRecordController.coinText = this.taskCoinText;
        // Each red packet tile gets its own click listener holding the red packet manager.
        this.redFiveLayout.setOnClickListener(new WechatRedFiveClickListener(readRecordController));
        readRecordController.redTwentyLayout.setOnClickListener(new WechatRedTwentyClickListener(readRecordController));
        readRecordController.redThirtyLayout.setOnClickListener(new WechatRedThirtyClickListener(readRecordController));
        // 设置动画控件
        countdownController.lottieCoin = this.animationView;
        countdownController.lottieGold = this.animationView2;
        // 加载相关数据
        taskCoinController.loadTaskData(ZERO);
        readRecordController.loadRedConfig();
        // 设置监听器
        this.articleListController.actionListener = new ListenerWrapper(this);
        this.articleListController.loadListener = new HomeNewsListener(this);
        this.taskCoinController.listener = new HomeFragmentCallback(this);
        this.readRecordController.listener = new HomeRefreshListener(this);
        return this.rootView;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any sticky String or RegisterConfigEvent at once on the main
        // thread, before onCreateView has built the managers. A sticky RegisterConfigEvent sets
        // readThresholdMillis here, and the lines below then overwrite it from the static global.
        EventBus.getDefault().register(this);
        // 从全局配置获取阅读时长阈值
        if (RegisterConfigEvent.isConfigApplied()) {
            readThresholdMillis = RegisterConfigEvent.getGlobalReadTimeThresholdSeconds() * 1000L;
            Log.d("JiantouHomeFragment", "使用全局配置初始化阅读时长阈值: " + readThresholdMillis + "毫秒");
        } else {
            readThresholdMillis = 2000; // 默认2秒
            Log.d("JiantouHomeFragment", "使用默认值初始化阅读时长阈值: " + readThresholdMillis + "毫秒");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.d("JiantouHomeFragment", "onResume执行了");
        Log.d("JiantouHomeFragment", "onResume中检查阅读记录");
        
        // 页面恢复时检查阅读记录
        checkForReadRecord("从onResume");
    }

    /**
     * 检查阅读记录
     * @param source 来源标识
     */
    private void checkForReadRecord(String source) {
        Log.d("JiantouHomeFragment", "检查阅读记录，来源: " + source);

        // Both conditions must hold. Either branch below clears the fields, so a second resume
        // without a new read logs only the no-record message.
        if (articleId != null && readStartTime > 0) {
            // 计算阅读时长
            long readDuration = System.currentTimeMillis() - readStartTime;
            Log.d("JiantouHomeFragment", "检测到阅读记录 - articleId: " + articleId + 
                  ", duration: " + readDuration + "ms, 阈值: " + readThresholdMillis + "ms, 来源: " + source);

            // 检查阅读时长是否超过阈值
            if (readDuration > readThresholdMillis) {
                // The seconds shown use integer division, so a 2500 ms threshold prints as 2.
                Log.d("JiantouHomeFragment", "阅读时长超过" + (readThresholdMillis/1000) + "秒，开始上报");
                // 直接执行上报操作，使用本次阅读的articleId
                final String currentArticleId = articleId;
                Log.d("JiantouHomeFragment", "开始上报阅读记录");
                // 确保不为空
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showLoadingDialog(null);
                }
                // The timestamp is in whole seconds, e.g. 12,345,678 ms becomes 12,345.
                long timeStamp = System.currentTimeMillis() / 1000L;
                // 构建请求体
                HashMap<String, String> uploadPostMap = new HashMap<>();
                uploadPostMap.put("id", currentArticleId);
                uploadPostMap.put("isBadLink", "false");
                uploadPostMap.put("timeStamp", String.valueOf(timeStamp));
                request("api/web/third-app/third-app-report-data-v3", "post", uploadPostMap, new ReportDataCallback(this, uploadPostMap));

                // 清除阅读记录（在上报请求发送后立即清除）
                articleId = null;
                articleUrl = null;
                readStartTime = 0;
            } else {
                // 阅读时长不足，清除记录并显示提示
                Log.d("JiantouHomeFragment", "阅读时长不足" + (readThresholdMillis/1000) + "秒，显示提示对话框");
                // 直接显示提示对话框
                if (getActivity() != null) {
                    // The dialog is non-cancelable, so only the confirm button, handled by
                    // DismissDialogListener, closes it.
                    new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("阅读时间少于" + (readThresholdMillis/1000) + "秒，请重新阅读原文")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DismissDialogListener(this))
                        .show();
                }
                
                // 清除阅读记录
                articleId = null;
                articleUrl = null;
                readStartTime = 0;
            }
        } else {
            Log.d("JiantouHomeFragment", "没有未处理的阅读记录，来源: " + source);
        }
    }
    /**
     * Closes the whole host activity, not just this fragment, and does nothing once detached.
     */
    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
    /**
     * 初始化控件
     */
    public final void initViews() {
        // Must run after rootView is inflated, since every lookup goes through it. getActivity()
        // is available because this is called from onCreateView.
        Log.d("JiantouHomeFragment", "initView执行了");
        // 进度文字
        progressText = rootView.findViewById(R.id.text_progress);
        // 时间间隔布局
        timeIntervalLayout = rootView.findViewById(R.id.ll_timeInterval_second);
        TextView text_hours = rootView.findViewById(R.id.text_hours_secound); // 小时
        TextView text_minute = rootView.findViewById(R.id.text_minutes_secound); // 分钟
        TextView text_seconds = rootView.findViewById(R.id.text_seconds_secound); // 秒
        // 动画控件
        animationView = rootView.findViewById(R.id.lottie_animation);
        animationView2 = rootView.findViewById(R.id.lottie_animation2);
        // 圆形进度条
        circleProgressBar = rootView.findViewById(R.id.circularProgressBar);
        // 金币进度
        taskCoinText = rootView.findViewById(R.id.task_page_coin);
        // 列表
        recyclerView = rootView.findViewById(R.id.recyclerview);
        refreshLayout = rootView.findViewById(R.id.load_listlayout);
        emptyLayout = rootView.findViewById(R.id.layoutEmptyList);
        // 返回按钮
        backImage = rootView.findViewById(R.id.img_back);
        // 微信红包布局
        redFiveLayout = rootView.findViewById(R.id.wechat_red_five);
        redTwentyLayout = rootView.findViewById(R.id.wechat_red_twenty);
        redThirtyLayout = rootView.findViewById(R.id.wechat_red_thirty);
        // 设置刷新颜色
        refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(getActivity(), R.color.color_generator),
            ContextCompat.getColor(getActivity(), R.color.color_generator),
            ContextCompat.getColor(getActivity(), R.color.color_generator)
        );
        // 设置监听
        backImage.setOnClickListener(v -> onBackClick(v));
    }


    /**
     * Several commands are removed after handling so they are not delivered again to the next
     * registration; read_success and refresh are left sticky.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(String str) {
        // reLoadData reloads the task data and the red packet config.
        if (str.equals("reLoadData")) {
            EventBus.getDefault().removeStickyEvent(str);
            if (taskCoinController != null) {
                taskCoinController.loadTaskData(ZERO);
            }
            if (readRecordController != null) {
                readRecordController.loadRedConfig();
            }
        }
        // reLoadDataFromQrCode refreshes only the article list.
        if (str.equals("reLoadDataFromQrCode")) {
            EventBus.getDefault().removeStickyEvent(str);
            if (articleListController != null) {
                articleListController.refresh();
            }
        }
        // read_success passes 1 to loadTaskData instead of ZERO and also refreshes the list.
        if (str.equals("read_success")) {
            // 阅读成功，刷新任务数据和文章列表
            if (taskCoinController != null) {
                taskCoinController.loadTaskData(1);
            }
            if (articleListController != null) {
                articleListController.refresh();
            }
        }
        if (str.equals("refresh")) {
            if (articleListController != null) {
                articleListController.refresh();
            }
        }
        // This is a prefix match. 'get_coin:50' splits into get_coin and 50 and sets pendingScore
        // to 50. 'get_coin' alone leaves pendingScore unchanged, and 'get_coin:abc' only logs an
        // error. The event is removed in all three cases.
        if (str.startsWith("get_coin")) {
            // 处理金币事件
            String[] parts = str.split(":");
            if (parts.length > 1) {
                try {
                    int coinAmount = Integer.parseInt(parts[1]);
                    Log.d("JiantouHomeFragment", "接收到金币事件，金币数量: " + coinAmount);
                    // 设置待处理的金币数量
                    if (taskCoinController != null) {
                        taskCoinController.pendingScore = coinAmount;
                    }
                } catch (NumberFormatException e) {
                    Log.e("JiantouHomeFragment", "解析taskCoin失败: " + e.getMessage());
                }
            }
            EventBus.getDefault().removeStickyEvent(str);
        }
    }
    /**
     * 接收注册配置事件
     * @param registerConfigEvent 注册配置事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRegisterConfigEvent(RegisterConfigEvent registerConfigEvent) {
        // Uses the event's own value, not the static global; seconds are converted with 1000L, so
        // 3 becomes 3000 ms.
        Log.d("JiantouHomeFragment", "收到注册配置事件，更新阅读时长阈值: " + registerConfigEvent.getReadTimeThresholdSeconds() + "秒");
        readThresholdMillis = registerConfigEvent.getReadTimeThresholdMillis();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Event delivery stops first; then the animations are cleared and the countdown timer is
        // stopped.
        EventBus.getDefault().unregister(this);
        // 清理动画资源
        if (countdownController != null) {
            if (countdownController.lottieCoin != null) {
                countdownController.lottieCoin.clearAnimation();
            }
            if (countdownController.lottieGold != null) {
                countdownController.lottieGold.clearAnimation();
            }
            // 清理倒计时定时器
            CountDownTimer countDownTimer = countdownController.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countdownController.countDownTimer = null;
            }
        }
    }

}
