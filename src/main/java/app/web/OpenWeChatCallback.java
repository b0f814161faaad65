/*
 * Acts on the string result of a page script in the updated web view screen. When the result
 * contains a 0, it records that the user is leaving and the time, opens the current page URL in an
 * outside app, and reloads the target URL in the web view. Any failure is logged and reported to
 * the registered ad listener with code 6. Any other result logs that the js_name element was
 * clicked and schedules a CancelButtonInjector to run after 500 ms.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;
import com.calsalio.sdk.ad.AdManager;

public class OpenWeChatCallback implements ValueCallback<String> {
    public final JiantouNewEditionOfTheWbeViewUpdate updater;

    public OpenWeChatCallback(JiantouNewEditionOfTheWbeViewUpdate updater) {
        this.updater = updater;
    }

    @Override
    public void onReceiveValue(String value) {
        // This is a substring test, so any result containing 0, such as "0" or "10", takes this
        // branch.
        if (value.contains("0")) {
            try {
                String currentUrl = updater.webView.getUrl();
                if (currentUrl != null && !currentUrl.isEmpty()) {
                    // awaitingReturn and leaveTime are set before startActivity, so they stay set
                    // even if the launch then throws.
                    updater.awaitingReturn = true;
                    updater.leaveTime = System.currentTimeMillis();

                    Intent intent = new Intent(Intent.ACTION_VIEW, 
                                              Uri.parse(currentUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    updater.startActivity(intent);

                    // 重新加载目标页面
                    updater.webView.loadUrl(updater.targetUrl);
                    JSHookAop.loadUrl(updater.webView, updater.targetUrl);
                }
            } catch (Exception e) {
                Log.e(updater.logTag, "打开微信失败: " + e.getMessage());
                AdManager.AdListener listener = AdManager.getListener();
                if (listener != null) {
                    listener.onJiantouAdError(6, "打开微信失败: " + e.getMessage(), null);
                } else {
                    Log.w(updater.logTag, "JiantouAdListener is not set. Open WeChat failure event not fired.");
                }
            }
        } else {
            Log.i(updater.logTag, "找到并点击了js_name元素");
            updater.webView.postDelayed(new CancelButtonInjector(this), 500L);
        }
    }
}
