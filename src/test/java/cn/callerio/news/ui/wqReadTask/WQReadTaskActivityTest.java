/*
 * Covers one reading round of the reading task screen against the news stub server. The round list
 * must hold seven rounds and the button must be clickable before anything is tapped. The button
 * starts the reading page with its URL as an extra, and the test fetches that URL as the page load
 * would. A pause and resume then brings the screen back, as returning from the page would. After
 * that the read count must rise by one, the coin notice must have run, the round must show as
 * earned and the button must count down.
 */
package cn.callerio.news.ui.wqReadTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.AdScreens;
import cn.callerio.news.network.NewsServer;

/**
 * The reading rounds, opened as the debug list opens them: the button opens the round's reading
 * page; back from a read round, its packet shows as earned, the coin notice runs and the
 * button counts down to the next round.
 */
@RunWith(RobolectricTestRunner.class)
public class WQReadTaskActivityTest {

    @Test
    public void aReadRoundIsPaidAndTheNextOneCountsDown() throws IOException {
        NewsServer.start();
        // The controller is kept so the screen can later be paused and resumed as a return from
        // the reading page.
        ActivityController<WQReadTaskActivity> controller = Robolectric.buildActivity(WQReadTaskActivity.class).setup();
        WQReadTaskActivity screen = controller.get();
        RecyclerView rounds = screen.findViewById(R.id.recycler_view_horizontal);
        TextView button = screen.findViewById(R.id.action_btn);
        StubServer.await(() -> rounds.getAdapter().getItemCount() == 7 && button.isClickable());
        // The read count before the round, used below to compute the expected count after it.
        String read = ((TextView) screen.findViewById(R.id.read_times_text)).getText().toString();
        assertEquals("开始阅读领金币", button.getText().toString());
        assertTrue(rounds.getChildCount() > 0 && rounds.getChildAt(0).getHeight() > 0);

        button.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WQWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The reading page loads in the WebView, as the user reads the round.
        try (InputStream in = new URL(page.getStringExtra(WQWebViewActivity.WEB_URL)).openStream()) {
            // The whole page is read so the request completes before the screen resumes.
            in.readAllBytes();
        }

        // The screen rechecks the round only when it comes back to the front, which this pause and
        // resume stands for.
        controller.pause().resume();
        // One finished round adds one to the read count, for example "3" becomes 4.
        int readNow = Integer.parseInt(read) + 1;
        StubServer.await(() -> ((TextView) screen.findViewById(R.id.read_times_text)).getText().toString()
                .equals(String.valueOf(readNow)));
        // The notice slides in and out again (animations run at once here): its text tells it ran.
        assertTrue(((TextView) screen.findViewById(R.id.notification_text)).getText().toString().contains("金币奖励已入账"));
        // The finished round's packet shows "已获得" somewhere in the round list's text.
        assertTrue(AdScreens.text(rounds).contains("已获得"));
        assertTrue(button.getText().toString().endsWith("开启下一轮"));
    }
}
