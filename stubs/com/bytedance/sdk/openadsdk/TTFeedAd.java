// Stand-in for Pangle's TTFeedAd (ad SDK, not available as a package): a feed ad and the control of
// its app download.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
    DownloadStatusController getDownloadStatusController();

    interface DownloadStatusController {
        void cancelDownload();

        void changeDownloadStatus();
    }
}
