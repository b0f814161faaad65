/*
 * Stand-in for Lottie (com.airbnb.android:lottie), LottieComposition. The stand-in reads only the
 * timing of an animation's JSON (first frame "ip", end frame "op", frame rate "fr"), so views can
 * run its frames and listeners; it draws none of its shapes.
 */
package com.airbnb.lottie;

import org.json.JSONException;
import org.json.JSONObject;

public class LottieComposition {

    final float startFrame;
    final float endFrame;
    final float frameRate;

    private LottieComposition(float startFrame, float endFrame, float frameRate) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
    }

    static LottieComposition fromJson(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        return new LottieComposition((float) root.getDouble("ip"), (float) root.getDouble("op"), (float) root.getDouble("fr"));
    }

    /** The animation's length in ms. */
    public long getDuration() {
        // Returns long here. The library's getDuration returns float, though it too truncates to
        // whole milliseconds.
        return (long) ((endFrame - startFrame) / frameRate * 1000);
    }
}
