/*
 * Event whose report body is a caller-supplied map, paired with an id and a priority.
 */
package com.netease.yunxin.kit.xkitbase.report;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * 基本数据模型
 */
public final class RawEvent implements Event {
    private final String eventId;
    private final EventPriority priority;
    private final Map<String, Object> data;
    private final String networkType = NetworkTypeProvider.INSTANCE.getNetworkType();

    public RawEvent(String eventId, EventPriority priority, Map<String, ? extends Object> data) {
        this.eventId = eventId;
        this.priority = priority;
        // The map is kept by reference, so later changes the caller makes to it show up in toMap.
        this.data = (Map<String, Object>) data;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public EventPriority getPriority() {
        return priority;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> builder = MapsKt.createMapBuilder();
        builder.put("networkType", networkType);
        // Data goes in after networkType, so a networkType key in data replaces the captured
        // value.
        builder.putAll(data);
        return MapsKt.build(builder);
    }
}
