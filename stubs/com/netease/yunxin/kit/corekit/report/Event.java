// Stand-in for the Yunxin XKit core (not served by any registry): an event the kits report.
package com.netease.yunxin.kit.corekit.report;

import java.util.Map;

public interface Event {
    String getEventId();

    EventPriority getPriority();

    Map<String, Object> toMap();
}
