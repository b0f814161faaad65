/*
 * Robolectric tests for FeedbackFragment in MoreActivity, with NewsServer started before each.
 * list and lists read the adapter's FeedBackMessage data, and imageRow finds an attached row whose
 * content points at an uploaded feedback image. The first test checks when send is enabled and
 * that sent text comes back from the server in a fresh screen. The second feeds an image through
 * an album result and opens it full screen.
 */
package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.model.FeedBackMessage;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.fragment.ShowWebImageFragment;

/**
 * Feedback: send is enabled past two characters; what is sent is posted to the server and joins
 * the list, and the server lists it when the screen opens again; a chosen image is sent as well
 * and opens full screen.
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

    /**
     * True only when some message's content equals the text exactly. equals is called on the given
     * text, so a message with null content simply does not match.
     */
    private static boolean lists(MoreActivity screen, String content) {
        for (FeedBackMessage message : list(screen).getData()) {
            if (content.equals(message.content)) {
                return true;
            }
        }
        return false;
    }

    /** The row on screen that shows an image sent to the server, if any. */
    private static View imageRow(RecyclerView rows) {
        // Only rows currently attached are scanned, each mapped back to its adapter item by
        // position. An image message is recognised by content containing the
        // /v1/index/feedback/image/ path, so a row scrolled out of view is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            FeedBackMessage message = (FeedBackMessage) ((BaseQuickAdapter<?, ?>) rows.getAdapter())
                    .getItem(rows.getChildAdapterPosition(row));
            if (message.content.contains("/v1/index/feedback/image/")) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void sentFeedbackJoinsTheListAndStaysOnTheServer() {
        MoreActivity screen = MoreActivityTest.open(FeedbackFragment.class, null);
        EditText editor = screen.findViewById(R.id.et_message_editor);
        TextView send = screen.findViewById(R.id.tv_message_send);

        // "ab" (two characters) leaves send disabled, while the fifteen-character text enables it.
        editor.setText("ab");
        assertFalse(send.isEnabled());
        editor.setText("the app is slow");
        assertTrue(send.isEnabled());
        send.performClick();
        StubServer.await(() -> lists(screen, "the app is slow"));

        // A second screen loads its list from the server, so finding the text there shows the
        // server kept it and not only the first screen's local list.
        MoreActivity again = MoreActivityTest.open(FeedbackFragment.class, null);
        StubServer.await(() -> lists(again, "the app is slow"));
    }

    @Test
    public void aChosenImageIsSentAndOpensFullScreen() throws Exception {
        // The storage permission is granted before the screen opens, so it is already held when
        // the add button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MoreActivity screen = MoreActivityTest.open(FeedbackFragment.class, null);
        File image = File.createTempFile("shot", ".png");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        screen.findViewById(R.id.iv_feedback_add).performClick();
        // The add tap starts an activity for result, which is answered with RESULT_OK and the
        // temporary file's Uri, as an album would answer it.
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        StubServer.await(() -> imageRow(rows) != null);
        // Tapping the image starts MoreActivity with ShowWebImageFragment's class name under
        // CLASS_TAG. Building that intent must show that fragment.
        imageRow(rows).findViewById(R.id.iv_image).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowWebImageFragment.class.getName(), next.getStringExtra(MoreActivity.CLASS_TAG));
        MoreActivity full = Robolectric.buildActivity(MoreActivity.class, next).setup().get();
        assertTrue(MoreActivityTest.shown(full) instanceof ShowWebImageFragment);
    }
}
