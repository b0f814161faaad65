/*
 * Stand-in for the Tencent X5 browser SDK (com.tencent.tbs:tbssdk), QbSdk. The X5 kernel is not
 * there in this build: initialising it reports at once that the X5 core did not load, so web
 * pages use the system WebView.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            // This stub calls both callbacks synchronously, before initX5Environment returns. The
            // real SDK reports later, asynchronously.
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
