/*
 * Closes the web view screen by calling finish on it when the confirm-ad dialog reports that it
 * was closed.
 */
package app.web;

import app.popup.ConfirmAdDialog;
import com.calsalio.sdk.JiantouNewEditionOfTheWbeView;

public class FinishActivityListener implements ConfirmAdDialog.CloseListener {
    public final JiantouNewEditionOfTheWbeView webView;
    
    public FinishActivityListener(JiantouNewEditionOfTheWbeView webView) {
        this.webView = webView;
    }
    
    @Override
    public void onClose() {
        webView.finish();
    }
}
