package cn.callerio.news.mob.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.callerio.news.AppStart;
import cn.callerio.news.LoggedInUser;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.AdScreens;
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp;
import cn.callerio.news.utils.UserUtil;

/**
 * The home screen's quit ad (HomeExitHelp, on back): when the quit notice asks for a forced ad, the
 * loading dialog counts down three seconds, then the quit scene's ad shows; once a session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class QuitForceShowAdLoadingDialogTest {

    @After
    public void close() {
        // Closes leftover dialogs and clears the user, so the next test starts without either.
        AppStart.closeDialogs();
        UserUtil.clearUserInfo();
    }

    @Test
    public void aForcedQuitAdCountsDownThenShowsOnceASession() throws Exception {
        ActivityUtils.getActivityList();
        LoggedInUser.register(false);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeExitHelp exit = HomeExitHelp.createHomeExitHelp(home);
        // The quit notice (v17/User/quitNotice.json) of a user with nothing to withdraw asks for
        // the forced ad.
        exit.httpGetExitData();
        // Polled, because checkShowQuitForceAd can return true only after the quit notice has
        // arrived.
        StubServer.await(exit::checkShowQuitForceAd);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof QuitForceShowAdLoadingDialog && loading.isShowing());
        assertTrue(AdScreens.text(loading.getWindow().getDecorView()).contains("3秒后打开"));
        // Three seconds of looper time end the countdown, and the dialog closes itself.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(loading.isShowing());
        AdScreens.close(AdScreens.awaitFullScreenAd());

        // The same HomeExitHelp refuses a second forced ad after the first has been shown.
        assertFalse(exit.checkShowQuitForceAd());
    }
}
