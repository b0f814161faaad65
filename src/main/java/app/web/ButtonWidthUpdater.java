/*
 * A one-shot width setter for the auto-jump progress fill. A new instance is built for each
 * progress value and runs on the fill's message queue.
 */
package app.web;

import android.view.View;
import android.view.ViewGroup;

import com.calsalio.sdk.AutoJumpTaskActivity;

/**
 * Sets the progress fill to the given share (0 to 1) of its parent's width; posted to the fill so
 * it runs on the UI thread after layout.
 */
public class ButtonWidthUpdater implements Runnable {
    public final AutoJumpTaskActivity activity;
    public final float progress;

    public ButtonWidthUpdater(AutoJumpTaskActivity activity, float progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        View fill = activity.progressFill;
        View parent = (View) fill.getParent();
        ViewGroup.LayoutParams params = fill.getLayoutParams();
        // The cast truncates: progress 0.333 on a 600 px parent gives 199 px. progress is not
        // clamped, so values above 1 make the fill wider than its parent.
        params.width = (int) (parent.getWidth() * progress);
        fill.setLayoutParams(params);
    }
}
