/*
 * Dismiss callback for TipsDialog, built from a TaskManager and holding no fields.
 */
package app.reward;

import app.popup.TipsDialog;

public class DialogDismissListener implements TipsDialog.DismissCallback {
    
    public DialogDismissListener(TaskManager taskManager) {

    }
    
 
}
