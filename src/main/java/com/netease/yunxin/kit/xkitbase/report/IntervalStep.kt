package com.netease.yunxin.kit.xkitbase.report

/**
 * One sub-step of an IntervalEvent, timed like the event itself and reported under its name.
 */
class IntervalStep(private val name: String) : TimeConsumingOperation() {
    override fun toMap(): Map<String, Any> = super.toMap().toMutableMap().apply { put("name", name) }
}
