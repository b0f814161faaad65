/*
 * Plain mutable record of one download, read and written by DownloadManager. DownloadManager sets
 * progress and status from its IO worker and calls the two callbacks on the main thread. The
 * public fields and the getter and setter pairs reach the same values.
 */
package cn.callerio.news.basic.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One file to download from {@link #url} to {@link #filePath}, with its state and the callbacks
 * told about it (on the main thread). {@link #status}: 0 pending, 1 loading, 2 done, 3 paused,
 * 4 failed.
 */
public class DownloadTask {

    public static final int STATUS_PENDING = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_FAILED = 4;

    /**
     * Key of the task in DownloadManager, which keeps one task and one running call per URL.
     */
    public String url;
    public String title;
    public String description;
    public String fileType;
    /**
     * Target file. Its existing length decides where a restarted download resumes.
     */
    public String filePath;
    public String packageName;
    /** Percent downloaded, 0 to 100. */
    public int progress;
    public int notifyId;
    /**
     * Starts as pending. DownloadManager moves it through loading to done, paused or failed, and
     * handleDownloadAction chooses its action from it.
     */
    public int status = STATUS_PENDING;
    /** Whether the system installer opens on the file once it is downloaded. */
    public boolean autoInstall;
    public boolean showNotification;
    /** Whether {@link #reportProgressCallback} is told about progress and state. */
    public boolean reportProgress;

    /** Told once the file is downloaded. */
    public Function0<Unit> handleCompletedCallback;
    /** Told the progress and the state as they change, when {@link #reportProgress} is on. */
    public Function2<Integer, Integer, Unit> reportProgressCallback;

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public boolean isReportProgress() {
        return reportProgress;
    }

    public void setReportProgress(boolean reportProgress) {
        this.reportProgress = reportProgress;
    }
}
