/*
 * Every test builds HomeActivity through home(), which closes any earlier home and waits until
 * ModuleMediaSceneHelper's humanCheckReqStatus reads 0. The test then drives tabs, back presses
 * and dialogs on that home. What a test needs is set before home(): the task-center type, teen
 * mode, logged-in users or a published release. The @After resets teen mode, user info, dialogs
 * and the activity. shown() and showing() find the visible fragment or the showing dialog of a
 * type, and findText() walks a view tree for an exact text. The update test publishes a newer
 * release over HTTP and publishes this build's release again before it ends.
 */
package cn.callerio.news.ui.homearticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import cn.callerio.news.AppStart;
import cn.callerio.news.Fields;
import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper;
import cn.callerio.news.mob.ui.dialog.QuitForceShowAdLoadingDialog;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.network.URLConfig;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.download.DownManager;
import cn.callerio.news.ui.guard.HumanVerifyDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeRedPackDialog;
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp;
import cn.callerio.news.ui.newtask.TaskCenterNewFragment;
import cn.callerio.news.ui.newtask.WithDrawFragmentNewTest;
import cn.callerio.news.ui.taskcenter.TaskCenterFragmentTest;
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment;
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity;
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.view.dialog.UpdateDialog;

/**
 * The home shell: tabs switch what is shown, the task tab follows isNewTask() (after a logout the
 * device's own type), teen mode hides two tabs, back shows the quit notice's choice before a
 * double back quits, the new user's red packet leads to login, the server's popup shows over home
 * once, a user marked for a human check is asked, and the update check shows its dialog only for a
 * newer version, whose button downloads it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void startServer() {
        // Started before each test so home's requests reach NewsServer.
        NewsServer.start();
        // UtilCode's provider starts late under Robolectric: a first use before the screens keeps
        // their stack (the top activity the update dialog shows on, the ones a quit finishes).
        ActivityUtils.getActivityList();
    }

    @After
    public void leaveTeenModeLogOutAndCloseDialogs() {
        // Set back to false after every test, since teenModeHidesTheTaskAndShortVideoTabs sets it
        // to true.
        YouthSpUtils.INSTANCE.getTeenMode().setValue(false);
        UserUtil.clearUserInfo();
        AppStart.closeDialogs();
        // The activity is closed last, after its dialogs.
        closeHome();
    }

    /**
     * The home built last. home() and closeHome() use it to close that home before another one is
     * built.
     */
    private ActivityController<HomeActivity> started;

    /**
     * A new home screen, once its human check is answered and handled; the one the test started
     * before is closed first. The check's guard stays set until its answer is handled, and an
     * answer that a test leaves waiting is dropped with the test's main looper, so the next home
     * would make no check.
     */
    private HomeActivity home() {
        // Closing first keeps two homes from running at once when a test calls home() twice.
        closeHome();
        started = Robolectric.buildActivity(HomeActivity.class).setup();
        // Runs the work posted during setup before the wait starts.
        ShadowLooper.idleMainLooper();
        // The check's status is read from a field of ModuleMediaSceneHelper.INSTANCE, and a value
        // of 0 ends the wait.
        StubServer.await(() -> (Integer) Fields.read(ModuleMediaSceneHelper.class, "humanCheckReqStatus",
                ModuleMediaSceneHelper.INSTANCE) == 0);
        return started.get();
    }

    private void closeHome() {
        // isDestroyed keeps a home from being destroyed twice, for example when a test closed it
        // through home() and the @After runs later.
        if (started != null && !started.get().isDestroyed()) {
            started.pause().stop().destroy();
        }
    }

    private static Fragment shown(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // isVisible leaves out fragments that are added but hidden behind another tab.
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    private static <T extends Dialog> T showing(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also lists dialogs shown earlier, so isShowing keeps only those
            // still up. The first match in the list wins.
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirFragmentsAndTheTaskTabFollowsIsNewTask() {
        // The old task center (isNewTask() false): the new one's reward view (RewardViewV2) lays
        // itself out again on every layout pass.
        YouthSpUtils.INSTANCE.getTaskCenterType().setValue(0);
        HomeActivity home = home();
        home.findViewById(R.id.rl_tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shown(home, UserCenterFragment.class));
        assertTrue(home.findViewById(R.id.lav_mine).isSelected());
        home.findViewById(R.id.rl_tab_welfare).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shown(home, TaskCenterFragment.class));
        assertTrue(home.findViewById(R.id.lav_welfare).isSelected());
        home.findViewById(R.id.ll_tab_home).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.currentInHomeFragment());
        assertTrue(home.findViewById(R.id.lav_home).isSelected());
    }

    @Test
    public void afterALogoutTheTaskTabIsTheDevicesType() {
        // The WeChat reader has the new task center; the device's own user (logged out) the old.
        YouthSpUtils.INSTANCE.getDEVICE_DEFAULT_UID().setValue(LoggedInUser.register(false));
        WithDrawFragmentNewTest.logIn(true);
        HomeActivity home = home();
        home.findViewById(R.id.rl_tab_welfare).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shown(home, TaskCenterNewFragment.class));
        ZqModel.getLoginModel().logout();
        // The tab is reopened only once the stored task-center type reads 0 after the logout.
        StubServer.await(() -> YouthSpUtils.INSTANCE.getTaskCenterType().getValue() == 0);
        // Switching to another tab and back makes the welfare tab show the fragment for the new
        // type.
        home.findViewById(R.id.rl_tab_mine).performClick();
        home.findViewById(R.id.rl_tab_welfare).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shown(home, TaskCenterFragment.class));
        // A height above zero shows the fragment was laid out, not only attached.
        assertTrue(shown(home, TaskCenterFragment.class).getView().getHeight() > 0);
    }

    @Test
    public void thePopupShowsOverHomeOnceAndLeadsToTheTaskTab() {
        LoggedInUser.register(false);
        HomeActivity home = home();
        StubServer.await(() -> showing(AlertDialog.class) != null);
        // The popup's content is the first child of the dialog's custom area, an ImageView. It is
        // tapped only once its image has loaded and it has a height.
        ViewGroup custom = showing(AlertDialog.class).findViewById(android.R.id.custom);
        ImageView image = (ImageView) custom.getChildAt(0);
        StubServer.await(() -> image.getDrawable() != null && image.isShown() && image.getHeight() > 0);
        image.performClick();
        // The tap dismisses the popup at once, before the looper is idled.
        assertNull(showing(AlertDialog.class));
        ShadowLooper.idleMainLooper();
        assertTrue(home.currentInTaskFragment());
        // shown today already: home again has none
        home();
        // The condition is always true, so the wait ends at its first check, and then the missing
        // popup is asserted.
        StubServer.await(() -> true);
        assertNull(showing(AlertDialog.class));
    }

    @Test
    public void aUserMarkedForAHumanCheckIsAsked() {
        // nanoTime makes the login id new on every run.
        ZqModel.getLoginModel().setUserInfo(LoggedInUser.answer(ApiService.Companion.getInstance()
                .thirdLogin("", "login", "3", "", "wx-flagged:" + System.nanoTime(), 0)).getItems());
        home();
        StubServer.await(() -> showing(HumanVerifyDialog.class) != null);
        HumanVerifyDialog check = showing(HumanVerifyDialog.class);
        View confirm = findText(check.getWindow().getDecorView(), "我不是机器人");
        // The button must be shown, laid out and enabled, so the click is one a user could make.
        assertTrue(confirm.isShown() && confirm.getWidth() > 0 && confirm.isEnabled());
        confirm.performClick();
        assertFalse(check.isShowing());
    }

    @Test
    public void teenModeHidesTheTaskAndShortVideoTabs() {
        YouthSpUtils.INSTANCE.getTeenMode().setValue(true);
        HomeActivity home = home();
        // GONE and not INVISIBLE, so the hidden tabs take no room in the bar.
        assertEquals(View.GONE, home.findViewById(R.id.rl_tab_welfare).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_tab_short_video).getVisibility());
        assertTrue(home.findViewById(R.id.ll_tab_home).isShown());
        assertTrue(home.findViewById(R.id.rl_tab_mine).isShown());
    }

    /** Home's back, once the quit notice (v17/User/quitNotice.json) has come. */
    private static void backAfterTheQuitNotice(HomeActivity home) {
        // exitHelp and its exitModel are read through Fields. Back is pressed only once exitModel
        // is set.
        Object exit = Fields.read(HomeActivity.class, "exitHelp", home);
        StubServer.await(() -> Fields.read(HomeExitHelp.class, "exitModel", exit) != null);
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backShowsTheQuitNoticesChoiceBeforeADoubleBackQuits() {
        // Nothing to withdraw: the forced quit ad takes the session's first back.
        HomeActivity home = home();
        backAfterTheQuitNotice(home);
        // The first back after the notice shows the quit-ad loading dialog. Once that dialog is
        // closed, the next back does not finish home but the one after it does.
        assertNotNull(showing(QuitForceShowAdLoadingDialog.class));
        AppStart.closeDialogs();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        // The WeChat reader's 5.00 yuan cover a withdrawal: the retention dialog, whose 退出 quits.
        WithDrawFragmentNewTest.logIn(true);
        home = home();
        backAfterTheQuitNotice(home);
        // Home's popup, an AlertDialog too, may show as well.
        AlertDialog stay = (AlertDialog) TaskCenterFragmentTest.awaitDialogWith("你有5.00元可提现，提现后再走吧");
        assertEquals("你有5.00元可提现，提现后再走吧",
                ((TextView) stay.findViewById(android.R.id.message)).getText().toString());
        // The negative button carries "退出" and finishes home.
        Button quit = stay.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(quit.isShown() && quit.getWidth() > 0 && "退出".equals(quit.getText().toString()));
        quit.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theRedPacketLeadsToLogin() {
        home();
        // Every check moves the clock by 100 ms, so a dialog shown on a timer can come up.
        StubServer.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return showing(HomeRedPackDialog.class) != null;
        });
        HomeRedPackDialog packet = showing(HomeRedPackDialog.class);
        View login = findText(packet.getWindow().getDecorView(), "登录领取");
        assertTrue(login.isShown() && login.getWidth() > 0);
        // The login button starts LoginByWechatActivity, which is read back as the application's
        // next started activity.
        login.performClick();
        assertEquals(LoginByWechatActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static View findText(View view, String text) {
        // Depth first, and the text must match whole, so "登录领取" does not match a longer label. The
        // first match in child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theUpdateDialogShowsForANewerVersionOnly() throws Exception {
        home();
        StubServer.await(() -> true);
        // One second of real time passes for the update answer, then the posted work runs before
        // the check that no dialog came.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(null, showing(UpdateDialog.class));

        // Publishing versionCode 15 over HTTP makes a release newer than the versionCode 14
        // published again at the end.
        HttpURLConnection publish = (HttpURLConnection) new URL(URLConfig.SERVER_URL
                + "/stand-in/release.json?versionCode=15&app_version=1.0.15&detail=faster").openConnection();
        assertEquals(200, publish.getResponseCode());
        // A new home runs the update check again.
        home();
        StubServer.await(() -> showing(UpdateDialog.class) != null);
        UpdateDialog dialog = showing(UpdateDialog.class);
        ShadowLooper.idleMainLooper();
        // The version shows as V followed by app_version, and detail becomes the numbered line "1.
        // faster".
        assertEquals("V1.0.15", ((TextView) dialog.findViewById(R.id.text_version)).getText().toString());
        RecyclerView lines = dialog.findViewById(R.id.rcy_content);
        assertEquals("1. faster", ((TextView) lines.getChildAt(0)).getText().toString());
        View download = dialog.findViewById(R.id.tv_download);
        assertTrue(download.isShown() && download.getWidth() > 0 && download.isEnabled());
        // Its button (storage granted) downloads the package from the stand-in, showing the
        // progress, then the dialog closes and the installer is asked to open it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage granted just above, the click starts the download.
        download.performClick();
        StubServer.await(() -> !dialog.isShowing());
        // After closing, the dialog still has its progress row visible and its button hidden, with
        // "100%" shown.
        assertTrue(dialog.findViewById(R.id.ll_progress).getVisibility() == View.VISIBLE && !download.isShown());
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.tv_progress)).getText().toString());
        // The file downloaded for the package URL must not be empty.
        assertTrue(DownManager.getTarget(URLConfig.SERVER_URL + "/stand-in/app.apk").length() > 0);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The release of this build again, for the other tests.
        assertEquals(200, ((HttpURLConnection) new URL(URLConfig.SERVER_URL
                + "/stand-in/release.json?versionCode=14&app_version=1.0.14").openConnection()).getResponseCode());
    }
}
