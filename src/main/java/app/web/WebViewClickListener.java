/*
 * Routes a click on its view to the web view screen's static handleDismissClick, using the screen
 * given at construction.
 */
package app.web;

import android.view.View;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeView;

public class WebViewClickListener implements View.OnClickListener {
    public final JiantouNewEditionOfTheWbeView webView;

    public WebViewClickListener(JiantouNewEditionOfTheWbeView webView) {
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        JiantouNewEditionOfTheWbeView.handleDismissClick(webView);
    }
}
