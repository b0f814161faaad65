/*
 * Stand-in for Lottie (com.airbnb.android:lottie), LottieAnimationView. Only the members the app
 * calls are present. It loads an animation (from a raw resource or a url) and runs its frames in
 * its time, with the listeners told as Lottie tells them, but draws none of it: the view shows
 * only what is set on it as an ImageView.
 */
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.utils.LottieValueAnimator;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LottieAnimationView extends AppCompatImageView {

    private final LottieValueAnimator animator = new LottieValueAnimator();
    private final List<LottieOnCompositionLoadedListener> loadedListeners = new ArrayList<>();
    private LottieComposition composition;
    /** The url asked for last; a composition of an older url that arrives late is dropped. */
    private String url;
    private boolean playWhenLoaded;
    private boolean ignoreDisabledSystemAnimations;

    public LottieAnimationView(Context context) {
        super(context);
    }

    /**
     * XML attributes such as lottie_rawRes, lottie_autoPlay and lottie_loop are not read here,
     * unlike the library's view.
     */
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the animation in res/raw (Lottie JSON). */
    public void setAnimation(int rawRes) {
        url = null;
        // Parsed on the calling thread, so a bad resource throws from this call. The library loads
        // it as a task and reports the failure when the task completes.
        try (InputStream in = getResources().openRawResource(rawRes)) {
            setComposition(LottieComposition.fromJson(new String(LottieCompositionFactory.readAll(in), StandardCharsets.UTF_8)));
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("Unable to parse composition", e);
        }
    }

    /** Loads the animation at the url in the background, then sets it. */
    public void setAnimationFromUrl(final String url) {
        this.url = url;
        // A failed load is only logged by the factory and never reaches this view. This stub has
        // no failure listener, unlike the library.
        LottieCompositionFactory.load(url, loaded -> {
            if (url.equals(this.url)) {
                setComposition(loaded);
            }
        });
    }

    private void setComposition(LottieComposition composition) {
        this.composition = composition;
        animator.setFrames(composition.startFrame, composition.endFrame, composition.getDuration());
        for (LottieOnCompositionLoadedListener listener : new ArrayList<>(loadedListeners)) {
            listener.onCompositionLoaded(composition);
        }
        if (playWhenLoaded) {
            playWhenLoaded = false;
            playAnimation();
        }
    }

    public int getRepeatCount() {
        return animator.getRepeatCount();
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public int getRepeatMode() {
        return animator.getRepeatMode();
    }

    public void setRepeatMode(int mode) {
        animator.setRepeatMode(mode);
    }

    public float getProgress() {
        return animator.getProgress();
    }

    public void setProgress(float progress) {
        animator.setProgress(progress);
    }

    public int getFrame() {
        return (int) animator.getFrame();
    }

    /** Lets it play even when the system turned animations off (else it shows the end at once). */
    public void setIgnoreDisabledSystemAnimations(boolean ignore) {
        ignoreDisabledSystemAnimations = ignore;
    }

    /** Waits for the composition if it is still loading. */
    public void playAnimation() {
        if (composition == null) {
            playWhenLoaded = true;
            return;
        }
        if (!ignoreDisabledSystemAnimations && !ValueAnimator.areAnimatorsEnabled()) {
            animator.setProgress(1f);
            return;
        }
        animator.start();
    }

    public void cancelAnimation() {
        playWhenLoaded = false;
        animator.cancel();
    }

    public void pauseAnimation() {
        playWhenLoaded = false;
        animator.pause();
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void removeAnimatorListener(Animator.AnimatorListener listener) {
        animator.removeListener(listener);
    }

    public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }

    public void removeAllUpdateListeners() {
        animator.removeAllUpdateListeners();
    }

    public void removeAllAnimatorListeners() {
        animator.removeAllListeners();
    }

    /** Sets the animation given as Lottie JSON text. */
    public void setAnimationFromJson(String json) {
        url = null;
        try {
            setComposition(LottieComposition.fromJson(json));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("Unable to parse composition", e);
        }
    }

    /** Told at once if the composition is already there. */
    public boolean addLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener listener) {
        if (composition != null) {
            listener.onCompositionLoaded(composition);
        }
        return loadedListeners.add(listener);
    }
}
