/*
 * Passes a click on its view to the static handleDismissClick of the web view screen it was
 * constructed with.
 */
package app.web;

import android.view.View;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeView;

public class ViewClickListener implements View.OnClickListener {
    public final JiantouNewEditionOfTheWbeView webView;

    public ViewClickListener(JiantouNewEditionOfTheWbeView webView) {
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        JiantouNewEditionOfTheWbeView.handleDismissClick(webView);
    }
}
