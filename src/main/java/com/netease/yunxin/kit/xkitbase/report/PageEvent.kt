/*
 * Represents a page open or close event. An open event can be reused through turnClose, which
 * flips its type in place and records an end time, and toMap merges the page names with the common
 * fields.
 */
package com.netease.yunxin.kit.xkitbase.report

import com.netease.yunxin.kit.xkitbase.report.BaseEventKt.putIfNotNull

class PageEvent(
    private var type: String,
    private val pageName: String,
    private val prePageName: String? = null,
) : EventCommonFields(), Event {

    companion object {
        fun open(pageName: String, prePageName: String? = null): PageEvent {
            return PageEvent("open", pageName, prePageName)
        }

        fun close(pageName: String, prePageName: String? = null): PageEvent {
            return PageEvent("close", pageName, prePageName)
        }
    }

    override val eventId: String = "XKit_Page_Event"
    override val priority: EventPriority = EventPriority.NORMAL

    /**
     * 转换为 Map
     */
    override fun toMap(): Map<String, Any> {
        return buildMap {
            put("type", type)
            put("pageName", pageName)

            // 添加可选字段
            putIfNotNull(this, "prePageName", prePageName)

            // 添加通用字段
            putAll(commonFieldsMap())
        }
    }

    /**
     * Mutates and returns the same instance rather than a copy, so a caller still holding the open
     * event sees its type change to close.
     */
    fun turnClose(): PageEvent {
        this.type = "close"
        this.setEndTime(System.currentTimeMillis())
        return this
    }
}
