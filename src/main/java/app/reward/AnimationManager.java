/*
 * A plain holder for two Lottie views and a countdown timer. The fields are public and start null,
 * since the constructor assigns nothing.
 */
package app.reward;

import android.os.CountDownTimer;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.calsalio.sdk.JiantouHomeFragment;

/**
 * Holds the home page coin animations and countdown timer, so the fragment can stop them when it
 * is destroyed.
 */
public class AnimationManager {
    public LottieAnimationView lottieCoin;
    public LottieAnimationView lottieGold;
    public CountDownTimer countDownTimer;

    /**
     * The fragment and root view arguments are not stored.
     */
    public AnimationManager(JiantouHomeFragment sdk, View rootView) {
    }
}
