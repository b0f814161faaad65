/*
 * Tests SplashAdActivity's two outcomes against NewsServer: the configured splash slot fills, or
 * it does not and the list-flow slot fills the material area instead. Each test builds the
 * activity directly, idles 300 ms for the ad to render, reads the ad's text through AdScreens.text
 * and checks nothing has started yet. Five more seconds must then start HomeActivity. The second
 * test swaps ModuleMediaConfigHelper's static mediaConfig by reflection and clears it in finally,
 * so other tests do not see the swapped config.
 */
package cn.callerio.news.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.youth.mob.media.YouthMobMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.AdScreens;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.config.bean.ModuleMediaConfig;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.HomeActivity;

/** The splash ad page, opened as the launch screens open it, with its slot configured. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    @Test
    public void theSplashAdShowsThenClosesToHome() {
        NewsServer.start();
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        // 300 ms of looper time lets the ad load and render before its text is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        String shown = AdScreens.text(splash.findViewById(R.id.fl_splash_ad_area));
        // The ad's text must include the splash slot id from the config, tying the shown ad to
        // that slot.
        assertTrue(shown, shown.contains("广告") && shown.contains(ModuleMediaConfigHelper.INSTANCE.loadSplashPositionId()));
        // Nothing started yet: the page stays while the ad shows.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Five more seconds run the page out, after which it must have started HomeActivity and be
        // finishing.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashThatDoesNotFillShowsTheListFlowFallbackThenGoesHome() throws Exception {
        NewsServer.start();
        // The ad config names splash slot 574, which the ad server gives no ads, and list-flow slot 575.
        Field config = ModuleMediaConfigHelper.class.getDeclaredField("mediaConfig");
        // mediaConfig is private and static, so reflection sets it, with null as the target
        // object.
        config.setAccessible(true);
        config.set(null, new Gson().fromJson(
                "{\"splash_position_id\": \"574\", \"splash_list_flow_position_id\": \"575\"}", ModuleMediaConfig.class));
        try {
            // Waits until the media SDK maps slot 574 to the policy id p574, so the slot is known
            // before the page opens.
            StubServer.await(() -> "p574".equals(YouthMobMedia.requestMobMediaPolicyId("574")));
            SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

            // Empty text means the splash area rendered no ad.
            assertEquals("", AdScreens.text(splash.findViewById(R.id.fl_splash_ad_area)));
            String shown = AdScreens.text(splash.findViewById(R.id.sv_splash_material_area));
            // The fallback ad in sv_splash_material_area must carry the list-flow slot id 575.
            assertTrue(shown, shown.contains("广告") && shown.contains("575"));
            assertNull(shadowOf(splash).getNextStartedActivity());

            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Cleared in finally, so a failed assert still leaves the swapped config behind for no
            // later test.
            config.set(null, null);
        }
    }
}
