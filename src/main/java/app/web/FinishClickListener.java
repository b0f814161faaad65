/*
 * Attached to the completed promo bar, which ApiResponseCallback2 reveals after a 200 reply; a tap
 * calls finish with no further request.
 */
package app.web;

import android.view.View;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

/**
 * Click on the completed promo bar: the reward is in, so the updater just closes.
 */
public class FinishClickListener implements View.OnClickListener {
    public final JiantouNewEditionOfTheWbeViewUpdate updater;

    public FinishClickListener(JiantouNewEditionOfTheWbeViewUpdate updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(View v) {
        updater.finish();
    }
}
