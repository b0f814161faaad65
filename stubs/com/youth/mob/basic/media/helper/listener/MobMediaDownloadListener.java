// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.media.helper.listener;

/** Download progress of an app ad; every callback is a no-op unless overridden. */
public interface MobMediaDownloadListener {
    default void downloadIdle() {}

    default void downloadActive(long totalBytes, long currBytes, String fileName, String appName) {}

    default void downloadPaused(long totalBytes, long currBytes, String fileName, String appName) {}

    default void downloadFailed(long totalBytes, long currBytes, String fileName, String appName) {}

    default void downloadFinished(long totalBytes, String fileName, String appName) {}

    default void appInstalled(String fileName, String appName) {}
}
