/*
 * Checks, under Robolectric against the test server, the check-in dialog that HomeActivity puts up
 * when it resumes. setUp logs in, clears UserTaps and DialogManager's static queue, and stores an
 * open time a day back so home treats this as a later day. The test waits for the dialog, signs,
 * waits for the signed state, closes the dialog and finds the next dialog queued. It then pauses
 * and resumes home and expects no second check-in. shown is package-private so that
 * TaskCenterNewFragmentTest can reuse it.
 */
package cn.callerio.news.ui.newtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.callerio.news.Fields;
import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.UserTaps;
import cn.callerio.news.basic.base.DialogManager;
import cn.callerio.news.ui.home.mob.SimpleRoi10EnterDialog;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.newtask.dialog.CheckInDialog;

/**
 * The daily check-in as the home screen offers it on resume, from the day after the first start:
 * at most once a day, it signs today, shows the cash it paid, and leads to the browse-earn entry.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest {

    @Before
    public void setUp() {
        LoggedInUser.logIn();
        UserTaps.forget();
        // Dialogs of earlier tests' activities would hold the queue.
        queue().clear();
        // Exactly 24 hours (86,400,000 ms) before now.
        long yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L;
        // commit writes synchronously, so the value is stored before the test builds HomeActivity
        // and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_key", Context.MODE_PRIVATE)
                .edit().putLong("open_time", yesterday).commit();
    }

    @After
    public void tearDown() {
        UserTaps.forget();
    }

    /** DialogManager's queue (static): the dialogs shown or waiting their turn. */
    private static List<?> queue() {
        // The field is static, so the target passed to Fields.read is null. The element type is
        // not known here, hence List<?>.
        return (List<?>) Fields.read(DialogManager.class, "dialogQueue", null);
    }

    /** The queued dialog of the type, shown or waiting, if any. */
    private static Dialog queued(Class<?> type) {
        // Returns the first match in queue order, whether it is on screen or only waiting. Returns
        // null when none matches.
        for (Object dialog : queue()) {
            if (type.isInstance(dialog)) return (Dialog) dialog;
        }
        return null;
    }

    /**
     * Robolectric's list can still hold dialogs that were dismissed later, so isShowing limits the
     * result to one that is on screen now.
     */
    static Dialog shown(Class<?> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) return dialog;
        }
        return null;
    }

    /**
     * Fails with a ClassCastException if the id names something other than a TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void checksInOnceADayAndLeadsToBrowseEarn() {
        // setup runs create, start and resume, so home's resume-time check-in starts here.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        StubServer.await(() -> shown(CheckInDialog.class) != null);
        Dialog dialog = shown(CheckInDialog.class);
        assertEquals("今日领取", text(dialog, R.id.dialog_check_day1_title));
        assertEquals("0.30", text(dialog, R.id.dialog_check_day1_num));
        assertEquals("立即领今日打款", text(dialog, R.id.dialog_check_button));
        assertTrue(dialog.findViewById(R.id.dialog_check_button).isShown());

        UserTaps.tap(dialog.findViewById(R.id.dialog_check_button));
        // The day-1 mark shows only once the sign-in reply is handled. The text checks after it
        // would race without this wait.
        StubServer.await(() -> dialog.findViewById(R.id.dialog_check_day1_got).getVisibility() == View.VISIBLE);
        assertEquals("明天继续领钱", text(dialog, R.id.dialog_check_button));
        // Only the start is fixed; the notification text goes on after the amount.
        assertTrue(text(dialog, R.id.notification_text).startsWith("0.30元现金收款成功"));

        // Closed, it leads to the browse-earn entry (queued after the dialogs before it).
        UserTaps.tap(dialog.findViewById(R.id.dialog_check_close));
        StubServer.await(() -> queued(SimpleRoi10EnterDialog.class) != null);
        // Dismissed here so it does not stay open through the pause and resume below.
        queued(SimpleRoi10EnterDialog.class).dismiss();

        // Back on the home screen the same day: no second check-in.
        home.pause().resume();
        // The condition already holds, so this returns after one pass of whatever StubServer.await
        // runs before it tests a condition.
        StubServer.await(() -> true);
        // null means no CheckInDialog is either shown or waiting in the queue.
        assertEquals(null, queued(CheckInDialog.class));
    }
}
