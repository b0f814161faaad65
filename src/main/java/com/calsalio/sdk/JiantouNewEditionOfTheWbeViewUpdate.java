/*
 * Runs a rewarded page-reading task: it loads a web page from the intent URL or the default
 * targetUrl, and when the page navigates to any URL containing "weixin" it opens that link in an
 * external app and stamps leaveTime. On the next onResume it compares the time away with
 * readSeconds. If the time was long enough it posts a report; if not, it shows a toast, records
 * error 3 and requests a new URL after 1.5 s. readSeconds comes from the global config, the
 * "seconds" extra or a RegisterConfigEvent. The flags reportSuccess, errorCode, errorMessage and
 * adData are shared with the callbacks and the JS bridge, and onDestroy reads them to fire exactly
 * one success or error callback on the AdManager listener.
 */
package com.calsalio.sdk;

import app.web.ApiResponseCallback2;
import app.web.FinishCallback;
import app.web.FinishClickListener;
import app.web.JsNameClickCallback;
import app.web.ProgressChromeClient;
import app.web.WechatUrlCallback2;
import app.popup.ConfirmAdDialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.calsalio.sdk.ad.AdManager;
import com.calsalio.sdk.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiantouNewEditionOfTheWbeViewUpdate extends BaseActivity {

    public static final int ZERO_VALUE = 0x00000000;
    public long id;
    public int seconds;
    public WebView webView;
    public ImageView bottomPromoBar;
    public TextView rewardText;
    public View mainContent;
    public View rewardPromptView;
    public View rewardPromptViewCompleted;
    public ImageView rewardPromptFingerPointerImage;
    public ImageView bottomPromoBarCompleted;
    public ImageView confirmationDialogFullImage;
    /**
     * Set to true only just before leaving for the external app, and consumed (reset) by the next
     * onResume, so a single return is judged once.
     */
    public boolean awaitingReturn = false;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis(), compared against readSeconds * 1000
     * in onResume.
     */
    public long leaveTime;
    public String logTag = JiantouNewEditionOfTheWbeViewUpdate.class.getSimpleName();
    public String targetUrl = "https://mp.weixin.qq.com/s/-RWO0UEHjS6PmPwsxvT06Q";
    /**
     * Seconds the user must stay away before a report is sent; ZERO_VALUE is 0, so it stays 0
     * until onCreate or a config event sets it.
     */
    public int readSeconds = ZERO_VALUE;
    public boolean reportSuccess = false;
    public String adData = null;
    /**
     * Outcome fields read by onDestroy; with the defaults, a page closed before anything is set
     * reports code -1 and, because errorMessage is null, the text "未知错误".
     */
    public int errorCode = -1;
    public String errorMessage = null;
    /**
     * onDestroy removes both finishRunnable and timeoutRunnable from this main-thread handler so
     * neither can run against a destroyed activity.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable finishRunnable = this::finish;
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable is posted with a 1.5 s delay and can fire after the user has closed the
            // page, so it checks the activity state before requesting a URL.
            if (!isFinishing() && !isDestroyed()) {
                fetchUrlById(JiantouNewEditionOfTheWbeViewUpdate.this, String.valueOf(id), targetUrl);
            } else {
                Log.w(logTag, "Activity已销毁，取消自动获取微信URL");
            }
        }
    };

    /**
     * Sends the ad id as the only query parameter in a GET to the url-by-id endpoint, and
     * WechatUrlCallback2, built around the activity, handles the response.
     */
    public static void fetchUrlById(JiantouNewEditionOfTheWbeViewUpdate activity, String adId, String fallbackUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", adId);
        // No loading dialog is shown on an activity that is finishing or destroyed, since its
        // window is going away.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.showLoadingDialog(null);
        }
        activity.postRequest("https://ad-api.example/api/app/url-by-id", "get", map, new WechatUrlCallback2(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(logTag, "新页面启动了");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
        setContentView(R.layout.activity_jiantou_new_edition_of_the_wbe_view_update);
        // A missing "id" extra gives 0 and a missing "seconds" extra gives 0.
        id = getIntent().getLongExtra("id", 0L);
        String url = getIntent().getStringExtra("url");
        seconds = getIntent().getIntExtra("seconds", 0);
        // A null or empty "url" extra keeps the default targetUrl.
        if (url != null && !url.isEmpty()) {
            targetUrl = url;
        }
        // A sticky RegisterConfigEvent is delivered during register and sets readSeconds, but the
        // branch below then overwrites that value with the global config or the intent value.
        EventBus.getDefault().register(this);

        // 初始化动态阅读时长
        if (RegisterConfigEvent.isConfigApplied()) {
            // Applied config wins over the intent, e.g. config 20 and extra 10 give readSeconds =
            // 20.
            readSeconds = RegisterConfigEvent.getGlobalReadTimeThresholdSeconds();
            Log.d(logTag, "使用全局配置初始化动态阅读时长: " + readSeconds + "秒");
        } else {
            readSeconds = seconds;
            Log.d(logTag, "使用传入参数初始化动态阅读时长: " + readSeconds + "秒");
        }

        webView = findViewById(R.id.webview);

        bottomPromoBar = findViewById(R.id.bottom_promo_bar);
        rewardText = findViewById(R.id.reward_text);
        mainContent = findViewById(R.id.main_content); // 获取主内容区域的引用

        rewardPromptView = findViewById(R.id.reward_prompt_view);
        rewardPromptViewCompleted = findViewById(R.id.reward_prompt_view_completed);
        confirmationDialogFullImage = findViewById(R.id.confirmation_dialog_full_image);

        bottomPromoBarCompleted = findViewById(R.id.bottom_promo_bar_completed);
        rewardPromptFingerPointerImage = findViewById(R.id.reward_prompt_finger_pointer_image);
        if (rewardPromptFingerPointerImage != null) {
            Animation fingerAnimation = AnimationUtils.loadAnimation(this, R.anim.finger_pointer_float);
            rewardPromptFingerPointerImage.startAnimation(fingerAnimation);
        }

        // 初始默认禁用

        bottomPromoBar.setEnabled(false);


        // 使用动态阅读时长设置默认文本
        String text = "点击广告并浏览" + readSeconds + "秒可领奖";
        SpannableString spannableString = new SpannableString(text);
        // Highlights the number, e.g. readSeconds 15 gives "点击广告并浏览15秒可领奖", where "15" starts at
        // index 7 and ends at 9.
        int startIndex = text.indexOf(String.valueOf(readSeconds));
        int endIndex = startIndex + String.valueOf(readSeconds).length();
        if (startIndex >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#e6e700")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        rewardText.setText(spannableString);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);

        // setAcceptThirdPartyCookies exists only from Lollipop on, so the cookie setup is gated by
        // API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // LOAD_NO_CACHE makes every load go to the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.65 Mobile Safari/537.36");
        WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword();
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.requestFocus();
        webView.setWebViewClient(new WebPageClient());
        webView.setWebChromeClient(new ProgressChromeClient(this));
        // Exposed to page scripts as window.AndroidCallback; the scripts injected in
        // onPageFinished probe for it before calling logDebug.
        webView.addJavascriptInterface(new JsCallbackBridge(), "AndroidCallback");
        webView.loadUrl(targetUrl);
        JSHookAop.loadUrl(webView, targetUrl);
        if (webView != null) {
            // After 1.5 s timeoutRunnable requests a URL for id, whatever state the page load is
            // in.
            webView.postDelayed(timeoutRunnable, 1500);
        }

        bottomPromoBarCompleted.setOnClickListener(new FinishClickListener(this));
        // Once reportSuccess is set the close button just finishes; otherwise it opens a
        // confirmation dialog whose confirm and close actions are handled by the
        // JsNameClickCallback and FinishCallback listeners.
        findViewById(R.id.close_button).setOnClickListener(v -> {
            if (reportSuccess) {
                finish();
            } else {
                Log.d(logTag, "显示确认放弃广告弹窗");
                ConfirmAdDialog dialog = new ConfirmAdDialog(JiantouNewEditionOfTheWbeViewUpdate.this);
                dialog.confirmListener = new JsNameClickCallback(JiantouNewEditionOfTheWbeViewUpdate.this);
                dialog.closeListener = new FinishCallback(JiantouNewEditionOfTheWbeViewUpdate.this);
                dialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (awaitingReturn) {
            awaitingReturn = false; // 重置状态
            // 使用动态阅读时长进行判定
            if (Math.abs(System.currentTimeMillis() - leaveTime) > readSeconds * 1000L) {
                Log.i(logTag, "微信阅读时间大于" + readSeconds + "秒");
                Log.d(logTag, "report_data,id:" + id);
                if (!isFinishing() && !isDestroyed()) {
                    showLoadingDialog(null);
                }
                // The report timestamp is in whole seconds, not milliseconds.
                long time = System.currentTimeMillis() / 1000;
                HashMap<String, String> map = new HashMap<>();
                // isBadLink is always sent as the string "false" from this path.
                map.put("id", String.valueOf(id));
                map.put("isBadLink", String.valueOf(false));
                map.put("timeStamp", time + "");
                AdManager.getListener();
                String reportApiUrl = "api/web/third-app/third-app-le-huo-video-type-report-data";
                // The callback receives the same parameter map that was sent.
                postRequest(reportApiUrl, "post", map, new ApiResponseCallback2(this, map));
            } else {
                // The short-read branch restores the main content and records error 3, so unless
                // something later changes these fields, onDestroy reports this failure.
                mainContent.setVisibility(View.VISIBLE);
                Log.i(logTag, "微信阅读时间小于" + readSeconds + "秒");
                Toast toast = Toast.makeText(this, "阅读时间不足" + readSeconds + "秒", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                reportSuccess = false;
                errorCode = 3; // 阅读时间不足
                errorMessage = "阅读时间不足" + readSeconds + "秒"; // 动态错误信息
                adData = null;
                // The retry uses the same 1.5 s delay as the first request and is skipped once the
                // activity is finishing.
                if (!isFinishing()) {
                    webView.postDelayed(() -> {
                        fetchUrlById(JiantouNewEditionOfTheWbeViewUpdate.this, String.valueOf(id), targetUrl);
                    }, 1500);
                }
            }
        }
    }

    /**
     * Returns the value it stores, so callers can set the flag inside an expression.
     */
    public static boolean setReportSuccess(JiantouNewEditionOfTheWbeViewUpdate activity, boolean value) {
        activity.reportSuccess = value;
        return value;
    }

    public static boolean setAwaitingReturn(JiantouNewEditionOfTheWbeViewUpdate activity, boolean value) {
        activity.awaitingReturn = value;
        return value;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(logTag, "onDestroy: 页面销毁");

        // Unregistered first so no config event is delivered during teardown.
        EventBus.getDefault().unregister(this);

        if (webView != null) {
            // timeoutRunnable was posted through webView, so it is removed from that queue as well
            // as from mainHandler.
            webView.removeCallbacks(timeoutRunnable);
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacks(finishRunnable);
            mainHandler.removeCallbacks(timeoutRunnable);
        }

        // Exactly one listener callback fires per destroy, chosen by reportSuccess, and only when
        // a listener is registered.
        if (reportSuccess) {
            if (AdManager.getListener() != null) {
                AdManager.getListener().onJiantouAdReportSuccess(adData);
            }
        } else {
            if (AdManager.getListener() != null) {
                AdManager.getListener().onJiantouAdError(errorCode, errorMessage != null ? errorMessage : "未知错误", adData);
            }
        }

        try {
            if (webView != null) {
                // Teardown order: load about:blank and pause before destroy so the page stops
                // running scripts. Timers aren't paused: pauseTimers would stop them in every
                // WebView of the process. webView is nulled so later callbacks skip it.
                webView.clearHistory();
                webView.clearCache(true);
                webView.loadUrl("about:blank");
                JSHookAop.loadUrl(webView, "about:blank");
                webView.onPause();
                webView.removeAllViews();
                webView.destroyDrawingCache();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e(logTag, "Error destroying WebView: " + e.getMessage());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the page can only be left through the close button, its dialog or
        // code that calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 监听注册配置事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRegisterConfigEvent(RegisterConfigEvent event) {
        Log.d(logTag, "收到注册配置事件，更新动态阅读时长: " + event.getReadTimeThresholdSeconds() + "秒");
        // A new threshold also changes the check for a trip already in progress, because onResume
        // reads readSeconds at return time.
        readSeconds = event.getReadTimeThresholdSeconds();
    }

    /**
     * Navigation hooks for the WebView: they block SSL errors, restyle each finished page and send
     * "weixin" links out of the WebView.
     */
    public class WebPageClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error aborts that load, and there is no user prompt.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i(logTag, "网页加载完成: " + url);
            // Injects a style rule that turns off body scrolling on every finished page.
            String css = "var style = document.createElement('style'); style.innerHTML = '"
                    + "body { overflow: hidden; }"
                    + "'; document.head.appendChild(style);";
            webView.evaluateJavascript(css, null);
            // The promo bar stays disabled after each load as well as at its start.
            if (bottomPromoBar != null) {
                bottomPromoBar.setEnabled(false);
            }
            // Reports through the callback whether the injected bridge is reachable from the page,
            // either "interface_working" or "interface_not_working".
            webView.evaluateJavascript("(function() { " +
                            "  if (window.AndroidCallback && window.AndroidCallback.logDebug) { " +
                            "      window.AndroidCallback.logDebug('JS interface test: AndroidCallback.logDebug is working!'); " +
                            "      return 'interface_working'; " +
                            "  } else { " +
                            "      console.log('JS interface test: AndroidCallback.logDebug is NOT available'); " + // 控制台也打印一下方便调试
                            "      return 'interface_not_working'; " +
                            "  }" +
                            "})();",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.d(logTag, "JavaScript接口测试结果: " + value);
                        }
                    });

            // Hides the elements with ids meta_content and unlogin_bottom_bar when they exist, and
            // logs through the bridge when it is present.
            String hideElementsById = "(function() { " +
                    "  var metaContentElement = document.getElementById('meta_content'); " +
                    "  if (metaContentElement) { " +
                    "      metaContentElement.style.display = 'none'; " +
                    "  } " +
                    "  var unloginBottomBarElement = document.getElementById('unlogin_bottom_bar'); " +
                    "  if (unloginBottomBarElement) { " +
                    "      unloginBottomBarElement.style.display = 'none'; " +
                    "  } " +
                    // 将隐藏操作的结果回传给Java
                    "  if (window.AndroidCallback && window.AndroidCallback.logDebug) { " +
                    "       window.AndroidCallback.logDebug('JS_LOG: Attempted to hide elements with ID #meta_content and #unlogin_bottom_bar.'); " +
                    "  } else { " +
                    "       console.log('JS_LOG: Attempted to hide elements with ID #meta_content and #unlogin_bottom_bar. AndroidCallback.logDebug not found.'); " +
                    "   } " +
                    "   return 'hide_elements_by_id_executed';" + // 返回一个简单的字符串指示脚本执行完毕
                    "})();";

            webView.evaluateJavascript(hideElementsById, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Log.d(logTag, "隐藏元素 (by ID) JS 执行结果: " + value); // 例如会打印 "hide_elements_by_id_executed"
                }
            });
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i(logTag, "开始加载网页: " + url);
            if (bottomPromoBar != null) {
                bottomPromoBar.setEnabled(false);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(logTag, "shouldOverrideUrlLoading url: " + url);
            try {
                // Any URL containing "weixin" matches; a null url throws inside the try and ends
                // in the catch below.
                if (url.contains("weixin")) {
                    // The flags are set before startActivity, so if the launch throws, the catch
                    // can reset awaitingReturn and onResume will not judge a trip that never
                    // happened.
                    awaitingReturn = true;
                    leaveTime = System.currentTimeMillis();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    WebView newPageWebView = webView;
                    // The original page is reloaded behind the external app, so the user comes
                    // back to targetUrl instead of the intercepted link.
                    newPageWebView.loadUrl(targetUrl);
                    JSHookAop.loadUrl(newPageWebView, targetUrl);
                    // Returning true tells the WebView not to load the intercepted URL itself.
                    return true;
                }
            } catch (Exception e) {
                Log.e(logTag, "处理URL失败: " + e.getMessage());
                awaitingReturn = false;
                AdManager.AdListener listener = AdManager.getListener();
                if (listener != null) {
                    // Error code 6 reports a failed hand-off, with a null adData.
                    listener.onJiantouAdError(6, "处理微信跳转URL失败: " + e.getMessage(), null);
                } else {
                    Log.w(logTag, "JiantouAdListener is not set. URL handling failure event not fired.");
                }
            }
            return false;
        }
    }

    public class JsCallbackBridge {

        /**
         * JavascriptInterface methods are called on a WebView background thread, so this one only
         * logs.
         */
        @JavascriptInterface
        public void logDebug(String message) {
            Log.i("WebViewJsInterface_JS", message);
            Log.d(logTag, "WebViewJsInterface.logDebug CALLED with message: " + message);
        }

        @JavascriptInterface
        public void onCancelButtonClicked() {
            Log.d("WebViewJsInterface", "用户点击了网页内的取消按钮 (从JS调用)！");
            runOnUiThread(this::handleCancel);

        }

        /**
         * Shows the main content again and records cancel code 3200, which onDestroy reports
         * unless a later success or failure overwrites these fields.
         */
        private void handleCancel() {
            Log.d(logTag, "从网页内部对话框接收到取消事件。");
            if (mainContent != null) {
                mainContent.setVisibility(View.VISIBLE);
            }
            reportSuccess = false;
            errorCode = 3200; // 用户手动取消
            errorMessage = "用户在网页弹窗中点击了取消";
            adData = null;
        }
    }
}
