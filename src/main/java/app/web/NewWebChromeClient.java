/*
 * Ties the reward screen's controls to page load progress. While the page loads, the reward text
 * and the bottom promo bar are disabled. When progress reaches 100 they are enabled and a style
 * rule that hides body overflow is injected. Each control is null-checked, so a screen built
 * without one of them still loads.
 */
package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeView;

public class NewWebChromeClient extends WebChromeClient {
    public final JiantouNewEditionOfTheWbeView webView;

    public NewWebChromeClient(JiantouNewEditionOfTheWbeView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        if (newProgress == 100) {
            String css = "body { overflow: hidden; }";
            String js = "var style = document.createElement('style'); " + "style.innerHTML = '" + css + "'; " + "document.head.appendChild(style);";
            // webView.webView is the screen's inner WebView; the script runs there with no result
            // callback.
            webView.webView.evaluateJavascript(js, null);

            if ((webView.rewardText != null)) {
                webView.rewardText.setEnabled(true);
            }
            if (( webView.bottomPromoBar != null)) {
                webView.bottomPromoBar.setEnabled(true);
            }
        } else {
            if ((webView.rewardText != null)) {
                webView.rewardText.setEnabled(false);
            }
            if (( webView.bottomPromoBar != null)) {
                webView.bottomPromoBar.setEnabled(false);
            }
        }
    }
}
