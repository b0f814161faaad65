/*
 * Runs a script in the updater's WebView that clicks the js_name element and reports whether that
 * element was found.
 */
package app.web;

import app.popup.ConfirmAdDialog;
import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

/**
 * Confirm in the ad dialog continues the ad: clicks the page's js_name element, and
 * OpenWeChatCallback acts on the reply (0 when the element is missing).
 */
public class JsNameClickCallback implements ConfirmAdDialog.ConfirmListener {
    public final JiantouNewEditionOfTheWbeViewUpdate updater;

    public JsNameClickCallback(JiantouNewEditionOfTheWbeViewUpdate updater) {
        this.updater = updater;
    }

    @Override
    public void onConfirm() {
        String js = "(function() { " +
                "  var el = document.getElementById('js_name'); " +
                "  if (el) { el.click(); return 1; } " +
                "  return 0; " +
                "})();";
        // evaluateJavascript hands over the script's result as JSON text, so OpenWeChatCallback
        // receives "1" or "0". webView is used without a check, so it must still exist when the
        // dialog confirms.
        updater.webView.evaluateJavascript(js, new OpenWeChatCallback(updater));
    }
}
