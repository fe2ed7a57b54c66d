// Stand-in for the Yunxin XKit base library (not served by any registry): an event the XKit report service sends.
package com.netease.yunxin.kit.xkitbase.report

interface Event {
    val eventId: String

    val priority: EventPriority

    fun toMap(): Map<String, Any>
}
