/*
 * Opens SimpleMobRoi10Activity against NewsServer, finds the packet the adapter marks as waiting
 * to open, and taps that packet's row, which brings up a full-screen ad dialog. Each test then
 * either lets the ad run for 15 seconds or closes it after 5 seconds. The @Before leaves three
 * fields for the tests: the adapter, the list and the tapped packet, which row() uses to find the
 * packet's current view. The full run must show the packet opened with 30 and refuse a repeated
 * reward with 200003. The early close must leave the packet unopened both locally and in a config
 * fetched again from the server.
 */
package cn.callerio.news.ui.home.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.AdScreens;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.SimpleMobRoi10Config;
import cn.callerio.news.model.SimpleMobRoi10Item;
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.network.api.OnResponseCallback;
import cn.callerio.news.utils.NClick;

/**
 * The watch-ad red packets, opened as the task center's entry dialog opens them: a tapped packet
 * plays a reward video (the ad stand-in's placeholder) and pays its coins once, only when the video
 * ran to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleMobRoi10ActivityTest {

    private SimpleMobRoi10Adapter adapter;
    private RecyclerView list;
    private SimpleMobRoi10Item packet;

    @Before
    public void openAndTapTheWaitingPacket() {
        NewsServer.start();
        // The @After reset runs before each test too, so a tap accepted in an earlier test cannot
        // block this row's click.
        forgetEarlierTaps();
        SimpleMobRoi10Activity screen = Robolectric.buildActivity(SimpleMobRoi10Activity.class).setup().get();
        list = screen.findViewById(R.id.recyclerView);
        adapter = (SimpleMobRoi10Adapter) list.getAdapter();
        // Six packets and a positive waiting id show the config has loaded, and the id picks the
        // packet to tap.
        StubServer.await(() -> adapter.getData().size() == 6 && adapter.getCurrentWaitOpenId() > 0);
        // The list is measured and laid out by hand at 360 by 640 px so the RecyclerView creates
        // its rows. Without rows, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 640);
        // The wait above ensures a packet has the waiting id, so get() finds one here.
        packet = adapter.getData().stream().filter(p -> p.id == adapter.getCurrentWaitOpenId()).findFirst().get();
        row().performClick();
        // Both tests start with the ad dialog showing and read it as the latest dialog.
        AdScreens.awaitFullScreenAd();
    }

    /**
     * NClick keeps the last accepted tap for the whole JVM while each test's clock starts anew, so
     * a tap of another test must not stand in this one's way, nor this one's in a later test's.
     */
    @After
    public void forgetEarlierTaps() {
        try {
            for (Field field : NClick.class.getDeclaredFields()) {
                // Fields are matched by name prefix, so every static field whose name starts with
                // lastClickTime is set to -1.
                if (Modifier.isStatic(field.getModifiers()) && field.getName().startsWith("lastClickTime")) {
                    field.setAccessible(true);
                    field.setLong(null, -1L);
                }
            }
        } catch (IllegalAccessException e) {
            // A field that cannot be written fails the run instead of being skipped.
            throw new AssertionError(e);
        }
    }

    private View row() {
        // Adapter positions include the header rows, so the packet's index in the data list is
        // shifted by getHeaderLayoutCount(). With one header, data index 2 is adapter position 3.
        return list.findViewHolderForAdapterPosition(adapter.getData().indexOf(packet) + adapter.getHeaderLayoutCount())
                .itemView;
    }

    @Test
    public void aVideoWatchedToItsEndPaysThePacketOnce() {
        Dialog video = ShadowDialog.getLatestDialog();
        // Fifteen seconds on the main looper's clock let the ad run to its end and show "奖励已获得"
        // before it is closed.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertTrue(AdScreens.text(video.getWindow().getDecorView()).contains("奖励已获得"));
        AdScreens.close(video);

        // packet is the adapter's own item, so its status changes in place once the reward is
        // paid.
        StubServer.await(() -> packet.status == 1);
        // Laid out again so the row is rebound with the opened layout before its views are read.
        list.layout(0, 0, 360, 640);
        assertEquals(View.VISIBLE, row().findViewById(R.id.opened_layout).getVisibility());
        assertEquals("30", ((TextView) row().findViewById(R.id.reward_money_text)).getText().toString());

        // 0 means no answer yet. A success stores -1 and a failure stores the error code, so the
        // wait ends on either answer.
        int[] again = {0};
        // A second reward request for the same packet and action goes straight to the API, not
        // through the UI.
        ApiService.getInstance().requestBrowseAdReward(packet.id, packet.rewardAction, "")
                .compose(RxSchedulers.io_main())
                .subscribe(new OnResponseCallback<BaseResponseModel<TaskCenterItemInfo>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<TaskCenterItemInfo> result) {
                        again[0] = -1;
                    }

                    @Override
                    public void onFailure(int errorCode, String message, boolean isNetWorkError) {
                        again[0] = errorCode;
                    }
                });
        StubServer.await(() -> again[0] != 0);
        // The repeat must fail with 200003. A success would have left -1 and fails this check.
        assertEquals(200003, again[0]);
    }

    @Test
    public void aVideoClosedEarlyPaysNothing() {
        // Only 5 seconds pass before the close, against the 15 of the full run, so the ad has not
        // reached its end.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        AdScreens.close(ShadowDialog.getLatestDialog());
        // Two more seconds let work posted by the close run before the packet is checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(0, packet.status);
        assertEquals(View.VISIBLE, row().findViewById(R.id.stay_open_layout).getVisibility());
        AtomicReference<SimpleMobRoi10Config> config = new AtomicReference<>();
        // The error handler does nothing, so only a successful reply ends the wait below.
        ApiService.getInstance().requestBrowseAdConfig().subscribe(reply -> config.set(reply.getItems()), e -> { });
        StubServer.await(() -> config.get() != null);
        // The server's own copy of the packet must still have status 0, not only the local item.
        assertTrue(config.get().getTasks().stream().anyMatch(p -> p.id.equals(packet.id) && p.status == 0));
    }
}
