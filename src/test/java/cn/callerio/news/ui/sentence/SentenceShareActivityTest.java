/*
 * Drives SentenceShareActivity end to end. A SentenceText goes to toActivity from a plain host
 * activity, and the intent that call started is replayed into a real SentenceShareActivity so the
 * card can be checked for its text and author. The pick helper taps the background switch, waits
 * for the picker dialog's RecyclerView to hold four items and returns it. The test uses it to
 * choose item 2, then reopens the picker to see which item carries the selection mark. A tap on
 * the share button last must end in one of two toasts.
 */
package cn.callerio.news.ui.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.callerio.news.R;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest;
import cn.callerio.news.ui.sentence.model.SentenceText;

/** The sentence card: opened with its sentence, a picked background, sharing without WeChat. */
@RunWith(RobolectricTestRunner.class)
public class SentenceShareActivityTest {

    @Before
    public void setUp() {
        // Started before each test so the screen's requests have a server to answer them.
        NewsServer.start();
    }

    @Test
    public void showsTheSentenceTakesAPickedBackgroundAndSharesAsTheAppCan() {
        SentenceText sentence = new SentenceText();
        sentence.id = "s1";
        sentence.text = "读书使人充实";
        sentence.author = "培根";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SentenceShareActivity.toActivity(from, sentence);
        // toActivity only starts an intent on the host; getNextStartedActivity takes that intent,
        // so the screen is built with exactly the extras toActivity packed.
        SentenceShareActivity screen = Robolectric.buildActivity(SentenceShareActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        View card = screen.findViewById(R.id.sentence_group);
        assertTrue(ContentCommonActivityTest.shows(card, "读书使人充实"));
        assertTrue(ContentCommonActivityTest.shows(card, "培根"));
        // A positive height shows the card was laid out, not only inflated with its text.
        assertTrue(card.getHeight() > 0);

        RecyclerView pictures = pick(screen);
        // Index 2 is the third picture; picking it must close the picker, which the next line
        // checks.
        pictures.getChildAt(2).performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // the picker opened again marks the picked background only
        RecyclerView again = pick(screen);
        assertEquals(View.VISIBLE, again.getChildAt(2).findViewById(R.id.select_tips).getVisibility());
        assertEquals(View.GONE, again.getChildAt(1).findViewById(R.id.select_tips).getVisibility());
        // Only a pick closes the picker, so the reopened one is dismissed by hand before the share
        // tap.
        ShadowDialog.getLatestDialog().dismiss();

        // WeChat is not on the phone: the app says so
        screen.findViewById(R.id.wechat_circle).performClick();
        // Either of the two string resources passes, so the test holds whichever message the app
        // chooses when the client is absent.
        assertTrue(ContentCommonActivityTest.toastShows(screen.getString(R.string.wx_no_support))
                || ContentCommonActivityTest.toastShows(screen.getString(R.string.wechat_client_inavailable)));
    }

    /** Taps "修改配图" and returns the picker's pictures once they show. */
    private static RecyclerView pick(SentenceShareActivity screen) {
        // The switch's click opens the picker, which getLatestDialog then returns as the last
        // dialog shown.
        screen.findViewById(R.id.sentence_bg_switch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView pictures = dialog.findViewById(R.id.recycler_view);
        // Children appear only once the adapter is filled and laid out, so the helper waits until
        // exactly four show; a picker with another count never satisfies the wait.
        ContentCommonActivityTest.await(() -> pictures.getChildCount() == 4);
        return pictures;
    }
}
