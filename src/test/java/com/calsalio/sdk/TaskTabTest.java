/*
 * Drives the main activity's task tab against the SDK server. Each test registers a new user,
 * reports 3 or 10 reads, opens the tab and checks the three round rows. openTaskTab waits until
 * round 1's title ends with the target of 10, which shows that the task data has arrived. clock
 * joins the three countdown fields into "hh:mm:ss" so that readings can be compared as strings.
 * Activities are built through SdkServer so that the @After hook can destroy them.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 6: the task tab's three reading rounds; then the rules of the waits between rounds. */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest {

    /**
     * Runs before any test registers, because register blocks until the server answers.
     */
    @BeforeClass
    public static void startServer() {
        SdkServer.start();
    }

    private static JiantouTaskFragment openTaskTab(CalsaLioMainActivity activity) {
        // The click switches to the task fragment, which asks for its task data; the fields read
        // below are filled only after that answer.
        activity.findViewById(R.id.ll_task).performClick();
        JiantouTaskFragment task = activity.taskFragment;
        // The null check is needed because on the first polls the title view may not exist yet.
        SdkServer.await(() -> task.round1Title != null && task.round1Title.getText().toString().endsWith("10篇"));
        return task;
    }

    private static String clock(TextView hours, TextView minutes, TextView seconds) {
        // The fields are two-digit, e.g. "00:29:58", so string order matches time order, which the
        // countdown test relies on.
        return hours.getText() + ":" + minutes.getText() + ":" + seconds.getText();
    }

    @After
    public void destroyActivities() {
        SdkServer.destroyActivities();
    }

    @Test
    public void roundsShowTheReadsAndGoOpensTheHomeTab() throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", "task-tab-reader");
        // Three reads, so round 1 shows 3 of 10 and is not done, which keeps round 2 locked.
        SdkServer.reportReads(3);
        CalsaLioMainActivity activity = SdkServer.buildActivity(CalsaLioMainActivity.class).setup().get();

        JiantouTaskFragment task = openTaskTab(activity);

        assertEquals("任务1：阅读10篇", task.round1Title.getText().toString());
        assertEquals("3", task.countFirst.getText().toString());
        assertEquals("/10", task.maxFirst.getText().toString());
        assertEquals(3, task.progressFirst.getProgress());
        assertEquals(10, task.progressFirst.getMax());
        assertEquals("0", task.countSecond.getText().toString());
        assertTrue(task.goFirst.isClickable());
        assertFalse(task.goSecond.isClickable());
        assertEquals(View.GONE, task.timeIntervalSecond.getVisibility());

        // Go on an unfinished round switches to the home tab; idling the looper lets the fragment
        // transaction commit before the checks.
        task.goFirst.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.homeFragment.isVisible());
        assertTrue(task.isHidden());
        assertTrue(activity.homeText.isSelected());
    }

    @Test
    public void aFinishedRoundShowsTheWaitForTheNextOneCountingDown() throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", "task-tab-round-done");
        // Ten reads fill round 1 (10/10), which starts the wait before round 2.
        SdkServer.reportReads(10);
        CalsaLioMainActivity activity = SdkServer.buildActivity(CalsaLioMainActivity.class).setup().get();

        JiantouTaskFragment task = openTaskTab(activity);

        assertEquals("10", task.countFirst.getText().toString());
        assertFalse(task.goFirst.isClickable());
        // Round 2 waits out the server's 30 minute pause in place of its go button.
        assertEquals(View.VISIBLE, task.timeIntervalSecond.getVisibility());
        assertEquals(View.GONE, task.goSecond.getVisibility());
        assertEquals(View.GONE, task.timeIntervalThird.getVisibility());
        assertEquals(View.VISIBLE, task.goThird.getVisibility());
        assertFalse(task.goThird.isClickable());
        // The regex accepts 00:29:00 through 00:30:00, so the first reading is within a minute of
        // the full wait.
        SdkServer.await(() -> clock(task.hoursSecond, task.minutesSecond, task.secondsSecond).matches("00:(29:[0-5]\\d|30:00)"));
        String first = clock(task.hoursSecond, task.minutesSecond, task.secondsSecond);
        // Waits for the next tick; the compareTo check then shows the clock went down, e.g.
        // "00:29:58" after "00:29:59".
        SdkServer.await(() -> !clock(task.hoursSecond, task.minutesSecond, task.secondsSecond).equals(first));
        assertTrue(clock(task.hoursSecond, task.minutesSecond, task.secondsSecond).compareTo(first) < 0);
    }

    @Test
    public void hidingTheTaskTabStopsTheCountdownAndShowingItAgainRestartsIt() throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", "task-tab-hidden");
        SdkServer.reportReads(10);
        CalsaLioMainActivity activity = SdkServer.buildActivity(CalsaLioMainActivity.class).setup().get();
        JiantouTaskFragment task = openTaskTab(activity);
        // Waits until the fields hold running values (two-digit seconds, minutes above zero), so
        // an unfilled clock is not taken for a stopped one.
        SdkServer.await(() -> task.secondsSecond.getText().toString().matches("\\d\\d") && !"00".equals(task.minutesSecond.getText().toString()));

        // Switching to home hides the task fragment; the checks below show that its clock then
        // holds still.
        activity.findViewById(R.id.ll_home).performClick();
        // A tick the timer had begun before it was cancelled may still arrive.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        String stopped = clock(task.hoursSecond, task.minutesSecond, task.secondsSecond);
        // 1.5 s is more than one tick, so a timer that was still running would change the seconds
        // field.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertEquals(stopped, clock(task.hoursSecond, task.minutesSecond, task.secondsSecond));

        activity.findViewById(R.id.ll_task).performClick();
        // Showing the tab again must make the clock move away from the stopped reading.
        SdkServer.await(() -> !clock(task.hoursSecond, task.minutesSecond, task.secondsSecond).equals(stopped));
        assertNotEquals(stopped, clock(task.hoursSecond, task.minutesSecond, task.secondsSecond));
    }
}
