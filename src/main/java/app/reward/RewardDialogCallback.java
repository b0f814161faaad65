/*
 * Immutable snapshot of a TaskManager's score, read counts, wait interval and completion flag,
 * taken when the TipsDialog is built. Later task reloads therefore do not change what the dialog
 * holds; TaskRunnable reads the interval and flag from it.
 */
package app.reward;

import app.popup.TipsDialog;

/**
 * 阅读奖励对话框回调
 */
public class RewardDialogCallback implements TipsDialog.RewardHolder {
    public final TaskManager taskManager;
    public final int pendingScore;
    public final int userReadCount;
    public final int dayCanReadCount;
    public final int nextTimeInterval;
    public final boolean completeDayTask;
    
    public RewardDialogCallback(TaskManager taskManager, int pendingScore, int userReadCount, int dayCanReadCount, int nextTimeInterval, boolean completeDayTask) {
        this.taskManager = taskManager;
        this.pendingScore = pendingScore;
        this.userReadCount = userReadCount;
        this.dayCanReadCount = dayCanReadCount;
        this.nextTimeInterval = nextTimeInterval;
        this.completeDayTask = completeDayTask;
    }
}
