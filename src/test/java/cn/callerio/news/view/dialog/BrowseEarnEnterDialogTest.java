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

import java.util.concurrent.TimeUnit;

import cn.callerio.news.AppStart;
import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.ui.home.mob.SimpleMobRoi10Activity;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.utils.sputils.YouthSpUtils;

/**
 * The browse red packet entry: after a logout home loads its config, and the task tab then offers
 * it; untouched, it opens the browse page by itself after 3 s.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseEarnEnterDialogTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() throws Exception {
        AppStart.closeDialogs();
        home.pause().stop().destroy();
        java.lang.reflect.Field state = BrowseRedPacketDialog.class.getDeclaredField("browseDialogState");
        state.setAccessible(true);
        state.set(null, null);
    }

    @Test
    public void afterALogoutTheTaskTabOffersItAndItOpensTheBrowsePage() {
        YouthSpUtils.INSTANCE.getTaskCenterType().setValue(0);
        LoggedInUser.logIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        AppStart.closeDialogs();
        ZqModel.getLoginModel().logout();
        StubServer.await(() -> BrowseRedPacketDialog.getBrowseDialogState() != null);
        home.get().findViewById(R.id.rl_tab_welfare).performClick();
        Dialog[] shown = new Dialog[1];
        StubServer.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof BrowseEarnEnterDialog && dialog.isShowing()) shown[0] = dialog;
            }
            return shown[0] != null;
        });
        assertTrue(((BrowseEarnEnterDialog) shown[0]).getBinding().lottie.getWidth() > 0);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(shown[0].isShowing());
        assertEquals(SimpleMobRoi10Activity.class.getName(),
                shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
