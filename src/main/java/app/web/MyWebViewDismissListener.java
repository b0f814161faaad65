/*
 * Dialog button handler that only dismisses its dialog; the activity passed to the constructor is
 * not stored.
 */
package app.web;

import android.content.DialogInterface;

import com.calsalio.sdk.JiantouMyWebViewActivity;

public class MyWebViewDismissListener implements DialogInterface.OnClickListener {
    public MyWebViewDismissListener(JiantouMyWebViewActivity activity) {
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
