/*
 * Handles the reward report reply on the updater page. It closes the loading dialog, then records
 * outcome fields on the updater for later delivery. On code 200 it switches the prompt and the
 * promo bar to their completed views. Every path sets the success flag, errorCode, errorMessage
 * and adData, so those fields always reflect the latest reply.
 */
package app.web;

import android.util.Log;
import android.view.View;

import app.net.ResponseCallback;
import com.google.gson.Gson;
import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Counterpart of ApiResponseCallback for the updater: applies the reward report result as the
 * success flag, errorCode/errorMessage and the raw reply in adData, and on success swaps the reward
 * prompt for its completed state.
 */
public class ApiResponseCallback2 implements ResponseCallback {
    public final JiantouNewEditionOfTheWbeViewUpdate updater;
    public final HashMap<String, String> params;

    public ApiResponseCallback2(JiantouNewEditionOfTheWbeViewUpdate updater, HashMap<String, String> params) {
        this.updater = updater;
        this.params = params;
    }

    @Override
    public void onSuccess(String result) {
        Log.d(updater.logTag, "================== API Response ==================");
        Log.d(updater.logTag, "Request params: " + new Gson().toJson(params));
        Log.d(updater.logTag, "Raw response: " + result);

        // The dialog is dismissed before parsing, so it closes whatever the reply holds.
        updater.dismissLoadingDialog();

        try {
            JSONObject json = new JSONObject(result);
            // optInt falls back to -1 when code is missing or not numeric, so {"msg":"x"} takes
            // the error branch with code -1.
            int code = json.optInt("code", -1);

            if (code == 200) {
                JiantouNewEditionOfTheWbeViewUpdate.setReportSuccess(updater, true);
                // The raw reply goes to the listener with the success event in onDestroy.
                updater.adData = result;

                // 显示领奖完成状态，点击完成按钮关闭页面
                if (updater.rewardPromptView != null) {
                    updater.rewardPromptView.setVisibility(View.GONE);
                }
                if (updater.rewardPromptViewCompleted != null) {
                    updater.rewardPromptViewCompleted.setVisibility(View.VISIBLE);
                }
                // Unlike the prompt views, the two promo bars are used without a null check, so
                // they must be bound before a reply can arrive.
                updater.bottomPromoBar.setVisibility(View.GONE);
                updater.bottomPromoBarCompleted.setVisibility(View.VISIBLE);
            } else {
                // optString gives the fallback text only when msg is absent.
                String msg = json.optString("msg", "服务器返回非200状态码，但未提供消息");
                Log.d(updater.logTag, "API call returned non-200 code: " + code + ", Msg: " + msg);

                JiantouNewEditionOfTheWbeViewUpdate.setReportSuccess(updater, false);
                // errorCode marks the failure kind: 1 network, 2 server code other than 200, 4
                // unreadable reply.
                updater.errorCode = 2;
                updater.errorMessage = "服务器返回错误码: " + code + ", 信息: " + msg;
                updater.adData = result;
            }
        } catch (Exception e) {
            // A body that is not JSON, such as an HTML error page, throws JSONException; it ends
            // up as errorCode 4 with adData cleared.
            Log.e(updater.logTag, "处理响应数据时发生错误: " + e.getMessage());
            JiantouNewEditionOfTheWbeViewUpdate.setReportSuccess(updater, false);
            updater.errorCode = 4;
            updater.errorMessage = "处理响应数据失败: " + e.getMessage();
            updater.adData = null;
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Log.d(updater.logTag, "requestServerAync failed: " + t.getMessage());

        updater.dismissLoadingDialog();

        JiantouNewEditionOfTheWbeViewUpdate.setReportSuccess(updater, false);
        // On a network failure there is no body, so adData is cleared and errorCode is 1.
        updater.errorCode = 1;
        updater.errorMessage = "网络请求失败: " + t.getMessage();
        updater.adData = null;
    }
}
