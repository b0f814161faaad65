/*
 * Two-button AlertDialog builders: showMessage takes all its texts as string resources, while
 * showNetWorkErrorDialog uses fixed text. Both show nothing for a null or finishing activity.
 */
package cn.callerio.news.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Small confirm dialogs: a message, a cancel button that just closes, and a button that runs the
 * given listener (e.g. to retry).
 */
public class PromptUtils {

    public static void showMessage(Activity activity, int messageRes, int negativeRes, int positiveRes,
                                   DialogInterface.OnClickListener positiveListener) {
        // A finishing activity can no longer host the dialog's window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null negative listener makes cancel only close the dialog; the positive listener gets
        // the dialog and the button index.
        new AlertDialog.Builder(activity)
                .setMessage(messageRes)
                .setNegativeButton(negativeRes, null)
                .setPositiveButton(positiveRes, positiveListener)
                .show();
    }

    /** The network failed: offers a retry through retryListener. */
    public static void showNetWorkErrorDialog(Activity activity, DialogInterface.OnClickListener retryListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("网络不给力，请检查网络后重试")
                .setNegativeButton("取消", null)
                .setPositiveButton("重试", retryListener)
                .show();
    }
}
