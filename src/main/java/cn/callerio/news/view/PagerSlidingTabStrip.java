/*
 * Builds one equal-width TextView tab per adapter page inside a horizontal LinearLayout.
 * setViewPager ties the strip to the pager: a page listener keeps the highlight in step, and a
 * click on a tab sets the current item. Flags live in mFlags and are drawn by applyFlag, which
 * also runs on every rebuild, so a flag set before its tab exists shows once the tab is built.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.callerio.news.listener.ViewLoadListener;

/**
 * The row of tabs above a ViewPager: one tab per page, titled by the adapter's page titles. The
 * selected page's tab is highlighted; tapping a tab shows its page. A tab may carry a flag (a small
 * drawable after its title, such as an unread dot).
 */
public class PagerSlidingTabStrip extends LinearLayout {

    /**
     * Text colours of the selected tab and of all other tabs.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private ViewPager mViewPager;
    private ViewLoadListener mViewLoadListener;
    /** Tab position -> flag drawable; kept so the flags survive a rebuild of the tabs. */
    private final SparseIntArray mFlags = new SparseIntArray();

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Told once the tabs are built (after {@link #setViewPager}). */
    public void setOnViewLoadListener(ViewLoadListener listener) {
        mViewLoadListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Each call adds another page listener to the pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        // The tabs come from the adapter set at this moment; with no adapter the strip stays
        // empty.
        buildTabs();
        // The listener is called only if it was set before setViewPager.
        if (mViewLoadListener != null) {
            mViewLoadListener.onComplete(this);
        }
    }

    /** Shows the drawable after the title of the tab at the position. */
    public void setPositionFlag(int position, int drawableRes) {
        // The flag is stored even if no tab exists yet at that position; applyFlag then skips it
        // until the tabs are built.
        mFlags.put(position, drawableRes);
        applyFlag(position);
    }

    /** Removes the tab's flag. */
    public void clearPositionFlag(int position) {
        // With the entry deleted, applyFlag looks up 0 and removes the drawable.
        mFlags.delete(position);
        applyFlag(position);
    }

    private void buildTabs() {
        // Old tabs are removed first, so a rebuild doesn't append a second set.
        removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // 4 dp converted to pixels for the gap before the flag; for example, a density of 3
            // gives 12 px.
            tab.setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            // A width of 0 with weight 1 splits the strip's width equally between the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            applyFlag(i);
        }
        // The page that is current when the tabs are built starts out highlighted.
        updateSelection(mViewPager.getCurrentItem());
    }

    private void updateSelection(int selected) {
        // Every child is one of the TextViews built in buildTabs, so the cast holds.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private void applyFlag(int position) {
        // Positions without a tab are skipped, but their entry stays in mFlags for the next build.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        ((TextView) getChildAt(position)).setCompoundDrawablesWithIntrinsicBounds(0, 0, mFlags.get(position, 0), 0);
    }
}
