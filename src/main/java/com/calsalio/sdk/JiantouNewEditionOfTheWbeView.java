/*
 * Loads a page in a WebView and turns a timed visit away from the screen into a reported reward.
 * The reward text and the promo bar start disabled and then run listener classes that hold this
 * activity. handleDismissClick clicks the page's js_name element and passes the result to
 * OpenWeChatViewCallback. When the screen resumes with awaitingReturn set, the time since
 * leaveTime is compared with the "seconds" extra: a long enough visit sends a report, and a short
 * one records failure kind 3. rewarded, reportSuccess, adData and errorCode are read once, in
 * onDestroy, to tell AdManager's listener the outcome.
 */
package com.calsalio.sdk;

import app.popup.ConfirmAdDialog;
import app.web.ApiResponseCallback;
import app.web.FinishActivityListener;
import app.web.NewWebChromeClient;
import app.web.OpenWeChatViewCallback;
import app.web.ViewClickListener;
import app.web.WebViewClickListener;
import app.web.WebViewConfirmListener;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.calsalio.sdk.ad.AdManager;
import com.calsalio.sdk.base.BaseActivity;

import java.util.HashMap;

/**
 * Older ad page that JiantouNewEditionOfTheWbeViewUpdate replaced: the reward text and promo bar
 * click the page's js_name element, time spent away is measured on return and reported.
 */
public class JiantouNewEditionOfTheWbeView extends BaseActivity {

    public long id;
    public int seconds;
    public WebView webView;
    public ImageView bottomPromoBar;
    public TextView rewardText;
    public TextView mainContent;
    /**
     * onResume clears it before checking, so each departure is measured only once.
     */
    public boolean awaitingReturn = false;
    /**
     * Milliseconds since the epoch, compared with System.currentTimeMillis in onResume.
     */
    public long leaveTime;
    public String logTag = JiantouNewEditionOfTheWbeView.class.getSimpleName();
    /**
     * Used when the "url" extra is missing or empty.
     */
    public String targetUrl = "https://mp.weixin.qq.com/s/-RWO0UEHjS6PmPwsxvT06Q";
    /** Set by setReportSuccess once the report is answered with code 200. */
    public boolean rewarded = false;
    /** Raw report reply. */
    public String reportSuccess = null;
    /** Failure kind: 1 network, 2 server code, 3 read too short, 4 unreadable reply. */
    public int adData = -1;
    /** Failure message. */
    public String errorCode = null;

    /**
     * Static setter that also returns the value it stored.
     */
    public static boolean setReportSuccess(JiantouNewEditionOfTheWbeView activity, boolean value) {
        activity.rewarded = value;
        return value;
    }

    /**
     * Clicks the page's js_name element; OpenWeChatViewCallback gets 0 when the element is
     * missing.
     */
    public static void handleDismissClick(JiantouNewEditionOfTheWbeView activity) {
        String js = "(function() { " +
                "  var el = document.getElementById('js_name'); " +
                "  if (el) { el.click(); return 1; } " +
                "  return 0; " +
                "})();";
        activity.webView.evaluateJavascript(js, new OpenWeChatViewCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiantou_new_edition_of_the_wbe_view);
        id = getIntent().getLongExtra("id", 0L);
        String url = getIntent().getStringExtra("url");
        // A missing extra gives 0 seconds, and then any time away passes the check in onResume.
        seconds = getIntent().getIntExtra("seconds", 0);
        // A null or empty extra keeps the default targetUrl.
        if (url != null && !url.isEmpty()) {
            targetUrl = url;
        }

        webView = findViewById(R.id.webview);
        bottomPromoBar = findViewById(R.id.bottom_promo_bar);
        rewardText = findViewById(R.id.reward_text);
        mainContent = findViewById(R.id.main_content);

        rewardText.setText("点击广告并浏览" + seconds + "秒可领奖");
        // Both stay disabled until NewWebChromeClient sees the page fully loaded.
        rewardText.setEnabled(false);
        bottomPromoBar.setEnabled(false);
        rewardText.setOnClickListener(new ViewClickListener(this));
        bottomPromoBar.setOnClickListener(new WebViewClickListener(this));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new NewWebChromeClient(this));
        webView.loadUrl(targetUrl);
        JSHookAop.loadUrl(webView, targetUrl);

        // One listener serves both outcomes, checking rewarded at the moment of the click.
        findViewById(R.id.close_button).setOnClickListener(v -> {
            // After a rewarded report the page closes at once; otherwise the dialog offers to
            // continue (same as the promo bar) or to leave.
            if (rewarded) {
                finish();
            } else {
                ConfirmAdDialog dialog = new ConfirmAdDialog(JiantouNewEditionOfTheWbeView.this);
                dialog.confirmListener = new WebViewConfirmListener(JiantouNewEditionOfTheWbeView.this);
                dialog.closeListener = new FinishActivityListener(JiantouNewEditionOfTheWbeView.this);
                dialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after a recorded departure. Other resumes, such as the first one after
        // onCreate, do nothing.
        if (awaitingReturn) {
            awaitingReturn = false;
            // Passes only when strictly longer than seconds times 1000. With seconds 15, 15001 ms
            // away sends the report, while exactly 15000 ms counts as too short. Math.abs also
            // counts a clock that was set back as time away.
            if (Math.abs(System.currentTimeMillis() - leaveTime) > seconds * 1000L) {
                Log.i(logTag, "微信阅读时间大于" + seconds + "秒");
                // A loading dialog is shown while the report runs, and ApiResponseCallback
                // receives the same map that is posted.
                showLoadingDialog(null);
                HashMap<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(id));
                map.put("isBadLink", String.valueOf(false));
                // Seconds since the epoch, unlike leaveTime, which is in milliseconds.
                map.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                postRequest("api/web/third-app/third-app-le-huo-video-type-report-data", "post", map, new ApiResponseCallback(this, map));
            } else {
                Log.i(logTag, "微信阅读时间小于" + seconds + "秒");
                mainContent.setText("阅读时间不足" + seconds + "秒");
                Toast toast = Toast.makeText(this, "阅读时间不足" + seconds + "秒", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // A visit that is too short clears any earlier reward and leaves this failure for
                // onDestroy to report.
                setReportSuccess(this, false);
                adData = 3;
                errorCode = "阅读时间不足" + seconds + "秒";
                reportSuccess = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is told once, on destroy: success with the raw reply, or the last failure.
        AdManager.AdListener listener = AdManager.getListener();
        // With no listener set, the outcome is not passed on.
        if (listener != null) {
            if (rewarded) {
                listener.onJiantouAdReportSuccess(reportSuccess);
            } else {
                // Falls back to a default message when no failure was recorded, in which case
                // adData is still -1.
                listener.onJiantouAdError(adData, errorCode != null ? errorCode : "未知错误", reportSuccess);
            }
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed so the page is left only through the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the default handling never finishes the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
