/*
 * DownManager calls onStart(0), onProgress, onFinish and onError, each through a main-looper post.
 */
package cn.callerio.news.network.download;

/**
 * Told how a download goes; called on the main thread. Progress is a percentage (0 to 100).
 */
public interface OkDownloadEnqueueListener {
    void onStart(int progress);

    void onProgress(int progress, long currentSize, long totalSize);

    void onRestart();

    void onFinish();

    void onError(OkDownloadError error);

    void onCancel();

    void onPause();
}
