/*
 * Launch screen that gates startup on the user agreement. When it was already accepted, goNextAct
 * runs at once; otherwise the agreement dialog is shown, where acceptance runs post-consent setup
 * via checkVersion and then goNextAct, and a double refusal goes through disAgree straight to
 * HomeActivity. goNextAct hands the launch intent's URI and push payload to the helpers, then
 * either dispatches that data to an already running HomeActivity or preloads the feed and opens
 * SplashEmptyActivity. A simulated progress bar, started by AppInitEvent, climbs in steps of 2
 * every 100 ms until onDestroy removes its callback.
 */
package cn.callerio.news.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.callerio.news.R;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.helper.FeedCacheHelper;
import cn.callerio.news.mob.module.billing.manager.CommonBillingHelper;
import cn.callerio.news.model.event.AppInitEvent;
import cn.callerio.news.third.mobpush.YouthPushManager;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.SP2Util;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 首页 splash开屏页
 */

public class SplashActivity extends AbsFullscreenActivity {
    /**
     * Preference key written true by disAgree; once set, later launches without an accepted
     * agreement skip the dialog and call disAgree directly.
     */
    public static final String IS_SHOW_AGREEMENT = "is_show_agreement";
    int currentProgress;
    ProgressBar splashProgress;
    TextView splashProgressPrompt;

    /**
     * Each run adds 2 and reposts itself through updateProgress, so it keeps ticking until
     * finishProgress removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            currentProgress += 2;
            updateSplashProgress();
            updateProgress();
        }
    };

    public static void newInstance(Context from) {
        Intent intent = new Intent(from, SplashActivity.class);
        // Needed because callers may pass a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YouthLogger.d("SplashActivity", "onNewIntent-> intent: " + intent.toUri(Intent.URI_INTENT_SCHEME));
        // Replacing the stored intent makes a later getIntent in goNextAct see this newest launch
        // data.
        setIntent(intent);
        // Before consent the data is not parsed here; it is left for goNextAct after acceptance.
        if (LauncherHelper.isPassUserAgreement()) {
            parseThirdStartData(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfigHelper.getConfig().is_gray_style() == 1) {
            GrayUtil.setActivityGrey(getWindow());
        }
        setContentView(R.layout.spalsh_activity);
        splashProgress = (ProgressBar) findViewById(R.id.home_splash_progress);
        splashProgressPrompt = (TextView) findViewById(R.id.home_splash_progress_prompt);
        YouthLogger.d("SplashActivity", "onCreate-> intent: " + getIntent().toUri(Intent.URI_INTENT_SCHEME));
        YouthPushManager.getInstance().clearBadge();
        if (LauncherHelper.isPassUserAgreement()) {
            goNextAct();
        } else {
            if (!SP2Util.getBoolean(IS_SHOW_AGREEMENT)) {
                // Progress only starts when the AppInitEvent arrives, and the subscription is
                // bound to this activity's lifecycle.
                RxStickyBus.getInstance()
                        .toObservable(getLifecycle(), AppInitEvent.class, appInitEvent -> {
                            updateProgress();
                        });
                // A refusal asks once more; refusing that too goes on without the agreement.
                UserAgreementDialog.showDialog(this, () -> {
                    checkVersion();
                }, () -> UserAgreenmentRepeatDialog.showDialog(this, this::checkVersion, this::disAgree));
            } else {
                disAgree();
            }

            LauncherHelper.initArticleDetailResourcce();
        }

    }

    private void finishProgress() {
        // splashProgress stays null when onCreate did not reach the view lookup, so there is
        // nothing to stop.
        if (splashProgress == null) {
            return;
        }
        YouthLogger.d(SplashActivity.class.getSimpleName(), "finishProgress");
        splashProgress.removeCallbacks(runnable);
    }

    private void updateProgress() {
        // Assumes onCreate has already assigned splashProgress.
        splashProgress.postDelayed(runnable, 100);
    }

    private void updateSplashProgress() {
        // Caps display at 99%: from 98 the next tick gives 100, clamped to 99, and every later
        // tick gives 101 and is clamped back, so 100% is never shown.
        if (currentProgress >= 100) {
            currentProgress = 99;
        }
        YouthLogger.d(SplashActivity.class.getSimpleName(), "updateSplashProgress :" + currentProgress);
        splashProgress.setVisibility(View.VISIBLE);
        splashProgressPrompt.setVisibility(View.VISIBLE);
        splashProgress.setProgress(currentProgress);
        splashProgressPrompt.setText("正在加载资源…" + currentProgress + "%");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishProgress();
    }

    /**
     * 不同意
     */
    private void disAgree() {
        // When Home is already running, only the splash closes, and neither the flag nor the
        // device ID is touched.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            finish();
            return;
        }
        SP2Util.putBoolean(IS_SHOW_AGREEMENT, true);
        DeviceInfoUtils.initDeviceID();
        HomeActivity.newInstance(this);
        finish();
    }

    /**
     * 同意
     */
    private void checkVersion() {
        // 同意后的初始化操作
        LauncherHelper.initServiceByAfterShowPermissionDialog();
        goNextAct();
    }

    private void parseThirdStartData(Intent intent) {
        YouthLogger.d("SplashActivity", "parseThirdStartData-> activitys: " + ActivityUtils.getActivityList() + "; isTaskRoot: " + isTaskRoot());
        if (intent != null) {
            Uri uri = intent.getData();
            ThirdStartAppHelper.getInstance().processScheme(uri);
            // 处理第三方推送
            YouthPushManager.getInstance().dealPushResponse(intent);
        }
    }

    public void goNextAct() {
        LauncherHelper.startedInit();
        Intent intent = getIntent();
        parseThirdStartData(intent);
        // An existing Home receives the parsed third-party data directly, skipping preload and the
        // empty splash.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            ThirdStartAppHelper.getInstance().dispatchThirdData(this);
            this.finish();
            return;
        }
        CommonBillingHelper.handleSpecialBillingShow();
        //预加载首页列表数据
        FeedCacheHelper.preloadHomeCatData();
        SplashEmptyActivity.start(this, true);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make every finish of this screen instant.
        overridePendingTransition(0, 0);
    }
}
