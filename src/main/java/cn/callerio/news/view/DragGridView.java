/*
 * Implements drag-to-reorder in a four-column GridView with three pieces. A long-press listener
 * marks the held position and dims its view. onTouchEvent consumes the gesture while something is
 * held and, on release, asks a DragAdapter to move the item to the position under the finger.
 * endDrag restores the view and clears the held position. Drags only start while mDragEnable is
 * true, and filtered positions are checked both when picking up and when dropping.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * A grid whose items can be moved while dragging is enabled: a long press picks an item up, and
 * letting go over another item moves it there (the adapter reorders, see {@link DragAdapter}).
 * Filtered positions can be neither picked up nor taken by another item.
 */
public class DragGridView extends GridView {

    /**
     * An adapter whose items the grid can move.
     */
    public interface DragAdapter {
        void reorderItems(int from, int to);
    }

    private boolean mDragEnable;
    /**
     * These are adapter positions; they only accumulate, and a reorder doesn't move them.
     */
    private final Set<Integer> mFilterPositions = new HashSet<>();
    /**
     * INVALID_POSITION means nothing is held; any other value is the adapter position picked up by
     * the long press.
     */
    private int mDragPosition = INVALID_POSITION;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The column count is fixed here, whatever the layout sets.
        setNumColumns(4);
        setOnItemLongClickListener((parent, view, position, id) -> {
            if (!mDragEnable || mFilterPositions.contains(position)) {
                // Returning false leaves the long press unconsumed, so no drag starts.
                return false;
            }
            mDragPosition = position;
            // The half alpha marks the held item until endDrag restores it.
            view.setAlpha(0.5f);
            return true;
        });
    }

    public void setDragEnable(boolean dragEnable) {
        mDragEnable = dragEnable;
        // Turning dragging off also drops an item that is currently held.
        if (!dragEnable) {
            endDrag();
        }
    }

    /**
     * The item at this position stays where it is.
     */
    public void setFilterPosition(int position) {
        mFilterPositions.add(position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition != INVALID_POSITION) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP) {
                // The drop target is the item under the finger; INVALID_POSITION means the finger
                // is between or outside the items.
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                ListAdapter adapter = getAdapter();
                // Dropping outside the items, on a filtered position, or with an adapter that
                // isn't a DragAdapter moves nothing. Dropping an item on itself still calls
                // reorderItems with from equal to to.
                if (target != INVALID_POSITION && !mFilterPositions.contains(target) && adapter instanceof DragAdapter) {
                    ((DragAdapter) adapter).reorderItems(mDragPosition, target);
                }
                // The drag ends on every release, whether or not anything moved.
                endDrag();
                return true;
            } else if (action == MotionEvent.ACTION_CANCEL) {
                endDrag();
                return true;
            } else if (action == MotionEvent.ACTION_MOVE) {
                // Moves are consumed while an item is held, so the grid doesn't scroll under the
                // finger.
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void endDrag() {
        if (mDragPosition != INVALID_POSITION) {
            // Children exist only for visible rows, so the child index is the position minus the
            // first visible one. For example, position 9 with 4 first visible is child 5; if the
            // item has scrolled off, getChildAt returns null and nothing is restored.
            View view = getChildAt(mDragPosition - getFirstVisiblePosition());
            if (view != null) {
                view.setAlpha(1f);
            }
        }
        mDragPosition = INVALID_POSITION;
    }
}
