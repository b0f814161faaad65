/*
 * Drives a status container through the loading, no-network and content states, with one plain
 * view as its content. Each show must hide the other states, and a click on the no-network view
 * must run the default click listener exactly once.
 */
package cn.callerio.news.basic.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultipleStatusViewTest {

    @Test
    public void showsOneStatusAtATimeAndRetriesFromIt() {
        MultipleStatusView statusView = new MultipleStatusView(RuntimeEnvironment.getApplication());
        View content = new View(statusView.getContext());
        statusView.addView(content);
        // Kept in an array so the lambda can count retries while its variable stays effectively
        // final.
        int[] retries = {0};
        statusView.setOnDefaultClickListener(v -> retries[0]++);

        statusView.showLoading();
        assertTrue(statusView.isLoadingStatus());
        assertEquals(View.GONE, content.getVisibility());

        statusView.showNoNetwork();
        assertFalse(statusView.isLoadingStatus());
        // The test takes the last child as the no-network view, which holds as long as
        // showNoNetwork places it after the content view.
        View noNetwork = statusView.getChildAt(statusView.getChildCount() - 1);
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        noNetwork.performClick();
        assertEquals(1, retries[0]);

        statusView.showContent();
        assertTrue(statusView.isContentStatus());
        assertEquals(View.VISIBLE, content.getVisibility());
        // Going back to content must hide the no-network view again, not just reveal the content.
        assertEquals(View.GONE, noNetwork.getVisibility());
    }
}
