/*
 * Checks that Robolectric creates the manifest's MyApp and that both static accessors return that
 * same instance.
 */
package cn.callerio.news;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.callerio.news.basic.application.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void startsAsTheManifestsApplication() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MyApp);
        // assertSame compares identity, so a second application object held elsewhere would fail.
        assertSame(application, MyApp.getAppContext());
        assertSame(application, BaseApplication.getApplication());
    }
}
