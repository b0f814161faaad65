/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads), SplashAd. An ad service: in this build no
 * splash ad is ever shown, so there is never a focus ad to hand over to the next screen and the
 * listener is not called.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class SplashAd {

    /**
     * Events of the small "focus" ad a splash ad leaves on the next screen.
     */
    public interface SplashFocusAdListener {
        void onAdIconShow();

        void onAdClick();

        void onAdClose();

        void onLpClosed();
    }

    public static void registerEnterTransition(Activity activity, int bottomMarginDp, int widthDp,
                                               SplashFocusAdListener listener) {
    }
}
