/*
 * Stand-in for Marqueen (com.gongwen:marqueelibrary), MarqueeView: a ViewFlipper that shows its
 * factory's item views one after another, each sliding up into place every 3 s once flipping
 * starts. Only the members the app calls are present.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class MarqueeView<T extends android.view.View, E> extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 1000;

    private MarqueeFactory<T, E> factory;

    public interface OnItemClickListener<V, E> {
        void onItemClickListener(V mView, E mData, int mPosition);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        this.factory = factory;
        factory.attach(this);
        refresh();
    }

    void refresh() {
        removeAllViews();
        for (T view : factory.views) {
            addView(view);
        }
    }

    /** Tells the listener about the item showing when the view is clicked. */
    public void setOnItemClickListener(final OnItemClickListener<T, E> listener) {
        setOnClickListener(v -> {
            if (factory == null || factory.views.isEmpty()) {
                return;
            }
            int position = getDisplayedChild();
            listener.onItemClickListener(factory.views.get(position), factory.datas.get(position), position);
        });
    }
}
