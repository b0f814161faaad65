package com.calsalio.sdk;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.net.HttpUtil;

/**
 * Starts the stand-in of the SDK's server (stubs/calsalio-server/server.py) once per test JVM,
 * unless something already answers on its port, and stops it when the JVM exits; and the steps
 * tests take against it (waiting for its answers, registering a user, reporting reads).
 */
public final class SdkServer {

    private static final int PORT = 443;

    /** The activities a test started, destroyed after it so their fragments leave the EventBus. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private SdkServer() {
    }

    /** Returns once the server answers; fails after ten seconds. */
    public static synchronized void start() {
        if (answers()) {
            return;
        }
        try {
            ProcessBuilder builder = new ProcessBuilder("python3", "stubs/calsalio-server/server.py", String.valueOf(PORT))
                    .redirectErrorStream(true);
            String log = System.getProperty("calsalio.server.log");
            builder.redirectOutput(log != null ? ProcessBuilder.Redirect.appendTo(new File(log))
                    : ProcessBuilder.Redirect.DISCARD);
            Process process = builder.start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            for (int i = 0; i < 100 && process.isAlive(); i++) {
                if (answers()) {
                    return;
                }
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Could not start stubs/calsalio-server/server.py", e);
        }
        throw new IllegalStateException("stubs/calsalio-server/server.py does not answer on port " + PORT);
    }

    /**
     * Runs the main looper, where the SDK's network callbacks arrive, until condition holds; fails
     * after five seconds.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("Condition not met within 5 s");
    }

    /**
     * Registers a new user of the app as the host does (TaskOfNews.RegisterApp) and waits for the
     * answer. The name gets a unique suffix, so each test starts from a fresh state on the server.
     */
    public static String register(String appId, String appSecret, String name) {
        String user = name + "-" + System.nanoTime();
        boolean[] answered = new boolean[1];
        new TaskOfNews().RegisterApp(appId, appSecret, user, "device-" + user, new TaskOfNews.OnTaskInfoReceived() {
            @Override
            public void onSuccess(String response) {
                answered[0] = true;
            }

            @Override
            public void onFailure(Throwable t) {
                throw new AssertionError("Registration failed", t);
            }
        });
        await(() -> answered[0]);
        return user;
    }

    /** Reports a read of the article for the registered user, as the home page does after a read. */
    public static String reportRead(long articleId) throws IOException {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(articleId));
        params.put("isBadLink", "false");
        params.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000L));
        return HttpUtil.request(TaskOfNews.okHttpClient, "api/web/third-app/third-app-report-data-v3", "post", params);
    }

    /** Reports count reads of article 1001 for the registered user; each must be accepted. */
    public static void reportReads(int count) throws IOException {
        for (int i = 0; i < count; i++) {
            String reply = reportRead(1001);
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
        return buildActivity(type, null);
    }

    /** Destroys what the test started, so no stale subscriber answers the next test's events. */
    public static void destroyActivities() {
        for (ActivityController<?> controller : STARTED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        STARTED.clear();
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", PORT), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
