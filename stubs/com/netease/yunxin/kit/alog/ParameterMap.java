// Stand-in for the Yunxin ALog library (not served by any registry): builds "name{key=value, ...}" log lines.
package com.netease.yunxin.kit.alog;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParameterMap {
    private final String name;
    private final Map<String, Object> params = new LinkedHashMap<>();

    public ParameterMap(String name) {
        this.name = name;
    }

    public ParameterMap append(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public String toValue() {
        StringBuilder sb = new StringBuilder(name).append('{');
        boolean first = true;
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.append('}').toString();
    }

    @Override
    public String toString() {
        return toValue();
    }
}
