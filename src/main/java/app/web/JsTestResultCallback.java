/*
 * Receives the string result of a JavaScript evaluation in the updated web view screen and only
 * logs it under that screen's log tag.
 */
package app.web;

import android.util.Log;
import android.webkit.ValueCallback;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

public class JsTestResultCallback implements ValueCallback<String> {
    public final JiantouNewEditionOfTheWbeViewUpdate updater;

    public JsTestResultCallback(JiantouNewEditionOfTheWbeViewUpdate updater) {
        this.updater = updater;
    }

    @Override
    public void onReceiveValue(String value) {
        Log.d(updater.logTag, "直接调用测试结果: " + value);
    }
}
