/*
 * Checks the new withdraw page against the test server. Each test starts with NewsServer running
 * and the network marked online, and dialogs are closed after it. logIn calls the app's own login
 * API, by WeChat code or by phone, and loads the reply into the login model. open() reaches the
 * page through MoreActivity.toWithDraw and waits for its three amounts. withdraw() taps one of
 * them and then the confirm button. The tests follow what answers: a rating dialog, a refusal, or
 * a request to bind WeChat followed by a withdrawal that goes through. online and logIn are public
 * static for TaskCenterNewFragmentTest.
 */
package cn.callerio.news.ui.newtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.tencent.mm.plugin.base.stub.WXEntryActivity;

import cn.callerio.news.AppStart;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.taskcenter.dialog.OpenRatingDialog;
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivityTest;
import cn.callerio.news.utils.sputils.YouthSpUtils;

/**
 * The new withdraw page, opened as MoreActivity.toWithDraw opens it for a user of the new system:
 * the stand-in's amounts against the user's balance, paid to the bound WeChat account.
 */
@RunWith(RobolectricTestRunner.class)
public class WithDrawFragmentNewTest {

    @Before
    public void startServer() {
        NewsServer.start();
        online();
    }

    @After
    public void closeDialogs() {
        AppStart.closeDialogs();
    }

    /** The device's network reaches the internet, as YouthNetworkUtils.isAvailable asks. */
    public static void online() {
        // Only the internet capability is set, and only on whatever network getActiveNetwork
        // returns.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Logs in as the server answers a login (LoginModel.setUserInfo), by phone or WeChat code. */
    public static void logIn(boolean wechat) {
        // The reply may be set on another thread. The AtomicReference lets await poll it until it
        // is non-null.
        AtomicReference<BaseResponseModel<UserInfo>> reply = new AtomicReference<>();
        // The WeChat code ends in System.nanoTime, so every call sends a new code. The phone login
        // sends the password run through EncryptUtils as shown.
        ApiService api = ApiService.Companion.getInstance();
        (wechat ? api.thirdLogin("", "login", "3", "", "wx-reader:" + System.nanoTime(), 0)
                : api.loginByPhone("13800000001", cn.callerio.news.utils.EncryptUtils.getMD5(
                cn.callerio.news.utils.EncryptUtils.encryptToSHA("reader123") + "ldfsyouth"), null, null, null))
                .subscribe(reply::set);
        StubServer.await(() -> reply.get() != null);
        // The task center type comes from the reply's new_red_packet_system and is stored before
        // the user info.
        YouthSpUtils.INSTANCE.getTaskCenterType().setValue(reply.get().getItems().new_red_packet_system);
        ZqModel.getLoginModel().setUserInfo(reply.get().getItems());
    }

    /**
     * Returns only after the list holds three children; the tests pick the ones at index 0 and 2.
     */
    private static MoreActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MoreActivity.toWithDraw(from, null);
        MoreActivity screen = MoreActivityTest.start(from);
        RecyclerView amounts = screen.findViewById(R.id.fg_money);
        StubServer.await(() -> amounts.getChildCount() == 3);
        return screen;
    }

    /** Taps the amount shown at index, then the shown withdraw button. */
    private static void withdraw(MoreActivity screen, int index) {
        RecyclerView amounts = screen.findViewById(R.id.fg_money);
        View amount = amounts.getChildAt(index);
        // The amount must be visible and laid out, so the click stands for one a user could make.
        assertTrue(amount.isShown() && amount.getHeight() > 0);
        amount.performClick();
        // The list draws the choice on its next layout pass.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // After the 100 ms of looper time, the tapped amount must read as selected before the
        // confirm button is pressed.
        assertTrue(amounts.getChildAt(index).isSelected());
        View sure = screen.findViewById(R.id.tv_sure);
        assertTrue(sure.isShown() && sure.getHeight() > 0);
        sure.performClick();
    }

    private static String message(Dialog dialog) {
        // Reads an AlertDialog's standard message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void withdrawsToWechatAndListsTheWithdrawal() {
        logIn(true);
        MoreActivity screen = open();
        TextView balance = screen.findViewById(R.id.text_money);
        // The first amount is 0.3元, the one that withdraw(screen, 0) takes below.
        assertEquals("0.3元", ((TextView) ((RecyclerView) screen.findViewById(R.id.fg_money)).getChildAt(0)
                .findViewById(R.id.withdraw_money)).getText().toString());
        // Kept as text and parsed later, e.g. a before of 5.00 should become 4.70.
        String before = balance.getText().toString();
        withdraw(screen, 0);
        // The first withdrawal asks for a rating instead of the success dialog.
        StubServer.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof OpenRatingDialog));
        Dialog rating = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof OpenRatingDialog).findFirst().get();
        assertTrue(rating.isShowing() && rating.findViewById(R.id.openRating).isShown());
        // The close click dismisses at once; the assertion below runs without idling the looper.
        rating.findViewById(R.id.rewardCommonClose).performClick();
        assertFalse(rating.isShowing());
        StubServer.await(() -> !before.equals(balance.getText().toString()));
        // A tolerance of 0.001 absorbs double rounding in before minus 0.3.
        assertEquals(Double.parseDouble(before) - 0.3, Double.parseDouble(balance.getText().toString()), 0.001);

        // The record link opens another MoreActivity, started from this screen.
        screen.findViewById(R.id.withdrawRecordText).performClick();
        MoreActivity history = MoreActivityTest.start(screen);
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        StubServer.await(() -> rows.getChildCount() > 0);
        // The first record row must be visible and laid out, not just bound.
        assertTrue(rows.getChildAt(0).isShown() && rows.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void anAmountPastTheBalanceIsRefused() {
        logIn(true);
        MoreActivity screen = open();
        // Index 2 is an amount that the balance does not cover. The refusal is read right after
        // the click, with no wait.
        withdraw(screen, 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(message(dialog).startsWith("还差"));
    }

    @Test
    public void withNoWechatBoundTheWithdrawalAsksToBindItAndThenGoesThrough() throws Exception {
        // WeChat has to be installed before the binding can go through it.
        LoginByWechatActivityTest.installWechat();
        logIn(false);
        MoreActivity screen = open();
        withdraw(screen, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message must match in full.
        assertEquals("提现账号未绑定，无法完成打款啦~", message(dialog));

        // 立即去绑定, and WeChat allows it (signed in with an account that no user has, so that the
        // other tests' WeChat login stays the WeChat reader's).
        RecyclerView amounts = screen.findViewById(R.id.fg_money);
        // The first loaded item is kept so that a reload can be seen by identity, even if the new
        // item's values are equal.
        Object loaded = ((MoneyAdapterNew) amounts.getAdapter()).getData().get(0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted.
        ShadowLooper.idleMainLooper();
        // The finally block puts the account back even if answerInWechat throws.
        WXEntryActivity.account = "wx-phone-reader";
        try {
            LoginByWechatActivityTest.answerInWechat(0);
        } finally {
            WXEntryActivity.account = "wx-reader";
        }
        // Bound, the page loads again, and the withdrawal goes through.
        StubServer.await(() -> ((MoneyAdapterNew) amounts.getAdapter()).getData().get(0) != loaded);
        TextView balance = screen.findViewById(R.id.text_money);
        String before = balance.getText().toString();
        // Same amount as before; now the balance must drop by 0.3.
        withdraw(screen, 0);
        StubServer.await(() -> !before.equals(balance.getText().toString()));
        assertEquals(Double.parseDouble(before) - 0.3, Double.parseDouble(balance.getText().toString()), 0.001);
    }
}
