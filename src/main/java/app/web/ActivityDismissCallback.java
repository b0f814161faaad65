/*
 * Clears the activity's dialog field when the top notification is dismissed, then runs the finish
 * action if one was given; a null action only skips that step.
 */
package app.web;

import app.popup.TopNotification;
import com.calsalio.sdk.CalsaLioMainActivity;

public class ActivityDismissCallback implements TopNotification.DismissListener {
    public final CalsaLioMainActivity activity;
    public final Runnable finishAction;
    
    public ActivityDismissCallback(CalsaLioMainActivity activity, Runnable finishAction) {
        this.activity = activity;
        this.finishAction = finishAction;
    }
    
    @Override
    public void onDismissed() {
        activity.dialog = null;
        if (finishAction != null) {
            finishAction.run();
        }
    }
}
