/*
 * Holds tests and shared helpers for MoreActivity. open starts a plain activity, calls toActivity
 * from it and builds the recorded intent. shown reads the fragment in fragment_container.
 * loadAllPages drives a quick adapter's load-more module one page at a time. Other tests call
 * these static helpers.
 */
package cn.callerio.news.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;

import com.component.common.base.BaseFragment;

/**
 * MoreActivity hosts the app's secondary screens: toActivity names the fragment class, and the
 * activity it starts shows that fragment with the arguments given.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    /**
     * Public and static with an implicit no-arg constructor, so the fragment manager can create it
     * from its class name.
     */
    public static class PageFragment extends BaseFragment {
    }

    /** Opens a screen as the app does: MoreActivity.toActivity from a running activity. */
    public static MoreActivity open(Class<? extends Fragment> fragment, Bundle bundle) {
        // toActivity needs a running Activity to start from, so a bare one is set up first.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MoreActivity.toActivity(from, fragment, bundle);
        return start(from);
    }

    /** Starts the MoreActivity that the given activity asked for last. */
    public static MoreActivity start(Activity from) {
        // getNextStartedActivity takes the recorded intent off the queue; it is null if nothing
        // was asked for since the last call.
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(MoreActivity.class, next).setup().get();
    }

    public static Fragment shown(MoreActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Asks for the next page, as scrolling to a list's end does, until the list has no more. */
    public static void loadAllPages(BaseQuickAdapter<?, ?> adapter) {
        BaseLoadMoreModule more = adapter.getLoadMoreModule();
        // At most ten requests; each waits until the status leaves Loading (End, Complete or
        // Fail), and the loop stops once it is End.
        for (int i = 0; i < 10 && more.getLoadMoreStatus() != LoadMoreStatus.End; i++) {
            more.loadMoreToLoading();
            StubServer.await(() -> more.getLoadMoreStatus() != LoadMoreStatus.Loading);
        }
    }

    @Test
    public void showsTheFragmentItIsGiven() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "page");
        MoreActivity activity = open(PageFragment.class, bundle);

        Fragment fragment = shown(activity);
        assertTrue(fragment instanceof PageFragment);
        // isResumed shows the fragment followed the activity through setup's resume.
        assertTrue(fragment.isResumed());
        assertEquals("page", fragment.getArguments().getString("title"));
        assertEquals(PageFragment.class.getName(), activity.getFragmentClass());
    }
}
