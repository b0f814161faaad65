/*
 * Checks that ConsecutiveScrollerLayout scrolls its children as one column, scrolling a list
 * inside itself before moving past it, and that a child that cannot scroll keeps its full height.
 * Each test builds the layout in code, lays it out 1000 px square and checks scroll offsets after
 * scrollToChild.
 */
package cn.callerio.news.view.consecutivescroller;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsecutiveScrollerLayoutTest {

    /** Lays the layout out 1000 px square. */
    private static void layOut(ConsecutiveScrollerLayout layout) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1000, 1000);
    }

    @Test
    public void scrollsThroughTheListBeforeMovingOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsecutiveScrollerLayout layout = new ConsecutiveScrollerLayout(activity);
        View header = new View(activity);
        // -1 is MATCH_PARENT; the header is 600 px tall.
        layout.addView(header, new ViewGroup.LayoutParams(-1, 600));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(activity);
                row.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        // The list fills the 1000 px viewport while its 50 rows of 100 px make 5000 px of content.
        layout.addView(list, new ViewGroup.LayoutParams(-1, -1));
        View footer = new View(activity);
        layout.addView(footer, new ViewGroup.LayoutParams(-1, 300));
        layOut(layout);

        layout.scrollToChild(list);
        // Reaching the list's top takes exactly the header's 600 px.
        assertEquals(600, layout.getScrollY());
        assertEquals(600, layout.getOwnScrollY());

        // 4000 px of the list's 5000 are scrolled inside it, then the layout shows the footer.
        layout.scrollToChild(footer);
        assertEquals(4000, ScrollUtils.computeVerticalScrollOffset(list));
        // Children stack to 600 + 1000 + 300 = 1900 px, so the layout itself can scroll at most
        // 900 px.
        assertEquals(900, layout.getScrollY());
        // The own offset adds the list's inner scroll to the layout's: 900 + 4000 = 4900.
        assertEquals(4900, layout.getOwnScrollY());

        layout.scrollToChild(header);
        // Back at the header, both the layout and the list are scrolled back to the start.
        assertEquals(0, layout.getOwnScrollY());
    }

    @Test
    public void aChildThatDoesNotScrollKeepsItsWholeHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsecutiveScrollerLayout layout = new ConsecutiveScrollerLayout(activity);
        LinearLayout text = new LinearLayout(activity);
        text.addView(new View(activity), new ViewGroup.LayoutParams(-1, 1500));
        // -2 is WRAP_CONTENT, so the 1500 px child is measured taller than the 1000 px layout.
        layout.addView(text, new ViewGroup.LayoutParams(-1, -2));
        View footer = new View(activity);
        layout.addView(footer, new ViewGroup.LayoutParams(-1, 300));
        layOut(layout);

        assertEquals(1500, text.getHeight());
        layout.scrollToChild(footer);
        // 1500 + 300 - 1000 = 800, so the full 1500 px are scrolled past rather than a height cut
        // to the viewport.
        assertEquals(800, layout.getScrollY());
    }
}
