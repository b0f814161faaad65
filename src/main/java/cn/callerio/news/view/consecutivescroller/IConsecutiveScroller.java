package cn.callerio.news.view.consecutivescroller;

import android.view.View;

import java.util.List;

/**
 * A child of {@link ConsecutiveScrollerLayout} that scrolls through another view than itself
 * (for example a container holding a web view).
 */
public interface IConsecutiveScroller {
    /** The view that scrolls now. */
    View getCurrentScrollerView();

    /** Every view of this child that can be scrolled. */
    List<View> getScrolledViews();
}
