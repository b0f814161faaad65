/*
 * Stand-in for BasePopup (io.github.razerdp:BasePopup), obfuscated razerdp.a.a.c_2 (≈
 * razerdp.util.animation.AnimationHelper): a() ≈ asAnimation() gives a builder (its obfuscated
 * name is unknown: the app never names it), whose a(a_2) ≈ withAlpha adds a fade, a() ≈ toShow()
 * and b() ≈ toDismiss() build it.
 */
package razerdp.a.a;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class c_2 {

    private static final long DURATION = 300;

    private c_2() {
    }

    /** asAnimation */
    public static Builder a() {
        return new Builder();
    }

    public static class Builder {

        private a_2 alpha;

        /** withAlpha */
        public Builder a(a_2 config) {
            alpha = config;
            return this;
        }

        /** toShow */
        public Animation a() {
            return build();
        }

        /** toDismiss */
        public Animation b() {
            return build();
        }

        private Animation build() {
            AlphaAnimation animation = new AlphaAnimation(alpha == null ? 1f : alpha.from, alpha == null ? 1f : alpha.to);
            animation.setDuration(DURATION);
            animation.setFillAfter(true);
            return animation;
        }
    }
}
