/*
 * Forwards a click on its view to the static handleDismissClick of the article screen, passing the
 * activity it was built with.
 */
package app.web;

import android.view.View;

import com.calsalio.sdk.JiantouMyWebViewActivity;

public class MyWebViewClickListener implements View.OnClickListener {
    public final JiantouMyWebViewActivity activity;
    
    public MyWebViewClickListener(JiantouMyWebViewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        JiantouMyWebViewActivity.handleDismissClick(activity);
    }
}
