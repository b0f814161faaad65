package cn.callerio.news.view.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.network.api.ApiService;

/**
 * The reward icon of the home title bar, driven as HomeFragment drives it (onResume): it counts
 * down to its reward, nothing is paid before the count is done, and a tap then pays it once. The
 * drama title's icon counts down the same way, then offers its ad video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomeTitleRewardViewTest {

    /** Dialogs left showing would hold the app's dialog queue for later tests. */
    @After
    public void dismissDialogs() {
        for (int i = 0; i < 5; i++) {
            ShadowDialog.getShownDialogs().forEach(android.app.Dialog::dismiss);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets real and looper time pass (the countdown ticks in real seconds) until condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The texts of the view and its children. */
    private static String texts(View view) {
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(' ').append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    @Test
    public void countsDownThenPaysOnce() throws InterruptedException {
        LoggedInUser.register(true);
        // Past the taps of earlier tests, which the app's fast-tap guard remembers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeTitleRewardView view = new HomeTitleRewardView(activity);
        activity.setContentView(view);
        view.onResume(true);
        TextView count = view.findViewById(R.id.tv_count_time);
        waitFor(() -> count.isShown() && count.getText().toString().startsWith("00:0"));

        // Before the count is done a tap only says so, and nothing is paid.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("奖励计时中，下个整点再来"));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().toGetReward2("home_title_reward", "")));

        // Done counting, the icon shows its reward instead of the count.
        waitFor(() -> !count.isShown());
        assertTrue(view.findViewById(R.id.iv_act).isShown());

        // A tap now pays the reward and shows its coins; it is paid once. (The icon asks again at
        // the end of its count: the tap comes once that answer is in.)
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("50"));
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().toGetReward2("home_title_reward", "")));
    }

    @Test
    public void theDramaTitleCountsDownThenOffersItsAdVideo() throws InterruptedException {
        LoggedInUser.register(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DramaTitleRewardView view = new DramaTitleRewardView(activity);
        activity.setContentView(view);
        view.onResume(true);
        TextView count = view.findViewById(R.id.tv_count_time);
        waitFor(() -> count.isShown() && count.getText().toString().startsWith("00:0"));
        assertFalse(view.findViewById(R.id.iv_title_right).isShown());
        // Done counting, the icon offers its ad video in place of the count.
        waitFor(() -> view.findViewById(R.id.iv_title_right).isShown() && !count.isShown());
    }
}
