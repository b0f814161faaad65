/*
 * Each test loads the WQ slot on a bare host activity, waits until it is ready, shows it and
 * builds the task activity from the intent the host started, checking that the progress text shows
 * read 1 of 2 with 8 s left. The tests then drive the main looper's clock: 8 s for read one plus 8
 * s for read two verifies the reward, while closing after 12 s in one go leaves it unverified.
 * close destroys the task activity unless a test already did, then destroys the loader.
 */
package com.zenrinix.mm.gmadn.wqread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.wqReadTask.WQRewardVideoTaskActivity;

/**
 * The WQ read task as GroMore's mediation plays a custom reward video: it loads the task's bid,
 * shows the read task page (two reads of eight seconds, the stand-in's task) and reports the
 * reward verified only when every read ran to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class WQReadTaskRewardVideoTest {

    private final WQReadTaskRewardVideo loader = new WQReadTaskRewardVideo();
    private ActivityController<WQRewardVideoTaskActivity> task;
    private TextView progress;

    @Before
    public void loadAndShow() {
        NewsServer.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        loader.load(host, new AdSlot("wq"), new MediationCustomServiceConfig("wq"));
        StubServer.await(() -> loader.isReadyCondition() == MediationConstant.AdIsReadyStatus.AD_IS_READY);
        loader.showAd(host);
        Intent opened = shadowOf(host).getNextStartedActivity();
        // Kept as a controller, not just as the activity, so that readAndClose and close can drive
        // its lifecycle.
        task = Robolectric.buildActivity(WQRewardVideoTaskActivity.class, opened).setup();
        progress = task.get().findViewById(R.id.wq_task_progress);
        assertTrue(progress.isShown());
        assertEquals("阅读 1/2 篇，还需 8 秒", progress.getText().toString());
    }

    @After
    public void close() {
        // readAndClose has already destroyed it in both tests, and destroying twice is not a valid
        // lifecycle step.
        if (!task.get().isDestroyed()) {
            task.pause().stop().destroy();
        }
        loader.onDestroy();
    }

    private void readAndClose(int seconds) {
        // Advances the looper clock by the given seconds, running the reading timers that fall due
        // in that span.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        task.get().findViewById(R.id.wq_task_close).performClick();
        assertTrue(task.get().isFinishing());
        task.pause().stop().destroy();
    }

    @Test
    public void readToTheEndTheRewardIsVerified() {
        // The first 8 s finish read one, so the text moves to read 2 with a fresh 8 s.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals("阅读 2/2 篇，还需 8 秒", progress.getText().toString());
        readAndClose(8);
        // progress still refers to the view of the destroyed activity, which keeps the last text
        // it was given.
        assertEquals("阅读完成，奖励已获得", progress.getText().toString());
        assertTrue(loader.getRewardItem().getRewardVerify());
    }

    @Test
    public void closedBeforeTheEndNothingIsVerified() {
        // 12 s is past read one's 8 s but 4 s short of the 16 s that both reads need, so the close
        // comes mid-read.
        readAndClose(12);
        assertFalse(loader.getRewardItem().getRewardVerify());
    }
}
