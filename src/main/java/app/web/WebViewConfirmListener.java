/*
 * When the confirm-ad dialog is confirmed, runs the same handleDismissClick on the web view screen
 * that the screen's click listeners use.
 */
package app.web;

import app.popup.ConfirmAdDialog;
import com.calsalio.sdk.JiantouNewEditionOfTheWbeView;

public class WebViewConfirmListener implements ConfirmAdDialog.ConfirmListener {
    public final JiantouNewEditionOfTheWbeView webView;
    
    public WebViewConfirmListener(JiantouNewEditionOfTheWbeView webView) {
        this.webView = webView;
    }
    
    @Override
    public void onConfirm() {
        JiantouNewEditionOfTheWbeView.handleDismissClick(webView);
    }
}
