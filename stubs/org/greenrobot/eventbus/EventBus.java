/*
 * Stand-in for greenrobot EventBus (org.greenrobot:eventbus), EventBus. Only the members the
 * reading SDK calls are present; c(Object) and d(Object) are the obfuscated postSticky.
 */
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static final String TAG = "EventBus";
    private static volatile EventBus defaultInstance;

    /** Registered subscriber -> its @Subscribe methods. */
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    /** Event class -> last sticky event of that class. */
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();
    private Handler mainHandler;

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    /** Registers the @Subscribe methods of subscriber; sticky ones get matching sticky events now. */
    public void register(Object subscriber) {
        List<Method> methods = findSubscriberMethods(subscriber.getClass());
        List<Object> sticky;
        synchronized (this) {
            subscribers.put(subscriber, methods);
            sticky = new ArrayList<>(stickyEvents.values());
        }
        for (Method method : methods) {
            if (!method.getAnnotation(Subscribe.class).sticky()) {
                continue;
            }
            for (Object event : sticky) {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    deliver(subscriber, method, event);
                }
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /** Delivers event to every registered method whose parameter type accepts it. */
    public void post(Object event) {
        List<Object> targets = new ArrayList<>();
        List<Method> targetMethods = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        targets.add(entry.getKey());
                        targetMethods.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            deliver(targets.get(i), targetMethods.get(i), event);
        }
    }

    /** postSticky: keeps event as the sticky event of its class, then posts it. */
    public void c(Object event) {
        synchronized (this) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    /** postSticky, same as c(Object). */
    public void d(Object event) {
        c(event);
    }

    /** Drops event if it is still the sticky event of its class. */
    public synchronized void removeStickyEvent(Object event) {
        Class<?> eventType = event.getClass();
        if (event.equals(stickyEvents.get(eventType))) {
            stickyEvents.remove(eventType);
        }
    }

    private static List<Method> findSubscriberMethods(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("javax.")
                    || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    /** ThreadMode.MAIN (the only mode): call directly on the main thread, else post to it. */
    private void deliver(final Object subscriber, final Method method, final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invoke(subscriber, method, event);
            return;
        }
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Skipped if the subscriber unregistered before the main thread got to it.
                synchronized (EventBus.this) {
                    if (!subscribers.containsKey(subscriber)) {
                        return;
                    }
                }
                invoke(subscriber, method, event);
            }
        });
    }

    /** An exception thrown by a subscriber is logged, not rethrown to the poster. */
    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
