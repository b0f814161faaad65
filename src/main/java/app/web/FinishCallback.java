/*
 * Close hook for the ad confirm dialog: closing it ends the updater activity instead of leaving
 * the user on the page.
 */
package app.web;

import app.popup.ConfirmAdDialog;
import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

/**
 * Closing the ad dialog finishes the updater outright, like FinishActivityListener.
 */
public class FinishCallback implements ConfirmAdDialog.CloseListener {
    public final JiantouNewEditionOfTheWbeViewUpdate updater;

    public FinishCallback(JiantouNewEditionOfTheWbeViewUpdate updater) {
        this.updater = updater;
    }

    @Override
    public void onClose() {
        updater.finish();
    }
}
