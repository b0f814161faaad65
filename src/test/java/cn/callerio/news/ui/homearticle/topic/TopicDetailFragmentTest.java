/*
 * Opens a topic screen under Robolectric the way the feed does, through
 * TopicDetailFragment.startActivity from a plain activity, and checks what its list, header,
 * module tabs and share button do. Each test waits on the list's text through
 * ContentCommonActivityTest's helpers, since the content arrives after the screen starts.
 */
package cn.callerio.news.ui.homearticle.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest;
import cn.callerio.news.ui.homearticle.dialog.ShareDialog;
import cn.callerio.news.ui.homearticle.topic.adapter.TopicDetailAdapter;
import cn.callerio.news.ui.homearticle.topic.fragment.TopicDetailFragment;

/**
 * A topic, opened as the feed opens a topic item: its modules listed, subscribing kept by the
 * server, and its share button opening the share panel.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailFragmentTest {

    @Before
    public void setUp() {
        new ContentCommonActivityTest().setUp();
    }

    /**
     * Topic t1 is opened with source feed_news_home; MoreActivityTest.start returns the
     * MoreActivity that the plain activity started.
     */
    private static MoreActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TopicDetailFragment.startActivity(from, "t1", "feed_news_home");
        return MoreActivityTest.start(from);
    }

    /**
     * First view under root that is a TextView with exactly this text, or null.
     */
    private static View withText(View root, String text) {
        return ContentCommonActivityTest.find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    @Test
    public void listsTheModulesAndSubscribes() {
        MoreActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rcy_view);
        // More than two rows must be bound before position 2 of the adapter's data can be read.
        ContentCommonActivityTest.await(() -> withText(list, "Spring weather") != null && list.getChildCount() > 2);
        assertEquals("Latest story 1", ((TopicDetailAdapter) list.getAdapter()).getData().get(2).title);

        // subscribing, from the topic's header
        ContentCommonActivityTest.await(() -> withText(list, "订阅") != null);
        ContentCommonActivityTest.tap(screen.findViewById(R.id.observer_container));
        ContentCommonActivityTest.await(() -> withText(list, "已订阅") != null);
        // A second screen for the same topic shares no views with the first, so its subscribed
        // label can only come from its own load.
        MoreActivity again = open();
        RecyclerView againList = again.findViewById(R.id.rcy_view);
        ContentCommonActivityTest.await(() -> withText(againList, "已订阅") != null);
    }

    @Test
    public void aModuleTabMovesTheListToThatModule() {
        MoreActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rcy_view);
        ContentCommonActivityTest.await(() -> withText(list, "Latest story 1") != null);
        // The tab is found by its text in top_bar; the list must then show the third depth story
        // and no longer the first latest one.
        View tab = withText(screen.findViewById(R.id.top_bar), "In depth");
        tab.performClick();
        ContentCommonActivityTest.await(() -> withText(list, "Depth story 3") != null && withText(list, "Latest story 1") == null);
    }

    @Test
    public void theShareButtonOpensTheSharePanel() {
        MoreActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rcy_view);
        ContentCommonActivityTest.await(() -> withText(list, "Spring weather") != null);
        ContentCommonActivityTest.tap(screen.findViewById(R.id.lv_share));
        // The most recently shown dialog, which the tap should have opened.
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel instanceof ShareDialog && panel.isShowing());
        assertTrue(panel.findViewById(R.id.share_to_wechat_friend).isShown());
    }
}
