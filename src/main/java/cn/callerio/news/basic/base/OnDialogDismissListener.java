/*
 * Callback type with a single method, usable as a lambda.
 */
package cn.callerio.news.basic.base;

/**
 * Told when a dialog was dismissed.
 */
public interface OnDialogDismissListener {
    void onDismiss();
}
