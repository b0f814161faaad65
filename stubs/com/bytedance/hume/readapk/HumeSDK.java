/*
 * Stand-in for ByteDance's Hume channel reader (com.bytedance.hume.readapk), HumeSDK. Only the
 * member the app calls is present. The real one reads the channel that ByteDance's packaging
 * wrote into the APK's signing block; an APK without one (as every build here) gives "".
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return "";
    }
}
