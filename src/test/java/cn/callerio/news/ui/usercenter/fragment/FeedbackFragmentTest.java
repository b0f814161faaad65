package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.model.FeedBackMessage;
import cn.callerio.news.network.NewsServer;

/**
 * Feedback: send is enabled past two characters; what is sent is posted to the server and joins
 * the list, and the server lists it when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    @Before
    public void startServer() {
        NewsServer.start();
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<FeedBackMessage, ?> list(MoreActivity screen) {
        return (BaseQuickAdapter<FeedBackMessage, ?>)
                ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter();
    }

    private static boolean lists(MoreActivity screen, String content) {
        for (FeedBackMessage message : list(screen).getData()) {
            if (content.equals(message.content)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void sentFeedbackJoinsTheListAndStaysOnTheServer() {
        MoreActivity screen = MoreActivityTest.open(FeedbackFragment.class, null);
        EditText editor = screen.findViewById(R.id.et_message_editor);
        TextView send = screen.findViewById(R.id.tv_message_send);

        editor.setText("ab");
        assertFalse(send.isEnabled());
        editor.setText("the app is slow");
        assertTrue(send.isEnabled());
        send.performClick();
        StubServer.await(() -> lists(screen, "the app is slow"));

        MoreActivity again = MoreActivityTest.open(FeedbackFragment.class, null);
        StubServer.await(() -> lists(again, "the app is slow"));
    }
}
