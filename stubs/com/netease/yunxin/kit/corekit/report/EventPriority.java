// Stand-in for the Yunxin XKit core (not served by any registry): report priority of an event.
package com.netease.yunxin.kit.corekit.report;

public enum EventPriority {
    LOW, NORMAL, HIGH
}
