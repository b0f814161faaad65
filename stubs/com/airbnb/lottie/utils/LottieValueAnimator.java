/*
 * Stand-in for Lottie (com.airbnb.android:lottie), utils.LottieValueAnimator: the animator that
 * runs a composition's frames; its value is the progress from 0 to 1, and getFrame() is the
 * current frame.
 */
package com.airbnb.lottie.utils;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public class LottieValueAnimator extends ValueAnimator {

    private float startFrame;
    private float endFrame;

    public LottieValueAnimator() {
        setFloatValues(0f, 1f);
        setInterpolator(new LinearInterpolator());
    }

    /** Runs a composition's frames in its own time (the view calls this when it gets one). */
    public void setFrames(float startFrame, float endFrame, long duration) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        setDuration(duration);
    }

    public float getProgress() {
        Object value = getAnimatedValue();
        return value == null ? 0f : (float) value;
    }

    public void setProgress(float progress) {
        setCurrentFraction(progress);
    }

    public float getFrame() {
        return startFrame + getProgress() * (endFrame - startFrame);
    }
}
