// Stand-in for the NetEase call kit (not served by any registry): reads and writes a field by name, for parameters whose field has no accessor.
package com.netease.yunxin.nertc.nertcvideocall.utils;

import java.lang.reflect.Field;

public final class ReflectUtils {

    private ReflectUtils() {
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    public static boolean setFiledToInstance(Object instance, String name, Object value) {
        Field field = instance == null ? null : findField(instance.getClass(), name);
        if (field == null) {
            return false;
        }
        try {
            field.set(instance, value);
            return true;
        } catch (IllegalAccessException | IllegalArgumentException e) {
            return false;
        }
    }

    /** Null when the field is missing or holds another type. */
    public static <T> T getFiledFromInstance(Object instance, String name, Class<T> type) {
        Field field = instance == null ? null : findField(instance.getClass(), name);
        if (field == null) {
            return null;
        }
        try {
            Object value = field.get(instance);
            return type.isInstance(value) ? type.cast(value) : null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
