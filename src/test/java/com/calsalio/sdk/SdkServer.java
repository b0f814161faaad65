/*
 * Shared steps for the SDK's tests, which call them in this order: start() brings up the local
 * server, register() makes a new user on it and blocks until the server answers, and
 * reportRead/reportReads post reads through TaskOfNews's shared OkHttp client, so a test registers
 * before it reports. buildActivity records every controller in one static list, and
 * destroyActivities drains that list after each test. Waiting is handed to
 * ContentCommonActivityTest, so these blocking steps drive the main looper instead of sleeping.
 */
package com.calsalio.sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.net.HttpUtil;
import cn.callerio.news.StubServer;

/**
 * Starts the stand-in of the SDK's server (stubs/calsalio-server/server.py) once per test JVM,
 * unless something already answers on its port, and stops it when the JVM exits; and the steps
 * tests take against it (waiting for its answers, registering a user, reporting reads).
 */
public final class SdkServer {

    /**
     * Given to StubServer.start as the port to probe and serve on.
     */
    private static final int PORT = 443;

    /** The activities a test started, destroyed after it so their fragments leave the EventBus. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private SdkServer() {
    }

    public static void start() {
        StubServer.start("stubs/calsalio-server/server.py", PORT, "calsalio.server.log");
    }

    /**
     * Runs the main looper, where the SDK's network callbacks arrive, until condition holds; fails
     * after 15 s (a busy machine may take that long).
     */
    public static void await(BooleanSupplier condition) {
        // Delegates so these tests share one waiting loop and one timeout with the article detail
        // tests.
        cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.await(condition);
    }

    /**
     * Registers a new user of the app as the host does (TaskOfNews.RegisterApp) and waits for the
     * answer. The name gets a unique suffix, so each test starts from a fresh state on the server.
     */
    public static String register(String appId, String appSecret, String name) {
        // The suffix differs on each call, e.g. "task-tab-reader-123456789", so reads reported in
        // an earlier test never count for a later one.
        String user = name + "-" + System.nanoTime();
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals but must still set the flag.
        boolean[] answered = new boolean[1];
        new TaskOfNews().RegisterApp(appId, appSecret, user, "device-" + user, new TaskOfNews.OnTaskInfoReceived() {
            @Override
            public void onSuccess(String response) {
                answered[0] = true;
            }

            @Override
            public void onFailure(Throwable t) {
                // Fails the test at once rather than leaving answered unset until await times out.
                throw new AssertionError("Registration failed", t);
            }
        });
        // Returns only after onSuccess has run; the callback runs only while the main looper is
        // being driven.
        await(() -> answered[0]);
        return user;
    }

    /** Reports a read of the article for the registered user, as the home page does after a read. */
    public static String reportRead(long articleId) throws IOException {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(articleId));
        params.put("isBadLink", "false");
        // Seconds since the epoch: for example, 1700000000123 ms gives 1700000000.
        params.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000L));
        // Posts the params to the report path over the client that the registration used, and
        // returns the reply as a string.
        return HttpUtil.request(TaskOfNews.okHttpClient, "api/web/third-app/third-app-report-data-v3", "post", params);
    }

    /** Reports count reads of article 1001 for the registered user; each must be accepted. */
    public static void reportReads(int count) throws IOException {
        for (int i = 0; i < count; i++) {
            String reply = reportRead(1001);
            // A plain substring check on the JSON reply. The first reply without "code":200 fails
            // the test, so no later reads are sent.
            if (!reply.contains("\"code\":200")) {
                throw new AssertionError(reply);
            }
        }
    }

    /** Robolectric.buildActivity, remembered for {@link #destroyActivities()}. */
    public static <T extends Activity> ActivityController<T> buildActivity(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        STARTED.add(controller);
        return controller;
    }

    public static <T extends Activity> ActivityController<T> buildActivity(Class<T> type) {
        // With a null intent, Robolectric builds the activity's default launch intent.
        return buildActivity(type, null);
    }

    /** Destroys what the test started, so no stale subscriber answers the next test's events. */
    public static void destroyActivities() {
        for (ActivityController<?> controller : STARTED) {
            // Skips controllers that the test already destroyed, since pausing a destroyed
            // activity is not a valid lifecycle step.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Cleared so the next test starts with an empty list and no controller is destroyed twice.
        STARTED.clear();
    }
}
