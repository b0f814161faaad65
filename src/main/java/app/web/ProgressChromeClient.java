/*
 * Watches page load progress in the updater's WebView and gates the reward controls on it.
 */
package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

/**
 * Chrome client for the updater, as NewWebChromeClient: locks scrolling on load and enables the
 * reward text and promo bar only when loading is complete.
 */
public class ProgressChromeClient extends WebChromeClient {
    public final JiantouNewEditionOfTheWbeViewUpdate updater;

    public ProgressChromeClient(JiantouNewEditionOfTheWbeViewUpdate updater) {
        super();
        this.updater = updater;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // Only exactly 100 counts as loaded; every lower report, including a reload that starts
        // after 100, disables the two controls again.
        if (newProgress == 100) {
            String css = "body { overflow: hidden; }";
            // The CSS is spliced inside single quotes, so a quote added to it would break the
            // script. Each report of 100 appends another identical style element.
            String js = "var style = document.createElement('style'); " + "style.innerHTML = '" + css + "'; " + "document.head.appendChild(style);";
            view.evaluateJavascript(js, null);

            // Both views may still be unbound when progress starts, hence the null checks.
            if (updater.rewardText != null) {
                updater.rewardText.setEnabled(true);
            }
            if (updater.bottomPromoBar != null) {
                updater.bottomPromoBar.setEnabled(true);
            }
        } else {
            if (updater.rewardText != null) {
                updater.rewardText.setEnabled(false);
            }
            if (updater.bottomPromoBar != null) {
                updater.bottomPromoBar.setEnabled(false);
            }
        }
    }
}
