/*
 * Stand-in for greenrobot EventBus (org.greenrobot:eventbus), @Subscribe. Only the members the
 * reading SDK uses are present.
 */
package org.greenrobot.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a one-parameter method as receiving posted events of its parameter type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    ThreadMode threadMode();

    /** When true, the stored sticky event of a matching type is delivered on register. */
    boolean sticky();
}
