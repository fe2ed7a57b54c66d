// Stand-in for the Yunxin XKit core (not served by any registry): map helper of the report events.
package com.netease.yunxin.kit.corekit.report

// Leaves the key out when the value is null
fun MutableMap<String, Any>.putIfNotNull(key: String, value: Any?) {
    if (value != null) {
        this[key] = value
    }
}
