/*
 * Checks the debug screen that opens after five quick taps on the settings' version. open asserts
 * that the started intent names DebugFragment and builds the MoreActivity from it. The toggle test
 * reads a setting, taps its row and expects the value inverted. The new-user test logs in, taps
 * the 处理新用户 row and waits for the success toast. The RxJava schedulers are changed for the tap and
 * always reset afterwards.
 */
package cn.callerio.news.ui.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest;
import cn.callerio.news.ui.usercenter.fragment.SettingFragment;
import cn.callerio.news.utils.sputils.DebugSpUtils;

/**
 * The debug screen, opened by quick taps on the settings' version: its rows are listed, a toggle
 * row changes its setting, and 处理新用户 makes the user a new one on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugFragmentTest {

    /** Opens the settings and taps their version five times quickly, which opens the debug screen. */
    private static MoreActivity open() {
        MoreActivity settings = MoreActivityTest.open(SettingFragment.class, null);
        View version = settings.findViewById(R.id.tt_version);
        for (int i = 0; i < 5; i++) {
            version.performClick();
        }
        // The intent names the screen to show in its MoreActivity.CLASS_TAG extra, which must be
        // DebugFragment.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DebugFragment.class.getName(), next.getStringExtra(MoreActivity.CLASS_TAG));
        return Robolectric.buildActivity(MoreActivity.class, next).setup().get();
    }

    @Test
    public void versionTapsOpenTheListWhoseToggleChangesItsSetting() {
        RecyclerView list = open().findViewById(R.id.recycler_view);
        // More than three rows must be listed, and row 1 must be laid out with a height.
        assertTrue(list.getChildCount() > 3 && list.getChildAt(1).getHeight() > 0);
        // The value is read first, so the test works whatever value earlier runs left behind.
        boolean useX5 = DebugSpUtils.INSTANCE.getDEBUG_ARTICLE_DETAIL_USE_X5().getValue();
        list.getChildAt(1).performClick();
        assertEquals(!useX5, DebugSpUtils.INSTANCE.getDEBUG_ARTICLE_DETAIL_USE_X5().getValue());
    }

    @Test
    public void newUserSucceedsOnTheStandIn() {
        // A logged-in user is needed for the new-user call.
        LoggedInUser.logIn();
        RecyclerView list = open().findViewById(R.id.recycler_view);
        // The list only binds rows near what is shown, so it is scrolled and idled before row 12's
        // holder is read.
        list.scrollToPosition(12);
        ShadowLooper.idleMainLooper();
        DebugAdapter.Holder row = (DebugAdapter.Holder) list.findViewHolderForAdapterPosition(12);
        assertEquals("处理新用户", row.getTitle().getText().toString());
        assertTrue(row.itemView.isShown() && row.itemView.getHeight() > 0);
        // The clearing that the answer starts runs at once; the relaunch that would follow never comes.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A TestScheduler that is never advanced runs no computation work at all.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        try {
            row.itemView.performClick();
            StubServer.await(() -> ContentCommonActivityTest.toastShows("处理为新用户成功 数据清理后，稍后会杀死APP"));
        } finally {
            // Runs in finally, so the real schedulers come back even when the toast never appears.
            RxJavaPlugins.reset();
        }
    }
}
