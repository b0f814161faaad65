/*
 * Helpers that read an ad screen as plain text and drive its full-screen ad. text walks the view
 * tree. awaitFullScreenAd polls the latest dialog until its window text holds the ad label. close
 * finds that dialog's close button by its text, taps it, and then runs pending main-looper work.
 */
package cn.callerio.news.mob;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.StubServer;

/** What the ad stand-in shows, as the tests read it: texts on screen, and its full-screen ad. */
public final class AdScreens {

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private AdScreens() {
    }

    /** The texts of the shown views under view, one a line. */
    public static String text(View view) {
        // A hidden view adds nothing, and neither does anything under it. A TextView ends the walk
        // with its text and a newline, so a label over a title gives "label\ntitle\n".
        if (!view.isShown()) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        // Views that are neither a TextView nor a group add an empty string.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Waits for the full-screen placeholder ad (a reward video or an interstitial) to show. */
    public static Dialog awaitFullScreenAd() {
        // The latest dialog is read anew on every poll, because an earlier dialog may be replaced
        // before the ad's label shows.
        StubServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("广告"));
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the full-screen ad's close button, which must be shown. */
    public static void close(Dialog ad) {
        ArrayList<View> found = new ArrayList<>();
        ad.getWindow().getDecorView().findViewsWithText(found, "关闭", View.FIND_VIEWS_WITH_TEXT);
        // If the first match is not a shown Button, the assert fails rather than clicking. An
        // empty match list throws from get(0) instead.
        assertTrue(found.get(0) instanceof Button && found.get(0).isShown());
        found.get(0).performClick();
        // Runs whatever the click posted to the main looper, so the caller sees the ad already
        // closed.
        ShadowLooper.idleMainLooper();
    }
}
