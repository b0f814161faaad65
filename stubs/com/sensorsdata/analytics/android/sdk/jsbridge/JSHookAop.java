/*
 * Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk), JSHookAop.
 * Only the member the reading SDK calls is present. It is a no-op: the real hook injects the
 * analytics JS bridge, and the analytics service is not part of this build. It must not load the
 * url itself, because every caller has already called webView.loadUrl with the same url.
 */
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

public class JSHookAop {
    /** Hook run after webView.loadUrl(url); does nothing here. */
    public static void loadUrl(View webView, String url) {
    }
}
