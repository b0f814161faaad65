/*
 * Stand-in for Lottie (com.airbnb.android:lottie), LottieOnCompositionLoadedListener.
 */
package com.airbnb.lottie;

public interface LottieOnCompositionLoadedListener {
    void onCompositionLoaded(LottieComposition composition);
}
