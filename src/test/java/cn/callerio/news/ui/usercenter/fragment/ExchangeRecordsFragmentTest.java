/*
 * Robolectric tests for ExchangeRecordsFragment hosted in MoreActivity, with the record type
 * passed as an int under "name". One type is expected to arrive in pages and another to be empty.
 * NewsServer is started before each test.
 */
package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.view.MultipleStatusView;

/**
 * The exchange records, opened as the message list opens them (the type under "name"): a page at
 * a time from the server, or the empty state when there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRecordsFragmentTest {

    @Before
    public void startServer() {
        NewsServer.start();
    }

    private static MoreActivity open(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("name", type);
        return MoreActivityTest.open(ExchangeRecordsFragment.class, bundle);
    }

    @Test
    public void recordsComeAPageAtATime() {
        // Type 2 gives 5 records on the first page. loadAllPages then fetches further pages until
        // the end, giving 12 in all.
        MoreActivity screen = open(2);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>)
                ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter();
        StubServer.await(() -> adapter.getData().size() == 5);

        MoreActivityTest.loadAllPages(adapter);
        assertEquals(12, adapter.getData().size());
    }

    @Test
    public void aTypeWithNoneShowsTheEmptyState() {
        // Type 1 has no records, so the status view must settle on STATUS_EMPTY.
        MultipleStatusView status = open(1).findViewById(R.id.status_view);
        StubServer.await(() -> status.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
    }
}
