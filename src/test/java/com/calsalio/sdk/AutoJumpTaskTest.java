/*
 * Drives AutoJumpTaskActivity under Robolectric with SdkServer answering its requests: each test
 * registers a user, builds the page, then alternates between advancing the main looper until the
 * page starts an article intent and spending time away from the page. The page times a read with
 * the wall clock while its timers run on the main looper, so the helpers both sleep the real
 * thread and idle the looper by the same amount. The first test reads ten articles, then asks
 * TaskOfNews for the read count; the second shows a short read is rejected and the same link
 * reopens.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the auto-jump reading task, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AutoJumpTaskTest {

    @BeforeClass
    public static void startServer() {
        SdkServer.start();
    }

    /** Lets the page's clock run in 100 ms steps, and its network replies arrive, until condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 100 ms give the 20 s of page time named in the error; the condition is
        // checked only after a step, so even one already true costs one step.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep lets work on other threads move on between checks, since idling the
            // looper alone does not.
            Thread.sleep(20);
        }
        throw new AssertionError("Condition not met within 20 s of page time");
    }

    /** Waits for the page to open its next article and returns the intent it started. */
    private static Intent nextArticle(AutoJumpTaskActivity page) throws InterruptedException {
        Intent[] opened = new Intent[1];
        // The lambda keeps the intent as a side effect because getNextStartedActivity takes it off
        // the queue, and a second call would not see it again.
        runUntil(() -> (opened[0] = shadowOf(page).getNextStartedActivity()) != null);
        return opened[0];
    }

    /**
     * The user spends millis in the article, then comes back to the page (which times the read
     * with the wall clock).
     */
    private static void readFor(ActivityController<AutoJumpTaskActivity> controller, long millis) throws InterruptedException {
        // Pause and stop, then restart and resume, is the lifecycle path the page goes through
        // when the user switches to another app and back.
        controller.pause().stop();
        // Both clocks advance by millis: the sleep moves the wall clock the read is timed with,
        // the idle moves the looper clock for scheduled work.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        controller.restart().resume();
    }

    @After
    public void destroyActivities() {
        SdkServer.destroyActivities();
    }

    @Test
    public void readsTenArticlesReportingEachThenCloses() throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", "auto-jump-reader");
        ActivityController<AutoJumpTaskActivity> controller = SdkServer.buildActivity(AutoJumpTaskActivity.class).setup();
        AutoJumpTaskActivity page = controller.get();

        // read counts from 1, so before each read the page has finished read - 1 articles, which
        // the readCount check asserts.
        for (int read = 1; read <= 10; read++) {
            Intent article = nextArticle(page);
            // WeChat is not installed, so the article goes to whichever app views the link.
            assertEquals(Intent.ACTION_VIEW, article.getAction());
            assertNull(article.getPackage());
            assertTrue(article.getDataString().startsWith("https://mp.weixin.qq.com/s/"));
            assertEquals(3000, page.requiredReadMillis);
            assertEquals(read - 1, page.readCount);

            // 3100 ms clears the 3000 ms requirement asserted above by 100 ms.
            readFor(controller, 3100);
            assertEquals(read, page.validReadCount);
            // The coin banner and success title are checked after the first read only.
            if (read == 1) {
                runUntil(() -> page.topNotification.showing);
                assertEquals("10金币", page.topNotification.contentText.getText().toString());
                assertEquals("阅读成功，获得1篇奖励", page.successTitleView.getText().toString());
            }
        }
        // After the tenth read the page finishes itself.
        runUntil(page::isFinishing);

        String[] info = new String[1];
        // Both callbacks fill info, so a failure ends the wait and then fails in JSONObject
        // instead of hanging.
        new TaskOfNews().getUserReadInfo(new TaskOfNews.OnTaskInfoReceived() {
            @Override
            public void onSuccess(String response) {
                info[0] = response;
            }

            @Override
            public void onFailure(Throwable t) {
                info[0] = t.toString();
            }
        });
        SdkServer.await(() -> info[0] != null);
        assertEquals(10, new JSONObject(info[0]).getInt("readCount"));
    }

    @Test
    public void aReturnBeforeTheSetSecondsDoesNotCountAndTheArticleOpensAgain() throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", "auto-jump-too-short");
        ActivityController<AutoJumpTaskActivity> controller = SdkServer.buildActivity(AutoJumpTaskActivity.class).setup();
        AutoJumpTaskActivity page = controller.get();
        Intent article = nextArticle(page);

        // 1000 ms is below the 3000 ms requirement, so the read is rejected.
        readFor(controller, 1000);

        assertEquals(0, page.validReadCount);
        assertEquals("阅读时长不足3秒，本次无效，重新开始", ShadowToast.getTextOfLatestToast());
        // The reopened intent carries the same data as the rejected one, so a failed read retries
        // the same article.
        assertEquals(article.getData(), nextArticle(page).getData());
        assertEquals(0, page.validReadCount);
    }
}
