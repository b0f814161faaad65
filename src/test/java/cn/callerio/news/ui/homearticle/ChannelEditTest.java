/*
 * Opens home and waits for five tabs. It then clicks the channel-all button and builds the
 * MoreActivity that home started as the editor, whose two GridViews hold the added channels and
 * the channels still to add. tap() clicks a cell by its text, and drag() long-presses one cell and
 * releases over another. Both helpers idle the looper so the grids redraw before the next read.
 * After the editor is destroyed, the new order must show on the live tabs and again on a newly
 * opened home.
 */
package cn.callerio.news.ui.homearticle;

import static cn.callerio.news.ui.homearticle.HomeFeedTest.openHome;
import static cn.callerio.news.ui.homearticle.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.ui.homearticle.fragment.HomeFragment;

/**
 * The channel editor opened by the home tab's "+": channels added, removed and moved are saved,
 * and the home tabs follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ChannelEditTest {

    private final HomeFeedTest home = new HomeFeedTest();

    @Before
    public void online() {
        home.online();
    }

    @After
    public void close() {
        home.close();
    }


    /**
     * Only visible children are searched, so the position passed to performItemClick is the first
     * visible position plus the child index. texts(cell).get(0) is the cell's first text, for
     * example "+ 娱乐" in the add grid, so contains matches the name with or without the "+ ".
     */
    private static void tap(GridView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (texts(cell).get(0).contains(name)) {
                int position = grid.getFirstVisiblePosition() + i;
                grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // A missing name fails the test at once instead of clicking nothing.
        throw new AssertionError("no channel " + name);
    }

    /** A long press on the channel at from, let go over the one at to. */
    private static void drag(GridView grid, int from, int to) {
        View cell = grid.getChildAt(from);
        // The grid's own long-click listener starts the drag. Only an ACTION_UP follows, at the
        // centre of the target cell, with no move events in between.
        grid.getOnItemLongClickListener().onItemLongClick(grid, cell, from, grid.getItemIdAtPosition(from));
        View target = grid.getChildAt(to);
        // The down time and the event time are both now, so the release is one instant.
        long now = SystemClock.uptimeMillis();
        grid.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                target.getLeft() + target.getWidth() / 2f, target.getTop() + target.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addedRemovedAndMovedChannelsAreSavedAndShownAsTabs() {
        HomeFragment home = openHome();
        View tabs = home.getView().findViewById(R.id.rl_tab_layout);
        StubServer.await(() -> texts(tabs).size() == 5);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.getView().findViewById(R.id.ll_channel_all).performClick();
        // The editor is a MoreActivity built from the intent home started, so it gets that
        // intent's extras.
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        ActivityController<MoreActivity> editor = Robolectric.buildActivity(MoreActivity.class, next).setup();
        View screen = editor.get().getWindow().getDecorView();
        GridView added = screen.findViewById(R.id.dv_sort_items);
        GridView more = screen.findViewById(R.id.dv_add_items);
        assertEquals(List.of("推荐", "关注", "科技", "体育", "财经"), texts(added));
        assertEquals(List.of("+ 娱乐", "+ 汽车"), texts(more));

        // Tapping "娱乐" in the add grid moves it to the added channels and leaves only "汽车".
        tap(more, "娱乐");
        assertEquals(List.of("+ 汽车"), texts(more));
        // After tv_sort_item is clicked, tv_channel_tip shows, and a tap on an added channel moves
        // that channel back to the add grid.
        screen.findViewById(R.id.tv_sort_item).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(screen.findViewById(R.id.tv_channel_tip).isShown());
        tap(added, "体育");
        // The removed "体育" goes back in front of "汽车".
        assertEquals(List.of("+ 体育", "+ 汽车"), texts(more));
        // 娱乐 (last) moves before 科技
        drag(added, 4, 2);
        // Destroying the editor is the step after which the home tabs are expected to change.
        editor.pause().stop().destroy();

        List<String> order = List.of("推荐", "关注", "娱乐", "科技", "财经");
        StubServer.await(() -> texts(tabs).equals(order));
        // close() runs in the middle of the test, so the second openHome starts fresh and the
        // order must come back from what was saved.
        close();
        View reopened = openHome().getView().findViewById(R.id.rl_tab_layout);
        StubServer.await(() -> texts(reopened).size() == 5);
        assertEquals(order, texts(reopened));
    }
}
