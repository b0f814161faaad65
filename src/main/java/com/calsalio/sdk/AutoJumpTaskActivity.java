/*
 * Runs a timed reading task. It fetches an article link and task counters from a server, plays a
 * one-second progress bar, then opens the link in an external app. When the user returns, the
 * visit counts as valid only if enough time has passed; a valid visit is reported to the server.
 * The jump needs two flags: basicInfoReady, set when the fetch succeeds, and jumpPending, set when
 * the animation ends. openArticleIfReady is called after each and clears both after any attempt,
 * so whichever finishes second triggers the launch. A main-looper Handler schedules delayed
 * restarts and closing. The paused flag, set on back press, stops further automatic work.
 */
package com.calsalio.sdk;

import app.net.ResponseCallback;
import app.popup.TopNotification;
import app.web.ButtonWidthUpdater;
import app.web.ReadCompleteCallback;
import app.web.ReportResponseCallback;
import app.web.ToggleFinishClickListener;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.calsalio.sdk.base.BaseActivity;
import com.calsalio.sdk.bean.WechatUrlResponseBean;

import java.util.HashMap;

/**
 * 自动跳转任务页面
 */
public class AutoJumpTaskActivity extends BaseActivity {
    private static final String TAG = "AutoJumpTaskActivity";

    // UI组件
    public RelativeLayout overlayContainer;
    public TextView successTitleView;
    public TextView readProgressView;
    public TextView remainingProgressView;
    public TextView loadingStatusView;
    public Button pauseButton;

    // 交互状态
    public boolean stateA = false;
    public boolean stateB = false;
    public boolean stateC = false;

    // 数据
    public Handler handler;
    /**
     * Default only; replaced by the server's dayCanReadCount. It caps readCount increments in
     * onResume, and once readCount reaches it (with a positive limit) refreshProgressUi shows the
     * finished state.
     */
    public int dailyReadLimit = 10;
    /**
     * Starts from the server's count and grows by one per valid return. validReadCount, by
     * contrast, counts only valid returns made during this activity's life.
     */
    public int readCount = 0;
    /**
     * Set by onBackPressed. While true, onResume, startProgressAnimation and openArticleIfReady
     * skip their work.
     */
    public boolean paused = false;
    /**
     * Stays -1 until a successful fetch, and is sent as the "id" parameter of the report.
     */
    public long adId = -1;
    /**
     * Null until the fetch succeeds; openArticleIfReady refuses to launch while it is null.
     */
    public String adLink = null;
    /**
     * Seconds from the server, converted to requiredReadMillis in the fetch callback.
     */
    public int requiredSeconds = 6;

    // 两个条件都满足后才跳转
    public volatile boolean basicInfoReady = false;
    /**
     * True only between the end of an animation and the next jump attempt or animation start.
     */
    public volatile boolean jumpPending = false;

    /**
     * Configured in onCreate with 300/1000/300 ms timings and a ReadCompleteCallback dismiss
     * listener, and dismissed in onDestroy.
     */
    public TopNotification topNotification;

    // 页面生命周期控制
    public boolean active = true;

    // 进度条动画
    public ValueAnimator progressAnimator;
    /**
     * Cleared before a cancel in stopProgressAnimation, so onAnimationEnd can tell a natural
     * finish from a cancellation and skip the jump logic on cancel.
     */
    public boolean progressAnimating = false;

    // 在UI线程把进度条宽度重置为0
    public final void resetProgress() {
        // Posting to progressFill's queue runs the width change on the UI thread. progressFill
        // must already be bound by initView.
        progressFill.post(new ButtonWidthUpdater(this, 0f));
    }

    // 需要阅读时长（单位：毫秒）
    public long requiredReadMillis = 6000;

    // 基础信息和跳转许可都就绪后打开文章
    public final void openArticleIfReady() {
        // If any condition is missing, it only logs and leaves both flags untouched, so the call
        // that later completes the pair can still launch.
        if (basicInfoReady && jumpPending && adLink != null) {
            // isDestroyed exists only from API 17, so older devices rely on the active and
            // isFinishing checks.
            if (active && !isFinishing() && (Build.VERSION.SDK_INT < 17 || !isDestroyed())) {
                if (paused) {
                    Log.d(TAG, "任务已暂停，跳过 URL 加载");
                } else {
                    String url = adLink;
                    if (url == null) {
                        url = getIntent().getStringExtra("url");
                    }
                    try {
                        if (url == null) {
                            url = "https://www.baidu.com";
                        }
                        Log.d(TAG, "开始加载 URL: " + url);
                        // Set before launching so the next onResume treats itself as a return from
                        // the article and measures time from launchTimeMillis.
                        returnedFromExternal = true;
                        launchTimeMillis = System.currentTimeMillis();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Restricts the view intent to one package. resolveActivity returns null
                        // when that package cannot handle the link, which selects the fallback.
                        intent.setPackage("com.tencent.mm");
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            // 微信不可用时交给系统浏览器
                            try {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // Clearing the package lets the system pick any handler. If that
                                // also throws, the page closes.
                                browserIntent.setPackage(null);
                                startActivity(browserIntent);
                            } catch (Exception e) {
                                Log.e(TAG, "系统浏览器兜底也失败，结束页面", e);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "URL 加载失败: " + e.getMessage(), e);
                        finish();
                    }
                }
            } else {
                Log.w(TAG, "Activity 已结束，忽略跳转请求");
            }
            // Cleared whether the link was launched, skipped for pause or ignored because the
            // activity is ending, so every jump needs both conditions to be met afresh.
            basicInfoReady = false;
            jumpPending = false;
        } else {
            Log.d(TAG, "等待条件满足中...");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. Views are bound before refreshProgressUi touches them, and the
        // handler exists before any delayed work is posted.
        super.onCreate(savedInstanceState);

        // 设置全屏标志
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                           WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 隐藏ActionBar
        if (getActionBar() != null) {
            getActionBar().hide();
        }

        // 设置沉浸式全屏
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        );

        setContentView(R.layout.auto_jump_task_activity);

        initView();

        // Draws the start state from the defaults (readCount 0) until the server's counters
        // arrive.
        refreshProgressUi();

        // 初始化交互逻辑
        initInteractionLogic();

        // 默认显示黑色蒙层
        overlayContainer.setVisibility(View.VISIBLE);

        // Main-looper handler used for the delayed animation restart and the delayed finish after
        // completion.
        handler = new Handler(Looper.getMainLooper());

        // 初始化顶部通知条
        topNotification = new TopNotification(this);
        topNotification.enterDuration = 300L;
        topNotification.displayDuration = 1000L;
        topNotification.exitDuration = 300L;
        // Listener invoked when the top notification is dismissed.
        topNotification.dismissListener = new ReadCompleteCallback(this);

    
        // 调用接口
        fetchArticleInfo();

        // The fetch and the animation run concurrently; either one's completion may be the one
        // that triggers openArticleIfReady.
        startProgressAnimation();
    }

    private void initView() {
        // 初始化UI组件
        overlayContainer = findViewById(R.id.overlay_container);
        successTitleView = findViewById(R.id.tv_success_title);
        readProgressView = findViewById(R.id.tv_read_progress);
        remainingProgressView = findViewById(R.id.tv_remaining_progress);
        loadingStatusView = findViewById(R.id.tv_loading_status);
        pauseButton = findViewById(R.id.btn_pause_reading);
        progressFill = findViewById(R.id.progress_fill);
    }

    public View progressFill; // 进度条内容View

    private void initInteractionLogic() {
        // The pause button's click handling lives in ToggleFinishClickListener.
        pauseButton.setOnClickListener(new ToggleFinishClickListener(this));
    }

    // 用于从外部应用返回时的验证
    public boolean returnedFromExternal = false;
    /**
     * Wall-clock time of the last launch, compared with the time at the next onResume.
     */
    public long launchTimeMillis = 0;

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");

        // Returns before checking returnedFromExternal, so a return while paused is neither
        // measured nor reported.
        if (paused) {
            Log.d(TAG, "任务已暂停，跳过自动刷新逻辑");
            return;
        }

        // False on the first resume after onCreate, so nothing is measured before any launch.
        if (returnedFromExternal) {
            long elapsed = System.currentTimeMillis() - launchTimeMillis;
            Log.d(TAG, "从外部应用返回，阅读时长: " + elapsed + "ms");
            returnedFromExternal = false;

            // Example: with seconds=8, requiredReadMillis is 8000, so a return after 7500 ms takes
            // the too-short branch and one after 9000 ms counts.
            if (elapsed >= requiredReadMillis) {
                Log.d(TAG, "阅读时长满足要求(≥" + (requiredReadMillis / 1000) + "秒)，计为有效");
                // At the daily limit the counters stop rising, but the report below is still sent.
                if (readCount < dailyReadLimit) {
                    readCount++;
                    validReadCount++;
                    refreshProgressUi();
                }
                Log.d(TAG, "准备上报阅读结果");
                Log.d(TAG, "开始调用 report_data_v2 接口，adId=" + adId + ", isBadLink=false");
                HashMap<String, String> params = new HashMap<>();
                params.put("id", String.valueOf(adId));
                params.put("isBadLink", String.valueOf(false));
                // Seconds since the epoch, from the millisecond clock divided by 1000.
                params.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The server's reply is handled by ReportResponseCallback.
                postRequest("api/web/third-app/third-app-le-huo-auto-jump-report-data", "post", params, new ReportResponseCallback(this));
            } else {
                Log.d(TAG, "阅读时长不足，重新开始");
                Toast toast = Toast.makeText(this, "阅读时长不足" + (requiredReadMillis / 1000) + "秒，本次无效，重新开始", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Needed because openArticleIfReady cleared it. adLink is unchanged, so the same
                // link opens again once the restarted animation ends.
                basicInfoReady = true; // 允许再次触发
                resetProgress();
                // 延迟后重启动画
                if (handler != null) {
                    // The 1.5 s delay leaves the toast visible before the bar restarts; the
                    // restart's end sets jumpPending and retries the jump.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startProgressAnimation();
                        }
                    }, 1500);
                }
            }
        }
    }
    // 进度条动画相关
    public final void startProgressAnimation() {
        // Cleared even when paused, so no stale permission survives into a later attempt.
        jumpPending = false; // 动画期间屏蔽跳转
        if (paused) {
            Log.d(TAG, "任务已暂停，跳过进度条动画");
            return;
        }
        // Cancels any earlier run so only one animator drives the bar width.
        stopProgressAnimation();
        Log.d(TAG, "启动 3 秒进度条动画");
        progressAnimating = true;
        resetProgress();

        // Bar fill time in milliseconds.
        final int duration = 1000;

        // 进度从0到1，宽度从0到父容器宽度
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);

        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                // The animated fraction runs from 0 to 1 and is handed to ButtonWidthUpdater on
                // progressFill's queue each frame.
                progressFill.post(new ButtonWidthUpdater(AutoJumpTaskActivity.this, progress));
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
            @Override public void onAnimationEnd(Animator animation) {
                // After a cancel, progressAnimating is already false and nothing happens here; the
                // same applies after a back press.
                if (progressAnimating && !paused) {
                    Log.d(TAG, "进度条动画完成，触发跳转逻辑");
                    progressAnimating = false;
                    // Example: with completionTarget 10, the end of the animation that follows the
                    // tenth valid return this session closes the page instead of opening another
                    // link.
                    if (validReadCount >= completionTarget) {
                        showCompletionAndFinish();
                    } else {
                        jumpPending = true; // 动画结束，允许跳转
                        openArticleIfReady();
                    }
                }
            }
        });
        progressAnimator.start();
    }

    public final void stopProgressAnimation() {
        // Returns early when no run is active, so repeated calls, such as from onBackPressed then
        // onDestroy, are harmless.
        if (!progressAnimating) return;
        Log.d(TAG, "停止进度条动画");
        progressAnimating = false;
        if (progressAnimator != null) {
            // cancel also triggers onAnimationEnd, which skips its logic because the flag was
            // cleared just above.
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    /**
     * Colours the first occurrence of key orange. A null or empty key, or a key not found in the
     * text, leaves the text plain. Example: "今日已经阅读3篇" with key "3" colours index 6 to 7.
     */
    public final void setHighlightedText(TextView textView, String text, String key) {
        if (key != null && key.length() != 0) {
            int index1 = text.indexOf(key);
            if (index1 >= 0) {
                int index2 = key.length() + index1;
                if (index2 > index1) {
                    SpannableString spannableString = new SpannableString(text);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff7815"));
                    spannableString.setSpan(foregroundColorSpan, index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } else {
                    textView.setText(text);
                }
            } else {
                textView.setText(text);
            }
        } else {
            textView.setText(text);
        }
    }

    public final void showErrorAndFinish(final String errorMsg) {
        // Skips when the page is already closing, which avoids a toast after teardown.
        if (isFinishing() || (Build.VERSION.SDK_INT >= 17 && isDestroyed())) {
            return;
        }
        // Posted to the UI thread because it is called from network callbacks as well as from UI
        // code.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AutoJumpTaskActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    // 完成后弹窗并关闭
    public final void showCompletionAndFinish() {
        // Shows a centred toast, then closes the page 2 s later through the handler.
        Toast toast = Toast.makeText(this, "🎉 任务已完成，即将关闭页面", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }
    }

    public int retryCount = 0;
    /**
     * Counts valid returns in this activity instance only; compared with completionTarget when an
     * animation ends.
     */
    public int validReadCount = 0;
    // 有效阅读达到该篇数后结束任务
    public int completionTarget = 10;

    // 抽取刷新进度显示UI逻辑
    public final void refreshProgressUi() {
        // 当任务达到上限时隐藏提示框
        if (readCount >= dailyReadLimit && dailyReadLimit > 0) {
            // Reached only with a positive limit; a limit of 0 from the server falls through to
            // the branches below.
            readProgressView.setText("🎉 今日阅读任务已完成");
            readProgressView.setTextColor(Color.BLACK);  // 设置文字颜色为黑色
            loadingStatusView.setVisibility(View.INVISIBLE); // 隐藏正在加载的提示信息
            remainingProgressView.setVisibility(View.INVISIBLE); // 隐藏剩余条数的提示信息
            progressFill.setVisibility(View.INVISIBLE); // 隐藏进度条内容
            // Looked up on each refresh and null-checked, since the layout may lack this view.
            View progressBg = findViewById(R.id.progress_background);
            if (progressBg != null) progressBg.setVisibility(View.INVISIBLE);
            pauseButton.setVisibility(View.INVISIBLE); // 隐藏Pause按钮

            // Width is reset only when no animation is running, so a refresh during a run does not
            // zero the bar mid-fill.
            if (!progressAnimating) {
                resetProgress();
            }
            return;
        }

        // Covers both a fresh start and a server-reported count of zero, and keeps the pause
        // button hidden.
        if (readCount == 0) {  // 阅读任务刚开始 或 阅读任务重新开始
            successTitleView.setText("阅读赚现金");
            pauseButton.setVisibility(View.INVISIBLE);
            loadingStatusView.setText("获取文章中,请稍后...");
            loadingStatusView.setVisibility(View.VISIBLE); // 显示正在加载的提示
            String readProgress = "进入阅读,以正常速度阅读";
            String highlightText = "正常速度阅读";
            setHighlightedText(readProgressView, readProgress, highlightText);
            
            String remainingProgress = "文章8秒以上,返回本页面";
            String remainingHighlightText = "文章8秒";
            setHighlightedText(remainingProgressView, remainingProgress, remainingHighlightText);
            
            // 显示进度相关UI
            remainingProgressView.setVisibility(View.VISIBLE); // 显示该提示框
            progressFill.setVisibility(View.VISIBLE); // 显示进度条
            View progressBg = findViewById(R.id.progress_background);
            if (progressBg != null) progressBg.setVisibility(View.VISIBLE);
        } else { // 已有阅读记录
            successTitleView.setText("阅读成功，获得" + readCount + "篇奖励");
            pauseButton.setVisibility(View.VISIBLE);
            
            // 设置显示正在获取的提示信息
            loadingStatusView.setText("正在获取新文章，请不要关闭哦");
            loadingStatusView.setVisibility(View.VISIBLE); // 显示正在加载的提示
            
            String newReadProgress = "今日已经阅读" + readCount + "篇";
            // The key is readCount as text, so the highlight covers the first place those digits
            // appear.
            setHighlightedText(readProgressView, newReadProgress, String.valueOf(readCount));
            
            // Example: limit 10 and readCount 3 give "剩余7篇未读" with "7" highlighted.
            String newRemainingProgress = "剩余" + (dailyReadLimit - readCount) + "篇未读";
            setHighlightedText(remainingProgressView, newRemainingProgress, String.valueOf(dailyReadLimit - readCount));
            remainingProgressView.setVisibility(View.VISIBLE);

            // 显示进度相关UI
            progressFill.setVisibility(View.VISIBLE); // 显示进度条
            View progressBg = findViewById(R.id.progress_background);
            if (progressBg != null) progressBg.setVisibility(View.VISIBLE);
        }
        
        // 每次刷新进度UI后重置进度条宽度
        if (!progressAnimating) {
            resetProgress(); // 在刷新UI后重置进度条宽度
        }
    }

    // 获取文章信息
    public final void fetchArticleInfo() {
        Log.d(TAG, "开始调用 get_wechat_url_v2 接口");
        // The request carries no parameters; all task state comes back in the response.
        postRequest("api/web/third-app/third-app-le-huo-auto-jump-get-article", "post", new HashMap<String, String>(), new ResponseCallback() {
            @Override
            public void onFailure(Throwable e) {
                Log.e(TAG, "get_wechat_url_v2 接口失败: " + e.getMessage());
                showErrorAndFinish("获取文章信息失败，请稍后再试");
            }

            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "get_wechat_url_v2 接口返回: " + response);
                Log.d(TAG, "开始解析 get_wechat_url_v2 响应");
                try {
                    // A parse exception lands in the catch below; a null bean also ends the page.
                    WechatUrlResponseBean bean = new Gson().fromJson(response, WechatUrlResponseBean.class);
                    if (bean == null) {
                        Log.e(TAG, "解析失败: responseBean == null");
                        showErrorAndFinish("获取文章信息失败，请稍后再试");
                    } else {
                        int code = bean.getCode();
                        Log.d(TAG, "解析结果 - code=" + code + ", msg=" + bean.getMsg());
                        // Both 200 and 0 are accepted as success codes.
                        if (code != 200 && code != 0) {
                            Log.w(TAG, "接口返回失败，关闭页面");
                            String msg = bean.getMsg();
                            // A blank or missing server message falls back to the generic failure
                            // text.
                            showErrorAndFinish(msg == null || msg.trim().isEmpty()
                                    ? "获取文章信息失败，请稍后再试"
                                    : msg);
                        } else {
                            // Server values replace every default, including readCount, so the
                            // counters shown follow the server.
                            adId = bean.getAdId();
                            adLink = bean.getAdLink();
                            requiredSeconds = bean.getSeconds();
                            readCount = bean.getReadCount();
                            dailyReadLimit = bean.getDayCanReadCount();
                            Log.d(TAG, "解析得到数据 - adId=" + adId + ", adLink=" + adLink
                                    + ", secondsRequired=" + requiredSeconds + ", readCount=" + readCount
                                    + ", dayCanReadCount=" + dailyReadLimit);
                            // Multiplying by a long literal keeps large second counts from
                            // overflowing int arithmetic.
                            requiredReadMillis = requiredSeconds * 1000L;
                            refreshProgressUi();
                            // Set after the UI refresh. The following call launches only if the
                            // animation has already ended; otherwise the animation's end performs
                            // the jump.
                            basicInfoReady = true;
                            Log.d(TAG, "基础信息已准备就绪，尝试开始阅读");
                            openArticleIfReady();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "解析 get_wechat_url_v2 响应失败: " + e.getMessage(), e);
                    showErrorAndFinish("获取文章信息失败，请稍后再试");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 当用户点击返回键时，设置paused为true
        paused = true;
        stopProgressAnimation();
        // onResume 只在 paused 为 false 时才执行逻辑
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops openArticleIfReady from launching after the activity is destroyed.
        active = false;
        stopProgressAnimation();
        if (topNotification != null) {
            // The notification is dismissed at once and the reference dropped.
            topNotification.dismissNow();
            topNotification = null;
        }
    }

}
