/*
 * Stand-in for Lottie (com.airbnb.android:lottie), LottieAnimationView. Only the members the
 * reading SDK uses are present: the SDK inflates it from layouts and calls nothing of its own
 * (only View.clearAnimation), so this is a plain image view that renders no animation.
 */
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LottieAnimationView extends AppCompatImageView {

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
