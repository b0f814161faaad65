/*
 * Runnable that shows the completion dialog from a RewardDialogCallback snapshot when its wait
 * interval is nonzero or the day task is complete.
 */
package app.reward;

/**
 * 任务Runnable
 */
public class TaskRunnable implements Runnable {
    public final RewardDialogCallback params;
    
    public TaskRunnable(RewardDialogCallback params) {
        this.params = params;
    }
    
    @Override
    public void run() {
        if (params.nextTimeInterval != 0 || params.completeDayTask) {
            TaskManager.showCompleteDialog(params.taskManager,params.nextTimeInterval, params.completeDayTask);
        }
    }
}
