/*
 * Shows the page from the "url" extra in a WebView with JavaScript and DOM storage on, and
 * controls how the user may leave it. After each page finishes loading, a script checks for a
 * js_name element and hands 1 or 0 to WebViewCheckCallback, which holds this activity. The back
 * key brings up a dialog instead of leaving for as long as backEnabled is false. The close button
 * gets its listener first and is then made not clickable, and the chrome client is also given this
 * activity.
 */
package com.calsalio.sdk;

import app.web.MyWebChromeClient;
import app.web.MyWebViewClickListener;
import app.web.MyWebViewDismissListener;
import app.web.WebViewCheckCallback;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.calsalio.sdk.base.BaseActivity;

/**
 * In-app article reader opened from the home list with the "id" and "url" extras. The close button
 * works once the page is fully loaded; the back key only when the page check allows it.
 */
public class JiantouMyWebViewActivity extends BaseActivity {

    public long id;
    public WebView webView;
    public ProgressBar progressBar;
    public View closeButton;
    /**
     * Starts false, so the back key is caught until setBackEnabled(true) is called.
     */
    public boolean backEnabled = false;

    public void setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
    }

    /**
     * Static, so it is called with the activity as its argument; it only finishes that activity.
     */
    public static void handleDismissClick(JiantouMyWebViewActivity activity) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiantou_webview);
        // A missing id reads as 0, and a missing url is passed on as null.
        id = getIntent().getLongExtra("id", 0L);
        String url = getIntent().getStringExtra("url");
        Log.d("JiantouMyWebViewActivity", "id: " + id + ", url: " + url);

        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressBar);
        closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new MyWebViewClickListener(this));
        // Set after the listener, which would make it clickable; MyWebChromeClient unlocks it at
        // full load.
        closeButton.setClickable(false);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode fits the page's width to the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 0 when the page has no js_name element, i.e. no article to read: back may leave.
                view.evaluateJavascript("(function() { return document.getElementById('js_name') ? 1 : 0; })();",
                        new WebViewCheckCallback(JiantouMyWebViewActivity.this));
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient(this));
        webView.loadUrl(url);
        JSHookAop.loadUrl(webView, url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is caught, and only while backEnabled is false. The dialog's button
        // runs MyWebViewDismissListener, and returning true keeps the key from the default
        // handling that would finish the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && !backEnabled) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请点击关闭按钮返回")
                    .setPositiveButton("确定", new MyWebViewDismissListener(this))
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed after super.onDestroy and then set to null, so a second call skips it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
