/*
 * Reserves space after each matching item in getItemOffsets and paints the divider into that space
 * in onDraw. Both use hasDivider, so offsets and drawing always agree. A null divider turns both
 * off; it comes from a theme without listDivider or from setDrawable(null).
 */
package cn.callerio.news.view.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

/**
 * Divider after the items whose view type is in the given set (every item when the set is
 * empty), drawn with the theme's list divider unless {@link #setDrawable} gives another.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    /**
     * Must not be null, since hasDivider calls isEmpty on it.
     */
    private final Set<Integer> viewTypes;
    /**
     * Reused for every child on every draw.
     */
    private final Rect bounds = new Rect();
    private Drawable divider;

    public DividerItemDecoration(Context context, int orientation, Set<Integer> viewTypes) {
        this.orientation = orientation;
        this.viewTypes = viewTypes;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        // Takes effect on the next layout and draw pass; nothing here requests one.
        divider = drawable;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
        // A child with no view holder gets no divider.
        return holder != null && (viewTypes.isEmpty() || viewTypes.contains(holder.getItemViewType()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || !hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            // Vertical lists reserve the divider's intrinsic height at the bottom. Any other
            // orientation value reserves its intrinsic width on the right.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        c.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // The bounds include the item's decorations and margins, so the divider lands in the
            // offset reserved by getItemOffsets.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // Adding the child's translation keeps the divider moving with the item during
                // animations.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // The divider spans the list's width inside its padding and ends at the item's
                // bottom edge.
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
        c.restore();
    }
}
