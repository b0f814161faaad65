/*
 * Registers a user and hosts a WechatWithdrawView in a FloatWindowContainer on a plain activity,
 * on a fixed 360x640dp mdpi screen. The test follows the window's payout count as refreshData
 * pays. Between payouts it advances main-looper time by hand in five-second steps. After the test,
 * shown dialogs are dismissed for up to five rounds.
 */
package cn.callerio.news.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.ui.reward.impl.WechatWithdrawView;
import cn.callerio.news.window.impl.FloatWindowContainer;

/**
 * The WeChat withdraw window over the home screens counts its cash payouts and pays them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class WechatWithdrawWindowTest {

    @After
    public void dismissDialogs() {
        // A dismissal can let another dialog show, so each of the five rounds dismisses every
        // listed dialog and then idles the main looper.
        for (int i = 0; i < 5; i++) {
            ShadowDialog.getShownDialogs().forEach(android.app.Dialog::dismiss);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theWechatWindowCountsItsPayoutsAndPaysThemUntilNoneAreLeft() {
        LoggedInUser.register(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatWindowContainer container = new FloatWindowContainer(activity);
        activity.setContentView(container);
        WechatWithdrawView window = new WechatWithdrawView(activity);
        container.addView(window);
        StubServer.await(() -> window.findViewById(R.id.lottie).isShown());
        assertEquals("3笔", text(window, R.id.lottie_prompt));
        assertEquals("上滑\n1次", text(window, R.id.icon_title));
        // Placed where its layout params say: at the start, 160dp down.
        assertEquals(0, window.getLeft());
        // At mdpi one dp is one pixel, so 160dp is a top of 160.
        assertEquals(160, window.getTop());

        window.refreshData("0");
        // The first payout turns the title into 0.3元.
        StubServer.await(() -> text(window, R.id.icon_title).equals("0.3元"));
        assertEquals("已到账", text(window, R.id.icon_desc));
        // Five seconds after a payout the count drops from 3 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("2笔", text(window, R.id.lottie_prompt));

        // Pays the second and third payouts, each after five seconds and each followed by another
        // five.
        for (int paid = 2; paid <= 3; paid++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            window.refreshData("0");
            StubServer.await(() -> text(window, R.id.icon_desc).equals("已到账"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        // The last one paid, the window goes.
        assertFalse(window.findViewById(R.id.lottie).isShown());
    }
}
