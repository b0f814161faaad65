// Stand-in for Pangle's TTFeedAd (ad SDK, not available as a package): a feed ad and the control of
// its app download.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.Map;

public interface TTFeedAd {
    DownloadStatusController getDownloadStatusController();

    /** The events of the ad as it plays (code 2: its countdown ended). */
    void setAdInteractionListener(AdInteractionListener listener);

    MediationManager getMediationManager();

    /** The view a self-rendered ad draws into. */
    View getAdView();

    interface AdInteractionListener {
        void onAdEvent(int code, Map<String, Object> map);
    }

    interface MediationManager {
        /** Whether the ad renders itself (a template) rather than through the app's views. */
        boolean isExpress();
    }

    interface DownloadStatusController {
        void cancelDownload();

        void changeDownloadStatus();
    }
}
