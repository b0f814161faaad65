/*
 * Drives the article screen's loading UI from page progress. The progress bar follows each update
 * and stays visible until progress reaches 100. At 100 the bar is hidden, the close button becomes
 * clickable, and a style rule that hides body overflow is injected into the page. The alert and
 * confirm overrides only defer to the default WebChromeClient behaviour.
 */
package app.web;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.calsalio.sdk.JiantouMyWebViewActivity;

public class MyWebChromeClient extends WebChromeClient {
    public final JiantouMyWebViewActivity activity;

    public MyWebChromeClient(JiantouMyWebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        activity.progressBar.setProgress(newProgress);

        // Only exactly 100 counts as finished; any other value, including one reported after a
        // reload starts, makes the bar visible again.
        if (newProgress == 100) {
            activity.closeButton.setClickable(true);
            activity.progressBar.setVisibility(View.GONE);
            String css = "body { overflow: hidden; }";
            String js = "var style = document.createElement('style'); " + "style.innerHTML = '" + css + "'; " + "document.head.appendChild(style);";
            activity.webView.evaluateJavascript(js, null);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }
}
