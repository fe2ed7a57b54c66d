/*
 * Adds a map entry only when the value is present, so optional report fields are left out rather
 * than stored empty.
 */
package com.netease.yunxin.kit.xkitbase.report;

import java.util.Map;

public final class BaseEventKt {
    public static final <K> void putIfNotEmpty(Map<K, Object> map, K key, String value) {
        // Skips both null and "", but a string of spaces is still stored.
        if (value == null || value.length() == 0) return;
        map.put(key, value);
    }

    public static final <K> void putIfNotNull(Map<K, Object> map, K key, Object value) {
        if (value == null) return;
        map.put(key, value);
    }
}
