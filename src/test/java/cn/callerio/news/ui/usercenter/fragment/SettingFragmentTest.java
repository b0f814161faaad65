/*
 * Drives the settings screen hosted in a MoreActivity. It follows the privacy rows down to the
 * camera permission row, opens the teen mode screen and logs out. It also checks account
 * management's uninstall warning and that clearing the cache empties the image cache. The helper
 * opened reads the last started screen and is shared with UserCenterFragmentTest. Each call to it
 * consumes the intent it reads, so every tap needs exactly one opened call after it.
 */
package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.ui.usercenter.activity.PrivacyGatherSettingActivity;
import cn.callerio.news.ui.usercenter.activity.PrivacySettingActivity;
import cn.callerio.news.ui.usercenter.activity.UserManagerActivity;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.YouthStorageUtils;
import cn.callerio.news.view.SettingItemView;

/**
 * The settings screen as the mine tab opens it: labelled rows that open their screens, the cache
 * size that clearing drops, and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Walks the whole view tree depth first and clicks every TextView whose characters equal text;
     * it does not stop at the first match, and clicks nothing when no view matches.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The screen that the screen started last: its fragment when it is a MoreActivity. */
    static String opened(MoreActivity screen) {
        // Needs an activity started since the last read; the read removes that intent from the
        // queue.
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Fragment screens all arrive as MoreActivity, so the fragment name in CLASS_TAG is what
        // tells them apart; other screens are named by their component class.
        return next.getComponent().getClassName().equals(MoreActivity.class.getName())
                ? next.getStringExtra(MoreActivity.CLASS_TAG) : next.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensAndLogoutEnds() {
        LoggedInUser.logIn();
        MoreActivity screen = MoreActivityTest.open(SettingFragment.class, null);
        SettingItemView privacy = screen.findViewById(R.id.stv_privacy_setting);
        assertTrue(privacy.isShown() && privacy.getHeight() > 0);
        // The row's label is its first child, so a layout change that moves the TextView breaks
        // this cast.
        assertEquals("隐私设置", ((TextView) privacy.getChildAt(0)).getText().toString());

        privacy.performClick();
        assertEquals(PrivacySettingActivity.class.getName(), opened(screen));
        // The intent from the privacy tap was already taken by opened, so the privacy screen is
        // built directly.
        PrivacySettingActivity privacyScreen = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        clickText(privacyScreen.getWindow().getDecorView(), "个人信息收集设置");
        Intent gather = shadowOf(privacyScreen).getNextStartedActivity();
        // The gather screen is built from the intent the privacy screen started, so it gets
        // whatever extras that tap put on it.
        SettingItemView camera = Robolectric.buildActivity(PrivacyGatherSettingActivity.class, gather).setup().get()
                .findViewById(R.id.stv_camera);
        assertTrue(camera.isShown() && camera.getHeight() > 0);
        assertEquals("去设置", camera.getRightString().toString());
        screen.findViewById(R.id.teen_mode_layout).performClick();
        assertEquals(TeenModeFragment.class.getName(), opened(screen));

        TextView logout = screen.findViewById(R.id.tv_login_out);
        assertEquals("退出登录", logout.getText().toString());
        // Logging out must both clear the login and finish the settings screen.
        logout.performClick();
        assertFalse(MyApp.isLogin());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void accountManagementWarnsBeforeUninstalling() {
        LoggedInUser.logIn();
        MoreActivity screen = MoreActivityTest.open(SettingFragment.class, null);
        screen.findViewById(R.id.stv_user_manager).performClick();
        Intent manager = shadowOf(screen).getNextStartedActivity();
        UserManagerActivity managerScreen = Robolectric.buildActivity(UserManagerActivity.class, manager).setup().get();
        clickText(managerScreen.getWindow().getDecorView(), "卸载须知");
        // The uninstall notice is a MoreActivity started from the manager screen, built here from
        // that start.
        MoreActivity warning = MoreActivityTest.start(managerScreen);
        TextView text = warning.findViewById(R.id.title_text);
        assertTrue(text.isShown() && text.getText().toString().contains("金币将全部清零"));
        warning.findViewById(R.id.button_desc_text).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // This class has no @After, so the test clears the login it set up itself.
        UserUtil.clearUserInfo();
    }

    @Test
    public void clearingTheCacheDropsItsSize() throws Exception {
        File cached = new File(YouthStorageUtils.getImageCacheFile(), "picture");
        // A 4096-byte file in the image cache makes the shown size nonzero, so the drop to "0.00B"
        // below proves the clear ran.
        Files.write(cached.toPath(), new byte[4096]);
        MoreActivity screen = MoreActivityTest.open(SettingFragment.class, null);
        SettingItemView cache = screen.findViewById(R.id.stv_clear_cache);
        // The size is filled in after the screen opens, so the test waits for the right-hand text
        // before reading it.
        StubServer.await(() -> cache.getRightString().length() > 0);
        String before = cache.getRightString().toString();
        assertNotEquals("0.00B", before);

        cache.performClick();
        // Clearing asks for confirmation first, so the dialog's OK button, found by its string
        // resource, triggers the clear.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.ok));
        StubServer.await(() -> !before.contentEquals(cache.getRightString()));
        assertEquals("0.00B", cache.getRightString().toString());
        assertFalse(cached.exists());
    }
}
