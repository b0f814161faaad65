/*
 * Dismissal hook for the coin notification; it chains one read round into the next on the
 * auto-jump page.
 */
package app.web;

import app.popup.TopNotification;
import com.calsalio.sdk.AutoJumpTaskActivity;

/**
 * When the coin notification of a counted read is gone, the next round starts as in onCreate:
 * fetch the next article and run the progress animation; the jump waits for both.
 */
public class ReadCompleteCallback implements TopNotification.DismissListener {
    public final AutoJumpTaskActivity activity;

    public ReadCompleteCallback(AutoJumpTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // The notification may be dismissed by onDestroy; a finished page starts nothing.
        if (!activity.active || activity.isFinishing()) {
            return;
        }
        activity.fetchArticleInfo();
        activity.startProgressAnimation();
    }
}
