/*
 * Handles the reply to a reward report sent from the web view screen. It logs the request and the
 * reply, closes the loading dialog, and writes the outcome into the screen's public fields. A
 * reply with code 200 marks the report as successful and puts a fixed message in mainContent. Any
 * other code, a parse error or a network failure marks it as failed and sets adData to 2, 4 or 1,
 * together with an errorCode message. reportSuccess keeps the raw reply, or null when no reply
 * could be parsed or received.
 */
package app.web;

import android.util.Log;

import app.net.ResponseCallback;
import com.google.gson.Gson;
import com.calsalio.sdk.JiantouNewEditionOfTheWbeView;

import java.util.HashMap;

import org.json.JSONObject;

public class ApiResponseCallback implements ResponseCallback {
    public final JiantouNewEditionOfTheWbeView webView;
    public final HashMap<String, String> params;

    public ApiResponseCallback(JiantouNewEditionOfTheWbeView webView, HashMap<String, String> params) {
        this.webView = webView;
        this.params = params;
    }

    @Override
    public void onSuccess(String result) {
        Log.d(webView.logTag, "================== API Response ==================");
        Log.d(webView.logTag, "Request params: " + new Gson().toJson(params));
        Log.d(webView.logTag, "Raw response: " + result);

        // The dialog is closed before parsing, so it goes away even when the reply is not valid
        // JSON.
        webView.dismissLoadingDialog();

        try {
            JSONObject json = new JSONObject(result);
            // A code field that is missing or not an integer becomes -1, so it takes the non-200
            // branch instead of throwing.
            int code = json.optInt("code", -1);

            if (code == 200) {
                // 设置上报成功
                JiantouNewEditionOfTheWbeView.setReportSuccess(webView, true);
                webView.reportSuccess = result;

                webView.mainContent.setText("奖励已获得");
            } else {
                // 处理非200状态码
                String msg = json.optString("msg", "服务器返回非200状态码，但未提供消息");
                Log.d(webView.logTag, "API call returned non-200 code: " + code + ", Msg: " + msg);

                JiantouNewEditionOfTheWbeView.setReportSuccess(webView, false);
                webView.adData = 2;
                webView.errorCode = "服务器返回错误码: " + code + ", 信息: " + msg;
                webView.reportSuccess = result;
            }
        } catch (Exception e) {
            Log.e(webView.logTag, "处理响应数据时发生错误: " + e.getMessage());
            JiantouNewEditionOfTheWbeView.setReportSuccess(webView, false);
            webView.adData = 4;
            webView.errorCode = "处理响应数据失败: " + e.getMessage();
            webView.reportSuccess = null;
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Log.d(webView.logTag, "requestServerAync failed: " + t.getMessage());

        webView.dismissLoadingDialog();

        JiantouNewEditionOfTheWbeView.setReportSuccess(webView, false);
        webView.adData = 1;
        webView.errorCode = "网络请求失败: " + t.getMessage();
        webView.reportSuccess = null;
    }
}
