/*
 * Robolectric tests for WeChat login that drive the whole round trip on the test thread. The login
 * screen is opened through LoginModel.toWxLoginPage, and the button tap starts an activity in
 * package com.tencent.mm. answerInWechat then builds that activity, clicks one of its buttons and
 * delivers the intent it starts back to the app. setUp must install a WeChat package with the
 * OpenSDK's certificate and unregister any LoginModel left by an earlier test. installWechat,
 * deliver and answerInWechat are public so other tests can repeat the same handshake.
 */
package cn.callerio.news.ui.usercenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.newtask.WithDrawFragmentNewTest;
import cn.callerio.news.utils.UserUtil;

/**
 * Login by WeChat, opened as LoginModel.toWxLoginPage opens it: one tap asks the WeChat app (its
 * stand-in in stubs/, installed here as WeChat) for an auth code, whose answer comes back through
 * the app's WeChat entry activity, and the news stand-in logs the WeChat account in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginByWechatActivityTest {

    @Before
    public void setUp() throws Exception {
        NewsServer.start();
        WithDrawFragmentNewTest.online();
        // Answers to an earlier test's calls (the user info fetched after a login) land on this
        // test's main looper: they come first, then the user is cleared.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        UserUtil.clearUserInfo();
        // As the login screen's onDestroy does: no login model of an earlier test (and its
        // application) stays.
        ZqModel.unRegisterModel(LoginModel.class);
        // Installed in every setUp, because Robolectric gives each test a fresh application and
        // package manager, so a package installed by an earlier test is gone.
        installWechat();
    }

    /** The WeChat app on this device, with the signing certificate the OpenSDK knows WeChat by. */
    public static void installWechat() throws Exception {
        // Reads the SDK's private static WX_APP_SIGNATURE through reflection, so the installed
        // package carries exactly the certificate string the SDK holds. If the class or field is
        // renamed, setUp fails with a reflection exception.
        java.lang.reflect.Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    private static LoginByWechatActivity open() {
        // A bare Activity acts as the caller. toWxLoginPage starts the login screen from it, and
        // that started intent, with whatever extras it adds, is what builds LoginByWechatActivity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ZqModel.getLoginModel().toWxLoginPage(from, null, "", "");
        return Robolectric.buildActivity(LoginByWechatActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
    }

    private static View shownButton(LoginByWechatActivity screen) {
        // Asserts the button is visible, enabled and laid out, since performClick would otherwise
        // also fire on a hidden or zero-height view.
        View button = screen.findViewById(R.id.tv_button);
        assertTrue(button.isShown() && button.isEnabled() && button.getHeight() > 0);
        return button;
    }

    /** Delivers the intent the system would: the activity it names, aliases resolved. */
    public static Activity deliver(Intent intent) throws Exception {
        // Starts from the class named in the intent. For a component of this app, the package
        // manager is asked for its ActivityInfo; if that entry is an alias, targetActivity is the
        // class to build. Components of other packages, such as com.tencent.mm, are built by their
        // own class name, which must be on the test classpath.
        String type = intent.getComponent().getClassName();
        if (intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0);
            type = info.targetActivity != null ? info.targetActivity : type;
        }
        return Robolectric.buildActivity(Class.forName(type).asSubclass(Activity.class), intent).setup().get();
    }

    /** Ticks the agreement, taps login and answers in WeChat with the button at index. */
    private static LoginByWechatActivity logInAnswering(int wechatButton) throws Exception {
        // The agreement is ticked first. Without it, the button only shows a dialog and no WeChat
        // request goes out, as the last test checks.
        LoginByWechatActivity screen = open();
        screen.findViewById(R.id.iv_agreement).performClick();
        shownButton(screen).performClick();
        answerInWechat(wechatButton);
        return screen;
    }

    /** Opens the WeChat that the app asked and answers its request with the button at index. */
    public static void answerInWechat(int wechatButton) throws Exception {
        // The request is taken from the application's record of started activities and must be
        // addressed to package com.tencent.mm.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        Activity wechat = deliver(request);
        // The WeChat activity's first content child is taken as the row of answer buttons, so
        // wechatButton indexes them directly. These tests use 0 to agree and 1 to cancel.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) wechat.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(wechatButton).performClick();
        // The intent the WeChat activity starts after the click carries the answer back. deliver
        // resolves any alias to the app's class and builds it, which hands the answer to the login
        // flow.
        deliver(shadowOf(wechat).getNextStartedActivity());
    }

    @Test
    public void oneTapLogsInTheWechatAccount() throws Exception {
        // Button 0 grants the auth code. Login then depends on the server, so isLogin is awaited
        // before nickname and wx_status are checked and the screen is expected to finish.
        LoginByWechatActivity screen = logInAnswering(0);
        StubServer.await(MyApp::isLogin);
        assertEquals("WeChat Reader", MyApp.getUser().nickname);
        assertEquals(1, MyApp.getUser().wx_status);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loggingOutClearsTheWechatUser() throws Exception {
        logInAnswering(0);
        StubServer.await(MyApp::isLogin);
        // The assertions follow logout with no wait, so logout must clear the state synchronously.
        // Afterwards MyApp.getUser still returns an object, but its nickname is null.
        ZqModel.getLoginModel().logout();
        assertFalse(MyApp.isLogin());
        assertNull(MyApp.getUser().nickname);
    }

    @Test
    public void cancellingInWechatLeavesTheUserLoggedOut() throws Exception {
        LoginByWechatActivity screen = logInAnswering(1);
        // Cancelling involves no server call, so the auth_cancel toast is expected at once. The
        // user stays logged out and the screen stays open.
        assertEquals(screen.getString(R.string.auth_cancel), LoginByPhoneActivityTest.toast());
        assertFalse(MyApp.isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anUntickedAgreementAsksFirstAndSendsNoRequest() {
        LoginByWechatActivity screen = open();
        shownButton(screen).performClick();
        // With the agreement unticked, the tap starts no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Accepting the dialog ticks the agreement and sends the request. idleMainLooper runs
        // whatever the click posted before both effects are checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.findViewById(R.id.iv_agreement).isSelected());
        assertEquals("com.tencent.mm",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());
    }
}
