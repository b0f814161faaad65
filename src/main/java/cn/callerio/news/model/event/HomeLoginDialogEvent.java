/*
 * An immutable event; isShow is true when the dialog is shown, false when it is closed.
 */
package cn.callerio.news.model.event;

/**
 * A login dialog over the home screen was shown (isShow) or closed.
 */
public class HomeLoginDialogEvent {

    public final boolean isShow;

    public HomeLoginDialogEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
