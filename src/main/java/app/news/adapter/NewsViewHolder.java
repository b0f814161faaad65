/*
 * Row holder that caches child views by id, so repeated lookups skip findViewById, and offers a
 * chained visibility setter.
 */
package app.news.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

public class NewsViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views;

    public NewsViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
        new LinkedHashSet();
        new LinkedHashSet();
        new HashSet();
    }

    public <T extends View> T findView(int viewId) {
        T t = (T) this.views.get(viewId);
        // A miss, including a cached null, falls back to findViewById and stores the result.
        if (t == null) {
            t = (T) this.itemView.findViewById(viewId);
            this.views.put(viewId, t);
        }
        return t;
    }

    public NewsViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views use INVISIBLE, so they keep their layout space.
        findView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
