/*
 * Reads the string result of a page script in the article screen and enables back navigation when
 * the result contains a 0; otherwise back stays as it was. It then logs a fixed message.
 */
package app.web;

import android.util.Log;
import android.webkit.ValueCallback;

import com.calsalio.sdk.JiantouMyWebViewActivity;

public class WebViewCheckCallback implements ValueCallback<String> {
    public final JiantouMyWebViewActivity activity;

    public WebViewCheckCallback(JiantouMyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        if (value.contains("0")) {
            activity.setBackEnabled(true);
        }
        Log.i("tag", "aa");
    }
}
