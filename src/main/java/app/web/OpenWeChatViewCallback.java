/*
 * Acts on the string result of a page script in the web view screen. When the result contains a 0,
 * it hides the bottom promo bar and marks the screen as awaiting return, with the leave time. It
 * then opens the current page URL through an ACTION_VIEW intent in a new task and reloads the
 * target URL. Any exception is logged and passed to the registered ad listener as error 6, and any
 * other result is only logged.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.calsalio.sdk.JiantouNewEditionOfTheWbeView;
import com.calsalio.sdk.ad.AdManager;

public class OpenWeChatViewCallback implements ValueCallback<String> {
    public final JiantouNewEditionOfTheWbeView webView;

    public OpenWeChatViewCallback(JiantouNewEditionOfTheWbeView webView) {
        this.webView = webView;
    }

    @Override
    public void onReceiveValue(String value) {
        if (value.contains("0")) {
            try {
                // 隐藏底部促广告
                webView.bottomPromoBar.setVisibility(View.GONE);

                // The bar is already hidden at this point, so it stays hidden even when the
                // current URL is null or empty and nothing is opened.
                String currentUrl = webView.webView.getUrl();
                if (currentUrl != null && !currentUrl.isEmpty()) {
                    // 设置监听标志和时间戳
                    webView.awaitingReturn = true;
                    webView.leaveTime = System.currentTimeMillis();

                    // 启动浏览器打开URL
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    webView.startActivity(intent);

                    // 重新加载目标页面
                    webView.webView.loadUrl(webView.targetUrl);
                    JSHookAop.loadUrl(webView.webView, webView.targetUrl);
                }
            } catch (Exception e) {
                Log.e(webView.logTag, "打开微信失败: " + e.getMessage());
                AdManager.AdListener listener = AdManager.getListener();
                if (listener != null) {
                    listener.onJiantouAdError(6, "打开微信失败: " + e.getMessage(), null);
                } else {
                    Log.w(webView.logTag, "JiantouAdListener is not set. Open WeChat failure event not fired.");
                }
            }
        } else {
            Log.i(webView.logTag, "找到并点击了js_name元素");
        }
    }
}
