package cn.callerio.news.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.R;
import cn.callerio.news.mob.AdScreens;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.HomeActivity;

/** The splash ad page, opened as the launch screens open it, with its slot configured. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    @Test
    public void theSplashAdShowsThenClosesToHome() {
        NewsServer.start();
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        String shown = AdScreens.text(splash.findViewById(R.id.fl_splash_ad_area));
        assertTrue(shown, shown.contains("广告") && shown.contains(ModuleMediaConfigHelper.INSTANCE.loadSplashPositionId()));
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
