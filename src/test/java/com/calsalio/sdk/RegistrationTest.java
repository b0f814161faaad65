/*
 * Registers a user through TaskOfNews.RegisterApp and checks both its direct effect, credentials
 * in AppConfig's static fields and a built okHttpClient, and its later one, a RegisterConfigEvent
 * on EventBus carrying the server's read threshold. ConfigListener is registered before the call
 * because it subscribes non-sticky and would miss an event posted earlier.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.AppConfig;

/** Job 1: the host registers the SDK's user. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @BeforeClass
    public static void startServer() {
        SdkServer.start();
    }

    public static class ConfigListener {
        RegisterConfigEvent event;

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
        public void onConfig(RegisterConfigEvent event) {
            this.event = event;
        }
    }

    @Test
    public void registerStoresCredentialsAndPostsTheServersReadSeconds() {
        ConfigListener listener = new ConfigListener();
        EventBus.getDefault().register(listener);

        new TaskOfNews().RegisterApp("calsalio-demo", "demo-secret", "registration-user", "device-1", null);

        // These checks follow the call with no wait, so the fields are set before RegisterApp
        // returns.
        assertEquals("calsalio-demo", AppConfig.appId);
        assertEquals("demo-secret", AppConfig.appSecret);
        assertEquals("registration-user", AppConfig.userIdentity);
        assertEquals("device-1", AppConfig.uuid);
        assertNotNull(TaskOfNews.okHttpClient);
        // Only the event arrives later; its 3 is seconds, the same threshold the reading tests see
        // as 3000 ms.
        SdkServer.await(() -> listener.event != null);
        assertEquals(3, listener.event.getReadTimeThresholdSeconds());
        assertEquals(3, RegisterConfigEvent.getGlobalReadTimeThresholdSeconds());
        EventBus.getDefault().unregister(listener);
    }
}
