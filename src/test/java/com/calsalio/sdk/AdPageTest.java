/*
 * Runs the SDK's ad reading page end to end against SdkServer. openAdPage registers a user,
 * fetches the next ad task, calls AdManager.launch, builds the started page from its intent and
 * waits past its 1.5 s WeChat lookup. Each test then walks the close dialog, the page script's
 * answer and a timed absence, and checks the error code or success report that reached the
 * AdResult listener. A browser for https links is installed before each test. The listener, base
 * URL and activities are reset afterwards, because AdManager.setListener is static and
 * AppConfig.baseUrl is a static field that one test rewrites.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import com.calsalio.sdk.ad.AdManager;

import java.time.Duration;

import app.net.AppConfig;
import app.popup.ConfirmAdDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 9: the ad reading page, from AdManager.launch to the listener; then its error codes. The
 * phone has a browser but no WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPageTest {

    /** What the page told the host's listener. */
    static class AdResult implements AdManager.AdListener {
        /**
         * These stay null until the page calls the matching method, so a test tells success from
         * error by which fields are set.
         */
        String success;
        Integer code;
        String message;
        String data;

        @Override
        public void onJiantouAdReportSuccess(String message) {
            success = message;
        }

        @Override
        public void onJiantouAdError(int code, String message, String type) {
            // Only the last error is kept; a later call overwrites the code, message and type.
            this.code = code;
            this.message = message;
            this.data = type;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final AdResult result = new AdResult();
    /**
     * Saved when the test instance is created, before any test changes it, so clear can restore
     * it.
     */
    private final String baseUrl = AppConfig.baseUrl;

    @BeforeClass
    public static void startServer() {
        // Started once for the class; each test registers its own user name against it.
        SdkServer.start();
    }

    @Before
    public void phoneWithABrowserAndNoWeChat() {
        // checkActivities(true) makes startActivity fail when no activity matches, which the
        // no-browser test relies on for code 6.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.BrowserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        // ACTION_VIEW with the default category on the https scheme is what an implicit start of a
        // web link needs to match.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // Set before each test, because without a listener launch opens nothing.
        AdManager.setListener(result);
    }

    @After
    public void clear() {
        SdkServer.destroyActivities();
        AdManager.clearListener();
        AppConfig.baseUrl = baseUrl;
    }

    /**
     * As a host opens the page: the user's next ad task from getVideoTypeTask, launched with its
     * id, link and seconds (adId, when not null, replaces the task's id).
     */
    private ActivityController<JiantouNewEditionOfTheWbeViewUpdate> openAdPage(String user, Long adId) throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", user);
        // A one-element array collects the callback's answer; a failure is stored as text, so the
        // wait still ends and the JSON parse fails loudly.
        String[] task = new String[1];
        new TaskOfNews().getVideoTypeTask(new TaskOfNews.OnTaskInfoReceived() {
            @Override
            public void onSuccess(String response) {
                task[0] = response;
            }

            @Override
            public void onFailure(Throwable t) {
                task[0] = t.toString();
            }
        });
        SdkServer.await(() -> task[0] != null);
        JSONObject json = new JSONObject(task[0]);
        // A non-null adId replaces the task's id, which the refused report test uses to send 999.
        AdManager.launch(app, adId != null ? adId : json.getLong("adId"), json.getString("adLink"), json.getInt("seconds"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(JiantouNewEditionOfTheWbeViewUpdate.class.getName(), started.getComponent().getClassName());
        ActivityController<JiantouNewEditionOfTheWbeViewUpdate> controller =
                SdkServer.buildActivity(JiantouNewEditionOfTheWbeViewUpdate.class, started).setup();
        JiantouNewEditionOfTheWbeViewUpdate page = controller.get();
        // The web view must have loaded the task's link exactly as given.
        assertEquals(json.getString("adLink"), shadowOf(page.webView).getLastLoadedUrl());
        // 1.5 s in, the page asks ad-api.example for the article's WeChat link; without WeChat it
        // stays on the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Waits until the loading dialog has been created and dismissed, that is, until the lookup
        // is over.
        SdkServer.await(() -> page.loadingDialog != null && !page.loadingDialog.isShowing());
        // Without WeChat, the page has not sent the user away and is not waiting for a return.
        assertFalse(page.awaitingReturn);
        return controller;
    }

    private static ConfirmAdDialog tapClose(JiantouNewEditionOfTheWbeViewUpdate page) {
        page.findViewById(R.id.close_button).performClick();
        // The close button's confirm dialog is the latest one shown.
        return (ConfirmAdDialog) ShadowDialog.getLatestDialog();
    }

    /** Close, then "continue" in the dialog; the page's script reports whether it found js_name. */
    private static void continueAd(JiantouNewEditionOfTheWbeViewUpdate page, String pageAnswer) {
        tapClose(page).findViewById(R.id.btn_confirm).performClick();
        // The test answers for the page's script: "1" takes the path that injects the cancel hook,
        // and "0" the path that opens the article.
        shadowOf(page.webView).getLastEvaluatedJavascriptCallback().onReceiveValue(pageAnswer);
    }

    /** The user is away from the page for millis (the page times it with the wall clock). */
    private static void awayFor(ActivityController<JiantouNewEditionOfTheWbeViewUpdate> controller, long millis) throws Exception {
        // Stop and restart stand for the user switching to the browser; the real sleep is needed
        // because the page measures the absence with the wall clock.
        controller.pause().stop();
        Thread.sleep(millis);
        controller.restart().resume();
    }

    @Test
    public void readingTheAdLongEnoughEndsInTheListenersSuccessWithTheReport() throws Exception {
        ActivityController<JiantouNewEditionOfTheWbeViewUpdate> controller = openAdPage("ad-page-reader", null);
        JiantouNewEditionOfTheWbeViewUpdate page = controller.get();
        // The prompt asks for a click on the ad and 3 s of reading.
        assertEquals("点击广告并浏览3秒可领奖", page.rewardText.getText().toString());

        continueAd(page, "0");
        Intent article = shadowOf(page).getNextStartedActivity();
        // The article opens the target URL with no package set, so any app that handles it, here
        // the browser, can take it.
        assertEquals(page.targetUrl, article.getDataString());
        assertNull(article.getPackage());
        // 3100 ms is just over the 3 s required; the too-short test uses 500 ms.
        awayFor(controller, 3100);
        SdkServer.await(() -> page.reportSuccess);
        assertEquals(View.VISIBLE, page.rewardPromptViewCompleted.getVisibility());
        assertEquals(View.VISIBLE, page.bottomPromoBarCompleted.getVisibility());

        // The completed bar finishes the page. The listener is read only after destroy, and by
        // then success is set and no error code is.
        page.bottomPromoBarCompleted.performClick();
        assertTrue(page.isFinishing());
        controller.destroy();
        assertNull(result.code);
        JSONObject report = new JSONObject(result.success);
        assertEquals(200, report.getInt("code"));
        assertEquals(10, report.getInt("taskCoin"));
        // The report carries the server's reply, checked field by field.
        assertEquals(9, report.getInt("needReadNumber"));
    }

    @Test
    public void leavingWithoutReadingGivesCodeMinusOne() throws Exception {
        ActivityController<JiantouNewEditionOfTheWbeViewUpdate> controller = openAdPage("ad-page-leaver", null);
        // btn_close in the dialog leaves without reading, which gives code -1.
        tapClose(controller.get()).findViewById(R.id.btn_close).performClick();
        controller.destroy();
        assertNull(result.success);
        assertEquals(Integer.valueOf(-1), result.code);
        assertEquals("未知错误", result.message);
    }

    @Test
    public void comingBackTooSoonGivesCode3() throws Exception {
        ActivityController<JiantouNewEditionOfTheWbeViewUpdate> controller = openAdPage("ad-page-too-short", null);
        JiantouNewEditionOfTheWbeViewUpdate page = controller.get();
        continueAd(page, "0");
        awayFor(controller, 500);
        // Back after 500 ms, under 3 s, the page shows a toast, does not report, and keeps its
        // main content visible.
        assertEquals("阅读时间不足3秒", ShadowToast.getTextOfLatestToast());
        assertFalse(page.reportSuccess);
        assertEquals(View.VISIBLE, page.mainContent.getVisibility());

        // Only after the close and destroy does the listener hold code 3, with the toast's text as
        // its message.
        tapClose(page).findViewById(R.id.btn_close).performClick();
        controller.destroy();
        assertEquals(Integer.valueOf(3), result.code);
        assertEquals("阅读时间不足3秒", result.message);
    }

    @Test
    public void cancelInsideThePageReachesTheBridgeAndGivesCode3200() throws Exception {
        ActivityController<JiantouNewEditionOfTheWbeViewUpdate> controller = openAdPage("ad-page-cancel", null);
        JiantouNewEditionOfTheWbeViewUpdate page = controller.get();
        continueAd(page, "1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After the answer "1" and 500 ms, the page has run a script that wires the page's cancel
        // button to the AndroidCallback bridge.
        assertTrue(shadowOf(page.webView).getLastEvaluatedJavascript().contains("AndroidCallback.onCancelButtonClicked()"));
        // The page's cancel button calls the bridge on a WebView thread.
        JiantouNewEditionOfTheWbeViewUpdate.JsCallbackBridge bridge =
                (JiantouNewEditionOfTheWbeViewUpdate.JsCallbackBridge) shadowOf(page.webView).getJavascriptInterface("AndroidCallback");
        // The bridge is called on a separate thread, as a WebView would call it, so the page must
        // bring the call back itself; errorCode is polled for that.
        Thread webViewThread = new Thread(bridge::onCancelButtonClicked);
        webViewThread.start();
        webViewThread.join();
        SdkServer.await(() -> page.errorCode == 3200);

        tapClose(page).findViewById(R.id.btn_close).performClick();
        controller.destroy();
        assertEquals(Integer.valueOf(3200), result.code);
        assertEquals("用户在网页弹窗中点击了取消", result.message);
    }

    @Test
    public void aReportTheServerRefusesGivesCode2WithItsReply() throws Exception {
        // 999 replaces the task's id with one the server rejects with 400, so the report is
        // refused.
        ActivityController<JiantouNewEditionOfTheWbeViewUpdate> controller = openAdPage("ad-page-unknown-ad", 999L);
        JiantouNewEditionOfTheWbeViewUpdate page = controller.get();
        continueAd(page, "0");
        awayFor(controller, 3100);
        SdkServer.await(() -> page.errorCode == 2);

        tapClose(page).findViewById(R.id.btn_close).performClick();
        controller.destroy();
        assertEquals(Integer.valueOf(2), result.code);
        assertEquals("服务器返回错误码: 400, 信息: 文章不存在", result.message);
        // data holds the server's whole reply as JSON.
        assertEquals(400, new JSONObject(result.data).getInt("code"));
    }

    @Test
    public void aReportThatCannotReachTheServerGivesCode1() throws Exception {
        ActivityController<JiantouNewEditionOfTheWbeViewUpdate> controller = openAdPage("ad-page-offline", null);
        JiantouNewEditionOfTheWbeViewUpdate page = controller.get();
        continueAd(page, "0");
        // Changed after the page opened, so the task fetch works but the report goes to an address
        // that cannot be reached.
        AppConfig.baseUrl = "https://127.0.0.1:9/";
        awayFor(controller, 3100);
        SdkServer.await(() -> page.errorCode == 1);

        tapClose(page).findViewById(R.id.btn_close).performClick();
        controller.destroy();
        assertEquals(Integer.valueOf(1), result.code);
        assertTrue(result.message, result.message.startsWith("网络请求失败: "));
        assertNull(result.data);
    }

    @Test
    public void noAppToOpenTheAdGivesCode6AtOnce() throws Exception {
        ActivityController<JiantouNewEditionOfTheWbeViewUpdate> controller = openAdPage("ad-page-no-browser", null);
        // The browser is removed only after the page is open, so the article start fails with
        // checkActivities on.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("org.example.browser", "org.example.browser.BrowserActivity"));

        continueAd(controller.get(), "0");

        // Code 6 is there without any absence, close or destroy.
        assertEquals(Integer.valueOf(6), result.code);
        assertTrue(result.message, result.message.startsWith("打开微信失败: "));
    }

    @Test
    public void withoutAListenerLaunchOpensNothing() {
        AdManager.clearListener();
        AdManager.launch(app, 1002, "https://mp.weixin.qq.com/s/calsalio-article-2", 3);
        // With no listener set, launch starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
