/*
 * Checks NewcomerCountDownView on a bare FragmentActivity. start(3, callback) must show the view
 * at once; looper time then runs the countdown, and at its end the text must read 00:00, the
 * callback must have run and the view must be gone.
 */
package cn.callerio.news.ui.taskcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import cn.callerio.news.R;
import cn.callerio.news.ui.taskcenter.view.NewcomerCountDownView;
import kotlin.Unit;

/**
 * The newcomer's reading countdown: shown when started, it counts its seconds down as its bar
 * fills, and at the end hides and runs what it was given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class NewcomerCountDownViewTest {

    @Test
    public void countsDownThenHidesAndRunsItsEnd() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewcomerCountDownView view = new NewcomerCountDownView(screen);
        screen.setContentView(view);
        // A one-element array lets the lambda set a flag the test reads afterwards.
        boolean[] ended = {false};
        // The end callback is a Kotlin function returning Unit, so the lambda returns
        // Unit.INSTANCE.
        view.start(3, () -> {
            ended[0] = true;
            return Unit.INSTANCE;
        });
        assertTrue(view.isShown());
        // Four seconds of looper time cover the three counted seconds with one to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("00:00", ((TextView) view.findViewById(R.id.text_time_down)).getText().toString());
        assertTrue(ended[0]);
        assertEquals(View.GONE, view.getVisibility());
    }
}
