/*
 * Tests the two-step phone binding as the withdraw screens open it. codeScreen enters a fresh
 * number on BindPhone1Activity, taps send, waits for the started intent and builds
 * BindPhone2Activity from it. smsCode reads the code logged for that number from the file named by
 * the news.server.log property, and bindWith types a code and taps bind. The tests bind with the
 * right code, are refused with a wrong one, and check that resend waits out its countdown.
 */
package cn.callerio.news.ui.usercenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;

/**
 * Binding a phone, opened as the withdraw screens open it: the number gets an SMS code (the
 * stand-in writes it to its log), the code screen counts down before a resend and binds the number.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    /**
     * A fresh number for each test, set in setUp and matched in the server log.
     */
    private String phone;

    @Before
    public void setUp() {
        LoggedInUser.logIn();
        // 139 plus the last eight digits of nanoTime, zero-padded: 12345678901 gives 13945678901,
        // so earlier codes in the log belong to other numbers.
        phone = "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
    }

    /** Asks for a code on the first screen and opens the code screen it starts. */
    private BindPhone2Activity codeScreen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // newIntent starts the first screen on the host; that intent is then replayed into a real
        // BindPhone1Activity.
        BindPhone1Activity.newIntent(from, BindPhone1Activity.FROM_WITHDRAW_OLD);
        BindPhone1Activity first = Robolectric.buildActivity(BindPhone1Activity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ((EditText) first.findViewById(R.id.et_login_phone)).setText(phone);
        TextView send = first.findViewById(R.id.tv_login);
        assertTrue(send.isShown() && send.getHeight() > 0);
        send.performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the intent, polled until the send request answers
        // and starts the code screen.
        StubServer.await(() -> (next[0] = shadowOf(first).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(BindPhone2Activity.class, next[0]).setup().get();
    }

    /** The code the stand-in sent to the number, from its log. */
    private String smsCode() throws Exception {
        // find takes the first log line for this number, which is unique to the test.
        Matcher code = Pattern.compile("SMS to " + phone + ": code (\\d+)").matcher(
                new String(Files.readAllBytes(Paths.get(System.getProperty("news.server.log"))), StandardCharsets.UTF_8));
        assertTrue(code.find());
        return code.group(1);
    }

    private static void bindWith(BindPhone2Activity screen, String code) {
        // The code screen is reached through its binding fields; bind must be visible and laid out
        // before the click.
        screen.binding.etCode.setText(code);
        assertTrue(screen.binding.tvBind.isShown() && screen.binding.tvBind.getHeight() > 0);
        screen.binding.tvBind.performClick();
    }

    @Test
    public void theSmsCodeBindsTheNumber() throws Exception {
        BindPhone2Activity screen = codeScreen();
        bindWith(screen, smsCode());
        // A successful bind finishes the screen with RESULT_OK and writes the number into MyApp's
        // user.
        StubServer.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(phone, MyApp.getUser().mobile);
        assertTrue(MyApp.getUser().isBindPhone());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        BindPhone2Activity screen = codeScreen();
        // Appending a digit makes a code that cannot match.
        bindWith(screen, smsCode() + "9");
        // LoginByPhoneActivityTest.toast reads the latest toast; the refusal must show 验证码错误.
        StubServer.await(() -> "验证码错误".equals(LoginByPhoneActivityTest.toast()));
        assertFalse(screen.isFinishing());
        // Refused, the screen stays open and the user is still unbound.
        assertFalse(MyApp.getUser().isBindPhone());
    }

    @Test
    public void aNewCodeCanBeAskedForOnlyAfterTheCountDown() {
        TextView resend = codeScreen().binding.tvCodeGetMsgCode;
        // Two seconds in, resend is disabled and its text ends with the wait label.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(resend.isEnabled());
        assertTrue(resend.getText().toString().endsWith("后可重发"));
        // Sixty more seconds take the countdown past its end, enabling the button again with its
        // first label.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(resend.isEnabled() && resend.isShown());
        assertEquals("获取验证码", resend.getText().toString());
    }
}
