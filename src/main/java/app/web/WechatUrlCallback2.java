/*
 * Acts on the WeChat link reply for the updater page. The loading dialog always closes first. The
 * URL is then either loaded in the page's WebView, or opened in WeChat with a return marker and
 * the leave time recorded.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.net.ResponseCallback;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;
import com.calsalio.sdk.bean.WechatUrlResponse;

/**
 * Counterpart of WechatUrlCallback for the updater: opens the returned URL in WeChat and starts the
 * away-time measured in onResume, or loads it in the updater's WebView.
 */
public class WechatUrlCallback2 implements ResponseCallback {
    public final JiantouNewEditionOfTheWbeViewUpdate updater;

    public WechatUrlCallback2(JiantouNewEditionOfTheWbeViewUpdate updater) {
        this.updater = updater;
    }

    @Override
    public void onSuccess(String result) {
        Log.d(updater.logTag, "getWechatUrl-result: " + result);
        updater.dismissLoadingDialog();

        WechatUrlResponse response;
        try {
            // Malformed JSON throws in Gson and becomes a null response here, so the single check
            // below covers both bad and empty replies.
            response = new Gson().fromJson(result, WechatUrlResponse.class);
        } catch (Exception e) {
            Log.e(updater.logTag, "解析微信URL响应失败", e);
            response = null;
        }

        // A failed parse or a blank URL leaves the page on the ad it already shows.
        if (response == null || response.getUrl() == null || response.getUrl().trim().isEmpty()) {
            Log.e(updater.logTag, "微信URL为空，保留当前页面");
            return;
        }
        String url = response.getUrl();
        Log.d(updater.logTag, "url: " + url + ", isOpenAppSchemeJump: " + response.isOpenAppSchemeJump());

        if (!response.isOpenAppSchemeJump()) {
            // 普通URL跳转：在当前WebView中打开
            if (updater.webView != null) {
                updater.webView.loadUrl(url);
                JSHookAop.loadUrl(updater.webView, url);
            }
        } else {
            // 微信跳转：flag and leave time are set first, since onResume reads them on return.
            updater.awaitingReturn = true;
            updater.leaveTime = System.currentTimeMillis();
            try {
                // setPackage limits the view intent to that one package, so no other app or
                // chooser takes the link. If the package is absent, startActivity throws
                // ActivityNotFoundException and the catch clears awaitingReturn again.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setPackage("com.tencent.mm");
                updater.startActivity(intent);
            } catch (Exception e) {
                updater.awaitingReturn = false;
                Log.e(updater.logTag, "打开微信失败", e);
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // A failed request only closes the dialog and logs; the page stays as it is and nothing
        // retries.
        updater.dismissLoadingDialog();
        Log.e(updater.logTag, "获取微信URL失败", t);
    }
}
