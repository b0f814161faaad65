/*
 * Static helpers that start view animations at once and, for the looping ones, return the animator
 * so the caller can cancel it. Most loop with ValueAnimator.INFINITE. The fades use the view's
 * ViewPropertyAnimator, and expand and collapse drive the layout height through the private
 * animateHeight. startLuckBubbleAnim alone is an instance method.
 */
package cn.callerio.news.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import cn.callerio.news.basic.utils.YouthResUtils;

/**
 * The screens' small animations: the guide hand, breathing, shaking, floating, fading and
 * folding. Each is started here and returned, so its owner can cancel it.
 */
public class AnimUtils {

    /**
     * Sets the direction of showAndHiddenAnimation: STATE_SHOW fades in and STATE_HIDDEN fades
     * out.
     */
    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    /**
     * The guide hand moving back and forth by distance dp, along x or along y, until cancelled.
     */
    public static ValueAnimator showGuideHeadAnim(@Nullable View view, int distance, boolean horizontal) {
        // Distance is turned from dp into pixels; REVERSE makes one 600 ms cycle go out and the
        // next come back.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, horizontal ? View.TRANSLATION_X : View.TRANSLATION_Y,
                0f, YouthResUtils.dp2px(distance));
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        return animator;
    }

    /**
     * Fades the view in or out; the action runs when the fade ends.
     */
    public static void showAndHiddenAnimation(View view, AnimationState state, long duration, @Nullable Runnable endAction) {
        boolean show = state == AnimationState.STATE_SHOW;
        // A shown view starts fully transparent and visible so the fade can be seen; hiding only
        // lowers alpha and leaves visibility to endAction.
        if (show) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(show ? 1f : 0f).setDuration(duration).withEndAction(endAction).start();
    }

    /**
     * The view floating up by the distance (pixels) and back, until cancelled.
     */
    public static ObjectAnimator animTranslationY(View view, float distance, long duration) {
        // Negative values move the view up; one cycle runs 0 to -distance and back to 0, so each
        // restart has no jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -distance, 0f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    public static ObjectAnimator animTranslationY(View view, int distance, long duration) {
        // A whole-number distance in pixels, widened to float.
        return animTranslationY(view, (float) distance, duration);
    }

    /**
     * The view growing to the scale and back, over and over.
     */
    public static AnimatorSet animScale(View view, float scale, long duration) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator x = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scale, 1f);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scale, 1f);
        // AnimatorSet itself cannot repeat, so each child loops, and set.setDuration gives both
        // children the same length; one cycle goes 1 to scale and back to 1.
        x.setRepeatCount(ValueAnimator.INFINITE);
        y.setRepeatCount(ValueAnimator.INFINITE);
        set.playTogether(x, y);
        set.setDuration(duration);
        set.start();
        return set;
    }

    /**
     * The view scaled through the values, repeated repeatCount times (-1: until cancelled).
     */
    public static AnimatorSet animScale(View view, long duration, int repeatCount, float... values) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator x = ObjectAnimator.ofFloat(view, View.SCALE_X, values);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, View.SCALE_Y, values);
        // -1 equals ValueAnimator.INFINITE and 0 plays once; each pass runs through all values
        // within duration.
        x.setRepeatCount(repeatCount);
        y.setRepeatCount(repeatCount);
        set.playTogether(x, y);
        set.setDuration(duration);
        set.start();
        return set;
    }

    /**
     * Shows or hides the view with a short fade.
     */
    public static void runViewVisibleAction(View view, boolean visible) {
        // Nothing happens when the view is already in the wanted state; INVISIBLE and GONE both
        // count as hidden, so either is faded in.
        if (visible == (view.getVisibility() == View.VISIBLE)) {
            return;
        }
        if (visible) {
            showAndHiddenAnimation(view, AnimationState.STATE_SHOW, 200, null);
        } else {
            // After the fade the view becomes GONE, so it no longer takes space.
            showAndHiddenAnimation(view, AnimationState.STATE_HIDDEN, 200, () -> view.setVisibility(View.GONE));
        }
    }

    /**
     * The button breathing (scale 1 to 1.1 and back) until cancelled.
     */
    public static ValueAnimator scaleIconAnimated(View view, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.1f);
        // Scale is set by hand on both axes from the animated value; with REVERSE, a full breath
        // in and out takes twice the duration.
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            view.setScaleX(value);
            view.setScaleY(value);
        });
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        return animator;
    }

    /**
     * The view turning round and round, one turn per 5 seconds.
     */
    public static ObjectAnimator rotationAnimated(View view) {
        return rotationAnimated(view, 5000);
    }

    public static ObjectAnimator rotationAnimated(View view, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        animator.setDuration(duration);
        // Linear timing keeps the speed even across turns, where the default interpolator would
        // slow at each 360.
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    /**
     * The view rocking by the angle (degrees) in a burst, once per duration, until cancelled.
     */
    public static ObjectAnimator shakeAnimation(View view, int angle, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION,
                0f, -angle, angle, -angle, angle, 0f, 0f, 0f, 0f, 0f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    /**
     * The view shaking sideways by the distance (dp) in a burst, once per duration, until
     * cancelled.
     */
    public static ObjectAnimator shakeAnimation2(View view, int distance, long duration) {
        // The same burst as shakeAnimation, on x translation, with dp turned into pixels.
        float px = YouthResUtils.dp2px(distance);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                0f, -px, px, -px, px, 0f, 0f, 0f, 0f, 0f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    /**
     * Unfolds the view from no height to its own height.
     */
    public static void expand(View view) {
        // Measured at the parent's exact width with unbounded height to get the natural height;
        // the parent must already be laid out, or the width is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = view.getMeasuredHeight();
        // Height 0 before becoming visible keeps the view from flashing at full size.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, target, () -> {
            // Back to WRAP_CONTENT so later content changes resize the view.
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.requestLayout();
        });
    }

    /**
     * Folds the view to no height, then hides it.
     */
    public static void collapse(View view) {
        // Starts from the last measured height; a view never measured gives 0 and just hides.
        animateHeight(view, view.getMeasuredHeight(), 0, () -> {
            view.setVisibility(View.GONE);
            // Height goes back to WRAP_CONTENT after GONE, so the next expand measures normally.
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        });
    }

    private static void animateHeight(View view, int from, int to, Runnable end) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> {
            // Each frame sets the height and requests layout, so the parent rearranges around the
            // view.
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs when the animator is cancelled, so end still fixes
                // height and visibility.
                end.run();
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * The lucky bubble bobbing up and down until cancelled.
     */
    public ObjectAnimator startLuckBubbleAnim(View view) {
        // Needs an AnimUtils instance; bobs 6 dp up and back once every 1500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -YouthResUtils.dp2px(6), 0f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }
}
