/*
 * Dialog button handler that only dismisses the dialog it belongs to; the fragment passed to the
 * constructor is not stored.
 */
package app.web;

import android.content.DialogInterface;

import com.calsalio.sdk.JiantouHomeFragment;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(JiantouHomeFragment fragment) {
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
