/*
 * Tests UserInfoActivity under Robolectric in three groups: the sex and area pickers, the area
 * picker through an activity recreate, and the avatar from the gallery or the camera. The helper
 * pick finds the shown picker fragment by class, sets its NumberPicker wheels and presses its
 * submit button; value reads what a SettingItemView row currently holds. For avatars, avatarFrom
 * opens the cover row's menu and returns the intent the screen started, and uploadedAvatar fetches
 * the bytes from the user's avatar address. Each test logs in first, and the @After step clears
 * the stored user info.
 */
package cn.callerio.news.ui.usercenter.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.network.URLConfig;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.usercenter.view.UserInfoCityPickerView;
import cn.callerio.news.ui.usercenter.view.UserInfoSexPickerView;
import cn.callerio.news.utils.NClickTest;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.view.SettingItemView;

/**
 * The profile as the mine tab opens it: the sex and area picked are saved by the server and shown
 * again when the screen reopens; an avatar from the gallery or the camera is uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @After
    public void logOut() {
        UserUtil.clearUserInfo();
    }

    /** Turns the picker's wheels to the given items and confirms. */
    private static void pick(UserInfoActivity screen, Class<? extends Fragment> type, int... items) {
        // A one-element array, because the lambda given to StubServer.await cannot assign a local
        // variable; it ends up holding the last matching fragment's view.
        View[] found = new View[1];
        StubServer.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Only a fragment whose view has been created counts, so the condition stays false
                // until the picker has laid out its wheels.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        View picker = found[0];
        ViewGroup wheels = picker.findViewById(R.id.optionspicker);
        // Wheel i is the i-th child of optionspicker; with fewer items than wheels the rest keep
        // their values, and with no items only submit is pressed.
        for (int i = 0; i < items.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(items[i]);
        }
        picker.findViewById(R.id.btnSubmit).performClick();
    }

    private static String value(UserInfoActivity screen, int row) {
        // An empty string means the row has no value yet, which the awaits below rely on.
        return ((SettingItemView) screen.findViewById(row)).getRightString().toString();
    }

    @Test
    public void pickedSexAndAreaAreSavedAndShownOnReopen() {
        NClickTest.pastEarlierTaps();
        LoggedInUser.logIn();
        // Points the area list at the stub server's path so the city picker has data to show.
        AppConfigHelper.getNewsContentConfig().setArea_url(URLConfig.SERVER_URL + "/v3/user/area.json");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        SettingItemView sex = screen.findViewById(R.id.stv_user_sex);
        assertTrue(sex.isShown() && sex.getHeight() > 0);
        // The row's first child is its label.
        assertEquals("性别", ((TextView) sex.getChildAt(0)).getText().toString());

        sex.performClick();
        // One wheel, item 1; the value after reopening is compared with R.string.wumen.
        pick(screen, UserInfoSexPickerView.class, 1);
        StubServer.await(() -> !value(screen, R.id.stv_user_sex).isEmpty());
        screen.findViewById(R.id.stv_user_address).performClick();
        // Item 1 on the first wheel and item 0 on the second give the area asserted on reopen.
        pick(screen, UserInfoCityPickerView.class, 1, 0);
        StubServer.await(() -> !value(screen, R.id.stv_user_address).isEmpty());

        // A second, freshly built activity loads its values again, so these checks show what was
        // stored, not what the first screen still holds.
        UserInfoActivity reopened = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(screen.getString(R.string.wumen), value(reopened, R.id.stv_user_sex));
        assertEquals("广东 广州", value(reopened, R.id.stv_user_address));
    }

    /** The area sheet that shows during a rotation comes back, and its button closes it. */
    @Test
    public void theAreaSheetOutlivesARotation() {
        NClickTest.pastEarlierTaps();
        LoggedInUser.logIn();
        AppConfigHelper.getNewsContentConfig().setArea_url(URLConfig.SERVER_URL + "/v3/user/area.json");
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        controller.get().findViewById(R.id.stv_user_address).performClick();
        StubServer.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("UserInfoCityPickerView") != null);

        // recreate destroys and rebuilds the activity, and controller.get() now returns the new
        // instance, so the picker is looked for there.
        controller.recreate();
        // No items, so this only presses the restored sheet's submit button.
        pick(controller.get(), UserInfoCityPickerView.class);
        // Runs the pending main-thread work so the fragment removal finishes before the null
        // check.
        ShadowLooper.idleMainLooper();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("UserInfoCityPickerView"));
    }

    /** The intent the profile starts when the avatar row's menu item is chosen. */
    private static Intent avatarFrom(UserInfoActivity screen, int item) {
        screen.findViewById(R.id.stv_user_cover).performClick();
        // Item 0 leads to ACTION_PICK and item 1 to ACTION_IMAGE_CAPTURE, as the two avatar tests
        // assert.
        screen.onContextItemSelected(new RoboMenuItem(item));
        // Takes the started intent off the shadow's queue; if nothing was started this is null and
        // the field access throws.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** The bytes served at the user's avatar address, once the upload set it. */
    private static byte[] uploadedAvatar() throws Exception {
        StubServer.await(() -> UserUtil.getUser().avatar != null && !UserUtil.getUser().avatar.isEmpty());
        try (InputStream served = new URL(UserUtil.getUser().avatar).openStream()) {
            return served.readAllBytes();
        }
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsUploadedAndKept() throws Exception {
        LoggedInUser.logIn();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Intent pick = avatarFrom(screen, 0);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The bytes are compared unchanged after the round trip, so the upload must send the file
        // as is.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File picked = new File(screen.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), photo);
        // Hands the result back as if the gallery had returned a file URI for the pick request.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertArrayEquals(photo, uploadedAvatar());
    }

    @Test
    public void aPhotoTakenWithTheCameraIsUploadedAsTheAvatar() throws Exception {
        LoggedInUser.logIn();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Intent take = avatarFrom(screen, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.getAction());

        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The bitmap travels in the "data" extra, where a camera result carries its picture.
        shadowOf(screen).receiveResult(take, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        byte[] served = uploadedAvatar();
        Bitmap avatar = BitmapFactory.decodeByteArray(served, 0, served.length);
        // The bitmap is encoded before upload, so its decoded size is checked instead of its
        // bytes.
        assertEquals(40, avatar.getWidth());
        assertEquals(30, avatar.getHeight());
    }
}
