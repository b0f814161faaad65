/*
 * Drives HomeTitleRewardView and DramaTitleRewardView outside any fragment by calling
 * onResume(true) by hand, then checks the countdown, the early tap and the payout through what the
 * screen shows and what the server still allows. The countdown ticks in real seconds, so waitFor
 * sleeps and idles the main looper in 100 ms steps, up to 100 rounds (about 10 s), before
 * asserting. texts flattens a view tree's texts, so toasts and dialogs can be searched without
 * knowing their layouts. A refused direct reward request shows the server will not pay at that
 * point, either before the count ends or again after a tap has paid.
 */
package cn.callerio.news.view.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.AdScreens;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.NClickTest;

/**
 * The reward icon of the home title bar, driven as HomeFragment drives it (onResume): it counts
 * down to its reward, nothing is paid before the count is done, and a tap then pays it once. The
 * drama title's icon counts down the same way, then offers its ad video, which pays the reward.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomeTitleRewardViewTest {

    /** Dialogs left showing would hold the app's dialog queue for later tests. */
    @After
    public void dismissDialogs() {
        // Five rounds are used because dismissing one dialog and idling may let the app's queue
        // show the next one.
        for (int i = 0; i < 5; i++) {
            ShadowDialog.getShownDialogs().forEach(android.app.Dialog::dismiss);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets real and looper time pass (the countdown ticks in real seconds) until condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Sleeping moves the wall clock the count reads, and idleFor runs the looper tasks due in
        // that time; the countdown needs both.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Asserted after the loop, so a condition never met fails once the 10 s are spent.
        assertTrue(condition.getAsBoolean());
    }

    /** The texts of the view and its children. */
    private static String texts(View view) {
        // A view that is not a TextView starts empty; children are added depth first, each after a
        // space.
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(' ').append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    @Test
    public void countsDownThenPaysOnce() throws Exception {
        LoggedInUser.register(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeTitleRewardView view = new HomeTitleRewardView(activity);
        activity.setContentView(view);
        view.onResume(true);
        TextView count = view.findViewById(R.id.tv_count_time);
        // A count starting "00:0" has under ten seconds left, so the rest of the test fits within
        // waitFor's limit.
        waitFor(() -> count.isShown() && count.getText().toString().startsWith("00:0"));

        // Before the count is done a tap only says so, and nothing is paid.
        NClickTest.pastEarlierTaps();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast's view is searched, since its text sits in a child TextView.
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("奖励计时中，下个整点再来"));
        // No showing dialog means the early tap opened no reward dialog.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(LoggedInUser.refused(ApiService.Companion.getInstance().toGetReward2("home_title_reward", "")));

        // Done counting, the icon shows its reward instead of the count.
        waitFor(() -> !count.isShown());
        assertTrue(view.findViewById(R.id.iv_act).isShown());

        // A tap now pays the reward and shows its coins; it is paid once. (The icon asks again at
        // the end of its count: the tap comes once that answer is in.)
        java.lang.reflect.Field asking = HomeTitleRewardView.class.getDeclaredField("isRequest");
        // The private isRequest field is read by reflection, and the wait ends once it is false.
        asking.setAccessible(true);
        waitFor(() -> {
            try {
                return !asking.getBoolean(view);
            } catch (IllegalAccessException e) {
                // A checked reflection failure is wrapped, so the lambda fits BooleanSupplier.
                throw new IllegalStateException(e);
            }
        });
        // One more second of looper time lets the view act on the answer before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The reward dialog must show the 50 coins.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("50"));
        // A second direct request is refused, so the tap's payment was the only one.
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
        // The ad video icon stays hidden while the count runs.
        assertFalse(view.findViewById(R.id.iv_title_right).isShown());
        // Done counting, the icon offers its ad video in place of the count.
        waitFor(() -> view.findViewById(R.id.iv_title_right).isShown() && !count.isShown());
    }

    @Test
    public void theDramaTitlesAdVideoPaysItsRewardOnce() throws InterruptedException {
        LoggedInUser.register(true);
        // The user's count (it starts at the first ask) has run out when the title shows.
        ApiService api = ApiService.Companion.getInstance();
        // The title data endpoint is polled until the server marks the count as done, so the view
        // opens already in its reward state.
        waitFor(() -> LoggedInUser.answer(api.getV212HomeTitleRightData("")).getItems().isCountTimeReward());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DramaTitleRewardView view = new DramaTitleRewardView(activity);
        activity.setContentView(view);
        view.onResume(true);
        waitFor(() -> view.findViewById(R.id.iv_title_right).isShown());

        // A tap plays the ad video; closed before its end, it pays nothing.
        NClickTest.pastEarlierTaps();
        view.performClick();
        // The ad is closed at once and not watched, so no reward dialog may be showing after it.
        AdScreens.close(AdScreens.awaitFullScreenAd());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Watched to its end, the reward is paid and shown, once.
        NClickTest.pastEarlierTaps();
        view.performClick();
        Dialog ad = AdScreens.awaitFullScreenAd();
        // 15 s of looper time plays the ad through to its end before it is closed.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        AdScreens.close(ad);
        // The awaited dialog must not be the ad itself, which may still be the latest dialog
        // shown.
        StubServer.await(() -> ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("50"));
        assertTrue(LoggedInUser.refused(api.toGetReward2("home_title_reward", "")));
    }
}
