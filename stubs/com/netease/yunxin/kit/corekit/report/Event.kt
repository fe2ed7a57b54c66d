// Stand-in for the Yunxin XKit core (not served by any registry): an event the kits report.
package com.netease.yunxin.kit.corekit.report

interface Event {
    val eventId: String

    val priority: EventPriority

    fun toMap(): Map<String, Any>
}
