/*
 * Stand-in for greenrobot EventBus (org.greenrobot:eventbus), ThreadMode. Only the members the
 * reading SDK uses are present.
 */
package org.greenrobot.eventbus;

/** Thread a subscriber method is called on. */
public enum ThreadMode {
    /** On the main thread: directly when posted from it, otherwise through the main Looper. */
    MAIN
}
