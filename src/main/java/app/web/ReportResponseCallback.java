/*
 * Parses the read report reply on the auto-jump page and decides between continuing and closing.
 */
package app.web;

import android.util.Log;

import app.net.ResponseCallback;
import com.google.gson.Gson;
import com.calsalio.sdk.AutoJumpTaskActivity;
import com.calsalio.sdk.bean.ReportDataResponseBean;

/**
 * Handles the auto-jump read report: code 200 shows the earned coins in the top notification,
 * whose dismissal starts the next round; any failure closes the page with a message.
 */
public class ReportResponseCallback implements ResponseCallback {
    public final AutoJumpTaskActivity activity;

    public ReportResponseCallback(AutoJumpTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        Log.d("AutoJumpTaskActivity", "report_data_v2 接口返回: " + result);
        try {
            ReportDataResponseBean bean = new Gson().fromJson(result, ReportDataResponseBean.class);
            // A null bean, which Gson gives for an empty body, counts as a failure, like any code
            // other than 200.
            if (bean != null && bean.getCode() == 200) {
                Log.d("AutoJumpTaskActivity", "上报成功，taskCoin=" + bean.getTaskCoin());
                activity.topNotification.show(bean.getTaskCoin());
            } else {
                String msg = bean == null ? null : bean.getMsg();
                Log.w("AutoJumpTaskActivity", "上报失败: " + msg);
                // A blank server msg falls back to the generic text: {"code":500,"msg":" "} shows
                // the fallback, while {"code":500,"msg":"limit"} shows limit.
                activity.showErrorAndFinish(msg == null || msg.trim().isEmpty()
                        ? "上报阅读结果失败，请稍后再试"
                        : msg);
            }
        } catch (Exception e) {
            // Malformed JSON or a wrongly typed field throws in Gson and ends the page the same
            // way a server error does.
            Log.e("AutoJumpTaskActivity", "解析 report_data_v2 响应失败: " + e.getMessage(), e);
            activity.showErrorAndFinish("上报阅读结果失败，请稍后再试");
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Network or HTTP status failures also end the page, and nothing retries the report.
        Log.e("AutoJumpTaskActivity", "report_data_v2 接口失败: " + t.getMessage());
        activity.showErrorAndFinish("上报阅读结果失败，请稍后再试");
    }
}
