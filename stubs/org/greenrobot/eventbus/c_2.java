/*
 * Stand-in for greenrobot EventBus (org.greenrobot:eventbus), obfuscated class c_2. Only the
 * member the reading SDK calls is present.
 */
package org.greenrobot.eventbus;

public class c_2 {
    /** The default bus, same as EventBus.getDefault(). */
    public static EventBus a() {
        return EventBus.getDefault();
    }
}
