package com.netease.yunxin.kit.xkitbase.report;

import unnamed.EntryList;
import unnamed.StringUtils5;

public enum EventPriority {
    LOW(0),

    NORMAL(1),

    HIGH(2);

    private static final EntryList $ENTRIES = StringUtils5.enumEntries(values());
    /**
     * Numeric level per priority: LOW 0, NORMAL 1, HIGH 2.
     */
    private final int value;

    EventPriority(int value) {
        this.value = value;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
