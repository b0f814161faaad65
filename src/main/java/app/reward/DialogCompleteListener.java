/*
 * Holds the TaskManager and day-task completion flag that TaskManager.showCompleteDialog attaches
 * to a TimeOutDialog as its callback.
 */
package app.reward;

import app.popup.TimeOutDialog;

public class DialogCompleteListener implements TimeOutDialog.Callback {
    public final TaskManager taskManager;
    public final boolean isComplete;
    
    public DialogCompleteListener(TaskManager taskManager, boolean isComplete) {
        this.taskManager = taskManager;
        this.isComplete = isComplete;
    }
}
