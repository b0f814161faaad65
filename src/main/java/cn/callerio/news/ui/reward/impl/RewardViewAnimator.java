/*
 * A ValueAnimator from 0 to 1, lasting only the remaining ms, drives current linearly, so a
 * restart resumes instead of rewinding. cancel leaves current where the last step set it.
 */
package cn.callerio.news.ui.reward.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The reading-time progress of a reward circle: current runs in real time from where it is up to
 * duration (both in ms) while started. Each step is reported to the update listener with
 * (current, duration); the end listener hears only a run that reached the duration, not a
 * cancelled one.
 */
public class RewardViewAnimator {

    private long duration;
    private long current;
    private Function2<Long, Long, Unit> onUpdateListener;
    private Function0<Unit> onEndListener;
    /**
     * Null before the first start and after cancel; a non-null animator may also have finished.
     */
    private ValueAnimator animator;

    public RewardViewAnimator(long startValue, long duration) {
        this.current = startValue;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public Function2<Long, Long, Unit> getOnUpdateListener() {
        return onUpdateListener;
    }

    public void setOnUpdateListener(Function2<Long, Long, Unit> onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public Function0<Unit> getOnEndListener() {
        return onEndListener;
    }

    public void setOnEndListener(Function0<Unit> onEndListener) {
        this.onEndListener = onEndListener;
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    public void start() {
        // A start while running is ignored, so no second animator and no doubled callbacks.
        if (isRunning()) {
            return;
        }
        // Clamps the start into 0..duration: current 1500 with duration 1000 starts at 1000 with
        // nothing left, and a negative current starts at 0.
        final long from = Math.max(0, Math.min(current, duration));
        // Example: current 400 of 1000 gives remain 600, so the run lasts 600 ms.
        final long remain = duration - from;
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(remain);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            // At fraction 0.5, with from 400 and remain 600, current becomes 700.
            current = from + (long) (remain * animation.getAnimatedFraction());
            if (onUpdateListener != null) {
                onUpdateListener.invoke(current, duration);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            // A flag per run: on Android a cancel is followed by onAnimationEnd, and this flag
            // keeps that end from being treated as reaching the duration.
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                // Sets current exactly to duration, since the last update, cut by the long cast,
                // may fall a ms short.
                current = duration;
                if (onEndListener != null) {
                    onEndListener.invoke();
                }
            }
        });
        animator = valueAnimator;
        valueAnimator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            // Dropping the reference makes isRunning false, and the next start builds a fresh
            // animator from current.
            animator = null;
        }
    }
}
