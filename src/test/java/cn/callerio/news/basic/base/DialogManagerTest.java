/*
 * Checks DialogManager's queue with two BaseDialogs on one activity: the second waits while the
 * first shows, and the queue counts both showing and waiting dialogs until each is dismissed.
 */
package cn.callerio.news.basic.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {

    @Test
    public void aSecondDialogWaitsUntilTheFirstIsDismissed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseDialog first = new BaseDialog(activity);
        BaseDialog second = new BaseDialog(activity);

        first.show();
        second.show();
        assertTrue(first.isShowing());
        assertFalse(second.isShowing());
        // The size 2 counts the dialog showing as well as the one waiting.
        assertEquals(2, DialogManager.getDialogQueueSize());

        first.dismiss();
        // Dismissing the first shows the next one at once, without idling the looper.
        assertTrue(second.isShowing());
        assertEquals(1, DialogManager.getDialogQueueSize());

        second.dismiss();
        assertEquals(0, DialogManager.getDialogQueueSize());
    }
}
