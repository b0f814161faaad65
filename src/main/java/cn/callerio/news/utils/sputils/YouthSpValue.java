/*
 * Reads and writes one typed SharedPreferences entry. getValue, setValue, clear and getExist all
 * work out the key through getKey on every call. Each write is applied and then passed to
 * notifyIfChanged, which compares the value read before the write with the value read after it.
 * Observers registered through addObserver are called only when those two differ, and each
 * observer is dropped when its lifecycle is destroyed. getDelegate routes Kotlin property reads
 * and writes through the same getValue and setValue.
 */
package cn.callerio.news.utils.sputils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.callerio.news.basic.application.BaseApplication;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * One value kept in a preference file under its key. Until the key is written, the value is the
 * default; {@link #clear()} removes the key, so the default applies again. A daily value keeps a
 * separate key per calendar day, so it starts from the default every day.
 */
public class YouthSpValue<T> {

    private final String fileName;
    private final String key;
    private final Class<T> type;
    /**
     * This is invoked on every read of a missing key, so the default is computed again each time
     * rather than kept.
     */
    private final Function0<T> defaultValue;
    private final boolean daily;
    /**
     * Iteration runs over a snapshot, so an observer can be added or removed while notification is
     * looping.
     */
    private final List<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public YouthSpValue(String fileName, String key, Class<T> type, Function0<T> defaultValue, boolean daily) {
        this.fileName = fileName;
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
        this.daily = daily;
    }

    private SharedPreferences preferences() {
        // The file is looked up by name through the application context on every call, so nothing
        // here holds on to an Activity.
        return BaseApplication.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * The key the value is stored under now: a daily value adds today's date.
     */
    public String getKey() {
        // For example, key "count" becomes "count_" plus the eight digits of today's year, month
        // and day. Locale.US keeps those digits ASCII whatever the device locale.
        return daily ? key + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) : key;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        SharedPreferences sp = preferences();
        String key = getKey();
        // A missing key always gives the default, so the 0, false and null fallbacks below are
        // only used once the key exists.
        if (!sp.contains(key)) {
            return defaultValue.invoke();
        }
        Object value;
        // The getter is chosen by comparing type with the boxed classes by identity; any other
        // type is read as a string.
        if (type == Integer.class) {
            value = sp.getInt(key, 0);
        } else if (type == Long.class) {
            value = sp.getLong(key, 0L);
        } else if (type == Float.class) {
            value = sp.getFloat(key, 0f);
        } else if (type == Boolean.class) {
            value = sp.getBoolean(key, false);
        } else {
            value = sp.getString(key, null);
        }
        return (T) value;
    }

    /**
     * Stores the value (null removes the key) and tells the observers when it changed.
     */
    public void setValue(T value) {
        // The old value is read before the edit because notifyIfChanged needs it for the
        // comparison.
        T old = getValue();
        SharedPreferences.Editor editor = preferences().edit();
        String key = getKey();
        // A null value removes the key, so the next read and the observers both see the default,
        // not null.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Every other type is stored as its toString text.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk later, so the getValue
        // inside notifyIfChanged already sees the new value.
        editor.apply();
        notifyIfChanged(old);
    }

    /**
     * Whether the key has been written.
     */
    public boolean getExist() {
        return preferences().contains(getKey());
    }

    public void clear() {
        T old = getValue();
        preferences().edit().remove(getKey()).apply();
        notifyIfChanged(old);
    }

    private void notifyIfChanged(T old) {
        T now = getValue();
        // The comparison is null-aware. For example, if 3 is stored and setValue(3) is called, the
        // values are equal and no observer is called.
        if (old == null ? now == null : old.equals(now)) {
            return;
        }
        for (Observer<T> observer : observers) {
            // Observers run on the thread that wrote, and they receive the value as read back,
            // which is the default after a clear.
            observer.onChanged(now);
        }
    }

    /**
     * Calls the observer with each new value until the lifecycle is destroyed.
     */
    public void addObserver(@NonNull Lifecycle lifecycle, @NonNull Observer<T> observer) {
        // A destroyed lifecycle sends no further ON_DESTROY, so an observer added now would never
        // be removed.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        observers.add(observer);
        // Each registration gets its own lifecycle observer, which removes just this one observer.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observers.remove(observer);
            }
        });
    }

    /**
     * The value as a Kotlin property delegate.
     */
    public ReadWriteProperty<Object, T> getDelegate() {
        // The delegate keeps no value of its own and ignores thisRef and property; every access
        // goes to the preference.
        return new ReadWriteProperty<Object, T>() {
            @Override
            public T getValue(Object thisRef, @NonNull KProperty<?> property) {
                return YouthSpValue.this.getValue();
            }

            @Override
            public void setValue(Object thisRef, @NonNull KProperty<?> property, T value) {
                YouthSpValue.this.setValue(value);
            }
        };
    }
}
