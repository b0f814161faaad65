/*
 * Checks that a channel's hot-rank guide starts HotRankActivity and that the started screen shows
 * its ranked rows. It borrows HomeFeedTest's setup and teardown through an instance, and its list
 * and text helpers statically. The rank activity is built from the intent the guide started rather
 * than through openHome(), so close() destroys it itself before handing over to HomeFeedTest's
 * close().
 */
package cn.callerio.news.ui.homearticle;

import static cn.callerio.news.ui.homearticle.HomeFeedTest.list;
import static cn.callerio.news.ui.homearticle.HomeFeedTest.openHome;
import static cn.callerio.news.ui.homearticle.HomeFeedTest.showChannel;
import static cn.callerio.news.ui.homearticle.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.ui.homearticle.fragment.HomeFragment;

/**
 * The hot rank: a hot article's "热榜" guide in the feed opens the ranked list, which the hot lists'
 * server (in tests the stand-in, see NewsServer) gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HotRankTest {

    private final HomeFeedTest home = new HomeFeedTest();
    private ActivityController<HotRankActivity> rank;

    @Before
    public void online() {
        ActivityUtils.getActivityList();
        home.online();
    }

    @After
    public void close() {
        if (rank != null) {
            rank.pause().stop().destroy();
        }
        home.close();
    }

    @Test
    public void theFeedsHotGuideOpensTheRankedList() {
        HomeFragment tab = openHome();
        RecyclerView rows = list(showChannel(tab, 4, "存款利率的变化说明什么"));
        // The guide is looked up anywhere under the list and waited for, because it only exists
        // once its row has been bound.
        StubServer.await(() -> rows.findViewById(R.id.hot_rank_guide) != null);
        View guide = rows.findViewById(R.id.hot_rank_guide);
        assertTrue(guide.isShown());
        guide.performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(HotRankActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric only records the start, so the recorded intent is replayed into a new
        // activity built through setup().
        rank = Robolectric.buildActivity(HotRankActivity.class, next).setup();
        // The ranked list is taken as the first child of the content view, that is, the view the
        // activity set as its content.
        RecyclerView ranked = (RecyclerView) ((ViewGroup) rank.get().findViewById(android.R.id.content)).getChildAt(0);
        StubServer.await(() -> ranked.getChildCount() > 1);
        assertTrue(ranked.getChildAt(0).getHeight() > 0);
        // texts() returns the first laid-out TextView first, here the first row's rank and title
        // held in one text.
        assertEquals("1  驾照考试新规解读", texts(ranked).get(0));
    }
}
