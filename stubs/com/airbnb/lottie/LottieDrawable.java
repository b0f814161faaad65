/*
 * Stand-in for Lottie (com.airbnb.android:lottie), LottieDrawable. Only the constant the app uses
 * is present.
 */
package com.airbnb.lottie;

import android.animation.ValueAnimator;

public class LottieDrawable {

    /** Repeat count for an endless animation. */
    public static final int INFINITE = ValueAnimator.INFINITE;

    /**
     * Not instantiable, unlike the library's Drawable.
     */
    private LottieDrawable() {
    }
}
