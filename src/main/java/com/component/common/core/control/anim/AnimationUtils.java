/*
 * Static helpers that start an animation directly on the given view, which replaces any animation
 * already running on it. startShake moves the view sideways and back. startRotateAnimation turns
 * the view without end at a steady speed.
 */
package com.component.common.core.control.anim;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * View animations of the forms: a shake on wrong input, and a turning loading icon.
 */
public class AnimationUtils {

    /**
     * Shakes the view sideways a few times, as on a wrong input.
     */
    public static void startShake(Context context, View view) {
        // 10 dp in pixels, the farthest the view moves from its place.
        float distance = 10 * context.getResources().getDisplayMetrics().density;
        TranslateAnimation shake = new TranslateAnimation(0, distance, 0, 0);
        // CycleInterpolator(5) runs five sine cycles within the 500 ms. The view swings to either
        // side of its place five times and ends where it started.
        shake.setInterpolator(new CycleInterpolator(5));
        shake.setDuration(500);
        view.startAnimation(shake);
    }

    /**
     * Turns the view from one angle to the other around the pivot, over and over.
     */
    public static void startRotateAnimation(View view, float fromDegrees, float toDegrees, int pivotXType, float pivotXValue,
                                            int pivotYType, float pivotYValue, long duration) {
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
        rotate.setDuration(duration);
        // Linear timing keeps the speed of the turn even, so the repeats join without slowing
        // down.
        rotate.setInterpolator(new LinearInterpolator());
        // Repeats until the view's animation is cleared or replaced.
        rotate.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotate);
    }
}
