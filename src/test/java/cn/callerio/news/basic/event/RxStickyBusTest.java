/*
 * Checks the sticky event bus through one activity's lifecycle. An event posted before anyone
 * subscribes reaches a sticky subscriber but not a plain one, and a later post reaches both. Once
 * the activity is destroyed, neither list grows. Delivery goes through the main looper, so every
 * post is followed by idling it before the lists are counted.
 */
package cn.callerio.news.basic.event;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxStickyBusTest {

    @Test
    public void aLateStickySubscriberGetsTheLastEventUntilItsScreenIsDestroyed() {
        LoginEvent login = new LoginEvent();
        // Posted before any subscriber exists, so only the sticky path can deliver this event.
        RxStickyBus.getInstance().post(login);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        List<LoginEvent> sticky = new ArrayList<>();
        List<LoginEvent> live = new ArrayList<>();
        RxStickyBus.getInstance().toObservableSticky(activity.getLifecycle(), LoginEvent.class, sticky::add);
        RxStickyBus.getInstance().toObservable(activity.getLifecycle(), LoginEvent.class, live::add);
        ShadowLooper.idleMainLooper();
        assertEquals(1, sticky.size());
        assertEquals(login, sticky.get(0));
        assertEquals(0, live.size());

        RxStickyBus.getInstance().post(new LoginEvent());
        ShadowLooper.idleMainLooper();
        assertEquals(2, sticky.size());
        assertEquals(1, live.size());

        // Destroying the lifecycle must end both subscriptions, which is why the counts below stay
        // at 2 and 1.
        controller.pause().stop().destroy();
        RxStickyBus.getInstance().post(new LoginEvent());
        ShadowLooper.idleMainLooper();
        assertEquals(2, sticky.size());
        assertEquals(1, live.size());
    }
}
