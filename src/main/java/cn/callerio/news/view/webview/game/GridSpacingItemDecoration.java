/*
 * Splits spacing across each row's cells so that every cell gets the same total side offset and
 * all gaps between neighbours are equal. The column comes from the layout's span index when one is
 * available.
 */
package cn.callerio.news.view.webview.game;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the cells of a grid with spanCount columns. With includeEdge the outer
 * edges get the same gap too. The first headerNum items (headers) get none.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final int headerNum;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Headers, and items without an adapter position, go negative and keep the zero rect
        // RecyclerView passes in.
        int position = parent.getChildAdapterPosition(view) - headerNum;
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        Object params = view.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            // The span index is the real column when items span several columns or are staggered.
            column = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        } else if (params instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
        }
        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30,
            // so every gap and both outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same grid without edges gets 0/20, 10/10 and 20/0: gaps of 30 and outer edges of
            // 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
