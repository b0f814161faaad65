/*
 * Drives a boosted page through its whole rule with a fake clock and asserts on the prompt after
 * every step. open launches the page the way the app does and reports the page as loaded. touch
 * sends taps or slides to the web view, read moves the fake clock, and setCardCallback puts a
 * reward callback into BusinessFeedCardManager's static field. setUp must redirect the RxJava
 * schedulers before open, because the page's timer is created while it opens. When the rule is met
 * the page finishes, the stay time reaches the sticky bus and the card callback receives true
 * once.
 */
package cn.callerio.news.mob.module.wap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.mob.insert.manager.BusinessFeedCardManager;
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig;
import cn.callerio.news.mob.module.wap.bean.WapBoostRule;
import cn.callerio.news.model.event.HandParam;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.robolectric.Shadows.shadowOf;

/**
 * The boosted page (WapBoostActivity with WapBoostHelper): its time runs only once the page is
 * tapped, stops at each check until the tap and the slide its rule asks, and the page closes
 * with its seconds told to the list (and a business feed card told it was done) once the rule is
 * met.
 */
@RunWith(RobolectricTestRunner.class)
public class WapBoostActivityTest {

    /**
     * Replaces the computation scheduler, so the page's timer moves only when read advances it,
     * and by exactly the seconds given.
     */
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<WapBoostActivity> page;
    private TextView prompt;
    private WebView web;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The trampoline runs io work at once on the calling thread, so nothing has to be waited
        // for.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Plugins are reset before the page is destroyed, so the teardown runs on the real
        // schedulers.
        RxJavaPlugins.reset();
        page.pause().stop().destroy();
    }

    /**
     * The page is built from the intent the starter actually sent, so the config and flag reach it
     * as they would in the app. onPageFinished is called by hand because Robolectric's WebView
     * loads nothing. The page's web view is taken as the first child of the wap_boost_page frame.
     */
    private void open(WapBoostConfig config) {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        WapBoostActivity.startWapBoostActivity(host, config, BusinessFeedCardManager.FLAG_BUSINESS_FEED_CARD);
        Intent opened = shadowOf(host).getNextStartedActivity();
        page = Robolectric.buildActivity(WapBoostActivity.class, opened).setup();
        prompt = page.get().findViewById(R.id.wap_boost_prompt);
        web = (WebView) ((FrameLayout) page.get().findViewById(R.id.wap_boost_page)).getChildAt(0);
        shadowOf(web).getWebViewClient().onPageFinished(web, config.getWapUrl());
    }

    private void touch(float fromY, float toY) {
        touch(web, fromY, toY);
    }

    /** A finger down at fromY and up at toY on the page: a tap when they are the same, else a slide. */
    public static void touch(WebView web, float fromY, float toY) {
        // Both events share one down time, 50 ms apart. Idling the main looper afterwards runs
        // whatever the page posts in reply before the caller checks the prompt.
        long now = SystemClock.uptimeMillis();
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, fromY, 0));
        web.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100f, toY, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Ticks on the fake clock post their prompt updates to the main thread, so the looper is idled
     * after the clock moves.
     */
    private void read(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** The card's reward callback, as its click (BusinessFeedCardManager.handleBusinessFeedCardClick) keeps it. */
    private static void setCardCallback(kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback) {
        try {
            // field.set with a null target only works because rewardCallback is static. Any
            // reflection failure becomes an AssertionError, so the test fails at that point.
            Field field = BusinessFeedCardManager.class.getDeclaredField("rewardCallback");
            field.setAccessible(true);
            field.set(null, callback);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theTimeRunsOnlyWhileTheRuleIsKept() {
        // The coin count 30 and the rule's last value 4 reappear in the prompt below as 30金币 and
        // 4秒.
        WapBoostConfig config = new WapBoostConfig("http://127.0.0.1/page.html", null, null, 30, 1,
                new WapBoostRule(1, 1, 4), 1, 0, 2L);
        open(config);
        List<Boolean> cardResults = new ArrayList<>();
        setCardCallback(done -> {
            cardResults.add(done);
            return kotlin.Unit.INSTANCE;
        });
        // A one-element array lets the bus lambda write the stay time, which the test reads after
        // the page closes.
        int[] told = {0};
        io.reactivex.disposables.Disposable listening =
                RxStickyBus.getInstance().toObservable(HandParam.class, it -> told[0] = it.getStayTime());
        assertTrue(prompt.isShown());
        assertEquals("阅读文章4秒可得30金币，点击广告开始计时", prompt.getText().toString());
        assertTrue(page.get().findViewById(R.id.wap_boost_progress).isShown());
        read(30); // never tapped: nothing counts
        assertTrue(prompt.getText().toString().startsWith("阅读文章4秒"));

        // The tap starts the count. After 1 s there are 3 left. At the next second the rule's
        // check pauses the page until it gets a tap and then one slide (0/1), and the slide
        // resumes it with 2 left.
        touch(400f, 400f);
        read(1);
        assertEquals("还需阅读3秒", prompt.getText().toString());
        read(1);
        assertEquals("已暂停，点击广告继续", prompt.getText().toString());
        touch(400f, 100f); // a slide is not the tap asked for
        read(5);
        assertEquals("已暂停，点击广告继续", prompt.getText().toString());
        touch(400f, 400f);
        assertEquals("已暂停，滑动页面页面继续（0/1）", prompt.getText().toString());
        touch(400f, 100f);
        assertEquals("还需阅读2秒", prompt.getText().toString());

        page.pause(); // away from the page the time stops
        read(10);
        assertEquals("还需阅读2秒", prompt.getText().toString());
        assertFalse(page.get().isFinishing());
        page.resume();
        // The two remaining seconds use up the rule's 4, so the page finishes.
        read(2);
        assertTrue(page.get().isFinishing());
        // Runs what the finishing page posted: the stay time on the bus and the card's callback.
        ShadowLooper.idleMainLooper();
        listening.dispose();
        // 4 is the sum of the seconds counted: 1 + 1 before the pause and 2 after.
        assertEquals(4, told[0]);
        assertEquals(Collections.singletonList(true), cardResults); // the business feed card hears it once
        // Clears the static callback, so later tests don't call into this test's list.
        setCardCallback(null);
    }
}
