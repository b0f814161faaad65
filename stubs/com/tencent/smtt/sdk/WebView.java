/*
 * Stand-in for the Tencent X5 browser SDK (com.tencent.tbs:tbssdk), WebView. The app only casts
 * to it, when a web view says it runs on X5; in this build none does (the X5 kernel is not
 * there), so it is an empty view.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {

    public WebView(Context context) {
        super(context);
    }
}
