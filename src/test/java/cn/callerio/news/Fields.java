/*
 * Reads one field by reflection and returns its boxed value.
 */
package cn.callerio.news;

import java.lang.reflect.Field;

/**
 * The app's private state that a test waits on where nothing shown tells of it, read by name.
 */
public final class Fields {

    private Fields() {
    }

    /** The value of type's field name in owner (null for a static field). */
    public static Object read(Class<?> type, String name, Object owner) {
        try {
            // getDeclaredField sees only fields declared on type itself, not inherited ones.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing name or denied access becomes an unchecked exception, so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }
}
