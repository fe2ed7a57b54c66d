// Stand-in for the Yunxin XKit core (not served by any registry): keeps registered modules and their reported events in memory (no upload).
package com.netease.yunxin.kit.corekit.report;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XKitReporter {
    public static final XKitReporter INSTANCE = new XKitReporter();

    private static final Map<String, Map<String, Object>> modules = new HashMap<>();
    private static final List<Map<String, Object>> reported = new ArrayList<>();

    private XKitReporter() {
    }

    public static void init() {
    }

    public static synchronized void registerModule(String moduleName, String moduleVersion, String appKey,
            String nosToken, String serverUrl, boolean enabled) {
        Map<String, Object> info = new HashMap<>();
        info.put("moduleVersion", moduleVersion);
        info.put("appKey", appKey);
        info.put("serverUrl", serverUrl);
        info.put("enabled", enabled);
        modules.put(moduleName, info);
    }

    public synchronized void report(String moduleName, String userId, Event event) {
        Map<String, Object> info = modules.get(moduleName);
        // Events of unknown or disabled modules are dropped
        if (info == null || !Boolean.TRUE.equals(info.get("enabled")) || event == null) {
            return;
        }
        Map<String, Object> entry = new HashMap<>(event.toMap());
        entry.put("eventId", event.getEventId());
        entry.put("priority", event.getPriority().name());
        entry.put("module", moduleName);
        entry.put("userId", userId);
        reported.add(entry);
    }
}
