/*
 * Drives HomeActivity through a logout or a login and follows the browse red packet entry from the
 * config load to the browse page. Both tests wait for BrowseRedPacketDialog's static dialog state
 * to be non null before touching the task tab, since the entry is only offered once that config is
 * in. That state is static and outlives each activity. The tear down therefore resets it by
 * reflection, after closing queued dialogs and destroying home, so the next test loads it afresh.
 */
package cn.callerio.news.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import cn.callerio.news.AppStart;
import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.UserTaps;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.home.mob.SimpleMobRoi10Activity;
import cn.callerio.news.ui.home.mob.SimpleRoi10EnterDialog;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.newtask.WithDrawFragmentNewTest;
import cn.callerio.news.utils.sputils.YouthSpUtils;

/**
 * The browse red packet entry: after a logout home loads its config, and the task tab then offers
 * it; untouched, it opens the browse page by itself after 3 s. A login loads it too: the new task
 * center's first visit (and no later one) offers its own entry, which opens the browse page too.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseEarnEnterDialogTest {

    /**
     * Each test must assign it, because tearDown destroys it.
     */
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() throws Exception {
        AppStart.closeDialogs();
        home.pause().stop().destroy();
        // browseDialogState is a static field, so both the target and the new value passed to set
        // are null.
        java.lang.reflect.Field state = BrowseRedPacketDialog.class.getDeclaredField("browseDialogState");
        state.setAccessible(true);
        state.set(null, null);
    }

    @Test
    public void afterALogoutTheTaskTabOffersItAndItOpensTheBrowsePage() {
        // Type 0 is set before login, so this test takes the path that offers
        // BrowseEarnEnterDialog and not the new task center's entry.
        YouthSpUtils.INSTANCE.getTaskCenterType().setValue(0);
        LoggedInUser.logIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // Dialogs raised by the login and home's first start are closed, so the later search finds
        // only the entry.
        AppStart.closeDialogs();
        ZqModel.getLoginModel().logout();
        StubServer.await(() -> BrowseRedPacketDialog.getBrowseDialogState() != null);
        home.get().findViewById(R.id.rl_tab_welfare).performClick();
        // A one-element array lets the polling lambda hand the found dialog back.
        Dialog[] shown = new Dialog[1];
        StubServer.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof BrowseEarnEnterDialog && dialog.isShowing()) shown[0] = dialog;
            }
            return shown[0] != null;
        });
        // A width above 0 shows the entry's animation was laid out, not only created.
        assertTrue(((BrowseEarnEnterDialog) shown[0]).getBinding().lottie.getWidth() > 0);
        // Advancing the looper 3 s lets the entry's own timer close it and start the browse page
        // without a tap.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(shown[0].isShowing());
        assertEquals(SimpleMobRoi10Activity.class.getName(),
                shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The dialogs of a type shown so far. */
    private static List<Dialog> offered(Class<?> type) {
        // ShadowDialog keeps dialogs once shown, including dismissed ones, so counts cover the
        // whole test.
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).collect(Collectors.toList());
    }

    @Test
    public void onLoginTheNewTaskCentersFirstVisitOffersItOnceAndItOpensTheBrowsePage() {
        NewsServer.start();
        WithDrawFragmentNewTest.online();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // 13800000001 is a user of the new task center.
        WithDrawFragmentNewTest.logIn(false);
        StubServer.await(() -> BrowseRedPacketDialog.getBrowseDialogState() != null);
        // Closed after the login's config load, so the tab tap is not blocked by dialogs raised on
        // login.
        AppStart.closeDialogs();
        UserTaps.tap(home.get().findViewById(R.id.rl_tab_welfare));
        // Waits until exactly one entry has been offered.
        StubServer.await(() -> offered(SimpleRoi10EnterDialog.class).size() == 1);
        SimpleRoi10EnterDialog entry = (SimpleRoi10EnterDialog) offered(SimpleRoi10EnterDialog.class).get(0);
        assertTrue(entry.getBinding().lottie.getWidth() > 0);
        // Untouched, it opens the browse page after 3 s (the task center's animations may have run
        // the clock that far already).
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(entry.isShowing());
        assertEquals(SimpleMobRoi10Activity.class.getName(),
                shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());

        // Going to the home tab and back is the second visit. Idling the looper gives a second
        // entry time to appear, and the count staying at 1 shows it was not offered again.
        UserTaps.tap(home.get().findViewById(R.id.ll_tab_home));
        UserTaps.tap(home.get().findViewById(R.id.rl_tab_welfare));
        ShadowLooper.idleMainLooper();
        assertEquals(1, offered(SimpleRoi10EnterDialog.class).size());
    }
}
