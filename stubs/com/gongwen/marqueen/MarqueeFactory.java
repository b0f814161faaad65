/*
 * Stand-in for Marqueen (com.gongwen:marqueelibrary), MarqueeFactory: makes one view per item for
 * a MarqueeView. Only the members the app calls or overrides are present.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    final List<T> views = new ArrayList<>();
    final List<E> datas = new ArrayList<>();
    private MarqueeView<T, E> marqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    /** Makes the item views anew; an attached MarqueeView shows them. */
    public void setData(List<E> data) {
        datas.clear();
        views.clear();
        if (data != null) {
            datas.addAll(data);
            for (E item : data) {
                views.add(generateMarqueeItemView(item));
            }
        }
        if (marqueeView != null) {
            marqueeView.refresh();
        }
    }

    void attach(MarqueeView<T, E> view) {
        marqueeView = view;
    }
}
