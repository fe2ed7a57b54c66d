/*
 * Describes a user action as a report event. The factories fix the type to click, custom or input,
 * and toMap flattens the type, name, optional title and inherited common fields into one map that
 * the reporting service serializes to JSON.
 */
package com.netease.yunxin.kit.xkitbase.report

import com.netease.yunxin.kit.xkitbase.report.BaseEventKt.putIfNotNull

class ActionEvent(
    private val type: String,
    private val actionName: String,
    private val actionTitle: String? = null,
) : EventCommonFields(), Event {

    companion object {
        fun click(actionName: String, actionTitle: String? = null): ActionEvent {
            return ActionEvent("click", actionName, actionTitle)
        }

        fun custom(actionName: String, actionTitle: String? = null): ActionEvent {
            return ActionEvent("custom", actionName, actionTitle)
        }

        fun input(actionName: String, actionTitle: String? = null): ActionEvent {
            return ActionEvent("input", actionName, actionTitle)
        }
    }

    override val eventId: String = "XKit_Action_Event"
    override val priority: EventPriority = EventPriority.NORMAL

    /**
     * 转换为 Map
     */
    override fun toMap(): Map<String, Any> {
        // Common fields are added last, so a common field keyed type, actionName or actionTitle
        // would replace the value put above.
        return buildMap {
            put("type", type)
            put("actionName", actionName)

            // 添加可选字段
            putIfNotNull(this, "actionTitle", actionTitle)

            // 添加通用字段
            putAll(commonFieldsMap())
        }
    }
}
