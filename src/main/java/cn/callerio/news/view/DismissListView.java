/*
 * Wraps a RecyclerView and animates single rows out of it. dismiss runs a ViewPropertyAnimator on
 * the row view and, when it ends, restores the view and reports an adapter position to the one
 * OnDismissListener. Removing the item is left to that listener; with no listener set, the
 * animation runs but nothing is removed.
 */
package cn.callerio.news.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Removes rows of a list with an animation: the row slides out to the side and fades, then the
 * dismiss listener is told the position so the adapter can drop it.
 */
public class DismissListView {
    /**
     * Length of the slide-and-fade, in milliseconds.
     */
    private static final long DURATION = 300L;

    private final RecyclerView recyclerView;
    private OnDismissListener dismissListener;

    public interface OnDismissListener {
        void onDismiss(int position);
    }

    public DismissListView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /** Slides view (the row at position) out; without a view the row is dropped at once. */
    public void dismiss(View view, int position) {
        if (view == null) {
            notifyDismiss(position);
            return;
        }
        // The row moves right by the full list width, so it ends entirely off screen.
        view.animate()
                .translationX(recyclerView.getWidth())
                .alpha(0f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // view.animate() returns the same animator each time, so the listener is
                        // cleared to keep it from firing after later animations on this recycled
                        // view.
                        view.animate().setListener(null);
                        // The row view is recycled for other items, so it is put back first.
                        view.setTranslationX(0f);
                        view.setAlpha(1f);
                        // Earlier removals may have shifted the row, so its position is read again.
                        int current = recyclerView.getChildAdapterPosition(view);
                        // NO_POSITION means the view is no longer bound to an item, so the
                        // position given to dismiss is used instead.
                        notifyDismiss(current != RecyclerView.NO_POSITION ? current : position);
                    }
                })
                .start();
    }

    private void notifyDismiss(int position) {
        if (dismissListener != null) {
            dismissListener.onDismiss(position);
        }
    }
}
