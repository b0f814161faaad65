/*
 * Handles the reply to a reading report from the home fragment and turns it into sticky EventBus
 * strings, after closing the host activity's loading dialog. A reply that parses with code 200
 * posts "read_success" and "get_coin:<taskCoin>", then reloads the red packet config through
 * readRecordController. A non-200 code, a parse failure or a network failure posts "refresh"
 * instead. The raw reply and a re-serialized copy are logged, and a failure to re-serialize does
 * not stop processing.
 */
package app.web;

import android.util.Log;

import app.net.ResponseCallback;
import com.google.gson.Gson;
import com.calsalio.sdk.JiantouHomeFragment;
import com.calsalio.sdk.base.BaseActivity;
import com.calsalio.sdk.bean.ReportDataResponseBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 上报数据响应回调类
 */
public class ReportDataCallback implements ResponseCallback {
    public final JiantouHomeFragment fragment;
    public final HashMap<String, String> params;
    
    public ReportDataCallback(JiantouHomeFragment fragment, HashMap<String, String> params) {
        this.fragment = fragment;
        this.params = params;
    }
    
    @Override
    public void onSuccess(String result) {
        // 关闭loading
        if ((BaseActivity)fragment.getActivity() != null) {
            ((BaseActivity)fragment.getActivity()).dismissLoadingDialog();
        }
        
        Log.d("JiantouHomeFragment", "================== API Response ==================");
        Log.d("JiantouHomeFragment", "Request params: " + new Gson().toJson(params));
        Log.d("JiantouHomeFragment", "Raw response: " + result);
        
        // 尝试格式化JSON输出
        try {
            // Round-tripping through Object only builds a copy for the log; its own catch keeps a
            // failure here from skipping the real parse below.
            Object json = new Gson().fromJson(result, Object.class);
            String formattedJson = new Gson().toJson(json, Object.class);
            Log.d("JiantouHomeFragment", "Formatted response:\n" + formattedJson);
        } catch (Exception e) {
            Log.e("JiantouHomeFragment", "JSON format error: " + e.getMessage());
        }
        
        Log.d("JiantouHomeFragment", "===============================================");
        
        try {
            // Gson returns null for an empty reply, so calling getCode then throws and the catch
            // below posts "refresh".
            ReportDataResponseBean reportDataBean = new Gson().fromJson(result, ReportDataResponseBean.class);
            
            if (reportDataBean.getCode() == 200) {
                Log.d("JiantouHomeFragment", "reportDataBean.getCode() == 200");
                // 阅读上报成功
                int taskCoin = reportDataBean.getTaskCoin();
                
                Log.d("JiantouHomeFragment", "taskCoin: " + taskCoin);
                
                // EventBus keeps one sticky event per event class. After these two String posts,
                // the retained one is the get_coin string, while subscribers that are already
                // registered receive both.
                EventBus.getDefault().postSticky("read_success");
                // For example, a taskCoin of 30 posts "get_coin:30".
                EventBus.getDefault().postSticky("get_coin:" + taskCoin);
                
                // The red packet state is reloaded after the events are posted.
                fragment.readRecordController.loadRedConfig();
            } else {
                Log.d("JiantouHomeFragment", "reportDataBean.getCode() != 200");
                EventBus.getDefault().postSticky("refresh");
            }
        } catch (Exception e) {
            Log.e("JiantouHomeFragment", "解析上报结果失败: " + e.getMessage());
            EventBus.getDefault().postSticky("refresh");
        }
    }
    
    @Override
    public void onFailure(Throwable t) {
        // 关闭loading
        if ((BaseActivity)fragment.getActivity() != null) {
            ((BaseActivity)fragment.getActivity()).dismissLoadingDialog();
        }
        Log.e("JiantouHomeFragment", "阅读上报失败", t);
        EventBus.getDefault().postSticky("refresh");
    }
}
