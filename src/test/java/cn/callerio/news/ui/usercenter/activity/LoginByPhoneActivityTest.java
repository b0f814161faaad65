/*
 * Robolectric tests for logging in with a phone number and password. Each test reaches
 * LoginByPhoneActivity through the phone entry on the WeChat login screen, fills the form with
 * logIn and then checks the result. setUp starts NewsServer and drains leftovers from earlier
 * tests before clearing the user, so every test begins logged out. Server answers arrive
 * asynchronously, so outcomes that need them are awaited through StubServer.await. The
 * malformed-number case is asserted right after the tap, with no wait.
 */
package cn.callerio.news.ui.usercenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.utils.UserUtil;

/**
 * Login by phone number and password, opened from the WeChat login screen as the app opens it,
 * against the stand-in's account 13800000001 / reader123.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginByPhoneActivityTest {

    @Before
    public void setUp() throws InterruptedException {
        NewsServer.start();
        // Answers to an earlier test's calls (the user info fetched after a login) land on this
        // test's main looper: they come first, then the user is cleared.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        UserUtil.clearUserInfo();
    }

    /**
     * Starts the phone screen with the exact intent that LoginByWechatActivity fires on the
     * tv_phone click, so any extras it adds reach the screen as they would in the app.
     */
    private static LoginByPhoneActivity open() {
        LoginByWechatActivity wechat = Robolectric.buildActivity(LoginByWechatActivity.class).setup().get();
        wechat.findViewById(R.id.tv_phone).performClick();
        return Robolectric.buildActivity(LoginByPhoneActivity.class, shadowOf(wechat).getNextStartedActivity())
                .setup().get();
    }

    /** Types the number and password, ticks the agreement and taps the shown login button. */
    private static void logIn(LoginByPhoneActivity screen, String phone, String password) {
        ((EditText) screen.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_login_pwd)).setText(password);
        // The agreement is ticked before login. The button must also be visible, enabled and laid
        // out with a height, because performClick would fire even on a hidden or collapsed view.
        screen.findViewById(R.id.iv_agreement).performClick();
        View login = screen.findViewById(R.id.tv_login);
        assertTrue(login.isShown() && login.isEnabled() && login.getHeight() > 0);
        assertEquals("登录", ((TextView) login).getText().toString());
        login.performClick();
    }

    /**
     * Returns the text of the most recent toast, or null when none has been shown. The toast's
     * view is read as a TextView.
     */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void logsInWithNumberAndPassword() {
        LoginByPhoneActivity screen = open();
        logIn(screen, "13800000001", "reader123");
        // Login finishes only after server calls, so MyApp.isLogin is polled before the user's
        // nickname and phone_status are read and the screen is expected to finish.
        StubServer.await(MyApp::isLogin);
        assertEquals("Phone Reader", MyApp.getUser().nickname);
        assertEquals(1, MyApp.getUser().phone_status);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginByPhoneActivity screen = open();
        logIn(screen, "13800000001", "wrong-one");
        // The expected refusal text comes from the pwd_error resource. The wait is on the toast,
        // not on isLogin, because a refused login leaves isLogin false from the very start.
        String refused = screen.getString(R.string.pwd_error);
        StubServer.await(() -> refused.equals(toast()));
        assertFalse(MyApp.isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aMalformedNumberIsRefusedBeforeAnyCall() {
        LoginByPhoneActivity screen = open();
        // 2380000000 has ten digits and begins with 2, unlike the 11-digit account number. Its
        // refusal toast is asserted immediately, so it must be shown without any server round
        // trip.
        logIn(screen, "2380000000", "reader123");
        assertEquals(screen.getString(R.string.phone_number_error), toast());
        assertFalse(MyApp.isLogin());
    }
}
