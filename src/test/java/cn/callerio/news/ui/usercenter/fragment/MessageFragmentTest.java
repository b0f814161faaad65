/*
 * Robolectric test for the message center, a fragment in MoreActivity whose child tabs are
 * UserMessageListFragment and SystemMessageListFragment, both listing SystemNotice rows.
 * openMessageCenter reaches it through NavHelper.toMyMessage and MoreActivityTest.start, tab finds
 * a tab among the shown fragment's children, and list reads a tab's adapter. One long test covers
 * notice paging, unread counts on RxStickyBus, marking a notice read and opening its target, then
 * clears the replies. Later steps depend on server state left by earlier ones, so their order
 * matters.
 */
package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.model.SystemNotice;
import cn.callerio.news.model.event.MessageStatusEvent;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.utils.NClickTest;
import cn.callerio.news.view.MultipleStatusView;
import io.reactivex.disposables.Disposable;

/**
 * The message center, opened through NavHelper: both lists load from the server a page at a time (the unread counts left are told), an opened notice is marked read there and opens its target, and a cleared list stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Before
    public void startServer() {
        NewsServer.start();
        NClickTest.pastEarlierTaps();
    }

    private static MoreActivity openMessageCenter() {
        // A bare Activity calls toMyMessage with 0, and MoreActivityTest.start builds the screen
        // from what that call started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavHelper.toMyMessage(from, 0);
        return MoreActivityTest.start(from);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(MoreActivity screen, Class<T> type) {
        // Searches the shown fragment's child fragment manager, so the tabs must already be
        // attached. If no tab of the type is found, an AssertionError naming it is thrown.
        for (Fragment f : MoreActivityTest.shown(screen).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<SystemNotice, ?> list(Fragment tab) {
        return (BaseQuickAdapter<SystemNotice, ?>)
                ((RecyclerView) tab.getView().findViewById(R.id.recycler_view)).getAdapter();
    }

    private static void clickText(ViewGroup group, String text) {
        // Walks the view tree depth first and clicks every TextView whose text equals the given
        // text, not just the first one found.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
            } else if (child instanceof ViewGroup) {
                clickText((ViewGroup) child, text);
            }
        }
    }

    @Test
    public void noticesPageOpenMarkedReadAndClear() {
        List<MessageStatusEvent> counts = new ArrayList<>();
        // Subscribes before the screen opens so every MessageStatusEvent posted during loading is
        // collected into counts.
        Disposable told = RxStickyBus.getInstance().toObservable(MessageStatusEvent.class, counts::add);
        MoreActivity screen = openMessageCenter();
        // the first tab's list shows its first page as rows laid out with height
        RecyclerView shown = tab(screen, UserMessageListFragment.class).getView().findViewById(R.id.recycler_view);
        StubServer.await(() -> shown.getChildCount() > 0);
        assertTrue(shown.isShown() && shown.getChildAt(0).getHeight() > 0);
        SystemMessageListFragment notices = tab(screen, SystemMessageListFragment.class);
        BaseQuickAdapter<SystemNotice, ?> adapter = list(notices);
        StubServer.await(() -> !adapter.getData().isEmpty());
        // After the first page, loadAllPages fetches the rest, giving 12 notices in all.
        MoreActivityTest.loadAllPages(adapter);
        assertEquals(12, adapter.getData().size());
        // the first page marked the notices read, and the counts left were told
        StubServer.await(() -> counts.stream().anyMatch(c -> c.messageReadBean.unread_notice == 0));
        // Disposed once the zero unread_notice count has been seen, so later events no longer land
        // in counts.
        told.dispose();

        // notice 1 leads to the exchange records, and is read from now on
        assertFalse(adapter.getItem(0).isRead());
        // The click listener is called directly for position 0. The notice is awaited until it
        // reads as read, which needs the server's answer, and only then is the intent it started
        // checked.
        adapter.getOnItemClickListener().onItemClick(adapter, notices.getView(), 0);
        StubServer.await(() -> adapter.getItem(0).isRead());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExchangeRecordsFragment.class.getName(), next.getStringExtra(MoreActivity.CLASS_TAG));
        // A fresh message center loads the notices again from the server, so item 1 reading as
        // read there reflects server state, not the old adapter.
        BaseQuickAdapter<SystemNotice, ?> reopened = list(tab(openMessageCenter(), SystemMessageListFragment.class));
        // opening the list marked the others read too
        StubServer.await(() -> !reopened.getData().isEmpty() && reopened.getItem(1).isRead());

        // The replies tab holds 3 messages. Calling onCreateListener with its view brings up a
        // dialog, and the text equal to the ok string in that dialog is clicked.
        UserMessageListFragment replies = tab(screen, UserMessageListFragment.class);
        StubServer.await(() -> list(replies).getData().size() == 3);
        replies.onCreateListener(replies.getView());
        Dialog bar = ShadowDialog.getLatestDialog();
        clickText((ViewGroup) bar.getWindow().getDecorView(), screen.getString(R.string.ok));
        StubServer.await(() -> list(replies).getData().isEmpty());
        // A new message center must show its replies tab in STATUS_EMPTY, which shows the clear
        // reached the server.
        MultipleStatusView repliesStatus = tab(openMessageCenter(), UserMessageListFragment.class)
                .getView().findViewById(R.id.status_view);
        StubServer.await(() -> repliesStatus.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
    }
}
