/*
 * Base for report events that collects timing, two optional ids and free-form params, and flattens
 * them into one map through commonFieldsMap. The start time defaults to the moment of construction
 * and can be overwritten. The end time stays absent until setEndTime is called. Setters and
 * addParam may be called in any order before commonFieldsMap, which reads the current state on
 * each call.
 */
package com.netease.yunxin.kit.xkitbase.report;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * 基本数据模型
 */
public abstract class EventCommonFields {
    private long startTime = System.currentTimeMillis();
    private Long endTime = null;
    private String id1 = null;
    private String id2 = null;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final String networkType = NetworkTypeProvider.INSTANCE.getNetworkType();

    public final void addParam(String key, Object value) {
        params.put(key, value);
    }

    public final void addParams(Map<String, ? extends Object> param) {
        params.putAll(param);
    }

    public final Map<String, Object> commonFieldsMap() {
        Map<String, Object> map = MapsKt.mutableMapOf(
                new Pair("startTime", startTime),
                new Pair("timeStamp", System.currentTimeMillis()),
                new Pair("networkType", networkType)
                );
        // Duration is derived only when an end time exists, e.g. start 1000 and end 1250 give
        // duration 250. It is computed here, so setting the start after the end still changes it.
        Number endTime = this.endTime;
        if (endTime != null) {
            long temp = endTime.longValue();
            map.put("endTime", temp);
            map.put("duration", temp - startTime);
        }
        if (id1 != null) {
            map.put("id1", id1);
        }
        if (id2 != null) {
            map.put("id2", id2);
        }
        // Params become one JSON string under "params". Empty params add no key, and if
        // serialization fails the key is silently dropped while the rest of the map is still
        // returned.
        Map<String, Object> it = params;
        if (!it.isEmpty()) {
            try {
                map.put("params", XKitReportService.INSTANCE.getGson$aircraft().toJson(it));
            } catch (Throwable th) {
                // ignore serialize error
            }
        }
        return map;
    }

    public final void setEndTime(long time) {
        this.endTime = Long.valueOf(time);
    }

    public final void setId1(String id1) {
        this.id1 = id1;
    }

    public final void setId2(String id2) {
        this.id2 = id2;
    }

    public final void setStartTime(long time) {
        this.startTime = time;
    }
}
