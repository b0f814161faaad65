/*
 * Carries a read time threshold in seconds and also publishes it to a static global that fragments
 * read when no event instance is at hand.
 */
package com.calsalio.sdk;

/**
 * 注册配置事件类
 */
public class RegisterConfigEvent {
    private int thresholdSeconds;
    /**
     * The static values are volatile, so a value set on one thread is seen on others. Every
     * constructor call sets isConfigApplied, and nothing resets it.
     */
    private static volatile int readTimeThresholdSeconds = 2; // 默认值为2秒
    private static volatile boolean isConfigApplied = false; // 标记配置是否已应用

    public RegisterConfigEvent(int thresholdSeconds) {
        this.thresholdSeconds = thresholdSeconds;
        // 设置全局配置
        setReadTimeThresholdSeconds(thresholdSeconds);
    }

    public int getReadTimeThresholdSeconds() {
        return thresholdSeconds;
    }

    public long getReadTimeThresholdMillis() {
        // Multiplying by 1000L keeps the result a long; 5 gives 5000.
        return thresholdSeconds * 1000L;
    }

    // 静态方法，用于获取全局配置的阅读时长阈值（秒）
    public static int getGlobalReadTimeThresholdSeconds() {
        return readTimeThresholdSeconds;
    }

    // 静态方法，用于设置全局配置的阅读时长阈值（秒）
    public static void setReadTimeThresholdSeconds(int seconds) {
        readTimeThresholdSeconds = seconds;
        isConfigApplied = true; // 标记配置已应用
    }

    // 静态方法，检查配置是否已应用
    public static boolean isConfigApplied() {
        return isConfigApplied;
    }

    @Override
    public String toString() {
        return "RegisterConfigEvent{" +
                "readTimeThresholdSeconds=" + thresholdSeconds +
                '}';
    }
}
