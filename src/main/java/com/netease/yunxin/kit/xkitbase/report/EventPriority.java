/*
 * Three report priorities, each carrying an int value: LOW 0, NORMAL 1, HIGH 2.
 */
package com.netease.yunxin.kit.xkitbase.report;

import kotlin.enums.EnumEntries;
import unnamed.KotlinIntrinsics;

public enum EventPriority {
    LOW(0),

    NORMAL(1),

    HIGH(2);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    EventPriority(int value) {
        this.value = value;
    }

    /**
     * Returns the constants in declaration order, built once from values().
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
