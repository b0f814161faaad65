/*
 * Runs the reading SDK end to end under Robolectric against SdkServer. Each query's result is read
 * with Answer.await and printed. The ad page is opened through AdManager.launch and built from the
 * recorded start. The auto-jump screen is driven by idling the main looper between sleeps.
 */
package cn.callerio.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.calsalio.sdk.AutoJumpTaskActivity;
import com.calsalio.sdk.HostQueriesTest.Answer;
import com.calsalio.sdk.R;
import com.calsalio.sdk.SdkServer;
import com.calsalio.sdk.TaskOfNews;
import com.calsalio.sdk.ad.AdManager;

/**
 * The README's example of a host of the reading SDK (not part of the test suite): registers a user
 * of the stand-in's demo app, prints what the host's three queries answer, opens the ad reading page
 * for one ad and prints what reaches the listener when the user closes it, then starts the
 * auto-jump task and prints the texts of its first screen.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HostExample {

    @Test
    public void host() throws Exception {
        // The server must be running before the first query is sent.
        SdkServer.start();
        Application app = RuntimeEnvironment.getApplication();
        TaskOfNews taskOfNews = new TaskOfNews();

        Answer registered = new Answer();
        taskOfNews.RegisterApp("calsalio-demo", "demo-secret", "example-user", "example-device", registered);
        System.out.println("RegisterApp: " + registered.await());
        Answer dayTask = new Answer();
        taskOfNews.getDayTaskInfo(dayTask);
        System.out.println("getDayTaskInfo: " + dayTask.await());
        Answer videoTask = new Answer();
        taskOfNews.getVideoTypeTask(videoTask);
        System.out.println("getVideoTypeTask: " + videoTask.await());
        Answer readInfo = new Answer();
        taskOfNews.getUserReadInfo(readInfo);
        System.out.println("getUserReadInfo: " + readInfo.await());

        // The ad reading page for the ad that getVideoTypeTask named; the user closes it at once.
        AdManager.setListener(new AdManager.AdListener() {
            @Override
            public void onJiantouAdReportSuccess(String message) {
                System.out.println("AdListener.onJiantouAdReportSuccess: " + message);
            }

            @Override
            public void onJiantouAdError(int code, String message, String type) {
                System.out.println("AdListener.onJiantouAdError: " + code + " " + message + " " + type);
            }
        });
        // The JSONObject supplies adId, adLink and seconds; getLong, getString and getInt throw
        // JSONException if a key is missing, which ends the run.
        JSONObject ad = videoTask.await();
        AdManager.launch(app, ad.getLong("adId"), ad.getString("adLink"), ad.getInt("seconds"));
        // launch only records the start; start builds the recorded activity through setup so its
        // views exist.
        ActivityController<Activity> page = start(shadowOf(app).getNextStartedActivity());
        page.get().findViewById(R.id.close_button).performClick();
        // The close button leads to a dialog; the latest dialog shown is taken and its btn_close
        // is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        // Takes the page through pause, stop and destroy, as leaving it would.
        page.pause().stop().destroy();

        Activity autoJump = start(new Intent(app, AutoJumpTaskActivity.class)).get();
        // Its first answers come from the server on other threads, through the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("Screen of " + AutoJumpTaskActivity.class.getName() + ":");
        LaunchApp.printTexts(autoJump.getWindow().getDecorView());
    }

    /**
     * The intent must be explicit: without a component, getComponent returns null and this throws
     * NullPointerException.
     */
    private static ActivityController<Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The unchecked cast only widens the controller's type; the real class is the one loaded
        // by name.
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(type, intent).setup();
        return controller;
    }
}
