/*
 * Starts the news server, waits for the browse config, caches a browse task list with a total
 * money of 50, then asks for position 603 twice through MobMixedMediaLoaderHelper. The first
 * request shows a full-screen ad, which the test closes, while the SDK fetches the position's
 * policy. Once requestMobMediaPolicyId gives "p603", the second request opens BrowseMediaActivity
 * instead.
 */
package com.youth.mob.basic.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.youth.mob.media.YouthMobMedia;

import cn.callerio.news.StubServer;
import cn.callerio.news.mob.AdScreens;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper;
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList;
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager;
import cn.callerio.news.network.NewsServer;

/**
 * The ad SDK asks the ad server (its stand-in, through MobMediaApiService's client and the owner
 * request encoding) for a position's policy; only a position with one may show the app's browse
 * ad in its reward video's place.
 */
@RunWith(RobolectricTestRunner.class)
public class MobMediaApiServiceTest {

    @Test
    public void theAdServersPolicyLetsTheBrowseAdTakeTheRewardVideosPlace() {
        NewsServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleMediaConfigHelper.initialization();
        // Waits until loadBrowseMediaConfig gives a config, because initialization fetches it
        // asynchronously.
        StubServer.await(() -> ModuleMediaConfigHelper.INSTANCE.loadBrowseMediaConfig() != null);
        BrowseTaskList browseTasks = new BrowseTaskList();
        browseTasks.setTotalMoney(50);
        BrowseMediaManager.INSTANCE.setCachedBrowseTaskList(browseTasks);
        MobMixedMediaLoaderHelper helper = new MobMixedMediaLoaderHelper();

        // The position's first ad asks the ad server for its policy; until it answers, the reward video shows.
        helper.requestMixedMedia(activity, "task", "603", false, false, null, null, null);
        // Blocks until the first request's ad appears and then closes it, so that display ends
        // before the policy is checked.
        AdScreens.close(AdScreens.awaitFullScreenAd());
        // Polls until the SDK holds the server's policy id for this position; only then can the
        // second request differ.
        StubServer.await(() -> "p603".equals(YouthMobMedia.requestMobMediaPolicyId("603")));

        helper.requestMixedMedia(activity, "task", "603", false, false, null, null, null);
        // getNextStartedActivity reads the launch that the second request made from the host
        // activity.
        assertEquals("cn.callerio.news.mob.module.browse.BrowseMediaActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
