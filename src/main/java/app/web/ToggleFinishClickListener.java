/*
 * Pause tap handler for the auto-jump page.
 */
package app.web;

import android.view.View;

import com.calsalio.sdk.AutoJumpTaskActivity;

/**
 * Pause button: switches the task to paused, stops the progress animation and leaves the page,
 * the same way as the back key.
 */
public class ToggleFinishClickListener implements View.OnClickListener {
    public final AutoJumpTaskActivity activity;

    public ToggleFinishClickListener(AutoJumpTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before finish, so code that runs as the activity closes already sees the paused
        // state.
        activity.paused = true;
        activity.stopProgressAnimation();
        activity.finish();
    }
}
