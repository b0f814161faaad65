/*
 * Swaps Rx's computation scheduler for a TestScheduler, logs a user in, then loads and shows the
 * KKZ slot from a bare host activity, which launches the browse screen. The test builds that
 * screen itself from the recorded intent. It moves the test clock 15 s and then 5 s more, checking
 * that coins rose by 30 after the first step and that the reward is verified and the screen
 * finishing after 20 s in all. The @After hook undoes the swap, destroys the loader and clears the
 * user, so no state reaches other tests.
 */
package com.zenrinix.mm.gmadn.kkz;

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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.module.browse.BrowseMediaActivity;
import cn.callerio.news.mob.module.browse.BrowseMediaActivityTest;
import cn.callerio.news.utils.UserUtil;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The browse tasks as GroMore's mediation plays a custom reward video (KKZRewardVideo): the slot
 * loads its tasks, shows them on the browse screen and hears the reward verified once browsed.
 */
@RunWith(RobolectricTestRunner.class)
public class KKZRewardVideoTest {

    /** The browse screen's countdowns run on Rx's computation clock, moved here by the test. */
    private final TestScheduler clock = new TestScheduler();
    private final KKZRewardVideo loader = new KKZRewardVideo();

    @After
    public void reset() {
        RxJavaPlugins.reset();
        loader.onDestroy();
        UserUtil.clearUserInfo();
    }

    @Test
    public void theBrowseTasksShowAsARewardVideoVerifiedOnceBrowsed() {
        // Must be set before anything schedules computation timers, or those timers would run on
        // real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LoggedInUser.logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        loader.load(host, new AdSlot("kkz"), new MediationCustomServiceConfig("kkz"));
        StubServer.await(() -> loader.isReadyCondition() == MediationConstant.AdIsReadyStatus.AD_IS_READY);
        loader.showAd(host);
        Intent opened = shadowOf(host).getNextStartedActivity();
        // Built from the captured intent, because Robolectric records launched activities but does
        // not start them.
        BrowseMediaActivity screen = Robolectric.buildActivity(BrowseMediaActivity.class, opened).setup().get();
        TextView prompt = screen.findViewById(R.id.browse_media_prompt);
        StubServer.await(() -> {
            // The test clock runs only work that is already due and only when told to, so each
            // poll triggers it.
            clock.triggerActions();
            return prompt.getText().toString().equals("浏览20秒后即可获得大量金币");
        });
        int before = BrowseMediaActivityTest.coins();
        // 15 of the 20 seconds: enough for the coin award, which must be exactly 30 more than
        // before, but not enough for the reward.
        clock.advanceTimeBy(15, TimeUnit.SECONDS);
        StubServer.await(() -> BrowseMediaActivityTest.coins() == before + 30);
        // The last 5 s bring the total to 20 s, when the reward item gets set.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        StubServer.await(() -> loader.getRewardItem() != null);
        assertTrue(loader.getRewardItem().getRewardVerify());
        assertTrue(screen.isFinishing());
    }
}
