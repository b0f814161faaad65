package cn.callerio.news.ui.homearticle.topic;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest;
import cn.callerio.news.ui.homearticle.topic.fragment.TopicDetailFragment;

/**
 * A topic, opened as the feed opens a topic item: its modules listed, a module tab moving the list
 * to that module, and subscribing kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailFragmentTest {

    @Before
    public void setUp() {
        new ContentCommonActivityTest().setUp();
    }

    private static MoreActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TopicDetailFragment.startActivity(from, "t1", "feed_news_home");
        return MoreActivityTest.start(from);
    }

    private static View withText(View root, String text) {
        return ContentCommonActivityTest.find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    @Test
    public void listsTheModulesSwitchesByTabAndSubscribes() {
        MoreActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rcy_view);
        ContentCommonActivityTest.await(() -> withText(list, "Spring weather") != null && withText(list, "Latest story 1") != null);

        // past the header the module tabs show; the second one moves the list to its module
        View topBar = screen.findViewById(R.id.top_bar);
        list.scrollBy(0, 2000);
        ContentCommonActivityTest.await(() -> topBar.isShown() && withText(topBar, "In depth") != null);
        ContentCommonActivityTest.tap(withText(topBar, "In depth"));
        ContentCommonActivityTest.await(() -> withText(list, "In depth story 1") != null);
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);

        // subscribing, from the topic's header
        list.scrollToPosition(0);
        ContentCommonActivityTest.await(() -> withText(list, "订阅") != null);
        ContentCommonActivityTest.tap(screen.findViewById(R.id.observer_container));
        ContentCommonActivityTest.await(() -> withText(list, "已订阅") != null);
        MoreActivity again = open();
        RecyclerView againList = again.findViewById(R.id.rcy_view);
        ContentCommonActivityTest.await(() -> withText(againList, "已订阅") != null);
    }
}
