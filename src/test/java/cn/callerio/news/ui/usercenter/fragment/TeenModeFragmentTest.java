/*
 * Tests the teen mode PIN flow through the settings screen's teen mode row. Each PIN entry types
 * into the same edit field and presses the same button. The first entry has to be four digits and
 * opens a confirm screen. Only a matching second entry switches the stored flag on, and the same
 * PIN switches it off and clears the stored password.
 */
package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.utils.sputils.YouthSpUtils;

/**
 * Teen mode, opened from the settings screen: a four-digit PIN typed twice turns it on, the same
 * PIN turns it off.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenModeFragmentTest {

    /**
     * Opens settings, taps the teen mode row and builds the MoreActivity that tap started.
     */
    private static MoreActivity openFromSettings() {
        MoreActivity settings = MoreActivityTest.open(SettingFragment.class, null);
        settings.findViewById(R.id.teen_mode_layout).performClick();
        return MoreActivityTest.start(settings);
    }

    private static void enter(MoreActivity screen, String pin) {
        ((EditText) screen.findViewById(R.id.password_edit)).setText(pin);
        screen.findViewById(R.id.button).performClick();
    }

    private static boolean teenMode() {
        return YouthSpUtils.INSTANCE.getTeenMode().getValue();
    }

    @Test
    public void theSamePinTwiceTurnsItOnAndOnlyThatPinTurnsItOff() {
        MoreActivity first = openFromSettings();
        // A three-digit PIN is refused: no confirm screen is started.
        enter(first, "123");
        assertNull(shadowOf(first).getNextStartedActivity());
        enter(first, "1234");
        // A valid first PIN starts a second screen that asks for the PIN again.
        MoreActivity again = MoreActivityTest.start(first);

        enter(again, "4321");
        // A second PIN that differs leaves teen mode off.
        assertFalse(teenMode());
        enter(again, "1234");
        assertTrue(teenMode());
        assertEquals("1234", YouthSpUtils.INSTANCE.getTeenModePassword().getValue());

        MoreActivity exit = openFromSettings();
        enter(exit, "0000");
        // Opening the row again while teen mode is on leads to the exit screen, where a wrong PIN
        // changes nothing.
        assertTrue(teenMode());
        enter(exit, "1234");
        assertFalse(teenMode());
        assertEquals("", YouthSpUtils.INSTANCE.getTeenModePassword().getValue());
    }
}
